// Stand-in for an obfuscated utilcodex helper name (the app was built against a shrunk copy): hands on to the real utilcodex 1.31.1.
package com.blankj.utilcode.util;

/** Short toasts. */
public final class V {
    private V() {
    }

    public static void a(int resId) {
        ToastUtils.showShort(resId);
    }

    public static void b(CharSequence text) {
        ToastUtils.showShort(text);
    }
}
