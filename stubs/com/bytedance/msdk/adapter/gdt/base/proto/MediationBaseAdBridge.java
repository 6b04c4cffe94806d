// Stand-in for the ad mediation SDK (bytedance msdk), which no registry serves. Ads are off: no ad is ever served.
package com.bytedance.msdk.adapter.gdt.base.proto;

import adlog.AdEvents;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * Base of a mediated ad: mGMAd receives the ad's events as key/value arrays (event code under
 * -99999987), and the price set by the adapter is kept.
 */
public class MediationBaseAdBridge {
    public Function<SparseArray<Object>, Object> mGMAd;
    public double cpm;
    public String cpmLevel;

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(String cpmLevel) {
        this.cpmLevel = cpmLevel;
    }

    /** Reports a click (event 1009), as the banner path does. */
    public void notifyOnClickAd() {
        notifyEvent(1009);
    }

    /** Reports an exposure (event 1008), as the banner path does. */
    public void notifyOnShowAd() {
        notifyEvent(1008);
    }

    private void notifyEvent(int code) {
        if (mGMAd != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            AdEvents.putEvent(code, sparseArray, -99999987, -99999985, Void.class);
            mGMAd.apply(sparseArray);
        }
    }
}
