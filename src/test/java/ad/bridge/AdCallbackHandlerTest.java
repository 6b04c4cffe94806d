/*
 * Robolectric tests for AdCallbackHandler, which is built around a target object and a mode number
 * and then plays that mode's role: ad load and interaction relays, banner bid reporting, dialog
 * and splash hooks, a 3x3 matrix inverse, an OkHttp route set and event-listener factory, an
 * ID-provider lookup, a permission rationale answer and a title-bar back action. The ad tests hand
 * the same recorder function to loaders and wrappers, and it collects every event in arrival
 * order; codes() projects each event's code so a whole sequence can be compared at once. The
 * @After hook resets the static singletons the tests change, so the ad flag, blocked screens or a
 * pending permission request set by one test do not reach the next.
 */
package ad.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.util.SparseArray;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.PendingPermissionRequest;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.util.AdError;
import com.valtaza.more.CommonMoreInfoActivity;

import flc.ast.MainActivity;
import flc.ast.SplashActivity;

import gdtads.AdErrorWrapper;
import gdtads.ExpressAdWrapper;
import gdtads.FeedAdLoader;
import gdtads.FeedAdWrapper;
import gdtads.FullScreenInterstitialLoader;
import gdtads.InterstitialAdLoader;
import gdtads.NativeAdLoader;
import gdtads.NativeAdWrapper;
import gdtads.RewardAdLoader;
import gdtads.RewardAdWrapper;

import gdtmediation.AdapterInitializer;
import gdtmediation.BannerAd;
import gdtmediation.BannerCustomLoader;
import gdtmediation.BannerLoadContext;
import gdtmediation.FeedMediationAd;
import gdtmediation.NativeMediationAd;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.function.Function;

import javax.net.SocketFactory;

import okhttp3.Address;
import okhttp3.Authenticator;
import okhttp3.Call;
import okhttp3.ConnectionSpec;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Route;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;

import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * The ad SDK glue and the other outside-called roles of AdCallbackHandler, on the SDK stand-ins. Each
 * loader, wrapper and mediated ad gets its callbacks in its public fields, as the mediation layer hands
 * them in; events arrive as SparseArrays with the event code under -99999987.
 */
@RunWith(RobolectricTestRunner.class)
public class AdCallbackHandlerTest {
    /**
     * Every event passed to recorder, in arrival order; tests clear it between phases so that
     * codes() starts over.
     */
    private final List<SparseArray<Object>> events = new ArrayList<>();
    /**
     * Adds each SparseArray to events and returns add's result, which is always true for an
     * ArrayList.
     */
    private final Function<SparseArray<Object>, Object> recorder = a -> events.add(a);

    @After
    public void resetSdkState() {
        // AppConfigManager and PendingPermissionRequest are static and live for the whole JVM; the
        // splash and permission tests set them.
        AppConfigManager.getInstance().adEnabled = false;
        AppConfigManager.getInstance().blockedActivities.clear();
        PendingPermissionRequest.current = null;
    }

    /**
     * Maps events to their codes in order, e.g. a load followed by an error gives [60000, 60001].
     */
    private List<Object> codes() {
        List<Object> codes = new ArrayList<>();
        for (SparseArray<Object> e : events) {
            codes.add(e.get(-99999987));
        }
        return codes;
    }

    @Test
    public void rewardReportsLoadCachedAndErrorAndForwardsEventsOnlyWithWrapperAndCallback() {
        RewardAdLoader loader = new RewardAdLoader();
        loader.ad = new RewardVideoAD();
        // Mode 6 relays the callbacks of a rewarded-video loader.
        AdCallbackHandler reward = new AdCallbackHandler(loader, 6);
        // With no loadCallback yet, load and show are both dropped and no wrapper is made, which
        // the assertNull below checks.
        reward.onADLoad();
        reward.onADShow();
        assertNull(loader.adWrapper);
        loader.loadCallback = recorder;
        // Once a callback is set, each load sends 60000; the first one creates the wrapper around
        // loader.ad.
        reward.onADLoad();
        RewardAdWrapper wrapper = loader.adWrapper;
        assertSame(loader.ad, wrapper.ad);
        // A second load reuses that wrapper, which the loop below confirms for the first three
        // events.
        reward.onADLoad();
        // Cached sends 60003 with the wrapper, and the error sends 60001 with the SDK error
        // wrapped under key 50006.
        reward.onVideoCached();
        AdError error = new AdError(5004, "no fill");
        reward.onError(error);
        // With no interaction callback on the wrapper, the click is dropped, so only four codes
        // are recorded.
        reward.onADClick();
        assertEquals(Arrays.asList(60000, 60000, 60003, 60001), codes());
        for (int i = 0; i < 3; i++) {
            assertSame(wrapper, events.get(i).get(50005));
        }
        assertSame(error, ((AdErrorWrapper) events.get(3).get(50006)).adError);

        events.clear();
        wrapper.interactionCallback = recorder;
        // With the wrapper's interaction callback set, show, click, complete, reward and close map
        // to 60002, 60004, 60005, 60007 and 60006; the reward map travels under key 50010.
        reward.onADShow();
        reward.onADClick();
        reward.onVideoComplete();
        reward.onReward(Collections.singletonMap("transId", "t1"));
        reward.onADClose();
        assertEquals(Arrays.asList(60002, 60004, 60005, 60007, 60006), codes());
        assertEquals(Collections.singletonMap("transId", "t1"), events.get(3).get(50010));
    }

    @Test
    public void interstitialAndFullScreenDifferInCachedOpenedAndLeftApplication() {
        InterstitialAdLoader inter = new InterstitialAdLoader();
        inter.ad = new UnifiedInterstitialAD();
        inter.loadCallback = recorder;
        // Mode 8: receive sends 60008, cached sends 60003 carrying the wrapper (index 1), and
        // no-ad sends 60001.
        AdCallbackHandler mode8 = new AdCallbackHandler(inter, 8);
        mode8.onADReceive();
        mode8.onVideoCached();
        mode8.onNoAD(new AdError(1, "e"));
        assertSame(inter.ad, inter.adWrapper.ad);
        assertSame(inter.adWrapper, events.get(1).get(50005));
        inter.adWrapper.interactionCallback = recorder;
        // In mode 8, opened and left-application are dropped, so these five calls give three
        // codes: exposure 60009, click 60004 and close 60006.
        mode8.onADOpened();
        mode8.onADExposure();
        mode8.onADClicked();
        mode8.onADLeftApplication();
        mode8.onADClosed();
        assertEquals(Arrays.asList(60008, 60003, 60001, 60009, 60004, 60006), codes());

        events.clear();
        FullScreenInterstitialLoader full = new FullScreenInterstitialLoader();
        full.ad = new UnifiedInterstitialAD();
        full.loadCallback = recorder;
        // Mode 9 drops cached instead and carries the wrapper on the receive event at index 0.
        AdCallbackHandler mode9 = new AdCallbackHandler(full, 9);
        mode9.onADReceive();
        mode9.onVideoCached();
        mode9.onNoAD(new AdError(1, "e"));
        assertSame(full.adWrapper, events.get(0).get(50005));
        full.adWrapper.interactionCallback = recorder;
        // Here opened and left-application are reported as 60011 and 60012, between the other
        // codes.
        mode9.onADOpened();
        mode9.onADExposure();
        mode9.onADClicked();
        mode9.onADLeftApplication();
        mode9.onADClosed();
        assertEquals(Arrays.asList(60008, 60001, 60011, 60009, 60004, 60012, 60006), codes());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void nativeAndFeedListsGetOneUnboundWrapperAndBridgePerAd() {
        List<NativeUnifiedADData> ads = Arrays.asList(new NativeUnifiedADData() { }, new NativeUnifiedADData() { });
        NativeAdLoader nativeLoader = new NativeAdLoader();
        // Mode 7 is the native list loader; this first load happens before loadCallback is set and
        // records nothing.
        AdCallbackHandler nativeList = new AdCallbackHandler(nativeLoader, 7);
        nativeList.onADLoaded(ads);
        nativeLoader.loadCallback = recorder;
        // A null list also records nothing, since only one 60000 appears for the native loader.
        nativeList.onADLoaded(null);
        nativeList.onADLoaded(ads);
        nativeList.onNoAD(new AdError(2, "e"));
        FeedAdLoader feedLoader = new FeedAdLoader();
        feedLoader.loadCallback = recorder;
        // Mode 11 is the feed list loader, with the same load and no-ad codes.
        AdCallbackHandler feedList = new AdCallbackHandler(feedLoader, 11);
        feedList.onADLoaded(ads);
        feedList.onNoAD(new AdError(3, "e"));
        assertEquals(Arrays.asList(60000, 60001, 60000, 60001), codes());

        // The wrapper list travels under key 50015, one wrapper per ad in input order.
        List<NativeAdWrapper> natives = (List<NativeAdWrapper>) events.get(0).get(50015);
        List<FeedAdWrapper> feeds = (List<FeedAdWrapper>) events.get(2).get(50015);
        assertEquals(2, natives.size());
        assertEquals(2, feeds.size());
        for (int i = 0; i < 2; i++) {
            assertSame(ads.get(i), natives.get(i).adData);
            // Wrappers arrive unbound, and each owns its own eventBridge that points back at it.
            assertFalse(natives.get(i).bound);
            assertSame(natives.get(i), natives.get(i).eventBridge.wrapper);
            assertSame(ads.get(i), feeds.get(i).adData);
            assertFalse(feeds.get(i).bound);
            assertSame(feeds.get(i), feeds.get(i).eventBridge.wrapper);
        }
        assertNotSame(natives.get(0).eventBridge, natives.get(1).eventBridge);

        events.clear();
        FeedMediationAd feed = new FeedMediationAd();
        feed.mGMAd = recorder;
        NativeMediationAd nativeAd = new NativeMediationAd();
        nativeAd.mGMAd = recorder;
        // Modes 15 and 16 forward exposure and click straight to mGMAd as 1008 and 1009; each call
        // uses a fresh handler.
        new AdCallbackHandler(feed, 15).onADExposed();
        new AdCallbackHandler(feed, 15).onADClicked();
        new AdCallbackHandler(nativeAd, 16).onADExposed();
        new AdCallbackHandler(nativeAd, 16).onADClicked();
        assertEquals(Arrays.asList(1008, 1009, 1008, 1009), codes());
    }

    /**
     * Builds a banner whose custom loader carries the two bidding flags; view may be null, as in
     * the failure case.
     */
    private static BannerAd banner(boolean clientBidding, boolean multiBidding, UnifiedBannerView view) {
        BannerAd banner = new BannerAd();
        banner.loadContext = new BannerLoadContext();
        banner.loadContext.customLoader = new BannerCustomLoader();
        banner.loadContext.customLoader.clientBidding = clientBidding;
        banner.loadContext.customLoader.multiBidding = multiBidding;
        banner.bannerView = view;
        return banner;
    }

    @Test
    public void bannerSendsOneOutcomeWithECpmOrLevelAndAFallbackFailureMessage() {
        // Client bidding with a negative eCPM of -5 stores cpm 0 and still reports the banner as
        // loaded.
        BannerAd negative = banner(true, false, new UnifiedBannerView(-5, "L1"));
        AdCallbackHandler first = new AdCallbackHandler(negative, 10);
        first.onADReceive();
        // A no-ad after the receive is ignored, because only one outcome is sent, so errorMsg
        // stays null.
        first.onNoAD(new AdError(6000, "late"));
        assertSame(negative, negative.loadContext.customLoader.loadedAd);
        assertNull(negative.loadContext.customLoader.errorMsg);
        assertEquals(0.0, negative.cpm, 0);

        BannerAd priced = banner(true, false, new UnifiedBannerView(120, "L1"));
        // Client bidding copies the view's eCPM of 120 into cpm.
        new AdCallbackHandler(priced, 10).onADReceive();
        assertEquals(120.0, priced.cpm, 0);
        BannerAd leveled = banner(false, true, new UnifiedBannerView(300, "L2"));
        // Multi bidding takes the level string "L2" and leaves cpm at 0, even though the view's
        // eCPM is 300.
        new AdCallbackHandler(leveled, 10).onADReceive();
        assertEquals("L2", leveled.cpmLevel);
        assertEquals(0.0, leveled.cpm, 0);

        BannerAd failed = banner(false, false, null);
        AdCallbackHandler failing = new AdCallbackHandler(failed, 10);
        // A null error still fails the load with code -1 and the fixed fallback message, and the
        // later receive cannot replace that outcome.
        failing.onNoAD(null);
        failing.onADReceive();
        assertEquals(-1, failed.loadContext.customLoader.errorCode);
        assertEquals("位置错误", failed.loadContext.customLoader.errorMsg);
        assertNull(failed.loadContext.customLoader.loadedAd);

        // With no mGMAd set, this exposure is dropped; once it is set, exposure, click,
        // left-application and close give 1008, 1009, 1016 and 1014.
        failing.onADExposure();
        failed.mGMAd = recorder;
        failing.onADExposure();
        failing.onADClicked();
        failing.onADLeftApplication();
        failing.onADClosed();
        assertEquals(Arrays.asList(1008, 1009, 1016, 1014), codes());
    }

    @Test
    public void expressVideoErrorAndCompleteReachTheInteractionCallback() {
        ExpressAdWrapper express = new ExpressAdWrapper();
        AdCallbackHandler handler = new AdCallbackHandler(express, 12);
        NativeExpressADView view = new NativeExpressADView();
        // Mode 12 drops this completion because interactionCallback is still unset.
        handler.onVideoComplete(view);
        express.interactionCallback = recorder;
        AdError error = new AdError(7, "decode");
        // A video error becomes 60010, with the error wrapped under 50006 and Void.class under
        // -99999985; completion becomes 60005.
        handler.onVideoError(view, error);
        handler.onVideoComplete(view);
        assertEquals(Arrays.asList(60010, 60005), codes());
        assertEquals(Void.class, events.get(0).get(-99999985));
        assertSame(error, ((AdErrorWrapper) events.get(0).get(50006)).adError);
    }

    @Test
    public void gdtDialogButtonGoesToTheInitCallbackWithItsIndex() {
        AdapterInitializer initializer = new AdapterInitializer();
        AdCallbackHandler handler = new AdCallbackHandler(initializer, 13);
        // Mode 13 ignores a click with no init config and one with a config whose callback is
        // null; only the third click, on button 2, sends 8212 with the index under 8095.
        handler.onButtonClick(1);
        initializer.initConfig = new MediationInitConfig(null);
        handler.onButtonClick(1);
        initializer.initConfig = new MediationInitConfig(recorder);
        handler.onButtonClick(2);
        assertEquals(Collections.singletonList(8212), codes());
        assertEquals(2, events.get(0).get(8095));
    }

    /**
     * Runs the splash screen through setup and returns the class name of the screen it started
     * next, or null if it started none.
     */
    private static String launchSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void splashShowsOnlyWithAdsOnOnARealDeviceAndAnUnblockedScreenElseMainScreen() {
        AppConfigManager config = AppConfigManager.getInstance();
        // After resetSdkState ads are off, so the splash goes straight to the main screen.
        assertEquals(MainActivity.class.getName(), launchSplash());
        config.adEnabled = true;
        // With ads on but the splash listed as blocked, it also skips the ad.
        config.blockedActivities.add(SplashActivity.class.getName());
        assertEquals(MainActivity.class.getName(), launchSplash());
        config.blockedActivities.clear();
        // A fingerprint of emulator form also leads to the main screen.
        ShadowBuild.setFingerprint("generic_x86/sdk_gphone_x86/generic_x86:11/RSR1/1:userdebug/dev-keys");
        assertEquals(MainActivity.class.getName(), launchSplash());

        // With a device-style fingerprint, the checks below use mode 20 directly.
        ShadowBuild.setFingerprint("vendor/phone/phone:14/UP1A/1:user/release-keys");
        List<Object> shown = new ArrayList<>();
        splashad.SplashAdLoader loader = new splashad.SplashAdLoader() {
            @Override
            public void showSplash(ADBaseSplashActivity activity, FrameLayout container, String adId, AdCallbackHandler handler) {
                shown.addAll(Arrays.asList(activity, container, adId, handler));
            }

            @Override
            public boolean isAvailable() {
                return true;
            }
        };
        // Built without setup, so the activity's own start logic does not run and nothing is
        // started before the final assertion.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        AdCallbackHandler toMain = new AdCallbackHandler(splash, 20);
        // Mode 20 around a loader passes showSplash's four arguments through unchanged; the toMain
        // handler is only handed over, so no screen starts.
        new AdCallbackHandler(loader, 20).showSplash(splash, container, "splash", toMain);
        assertEquals(Arrays.asList(splash, container, "splash", toMain), shown);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void invertMatrixInvertsScaleAndTranslationAndDropsSkewOnACopy() {
        // Row-major 3x3 with scale 2 and 4, translation 10 and -8, skew 0.5 and 0.3 and a bottom
        // row of 1 1 3.
        float[] source = {2f, 0.5f, 10f, 0.3f, 4f, -8f, 1f, 1f, 3f};
        AdCallbackHandler inverse = new AdCallbackHandler(source).invertMatrix();
        // Inverse scale is 1/2 and 1/4 and inverse translation is -10/2 = -5 and 8/4 = 2; skew
        // becomes 0 and the bottom row 0 0 1.
        float[] expected = {0.5f, 0f, -5f, 0f, 0.25f, 2f, 0f, 0f, 1f};
        assertArrayEquals(expected, inverse.copyValues(), 1e-6f);
        // The assertion below expects the result unchanged after writing into a returned array and
        // into source.
        inverse.copyValues()[0] = 9f;
        source[2] = 99f;
        assertArrayEquals(expected, inverse.copyValues(), 1e-6f);
    }

    /**
     * Loopback routes that differ only in port; OkHttp's Route compares by value, so a new
     * route(2) matches the stored one.
     */
    private static Route route(int port) {
        Address address = new Address("127.0.0.1", 80, Dns.SYSTEM, SocketFactory.getDefault(), null, null, null,
                Authenticator.NONE, null, Collections.singletonList(Protocol.HTTP_1_1),
                Collections.singletonList(ConnectionSpec.CLEARTEXT), ProxySelector.getDefault());
        return new Route(address, Proxy.NO_PROXY, new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void removeRouteDropsOnlyThatRouteAndRejectsNull() {
        AdCallbackHandler routes = new AdCallbackHandler();
        // The no-argument constructor leaves host holding a LinkedHashSet of routes, whose
        // insertion order the list comparison relies on.
        LinkedHashSet<Route> set = (LinkedHashSet<Route>) routes.host;
        set.addAll(Arrays.asList(route(1), route(2), route(3)));
        routes.removeRoute(route(2));
        assertEquals(Arrays.asList(route(1), route(3)), new ArrayList<>(set));
        try {
            // A null route is refused with a NullPointerException whose message ends in "route".
            routes.removeRoute(null);
            throw new AssertionError("null route accepted");
        } catch (NullPointerException expected) {
            assertTrue(expected.getMessage().endsWith("route"));
        }
    }

    @Test
    public void createHandsEveryCallTheListener() throws Exception {
        List<String> started = new ArrayList<>();
        EventListener listener = new EventListener() {
            @Override
            public void callStart(Call call) {
                started.add(call.request().url().toString());
            }
        };
        // Mode 23 acts as an EventListener.Factory that gives the wrapped listener to each call;
        // callStart fires even though the call was cancelled, and execute then throws IOException.
        OkHttpClient client = new OkHttpClient.Builder().eventListenerFactory(new AdCallbackHandler(listener, 23)).build();
        Call call = client.newCall(new Request.Builder().url("http://127.0.0.1:1/").build());
        call.cancel();
        try {
            call.execute();
        } catch (IOException canceled) {
            // canceled before any connection
        }
        assertEquals(Collections.singletonList("http://127.0.0.1:1/"), started);
        try {
            // create refuses a null call with a NullPointerException whose message ends in "call".
            new AdCallbackHandler(listener, 23).create(null);
            throw new AssertionError("null call accepted");
        } catch (NullPointerException expected) {
            assertTrue(expected.getMessage().endsWith("call"));
        }
    }

    /** The device's id provider: answers each id with its own path. */
    public static class IdProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Each query returns one row whose value is the queried URI path, so a lookup's result
            // shows which path was asked for.
            MatrixCursor cursor = new MatrixCursor(new String[]{"key", "value"});
            cursor.addRow(new Object[]{"id", uri.getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void loadVivoIdReadsTheValueOfTheTypesPath() {
        // Registers the provider under the authority that loadVivoId queries.
        Robolectric.setupContentProvider(IdProvider.class, "com.vivo.vms.IdProvider");
        AdCallbackHandler ids = new AdCallbackHandler(RuntimeEnvironment.getApplication(), 22);
        // Types 0 to 4 each map to a path: VAID, AAID and OAIDSTATUS append the package name while
        // OAID and UDID do not; types 5 and 6 give null.
        assertEquals("/IdentifierId/OAID", ids.loadVivoId(0, "pkg"));
        assertEquals("/IdentifierId/VAID_pkg", ids.loadVivoId(1, "pkg"));
        assertEquals("/IdentifierId/AAID_pkg", ids.loadVivoId(2, "pkg"));
        assertEquals("/IdentifierId/UDID", ids.loadVivoId(3, "pkg"));
        assertEquals("/IdentifierId/OAIDSTATUS_pkg", ids.loadVivoId(4, "pkg"));
        assertNull(ids.loadVivoId(5, "pkg"));
        assertNull(ids.loadVivoId(6, "pkg"));
    }

    /** The permission screen's delegate, as utilcodex starts UtilsTransActivity with one. */
    public static class PermissionDelegate extends UtilsTransActivity.TransActivityDelegate {
    }

    @Test
    public void rationaleAnswerAsksForThePendingPermissionsOrFinishes() {
        // The rationale answer reads this static pending request; resetSdkState clears it
        // afterwards.
        PendingPermissionRequest.current = new PendingPermissionRequest();
        PendingPermissionRequest.current.permissions.add(Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UtilsTransActivity.class)
                .putExtra("extra_delegate", new PermissionDelegate());
        UtilsTransActivity activity = Robolectric.buildActivity(UtilsTransActivity.class, intent).setup().get();
        AdCallbackHandler handler = new AdCallbackHandler(new PermissionDelegate(), activity);
        // true requests the pending permissions again on the activity with request code 1 and
        // keeps it open; false finishes it.
        handler.again(true);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        assertEquals(1, request.requestCode);
        assertFalse(activity.isFinishing());
        handler.again(false);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void titleBarLeftClickLeavesTheMoreInfoScreen() {
        CommonMoreInfoActivity more = Robolectric.buildActivity(CommonMoreInfoActivity.class).setup().get();
        // Mode 21 finishes the screen on a left click; a null view is accepted.
        new AdCallbackHandler(more, 21).onLeftClick(null);
        assertTrue(more.isFinishing());
    }
}
