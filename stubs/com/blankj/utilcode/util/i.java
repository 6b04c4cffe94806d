// Stand-in for an obfuscated utilcodex helper name (the app was built against a shrunk copy): hands on to the real utilcodex 1.31.1.
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import java.io.File;

/** App and image helpers. */
public final class i {
    private i() {
    }

    /** The Application. */
    public static Application o() {
        return Utils.getApp();
    }

    /** Draws the view into a new bitmap. */
    public static Bitmap V(View view) {
        return ImageUtils.view2Bitmap(view);
    }

    /** Saves the bitmap to the file in the given format; true on success. */
    public static boolean O(Bitmap bitmap, File file, Bitmap.CompressFormat format) {
        return ImageUtils.save(bitmap, file, format);
    }

    /** The drawable resource as a bitmap. */
    public static Bitmap u(int resId) {
        return ImageUtils.getBitmap(resId);
    }

    /** The launch intent of the package, or null when it has none. */
    public static Intent y(String packageName) {
        return IntentUtils.getLaunchAppIntent(packageName);
    }
}
