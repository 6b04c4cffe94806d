// Stand-in for an obfuscated utilcodex helper name (the app was built against a shrunk copy): hands on to the real utilcodex 1.31.1.
package com.blankj.utilcode.util;

/** The permission screen's delegate, as AdCallbackHandler's permission constructor names it. */
public class s_2 {
}
