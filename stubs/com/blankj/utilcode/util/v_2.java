// Stand-in for an obfuscated utilcodex helper name (the app was built against a shrunk copy): hands on to the real utilcodex 1.31.1.
package com.blankj.utilcode.util;

import java.util.ArrayList;
import java.util.List;

/** The pending permission request: j is the one in progress, f_3 the permissions it asks for. */
public final class v_2 {
    public static v_2 j;

    public final List<String> f_3 = new ArrayList<>();
}
