package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import java.io.IOException;
import java.io.InputStream;

/**
 * Where the wallpaper images are saved, and the decoding of a picked image.
 */
public class WallpaperImageUtils {

    // Folders are made under it as storageDir + "/" + name.
    public static String storageDir = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * Decodes the image at uri scaled down to fit within width x height, keeping its proportions.
     */
    public static Bitmap loadScaledBitmap( Context context, Uri uri, int width, int height ) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size; no pixels are decoded.
        options.inJustDecodeBounds = true;
        InputStream in = context.getContentResolver().openInputStream( uri );
        BitmapFactory.decodeStream( in, null, options );
        // A content stream is read once, so the second pass opens the uri again.
        in.close();

        // Halve while the decoded image stays at least as large as the target.
        int sampleSize = 1;
        // E.g. 4000x3000 into 1000x700: 2 gives 2000x1500, 4 gives 1000x750, 8 would give 500
        // wide, so it stops at 4.
        while ( options.outWidth / ( sampleSize * 2 ) >= width && options.outHeight / ( sampleSize * 2 ) >= height ) {
            sampleSize *= 2;
        }

        options = new BitmapFactory.Options();
        // sampleSize is always a power of two, which BitmapFactory uses as given.
        options.inSampleSize = sampleSize;
        in = context.getContentResolver().openInputStream( uri );
        Bitmap bitmap = BitmapFactory.decodeStream( in, null, options );
        in.close();

        // The smaller ratio keeps proportions: 1000x750 into 1000x700 gives 0.933, so 933x700.
        float scale = Math.min( (float) width / bitmap.getWidth(), (float) height / bitmap.getHeight() );
        return Bitmap.createScaledBitmap( bitmap, Math.round( bitmap.getWidth() * scale ), Math.round( bitmap.getHeight() * scale ), true );
    }
}
