// Stand-in for the ad mediation SDK (bytedance msdk), which no registry serves. Ads are off: no ad is ever served.
package com.bytedance.msdk.adapter.gdt.base.config;

import android.util.SparseArray;

import java.util.function.Function;

/** Init settings handed to an adapter: here only the callback that receives init events. */
public class MediationInitConfig {
    private final Function<SparseArray<Object>, Object> initCallback;

    public MediationInitConfig(Function<SparseArray<Object>, Object> initCallback) {
        this.initCallback = initCallback;
    }

    public Function<SparseArray<Object>, Object> getInitCallback() {
        return initCallback;
    }
}
