package bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Loads the widget background image and rounds its corners.
 */
public abstract class BitmapUtils {
    // Decodes the file at path, sampled down by powers of two while it stays at least width x height.
    public static Bitmap loadScaledBitmap(int width, int height, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size, so no pixels are loaded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Example: a 4000x3000 image with a 1000x700 target. Samples 2 and 4 still fit (1000x750),
        // 8 gives 500 wide, so 4 is used. An image that cannot be decoded leaves no size and stays
        // at 1.
        while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap loadBitmap(int width, int height, String path) {
        return loadScaledBitmap(width, height, path);
    }

    public static Bitmap decodeSampled(int width, int height, String path) {
        return loadScaledBitmap(width, height, path);
    }

    // A copy of bitmap with corners of the given radius, drawn at alpha (0 to 255).
    public static Bitmap roundedWithAlpha(Bitmap bitmap, int radius, int alpha) {
        // ARGB_8888 so the cut-off corners stay transparent. The input bitmap is not changed.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The rounded rectangle is drawn first as a mask. The step order matters.
        canvas.drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radius, radius, paint);
        // SRC_IN keeps the image only where the mask was drawn.
        paint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN));
        paint.setAlpha(alpha);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }

    public static Bitmap roundCorners(Bitmap bitmap, int radius, int alpha) {
        return roundedWithAlpha(bitmap, radius, alpha);
    }

    public static Bitmap applyCornersAndAlpha(Bitmap bitmap, int radius, int alpha) {
        return roundedWithAlpha(bitmap, radius, alpha);
    }
}
