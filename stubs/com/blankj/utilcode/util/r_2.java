// Stand-in for an obfuscated utilcodex helper name (the app was built against a shrunk copy): hands on to the real utilcodex 1.31.1.
package com.blankj.utilcode.util;

/** The permission rationale answer (request again or not), as AdCallbackHandler implements it. */
public interface r_2 {
}
