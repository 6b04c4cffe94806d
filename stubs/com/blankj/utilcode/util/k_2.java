// Stand-in for an obfuscated utilcodex helper name (the app was built against a shrunk copy): hands on to the real utilcodex 1.31.1.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

/** File helpers. */
public final class k_2 {
    private k_2() {
    }

    /** Deletes the file or directory at the path; true when nothing is left there. */
    public static boolean e(String path) {
        return FileUtils.delete(path);
    }

    /** The file at the path, or null for a blank path. */
    public static File h(String path) {
        return FileUtils.getFileByPath(path);
    }

    /** The files in the directory that the filter accepts; an empty list when it does not exist. */
    public static List<File> l(File dir, FileFilter filter, boolean isRecursive) {
        return FileUtils.listFilesInDirWithFilter(dir, filter, isRecursive);
    }
}
