/*
 * Plain mutable record filled through setters and read through getters; a new instance has every
 * string null and selected false until set.
 */
package work.waybill.app.ui.gallery;

/**
 * One image of a gallery folder; name is the file path.
 */
public class GalleryStructure {

    private String date;
    private String name;
    private String foldername;
    /**
     * Pick state of the entry, changed with setSelected; a new entry starts unselected by Java's
     * default.
     */
    private boolean selected;
    private String type;
    private String bucketName;

    public void setDate(String date) {
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFoldername() {
        return foldername;
    }

    public void setFoldername(String foldername) {
        this.foldername = foldername;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }
}
