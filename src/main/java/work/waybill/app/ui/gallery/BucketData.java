package work.waybill.app.ui.gallery;

/**
 * A gallery folder and the path of the image that represents it.
 */
public class BucketData {

    private String bucketName;
    private String bucketImage;

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getBucketImage() {
        return bucketImage;
    }

    public void setBucketImage(String bucketImage) {
        this.bucketImage = bucketImage;
    }
}
