/*
 * Gson model of a product id and name; unlike the other models here, it has setters, so it can
 * also be filled in code.
 */
package work.waybill.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Products {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("product_name")
    private String productName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
