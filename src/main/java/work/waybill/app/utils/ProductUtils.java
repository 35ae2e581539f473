/*
 * Holds one product's description, quantity, weight and value as strings exactly as typed. Nothing
 * here parses or checks them, so non-numeric input is kept as it is. Every field is null until its
 * setter is called.
 */
package work.waybill.app.utils;

/**
 * One product of a pickup, as typed in the product step.
 */
public class ProductUtils {

    private String description;
    private String quantity;
    private String weight;
    private String value;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
