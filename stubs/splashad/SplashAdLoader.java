// Stand-in for the splash-ad loader of the ad SDKs (not served by any registry). Ads are off: no ad is ever served.
package splashad;

import ad.bridge.AdCallbackHandler;

import android.widget.FrameLayout;

import stark.common.core.splash.ADBaseSplashActivity;

/** Shows a splash ad in the container; the handler goes on to the main screen afterwards. */
public interface SplashAdLoader {
    void showSplash(ADBaseSplashActivity activity, FrameLayout container, String adId, AdCallbackHandler handler);

    boolean isAvailable();
}
