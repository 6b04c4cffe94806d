// Stand-in for an obfuscated utilcodex helper name (the app was built against a shrunk copy): hands on to the real utilcodex 1.31.1.
package com.blankj.utilcode.util;

/** String checks. */
public final class a0_2 {
    private a0_2() {
    }

    /** True when the string is null or holds only whitespace. */
    public static boolean h(String s) {
        return StringUtils.isSpace(s);
    }
}
