/*
 * Shrinks a photo file to fit within 1280 by 1280 pixels while keeping its aspect ratio, corrects
 * its rotation from EXIF data, and saves it as a quality-80 JPEG at createdPath. A bounds-only
 * decode gives the original size, from which the target size is computed. calculateInSampleSize
 * then picks a subsampling factor so the full decode stays near that size. The decoded bitmap is
 * drawn, scaled, onto a bitmap of exactly the target size, then rotated and written out.
 */
package work.waybill.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressor {

    private static final float maxHeight = 1280.0f;
    private static final float maxWidth = 1280.0f;

    public static Boolean compressImage(String filePath, File createdPath) {
        Bitmap scaledBitmap = null;

        BitmapFactory.Options options = new BitmapFactory.Options();

        // Bounds-only decode: no pixels load, only outWidth and outHeight are filled, and
        // decodeFile returns null here.
        options.inJustDecodeBounds = true;
        Bitmap bmp = BitmapFactory.decodeFile(filePath, options);

        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;
        float imgRatio = (float) actualWidth / (float) actualHeight;
        float maxRatio = maxWidth / maxHeight;

        // Fit the image into the max bounds while keeping its aspect ratio
        if (actualHeight > maxHeight || actualWidth > maxWidth) {
            // Example: 4000x3000 has ratio 1.33, above 1, so the scale is 1280/4000 = 0.32, giving
            // 1280x960. A 3000x4000 portrait takes the first branch to 960x1280, and a square
            // larger than the bounds becomes 1280x1280. Images inside the bounds keep their size.
            if (imgRatio < maxRatio) {
                imgRatio = maxHeight / actualHeight;
                actualWidth = (int) (imgRatio * actualWidth);
                actualHeight = (int) maxHeight;
            } else if (imgRatio > maxRatio) {
                imgRatio = maxWidth / actualWidth;
                actualHeight = (int) (imgRatio * actualHeight);
                actualWidth = (int) maxWidth;
            } else {
                actualHeight = (int) maxHeight;
                actualWidth = (int) maxWidth;
            }
        }

        // For 4000x3000 scaled to 1280x960 this gives 3.
        options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);
        // Turning bounds-only off makes the next decode load pixels.
        options.inJustDecodeBounds = false;
        options.inDither = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[100];

        try {
            bmp = BitmapFactory.decodeFile(filePath, options);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();

        }
        try {
            scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }

        // After the full decode, outWidth and outHeight hold the decoded bitmap's size, so these
        // ratios stretch whatever the decoder produced onto the exact target size, whatever
        // rounding it applied to inSampleSize.
        float ratioX = actualWidth / (float) options.outWidth;
        float ratioY = actualHeight / (float) options.outHeight;
        float middleX = actualWidth / 2.0f;
        float middleY = actualHeight / 2.0f;

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        // Scaling about the centre and drawing the bitmap centred on that same point makes it
        // cover the canvas exactly; the filter flag smooths the resampling.
        canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY - bmp.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

        // Apply the EXIF orientation so the saved image is upright
        ExifInterface exif;
        try {
            exif = new ExifInterface(filePath);

            // A missing tag reads as 0 and, like any value other than the three rotations, leaves
            // the matrix as identity.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            Matrix matrix = new Matrix();
            // Rotating by 90 or 270 swaps the output dimensions, so 1280x960 becomes 960x1280.
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
            }
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
        } catch (IOException e) {
            // On IOException the rotation is skipped and the scaled bitmap is kept as it is.
            e.printStackTrace();
        }
        try (FileOutputStream out = new FileOutputStream(createdPath)) {
            // Returns true only when the JPEG has been written. The stream is closed either way,
            // and any exception on the way gives false.
            boolean written = scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
            return written;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Needs options already filled by a bounds-only decode, since only outWidth and outHeight are
     * read.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            // Each side's ratio is rounded and the smaller one is kept, erring toward a larger
            // decode; 3000/960 and 4000/1280 both round to 3.
            inSampleSize = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            inSampleSize = inSampleSize < widthRatio ? inSampleSize : widthRatio;
        }
        final float totalPixels = width * height;

        // Keep the decoded pixel count within twice the requested size
        final float totalReqPixelsCap = reqWidth * reqHeight * 2;

        // Raises the factor until pixels divided by its square fit within twice the requested
        // area: 12,000,000 / 9 ≈ 1,333,333 is under 1280 × 960 × 2 = 2,457,600, so 3 stands.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }

        return inSampleSize;
    }

}
