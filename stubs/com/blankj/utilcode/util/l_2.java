// Stand-in for an obfuscated utilcodex helper name (the app was built against a shrunk copy): hands on to the real utilcodex 1.31.1.
package com.blankj.utilcode.util;

import java.lang.reflect.Type;

/** JSON helpers. */
public final class l_2 {
    private l_2() {
    }

    /** Parses the JSON into the given type (Gson). */
    public static <T> T b(String json, Type type) {
        return GsonUtils.fromJson(json, type);
    }
}
