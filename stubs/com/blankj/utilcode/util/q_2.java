// Stand-in for an obfuscated utilcodex helper name (the app was built against a shrunk copy): hands on to the real utilcodex 1.31.1.
package com.blankj.utilcode.util;

import java.io.File;

/** App paths. */
public final class q_2 {
    private q_2() {
    }

    /** The absolute path of the file, or "" for null. */
    public static String a(File file) {
        return file == null ? "" : file.getAbsolutePath();
    }

    /** The app's external cache directory, or "" when external storage is unavailable. */
    public static String b() {
        return PathUtils.getExternalAppCachePath();
    }

    /** The app's internal files directory, without a trailing separator. */
    public static String c() {
        return PathUtils.getInternalAppFilesPath();
    }
}
