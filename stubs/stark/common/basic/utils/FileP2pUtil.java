// Stand-in for the stark framework's FileP2pUtil (not served by any registry): copies a bitmap from the
// app into the shared Pictures collection as a JPEG.
package stark.common.basic.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.OutputStream;

public final class FileP2pUtil {
    private FileP2pUtil() {
    }

    /**
     * Returns the new image's Uri, or null when it could not be written.
     */
    public static Uri saveBitmap2Jpg(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        String name = System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        } else {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            values.put(MediaStore.Images.Media.DATA, new File(dir, name).getPath());
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = null;
        try {
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return null;
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    throw new IllegalStateException("cannot write " + uri);
                }
            }
            return uri;
        } catch (Exception e) {
            Log.w("FileP2pUtil", "save failed", e);
            if (uri != null) {
                resolver.delete(uri, null, null);
            }
            return null;
        }
    }
}
