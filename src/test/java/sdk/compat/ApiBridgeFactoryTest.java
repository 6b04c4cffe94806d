package sdk.compat;

import static org.junit.Assert.assertTrue;

import android.os.Build;

import bridge.LegacyBridge;

import modern.ModernBridge;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiBridgeFactoryTest {

    /**
     * SdkVersion.level is static and shared with other tests in the same run, so it is reset to
     * the running SDK level after each test.
     */
    @After
    public void restoreLevel() {
        SdkVersion.level = Build.VERSION.SDK_INT;
    }

    @Test
    public void aKnownLevelUnder34GivesTheLegacyBridgeElseTheModernOne() {
        SdkVersion.level = 33;
        assertTrue(new ApiBridgeFactory().createBridge() instanceof LegacyBridge);
        SdkVersion.level = 34;
        assertTrue(new ApiBridgeFactory().createBridge() instanceof ModernBridge);
        SdkVersion.level = null;
        assertTrue(new ApiBridgeFactory().createBridge() instanceof ModernBridge);
    }
}
