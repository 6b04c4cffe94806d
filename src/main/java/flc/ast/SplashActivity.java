package flc.ast;

import android.content.Intent;
import android.os.Bundle;

import ad.bridge.AdCallbackHandler;

import dunwei.bei.chuanshu.R;

import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Launcher screen: offers the splash ad, then goes on to the main screen.
 */
public class SplashActivity extends ADBaseSplashActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before flSplashAd can be looked up.
        setContentView(R.layout.activity_splash);
        // No splash-ad loader is linked into this build, so the handler can only go straight on to
        // the main screen (ads are off in its configuration).
        new AdCallbackHandler(null, 20).showSplash(this, findViewById(R.id.flSplashAd), "splash",
                new AdCallbackHandler(this, 20));
    }

    @Override
    public void goToMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Finished so that back from the main screen does not return here.
        finish();
    }
}
