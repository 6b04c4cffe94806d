// Stand-in for an obfuscated utilcodex helper name (the app was built against a shrunk copy): hands on to the real utilcodex 1.31.1.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

/** The filter of a plain directory listing: every entry is accepted. */
public final class j_2 implements FileFilter {
    @Override
    public boolean accept(File pathname) {
        return true;
    }
}
