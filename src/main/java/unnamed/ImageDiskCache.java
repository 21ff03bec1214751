/*
 * Declares three URI-keyed operations: find the cached file, save a stream while a listener is
 * told of copy progress, and save a bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Disk cache for images, kept for backward compatibility.
 */
@Deprecated
public interface ImageDiskCache{

    File getFile(String imageUri);

    boolean saveStream(String imageUri, InputStream imageStream, IoUtils.CopyListener listener) throws IOException;

    boolean saveBitmap(String imageUri, Bitmap bitmap) throws IOException;

}
