/*
 * Routes many unrelated callbacks through one object. Its behaviour depends on the final int mode
 * chosen at construction and on the untyped host it wraps, and most methods cast host to the type
 * their mode implies, so a handler must only receive the callbacks meant for its mode and host
 * pairing. Ad SDK listener methods turn SDK events into SparseArray messages keyed by fixed
 * integer codes. They hand these to a load or interaction callback held on the host loader or
 * wrapper, creating the wrapper on the first success callback. Refresh-layout methods work on a
 * SmartRefreshLayout host: moveSpinner applies an offset, changeRefreshState chooses between the
 * main and vice state, and animateOffset rebounds the spinner. Smaller helpers copy and invert a
 * 3x3 float matrix held in host, read an identifier through a content provider, update colour
 * pickers and banner indicators, and gate the splash ad.
 */
package ad.bridge;

import adlog.AdEvents;
import adlog.AdLogger;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import checks.ArgChecks;

import colorpicker.OnColorSelectListener;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.PendingPermissionRequest;
import com.blankj.utilcode.util.PermissionUtils;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valtaza.more.CommonMoreInfoActivity;
import com.youth.banner.listener.OnPageChangeListener;

import dunwei.bei.chuanshu.R;

import flc.ast.activity.DrawActivity;
import flc.ast.activity.MosaicActivity;
import flc.ast.fragment.PaletteFragment;
import flc.ast.utils.ColorDialog;

import gdtads.AdErrorWrapper;
import gdtads.ExpressAdWrapper;
import gdtads.FeedAdEventBridge;
import gdtads.FeedAdLoader;
import gdtads.FeedAdWrapper;
import gdtads.FullScreenInterstitialLoader;
import gdtads.FullScreenInterstitialWrapper;
import gdtads.InterstitialAdLoader;
import gdtads.InterstitialAdWrapper;
import gdtads.NativeAdEventBridge;
import gdtads.NativeAdLoader;
import gdtads.NativeAdWrapper;
import gdtads.RewardAdLoader;
import gdtads.RewardAdWrapper;

import gdtmediation.AdapterInitializer;
import gdtmediation.BannerAd;
import gdtmediation.BannerLoadContext;
import gdtmediation.FeedMediationAd;
import gdtmediation.NativeMediationAd;

import homebanner.HomeBannerHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Route;

import refreshapi.FooterPart;
import refreshapi.HeaderPart;
import refreshapi.RefreshPart;

import refreshconst.PullState;
import refreshconst.SpinnerMode;

import refreshcontent.ContentWrapper;

import refreshview.BaseRefreshView;

import splashad.SplashAdLoader;

import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.splash.ADBaseSplashActivity;

import titlebar.TitleBarListener;

/**
 * Implements many listener interfaces at once, but each instance serves the one role its
 * constructor sets up. A callback from an interface unrelated to that role casts host to the wrong
 * type and throws ClassCastException, or NullPointerException once it dereferences a null host.
 */
public final class AdCallbackHandler implements OnPageChangeListener, IReqRetCallback, OnItemClickListener, PermissionUtils.OnRationaleListener.ShouldRequest, OnColorSelectListener, NativeADUnifiedListener, UnifiedInterstitialADListener, NativeExpressMediaListener, RewardVideoADListener, SplashAdLoader, NativeADEventListener, UnifiedBannerADListener, GDTAppDialogClickListener, TitleBarListener, EventListener.Factory {
    /**
     * Set once and never changed; switch statements pick a branch from it, such as 8 casting host
     * to InterstitialAdLoader, 9 to FullScreenInterstitialLoader and 19 to DrawActivity, so mode
     * and host must be set as a matching pair.
     */
    public final int mode;

    /**
     * Target that each callback casts to the type its branch needs; it is public and mutable so it
     * can be filled in after the mode-only constructor, which leaves it null.
     */
    public Object host;

    /**
     * Leaves host null, so host must be assigned before any callback that dereferences it, or that
     * callback fails with NullPointerException.
     */
    public AdCallbackHandler(int mode) {
        this.mode = mode;
    }

    /**
     * Mode 19 sets the pen brush colour of a DrawActivity host; every other mode sets the cell
     * colour of a MosaicActivity host. Color.parseColor throws IllegalArgumentException for
     * strings it cannot parse, so color must be a form such as #RRGGBB or #AARRGGBB.
     */
    @Override
    public void onColorSelected(String color) {
        switch (this.mode) {
            case 19:
                DrawActivity drawActivity = (DrawActivity) this.host;
                DrawActivity.getPenBrush(drawActivity).setColor(Color.parseColor(color));
                drawActivity.mDataBinding.crDrawColor.setColor(Color.parseColor(color));
                return;
            default:
                MosaicActivity mosaicActivity = (MosaicActivity) this.host;
                // The selected colour is stored first and then read back through getSelColor, so
                // both the cell colour and the swatch show the stored value.
                MosaicActivity.setSelColor(mosaicActivity, color);
                mosaicActivity.mDataBinding.jalnoNorView.setCurCellColor(Color.parseColor(MosaicActivity.getSelColor(mosaicActivity)));
                mosaicActivity.mDataBinding.crMosaicColor.setColor(Color.parseColor(MosaicActivity.getSelColor(mosaicActivity)));
                return;
        }
    }

    /**
     * Returns an identifier read from a content provider URI chosen by type 0 to 5, with host used
     * as the Context. Types 1, 2 and 4 append str to the path and the others ignore it. Any other
     * type returns null before a query is made.
     */
    public String loadVivoId(int type, String str) {
        String uriString;
        String value = null;
        Cursor query = null;
        switch (type) {
            case 0:
                uriString = "content://com.vivo.vms.IdProvider/IdentifierId/OAID";
                break;
            case 1:
                uriString = "content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + str;
                break;
            case 2:
                uriString = "content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + str;
                break;
            case 3:
                uriString = "content://com.vivo.vms.IdProvider/IdentifierId/UDID";
                break;
            case 4:
                uriString = "content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS_" + str;
                break;
            case 5:
                uriString = "content://com.vivo.abe.exidentifier/guid";
                break;
            default:
                return null;
        }
        // The outer finally closes the cursor on every path, including the return of value and the
        // return in the catch, so no exit leaves it open.
        try {
            try {
                query = ((Context) this.host).getContentResolver().query(Uri.parse(uriString), null, null, null, null);
                if (query != null) {
                    if (query.moveToNext()) {
                        // Only the first row is read, from its value column; an empty cursor
                        // leaves value null, and that null is returned.
                        value = query.getString(query.getColumnIndex("value"));
                    }
                } else {
                    // A null cursor is only logged and falls through to return the still-null
                    // value.
                    Log.d("VMS_SDK_DB", "return cursor is null,return");
                }
                return value;
            } catch (Exception unused) {
                // Any exception from the query or the read is logged and turned into null, so
                // callers only ever get a string or null.
                Log.e("VMS_SDK_DB", "return cursor is error");
                return null;
            }
        } finally {
            if (query != null) {
                query.close();
            }
        }
    }

    /**
     * Shows the splash ad through host only when the activity is not blocked, ads are enabled in
     * the app config and the device check passes. If any of these fails, the splash is skipped and
     * the main activity opens at once.
     */
    @Override // splashad.SplashAdLoader
    public void showSplash(ADBaseSplashActivity aDBaseSplashActivity, FrameLayout frameLayout, String str, AdCallbackHandler adCallbackHandler) {
        AppConfigManager config = AppConfigManager.getInstance();
        // The ternary is true only when all three checks pass; for example, ads disabled makes it
        // false and sends control to goToMainActivity.
        if ((config.isBlockedActivity(aDBaseSplashActivity) || !config.isAdEnabled() || !DeviceCheckUtil.isRealUserDevice()) ? false : true) {
            ((SplashAdLoader) this.host).showSplash(aDBaseSplashActivity, frameLayout, str, adCallbackHandler);
        } else {
            // goToMainActivity runs on the handler passed in, whose host must be an
            // ADBaseSplashActivity, not on this handler, whose host is a SplashAdLoader.
            adCallbackHandler.goToMainActivity();
        }
    }

    /**
     * Returns the same EventListener from host for every call, so all calls share one listener;
     * call is only checked for null.
     */
    @Override // okhttp3.EventListener.Factory
    public EventListener create(Call call) {
        ArgChecks.checkNotNull(call, "call");
        return (EventListener) this.host;
    }

    /**
     * Animates the spinner from its current position to offset, passing 0 as the second argument
     * and using the layout's rebound interpolator and duration; changeRefreshState uses it with 0
     * to retract the header or footer.
     */
    public ValueAnimator animateOffset(int offset) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.host;
        return smartRefreshLayout.animSpinner(offset, 0, smartRefreshLayout.reboundInterpolator, smartRefreshLayout.reboundDuration);
    }

    /**
     * Delegates to the SplashAdLoader in host, so host must be one for this call.
     */
    @Override // splashad.SplashAdLoader
    public boolean isAvailable() {
        return ((SplashAdLoader) this.host).isAvailable();
    }

    /**
     * host must be the LinkedHashSet built by the no-argument constructor. Removing a route that
     * is not in the set changes nothing, and synchronising on this handler protects the set only
     * against other code that locks the same handler.
     */
    public synchronized void removeRoute(Route route) {
        ArgChecks.checkNotNull(route, "route");
        ((LinkedHashSet) this.host).remove(route);
    }

    /**
     * Returns a new 9-element array so callers can change the copy without touching host; host
     * must hold at least 9 floats, or System.arraycopy throws ArrayIndexOutOfBoundsException.
     */
    public float[] copyValues() {
        float[] values = new float[9];
        System.arraycopy((float[]) this.host, 0, values, 0, 9);
        return values;
    }

    /**
     * Inverts a row-major 3x3 matrix that holds only scale and translation: the scales at entries
     * 0 and 4 become reciprocals, and the translations at entries 2 and 5 become -t/s. For scaleX
     * 2 and translateX 10 the result holds 0.5 and -5, since x = x'/2 - 5. Skew and perspective
     * entries are set to 0 and the last entry to 1, and a scale of 0 yields Infinity.
     */
    public AdCallbackHandler invertMatrix() {
        // Two copies are made through a temporary handler; only entries 0 and 4 of the result are
        // read before all nine are overwritten, while the translations are read from host.
        float[] values = new AdCallbackHandler(copyValues()).copyValues();
        float scaleX = values[0];
        float scaleY = values[4];
        values[0] = 1.0f / scaleX;
        values[1] = 0.0f;
        values[2] = (((float[]) this.host)[2] / scaleX) * (-1.0f);
        values[3] = 0.0f;
        values[4] = 1.0f / scaleY;
        values[5] = (((float[]) this.host)[5] / scaleY) * (-1.0f);
        values[6] = 0.0f;
        values[7] = 0.0f;
        values[8] = 1.0f;
        return new AdCallbackHandler(values);
    }

    /**
     * Applies a new spinner offset (positive pulls the header down, negative pulls the footer up).
     * It moves the content, updates the pull state while dragging, and moves or resizes the header
     * and footer views. spinner holds the current offset, and everything below reads it as the new
     * value.
     */
    public void moveSpinner(int spinner, boolean isDragging) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.host;
        // An unchanged offset returns at once unless the header or footer supports horizontal
        // drag, because those still need onHorizontalDrag for a new touch x even when the offset
        // stays the same.
        if (smartRefreshLayout.spinner == spinner) {
            HeaderPart headerPart = smartRefreshLayout.refreshHeader;
            if (headerPart == null || !headerPart.isSupportHorizontalDrag()) {
                FooterPart footerPart = smartRefreshLayout.refreshFooter;
                if (footerPart == null || !((BaseRefreshView) footerPart).isSupportHorizontalDrag()) {
                    return;
                }
            }
        }
        // oldSpinner keeps the previous offset for the sign-crossing checks below. spinner must be
        // written before those checks run, because they read it back as the new offset.
        int oldSpinner = smartRefreshLayout.spinner;
        smartRefreshLayout.spinner = spinner;
        // Pull states only change when isDragging is true, and only while the vice state is
        // dragging or opening; a call with isDragging false moves views but leaves the state
        // alone.
        if (isDragging) {
            PullState viceState = smartRefreshLayout.viceState;
            if (viceState.isDragging || viceState.isOpening) {
                // The thresholds multiply headerHeight by headerTriggerRate and footerHeight by
                // footerTriggerRate. With headerHeight = 100 and a rate of 1.0, offset 101 moves to
                // ReleaseToRefresh and offset 60 to PullDownToRefresh. ReleaseToTwoLevel is not
                // overwritten once reached.
                if (spinner > smartRefreshLayout.headerHeight * smartRefreshLayout.headerTriggerRate) {
                    if (smartRefreshLayout.state != PullState.ReleaseToTwoLevel) {
                        smartRefreshLayout.kernel.changeRefreshState(PullState.ReleaseToRefresh);
                    }
                } else if ((-spinner) > smartRefreshLayout.footerHeight * smartRefreshLayout.footerTriggerRate && !smartRefreshLayout.footerNoMoreData) {
                    smartRefreshLayout.kernel.changeRefreshState(PullState.ReleaseToLoad);
                } else if (spinner < 0 && !smartRefreshLayout.footerNoMoreData) {
                    smartRefreshLayout.kernel.changeRefreshState(PullState.PullUpToLoad);
                } else if (spinner > 0) {
                    smartRefreshLayout.kernel.changeRefreshState(PullState.PullDownToRefresh);
                }
            }
        }
        ContentWrapper contentWrapper = smartRefreshLayout.refreshContent;
        SpinnerMode translateMode = SpinnerMode.Translate;
        // offset is where the content is moved and changed says whether to move it; with no
        // content wrapper this step is skipped, but the header and footer still update below.
        if (contentWrapper != null) {
            int offset = 0;
            boolean changed = false;
            // At offset 0 both this block and the footer block run, and the footer block, running
            // second, decides the result when a footer exists.
            if (spinner >= 0) {
                RefreshPart header = smartRefreshLayout.refreshHeader;
                if (header != null) {
                    if (smartRefreshLayout.isEnableTranslationContent(smartRefreshLayout.enableHeaderTranslationContent, header)) {
                        offset = spinner;
                        changed = true;
                    } else if (oldSpinner < 0) {
                        changed = true;
                    }
                }
            }
            if (spinner <= 0) {
                FooterPart footer = smartRefreshLayout.refreshFooter;
                if (footer != null) {
                    if (smartRefreshLayout.isEnableTranslationContent(smartRefreshLayout.enableFooterTranslationContent, footer)) {
                        offset = spinner;
                        changed = true;
                    } else if (oldSpinner > 0) {
                        offset = 0;
                        changed = true;
                    }
                }
            }
            if (changed) {
                smartRefreshLayout.refreshContent.moveSpinner(offset, smartRefreshLayout.headerTranslationViewId, smartRefreshLayout.footerTranslationViewId);
                // With all no-more-data flags set and a Translate-style footer, the footer is shifted down
                // by the content offset, clamped at 0 so it never moves upward here.
                if (smartRefreshLayout.footerNoMoreData && smartRefreshLayout.enableFooterFollowWhenNoMoreData && smartRefreshLayout.footerNoMoreDataEffective) {
                    FooterPart followingFooter = smartRefreshLayout.refreshFooter;
                    if (followingFooter != null && ((BaseRefreshView) followingFooter).getSpinnerStyle() == translateMode && smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.enableLoadMore)) {
                        View view = ((BaseRefreshView) smartRefreshLayout.refreshFooter).getView();
                        view.setTranslationY((float) Math.max(0, offset));
                    }
                }
                SpinnerMode fixedBehindMode = SpinnerMode.FixedBehind;
                RefreshPart behindHeader;
                // A redraw is needed when a part is drawn behind the content (FixedBehind style)
                // or has a background colour set. It is only needed when the motion
                // touches that part's side.
                boolean headerBehind = (smartRefreshLayout.enableClipHeaderWhenFixedBehind && (behindHeader = smartRefreshLayout.refreshHeader) != null && ((BaseRefreshView) behindHeader).getSpinnerStyle() == fixedBehindMode) || smartRefreshLayout.headerBackgroundColor != 0;
                FooterPart behindFooter;
                boolean footerBehind = (smartRefreshLayout.enableClipFooterWhenFixedBehind && (behindFooter = smartRefreshLayout.refreshFooter) != null && ((BaseRefreshView) behindFooter).getSpinnerStyle() == fixedBehindMode) || smartRefreshLayout.footerBackgroundColor != 0;
                // For example, a FixedBehind header triggers a redraw for any non-negative content
                // offset or when the previous spinner was positive, while a motion wholly on the
                // footer side leaves it alone.
                if ((headerBehind && (offset >= 0 || oldSpinner > 0)) || (footerBehind && (offset <= 0 || oldSpinner < 0))) {
                    smartRefreshLayout.invalidate();
                }
            }
        }
        // This block also runs when the pull moves from positive to negative, with headerOffset
        // clamped to 0, so the header is put back in its rest position.
        if ((spinner >= 0 || oldSpinner > 0) && smartRefreshLayout.refreshHeader != null) {
            int headerOffset = Math.max(spinner, 0);
            int headerHeight = smartRefreshLayout.headerHeight;
            int maxDrag = (int) (smartRefreshLayout.headerMaxDragRate * headerHeight);
            // percent is the offset over the header height, with a height of 0 replaced by 1 to
            // avoid division by zero: offset 50 with height 100 gives 0.5. If headerMaxDragRate is
            // 2.5, maxDrag is 250.
            float percent = (((float) headerOffset) * 1.0f) / ((float) (headerHeight == 0 ? 1 : headerHeight));
            // While refresh is disabled the header views are not touched, except after
            // RefreshFinish when not dragging, so a finishing header can still retract.
            if (smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.enableRefresh) || (smartRefreshLayout.state == PullState.RefreshFinish && !isDragging)) {
                // The field now holds the new spinner, so this compares old with new: views only
                // move when the offset changed, while the horizontal-drag call below still runs.
                if (oldSpinner != smartRefreshLayout.spinner) {
                    if (((BaseRefreshView) smartRefreshLayout.refreshHeader).getSpinnerStyle() == translateMode) {
                        View headerView = ((BaseRefreshView) smartRefreshLayout.refreshHeader).getView();
                        headerView.setTranslationY(smartRefreshLayout.spinner);
                        if (smartRefreshLayout.headerBackgroundColor != 0 && smartRefreshLayout.paint != null && !smartRefreshLayout.isEnableTranslationContent(smartRefreshLayout.enableHeaderTranslationContent, smartRefreshLayout.refreshHeader)) {
                            smartRefreshLayout.invalidate();
                        }
                    } else if (((BaseRefreshView) smartRefreshLayout.refreshHeader).getSpinnerStyle().scale) {
                        View headerView = ((BaseRefreshView) smartRefreshLayout.refreshHeader).getView();
                        ViewGroup.LayoutParams layoutParams = headerView.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginLayoutParams;
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        } else {
                            // DEFAULT_MARGINS supplies the margins when the view's params carry none.
                            marginLayoutParams = SmartRefreshLayout.DEFAULT_MARGINS;
                        }
                        // The header is forced to the offset minus its vertical margins, floored at 0.
                        // For example, offset 120 with 10 top and 10 bottom margin gives height
                        // 100.
                        headerView.measure(View.MeasureSpec.makeMeasureSpec(headerView.getMeasuredWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(Math.max((smartRefreshLayout.spinner - marginLayoutParams.bottomMargin) - marginLayoutParams.topMargin, 0), View.MeasureSpec.EXACTLY));
                        int left = marginLayoutParams.leftMargin;
                        // The top edge sits at the top margin plus headerInsetStart.
                        int top = marginLayoutParams.topMargin + smartRefreshLayout.headerInsetStart;
                        headerView.layout(left, top, headerView.getMeasuredWidth() + left, headerView.getMeasuredHeight() + top);
                    }
                    // onMoving gets the clamped offset, so a header being reset from a positive
                    // pull sees offset 0 and percent 0.
                    smartRefreshLayout.refreshHeader.onMoving(isDragging, headerOffset, headerHeight, maxDrag, percent);
                }
                // Horizontal drag is reported on every dragging call, even when the offset did not
                // change.
                if (isDragging && smartRefreshLayout.refreshHeader.isSupportHorizontalDrag()) {
                    int touchX = (int) smartRefreshLayout.lastTouchX;
                    int width = smartRefreshLayout.getWidth();
                    // The horizontal fraction is lastTouchX over the layout width, with a width of 0
                    // replaced by 1.
                    smartRefreshLayout.refreshHeader.onHorizontalDrag((smartRefreshLayout.lastTouchX * 1.0f) / ((float) (width == 0 ? 1 : width)), touchX, width);
                }
            }
        }
        // Mirror of the header block for the footer: footerOffset is the pull distance as a
        // positive number, so spinner -80 gives 80 and, with footerHeight 100, percent 0.8.
        if ((spinner <= 0 || oldSpinner < 0) && smartRefreshLayout.refreshFooter != null) {
            int footerOffset = -Math.min(spinner, 0);
            int footerHeight = smartRefreshLayout.footerHeight;
            int maxDrag = (int) (smartRefreshLayout.footerMaxDragRate * footerHeight);
            float percent = (((float) footerOffset) * 1.0f) / ((float) (footerHeight == 0 ? 1 : footerHeight));
            // Footer views only follow while load more is enabled, or after LoadFinish when not
            // dragging, so a finishing footer can retract.
            if (smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.enableLoadMore) || (smartRefreshLayout.state == PullState.LoadFinish && !isDragging)) {
                if (oldSpinner != smartRefreshLayout.spinner) {
                    if (((BaseRefreshView) smartRefreshLayout.refreshFooter).getSpinnerStyle() == translateMode) {
                        View footerView = ((BaseRefreshView) smartRefreshLayout.refreshFooter).getView();
                        // spinner is negative here, so the footer view is translated upward by the
                        // pull distance.
                        footerView.setTranslationY(smartRefreshLayout.spinner);
                        if (smartRefreshLayout.footerBackgroundColor != 0 && smartRefreshLayout.paint != null && !smartRefreshLayout.isEnableTranslationContent(smartRefreshLayout.enableFooterTranslationContent, smartRefreshLayout.refreshFooter)) {
                            smartRefreshLayout.invalidate();
                        }
                    } else if (((BaseRefreshView) smartRefreshLayout.refreshFooter).getSpinnerStyle().scale) {
                        View footerView = ((BaseRefreshView) smartRefreshLayout.refreshFooter).getView();
                        ViewGroup.LayoutParams layoutParams = footerView.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginLayoutParams;
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        } else {
                            marginLayoutParams = SmartRefreshLayout.DEFAULT_MARGINS;
                        }
                        // The height is -spinner minus both vertical margins, floored at 0:
                        // spinner -120 with margins 10 and 10 gives 100.
                        footerView.measure(View.MeasureSpec.makeMeasureSpec(footerView.getMeasuredWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(Math.max(((-smartRefreshLayout.spinner) - marginLayoutParams.bottomMargin) - marginLayoutParams.topMargin, 0), View.MeasureSpec.EXACTLY));
                        int left = marginLayoutParams.leftMargin;
                        // The footer's bottom edge sits at the layout height minus footerInsetStart
                        // plus the top margin. It therefore grows upward as the pull increases.
                        int bottom = (marginLayoutParams.topMargin + smartRefreshLayout.getMeasuredHeight()) - smartRefreshLayout.footerInsetStart;
                        footerView.layout(left, bottom - footerView.getMeasuredHeight(), footerView.getMeasuredWidth() + left, bottom);
                    }
                    ((BaseRefreshView) smartRefreshLayout.refreshFooter).onMoving(isDragging, footerOffset, footerHeight, maxDrag, percent);
                }
                // As on the header side, horizontal drag is reported while dragging even when the
                // offset stayed the same.
                if (isDragging && ((BaseRefreshView) smartRefreshLayout.refreshFooter).isSupportHorizontalDrag()) {
                    int touchX = (int) smartRefreshLayout.lastTouchX;
                    int width = smartRefreshLayout.getWidth();
                    ((BaseRefreshView) smartRefreshLayout.refreshFooter).onHorizontalDrag((smartRefreshLayout.lastTouchX * 1.0f) / ((float) (width == 0 ? 1 : width)), touchX, width);
                }
            }
        }
    }

    /**
     * Sends event code 60004 to the reward wrapper's interaction callback. The wrapper only exists
     * after onADLoad or onVideoCached saw a load callback, and while the wrapper or its
     * interaction callback is null the event is dropped.
     */
    @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
    public void onADClick() {
        AdLogger.i("adn onADClick");
        RewardAdWrapper rewardAdWrapper = ((RewardAdLoader) this.host).adWrapper;
        if (rewardAdWrapper != null && rewardAdWrapper.interactionCallback != null) {
            SparseArray sparseArray = new SparseArray();
            AdEvents.putEvent(60004, sparseArray, -99999987, -99999985, Void.class);
            rewardAdWrapper.interactionCallback.apply(sparseArray);
        }
    }

    /**
     * Modes 8 and 9 send code 60004 to the interstitial or full-screen wrapper, 15 and 16 notify
     * the feed or native mediation ad, and any other mode, 10 to 14 included, treats host as a
     * BannerAd and sends code 1009 to its mGMAd. Cases 15 and 16 still match despite sitting after
     * default, because a switch picks the label equal to the value regardless of order.
     */
    @Override
    public void onADClicked() {
        switch (this.mode) {
            case 8:
                AdLogger.i("onADClicked");
                InterstitialAdWrapper interstitialAdWrapper = ((InterstitialAdLoader) this.host).adWrapper;
                if (interstitialAdWrapper != null && interstitialAdWrapper.interactionCallback != null) {
                    SparseArray sparseArray = new SparseArray();
                    AdEvents.putEvent(60004, sparseArray, -99999987, -99999985, Void.class);
                    interstitialAdWrapper.interactionCallback.apply(sparseArray);
                    return;
                }
                return;
            case 9:
                AdLogger.i("onADClicked");
                FullScreenInterstitialWrapper fullScreenWrapper = ((FullScreenInterstitialLoader) this.host).adWrapper;
                if (fullScreenWrapper != null && fullScreenWrapper.interactionCallback != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    AdEvents.putEvent(60004, sparseArray2, -99999987, -99999985, Void.class);
                    fullScreenWrapper.interactionCallback.apply(sparseArray2);
                    return;
                }
                return;
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            default:
                // mGMAd is read through the MediationBaseAdBridge type; when it is null the banner
                // event is dropped.
                MediationBaseAdBridge bannerAd = (BannerAd) this.host;
                if (bannerAd.mGMAd != null) {
                    SparseArray<Object> sparseArray3 = new SparseArray<>();
                    AdEvents.putEvent(1009, sparseArray3, -99999987, -99999985, Void.class);
                    bannerAd.mGMAd.apply(sparseArray3);
                    return;
                }
                return;
            case 15:
                ((FeedMediationAd) this.host).notifyOnClickAd();
                return;
            case 16:
                ((NativeMediationAd) this.host).notifyOnClickAd();
                return;
        }
    }

    /**
     * Sends code 60006 to the reward wrapper's interaction callback, under the same null rules as
     * onADClick.
     */
    @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
    public void onADClose() {
        AdLogger.i("adn onADClose");
        RewardAdWrapper rewardAdWrapper = ((RewardAdLoader) this.host).adWrapper;
        if (rewardAdWrapper != null && rewardAdWrapper.interactionCallback != null) {
            SparseArray sparseArray = new SparseArray();
            AdEvents.putEvent(60006, sparseArray, -99999987, -99999985, Void.class);
            rewardAdWrapper.interactionCallback.apply(sparseArray);
        }
    }

    /**
     * Modes 8 and 9 send code 60006 to the matching interstitial wrapper; every other mode sends
     * code 1014 to the mGMAd of a BannerAd host.
     */
    @Override
    public void onADClosed() {
        switch (this.mode) {
            case 8:
                AdLogger.i("onADClose");
                InterstitialAdWrapper interstitialAdWrapper = ((InterstitialAdLoader) this.host).adWrapper;
                if (interstitialAdWrapper != null && interstitialAdWrapper.interactionCallback != null) {
                    SparseArray sparseArray = new SparseArray();
                    AdEvents.putEvent(60006, sparseArray, -99999987, -99999985, Void.class);
                    interstitialAdWrapper.interactionCallback.apply(sparseArray);
                    return;
                }
                return;
            case 9:
                AdLogger.i("onADClose");
                FullScreenInterstitialWrapper fullScreenWrapper = ((FullScreenInterstitialLoader) this.host).adWrapper;
                if (fullScreenWrapper != null && fullScreenWrapper.interactionCallback != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    AdEvents.putEvent(60006, sparseArray2, -99999987, -99999985, Void.class);
                    fullScreenWrapper.interactionCallback.apply(sparseArray2);
                    return;
                }
                return;
            default:
                MediationBaseAdBridge bannerAd = (BannerAd) this.host;
                if (bannerAd.mGMAd != null) {
                    SparseArray<Object> sparseArray3 = new SparseArray<>();
                    AdEvents.putEvent(1014, sparseArray3, -99999987, -99999985, Void.class);
                    bannerAd.mGMAd.apply(sparseArray3);
                    return;
                }
                return;
        }
    }

    /**
     * Ignored for every mode; mode 11 has its own label but does the same as default.
     */
    @Override // com.qq.e.ads.nativ.NativeADEventListener
    public void onADError(AdError adError) {
        switch (this.mode) {
            case 11:
            default:
                return;
        }
    }

    /**
     * Reward exposure is not forwarded; onADShow is the reward display event that is.
     */
    @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
    public void onADExpose() {
    }

    /**
     * Mode 15 reports display on a FeedMediationAd host; every other mode assumes a
     * NativeMediationAd host.
     */
    @Override // com.qq.e.ads.nativ.NativeADEventListener
    public void onADExposed() {
        switch (this.mode) {
            case 15:
                ((FeedMediationAd) this.host).notifyOnShowAd();
                return;
            default:
                ((NativeMediationAd) this.host).notifyOnShowAd();
                return;
        }
    }

    /**
     * Modes 8 and 9 send code 60009 to the interstitial wrappers; every other mode sends code 1008
     * to the mGMAd of a BannerAd host.
     */
    @Override // com.qq.e.ads.banner2.UnifiedBannerADListener
    public void onADExposure() {
        switch (this.mode) {
            case 8:
                AdLogger.i("onADExposure");
                InterstitialAdWrapper interstitialAdWrapper = ((InterstitialAdLoader) this.host).adWrapper;
                if (interstitialAdWrapper != null && interstitialAdWrapper.interactionCallback != null) {
                    SparseArray sparseArray = new SparseArray();
                    AdEvents.putEvent(60009, sparseArray, -99999987, -99999985, Void.class);
                    interstitialAdWrapper.interactionCallback.apply(sparseArray);
                    return;
                }
                return;
            case 9:
                AdLogger.i("onADExposure");
                FullScreenInterstitialWrapper fullScreenWrapper = ((FullScreenInterstitialLoader) this.host).adWrapper;
                if (fullScreenWrapper != null && fullScreenWrapper.interactionCallback != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    AdEvents.putEvent(60009, sparseArray2, -99999987, -99999985, Void.class);
                    fullScreenWrapper.interactionCallback.apply(sparseArray2);
                    return;
                }
                return;
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            default:
                MediationBaseAdBridge bannerAd = (BannerAd) this.host;
                if (bannerAd.mGMAd != null) {
                    SparseArray<Object> sparseArray3 = new SparseArray<>();
                    AdEvents.putEvent(1008, sparseArray3, -99999987, -99999985, Void.class);
                    bannerAd.mGMAd.apply(sparseArray3);
                    return;
                }
                return;
        }
    }

    /**
     * Mode 8 ignores the event, mode 9 sends code 60012 to the full-screen wrapper, and every
     * other mode, 15 included, sends code 1016 to a BannerAd host.
     */
    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public void onADLeftApplication() {
        switch (this.mode) {
            case 8:
                return;
            case 9:
                AdLogger.i("onADLeftApplication");
                FullScreenInterstitialWrapper fullScreenWrapper = ((FullScreenInterstitialLoader) this.host).adWrapper;
                if (fullScreenWrapper != null && fullScreenWrapper.interactionCallback != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    AdEvents.putEvent(60012, sparseArray2, -99999987, -99999985, Void.class);
                    fullScreenWrapper.interactionCallback.apply(sparseArray2);
                    return;
                }
                return;
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            default:
                MediationBaseAdBridge bannerAd = (BannerAd) this.host;
                if (bannerAd.mGMAd != null) {
                    SparseArray<Object> sparseArray3 = new SparseArray<>();
                    AdEvents.putEvent(1016, sparseArray3, -99999987, -99999985, Void.class);
                    bannerAd.mGMAd.apply(sparseArray3);
                    return;
                }
                return;
        }
    }

    /**
     * The wrapper around host's ad is created only on the first success, so a later onVideoCached
     * reuses it along with any interaction callback already set on it. The message carries code
     * 60000 and the wrapper under key 50005. Without a load callback nothing happens, not even
     * wrapper creation, so later interaction events are dropped.
     */
    @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
    public void onADLoad() {
        AdLogger.i("adn onADLoad");
        RewardAdLoader rewardAdLoader = (RewardAdLoader) this.host;
        if (rewardAdLoader.loadCallback != null) {
            if (rewardAdLoader.adWrapper == null) {
                RewardVideoAD rewardVideoAD = rewardAdLoader.ad;
                RewardAdWrapper rewardAdWrapper = new RewardAdWrapper();
                rewardAdWrapper.ad = rewardVideoAD;
                rewardAdLoader.adWrapper = rewardAdWrapper;
            }
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60000);
            sparseArray.put(-99999985, null);
            sparseArray.put(50005, rewardAdLoader.adWrapper);
            rewardAdLoader.loadCallback.apply(sparseArray);
        }
    }

    /**
     * Mode 7 wraps each ad for a NativeAdLoader host and every other mode for a FeedAdLoader host;
     * both send code 60000 with the list under key 50015. A null list or a missing load callback
     * sends nothing at all, neither success nor failure.
     */
    @Override // com.qq.e.ads.nativ.NativeADUnifiedListener
    public void onADLoaded(List list) {
        switch (this.mode) {
            case 7:
                AdLogger.i("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                NativeAdLoader nativeAdLoader = (NativeAdLoader) this.host;
                if (!(nativeAdLoader.loadCallback == null || list == null)) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60000);
                    sparseArray.put(-99999985, null);
                    ArrayList arrayList = new ArrayList(list.size());
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // Each ad gets its own unbound wrapper and an event bridge tied to that
                        // wrapper, in list order; an empty list is still sent as a success
                        // carrying an empty list.
                        NativeAdWrapper nativeAdWrapper = new NativeAdWrapper();
                        nativeAdWrapper.bound = false;
                        nativeAdWrapper.eventBridge = new NativeAdEventBridge(nativeAdWrapper);
                        nativeAdWrapper.adData = (NativeUnifiedADData) it.next();
                        arrayList.add(nativeAdWrapper);
                    }
                    sparseArray.put(50015, arrayList);
                    nativeAdLoader.loadCallback.apply(sparseArray);
                    return;
                }
                return;
            default:
                AdLogger.i("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                FeedAdLoader feedAdLoader = (FeedAdLoader) this.host;
                if (!(feedAdLoader.loadCallback == null || list == null)) {
                    SparseArray sparseArray = new SparseArray();
                    ArrayList arrayList = new ArrayList(list.size());
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        FeedAdWrapper feedAdWrapper = new FeedAdWrapper();
                        feedAdWrapper.bound = false;
                        feedAdWrapper.eventBridge = new FeedAdEventBridge(feedAdWrapper);
                        feedAdWrapper.adData = (NativeUnifiedADData) it.next();
                        arrayList.add(feedAdWrapper);
                    }
                    // The keys are set in a different order than in the native branch, which does
                    // not matter because SparseArray is keyed by integer.
                    sparseArray.put(50015, arrayList);
                    sparseArray.put(-99999987, 60000);
                    sparseArray.put(-99999985, null);
                    feedAdLoader.loadCallback.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    /**
     * Mode 8 ignores the event; every other mode treats host as a FullScreenInterstitialLoader and
     * sends code 60011.
     */
    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public void onADOpened() {
        switch (this.mode) {
            case 8:
                return;
            default:
                AdLogger.i("onADOpened");
                FullScreenInterstitialWrapper fullScreenWrapper = ((FullScreenInterstitialLoader) this.host).adWrapper;
                if (fullScreenWrapper != null && fullScreenWrapper.interactionCallback != null) {
                    SparseArray sparseArray = new SparseArray();
                    AdEvents.putEvent(60011, sparseArray, -99999987, -99999985, Void.class);
                    fullScreenWrapper.interactionCallback.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    /**
     * Modes 8 and 9 send code 60008 with a wrapper created on first use, as onADLoad does for
     * rewards; any other mode reports banner success to the custom loader.
     */
    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public void onADReceive() {
        switch (this.mode) {
            case 8:
                AdLogger.i("adn onADReceive");
                InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader) this.host;
                if (interstitialAdLoader.loadCallback != null) {
                    if (interstitialAdLoader.adWrapper == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD = interstitialAdLoader.ad;
                        InterstitialAdWrapper interstitialAdWrapper = new InterstitialAdWrapper();
                        interstitialAdWrapper.ad = unifiedInterstitialAD;
                        interstitialAdLoader.adWrapper = interstitialAdWrapper;
                    }
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60008);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, interstitialAdLoader.adWrapper);
                    interstitialAdLoader.loadCallback.apply(sparseArray);
                    return;
                }
                return;
            case 9:
                AdLogger.i("adn onADReceive");
                FullScreenInterstitialLoader fullScreenLoader = (FullScreenInterstitialLoader) this.host;
                if (fullScreenLoader.loadCallback != null) {
                    if (fullScreenLoader.adWrapper == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD = fullScreenLoader.ad;
                        FullScreenInterstitialWrapper fullScreenWrapper = new FullScreenInterstitialWrapper();
                        fullScreenWrapper.ad = unifiedInterstitialAD;
                        fullScreenLoader.adWrapper = fullScreenWrapper;
                    }
                    SparseArray sparseArray2 = new SparseArray();
                    sparseArray2.put(-99999987, 60008);
                    sparseArray2.put(-99999985, null);
                    sparseArray2.put(50005, fullScreenLoader.adWrapper);
                    fullScreenLoader.loadCallback.apply(sparseArray2);
                    return;
                }
                return;
            default:
                BannerAd bannerAd = (BannerAd) this.host;
                // callbackSent is set before notifying and is shared with onNoAD, so each BannerAd
                // reports success or failure once, whichever arrives first.
                if (!bannerAd.callbackSent) {
                    bannerAd.callbackSent = true;
                    UnifiedBannerView unifiedBannerView = bannerAd.bannerView;
                    BannerLoadContext loadContext = bannerAd.loadContext;
                    // Without a banner view the price step is skipped, but success is still
                    // reported.
                    if (unifiedBannerView != null) {
                        // Client bidding sets the eCPM as the price, with values at or below 0
                        // becoming 0, so -1 gives 0.0. Multi-bidding sets the eCPM level instead,
                        // and otherwise no price is set.
                        if (loadContext.customLoader.isClientBidding()) {
                            int eCPM = bannerAd.bannerView.getECPM();
                            if (eCPM <= 0) {
                                eCPM = 0;
                            }
                            bannerAd.setCpm((double) eCPM);
                        } else if (loadContext.customLoader.isMultiBidding()) {
                            bannerAd.setCpmLevel(bannerAd.bannerView.getECPMLevel());
                        }
                    }
                    loadContext.customLoader.notifyAdSuccess(bannerAd, bannerAd.mGMAd);
                    return;
                }
                return;
        }
    }

    /**
     * Sends code 60002 to the reward wrapper's interaction callback, under the same null rules as
     * onADClick.
     */
    @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
    public void onADShow() {
        AdLogger.i("adn onADShow");
        RewardAdWrapper rewardAdWrapper = ((RewardAdLoader) this.host).adWrapper;
        if (rewardAdWrapper != null && rewardAdWrapper.interactionCallback != null) {
            SparseArray sparseArray = new SparseArray();
            AdEvents.putEvent(60002, sparseArray, -99999987, -99999985, Void.class);
            rewardAdWrapper.interactionCallback.apply(sparseArray);
        }
    }

    /**
     * Status changes are not forwarded for any mode.
     */
    @Override // com.qq.e.ads.nativ.NativeADEventListener
    public void onADStatusChanged() {
    }

    /**
     * Passes the pressed button index under key 8095, in a message with code 8212, to the init
     * callback of an AdapterInitializer host; with no init config or no callback the click is
     * dropped.
     */
    @Override // com.qq.e.ads.dfa.GDTAppDialogClickListener
    public void onButtonClick(int button) {
        AdapterInitializer adapterInitializer = (AdapterInitializer) this.host;
        MediationInitConfig initConfig = adapterInitializer.initConfig;
        if (!(initConfig == null || initConfig.getInitCallback() == null)) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            AdEvents.putEvent(8212, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(8095, button);
            adapterInitializer.initConfig.getInitCallback().apply(sparseArray);
        }
    }

    /**
     * Reward load failure sends code 60001 with the error wrapped under key 50006; no wrapper is
     * created, so interaction events are dropped unless a success arrives later.
     */
    @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
    public void onError(AdError adError) {
        AdLogger.i("adnOnError adError = " + adError);
        RewardAdLoader rewardAdLoader = (RewardAdLoader) this.host;
        if (rewardAdLoader.loadCallback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60001);
            sparseArray.put(-99999985, null);
            sparseArray.put(50006, new AdErrorWrapper(adError));
            rewardAdLoader.loadCallback.apply(sparseArray);
        }
    }

    /**
     * Refreshes the previously selected item, then the clicked one, with the stored position
     * updated in between so the next click treats this one as old. For example, old position 2 and
     * a click on 5 refresh 2 and 5 and store 5; clicking the item already selected refreshes it
     * twice.
     */
    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ColorDialog colorDialog = (ColorDialog) this.host;
        ColorDialog.getColorAdapter(colorDialog).getItem(ColorDialog.getOldPosition(colorDialog));
        ColorDialog.getColorAdapter(colorDialog).notifyItemChanged(ColorDialog.getOldPosition(colorDialog));
        ColorDialog.setOldPosition(colorDialog, position);
        ColorDialog.getColorAdapter(colorDialog).getItem(position);
        ColorDialog.getColorAdapter(colorDialog).notifyItemChanged(position);
        // replace strips every # from the stored colour, so #FF0000 appears in the text field as
        // FF0000, while parseColor below gets the original string with its #.
        colorDialog.mDataBinding.etDialogColor.setText(ColorDialog.getColorAdapter(colorDialog).getItem(position).getColor().replace("#", ""));
        colorDialog.mDataBinding.cvDialogColor.setColor(Color.parseColor(ColorDialog.getColorAdapter(colorDialog).getItem(position).getColor()));
    }

    /**
     * host must be a CommonMoreInfoActivity; the left title button acts as the back button.
     */
    @Override
    public void onLeftClick(View view) {
        ((CommonMoreInfoActivity) this.host).onBackPressed();
    }

    /**
     * Modes 7, 8 and 9 send code 60001, with the error wrapped under key 50006, to the matching
     * loader. Mode 11 hands the error to FeedAdLoader.notifyLoadFailed, and mode 10 or any
     * unlisted mode reports banner failure. Case 11 sits after default but is still matched by its
     * value.
     */
    @Override // com.qq.e.ads.nativ.NativeADUnifiedListener
    public void onNoAD(AdError adError) {
        switch (this.mode) {
            case 7:
                AdLogger.i("onNoAD adError = " + adError);
                NativeAdLoader nativeAdLoader = (NativeAdLoader) this.host;
                if (nativeAdLoader.loadCallback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60001);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50006, new AdErrorWrapper(adError));
                    nativeAdLoader.loadCallback.apply(sparseArray);
                    return;
                }
                return;
            case 8:
                AdLogger.i("adnOnError adError = " + adError);
                InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader) this.host;
                if (interstitialAdLoader.loadCallback != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    sparseArray2.put(-99999987, 60001);
                    sparseArray2.put(-99999985, null);
                    sparseArray2.put(50006, new AdErrorWrapper(adError));
                    interstitialAdLoader.loadCallback.apply(sparseArray2);
                    return;
                }
                return;
            case 9:
                AdLogger.i("adnOnError adError = " + adError);
                FullScreenInterstitialLoader fullScreenLoader = (FullScreenInterstitialLoader) this.host;
                if (fullScreenLoader.loadCallback != null) {
                    SparseArray sparseArray3 = new SparseArray();
                    sparseArray3.put(-99999987, 60001);
                    sparseArray3.put(-99999985, null);
                    sparseArray3.put(50006, new AdErrorWrapper(adError));
                    fullScreenLoader.loadCallback.apply(sparseArray3);
                    return;
                }
                return;
            case 10:
            default:
                BannerAd bannerAd = (BannerAd) this.host;
                // Banner failure is reported at most once, sharing callbackSent with onADReceive.
                if (!bannerAd.callbackSent) {
                    bannerAd.callbackSent = true;
                    // A null error becomes code -1 with a fixed fallback message.
                    bannerAd.loadContext.customLoader.notifyAdFailed(adError != null ? adError.getErrorCode() : -1, adError != null ? adError.getErrorMsg() : "位置错误");
                    return;
                }
                return;
            case 11:
                AdLogger.i("onNoAD adError = " + adError);
                FeedAdLoader.notifyLoadFailed((FeedAdLoader) this.host, adError);
                return;
        }
    }

    /**
     * Page scrolling is not tracked; only the selected page drives the indicators.
     */
    @Override // com.youth.banner.listener.OnPageChangeListener
    public void onPageScrollStateChanged(int state) {
    }

    @Override // com.youth.banner.listener.OnPageChangeListener
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Lights exactly one of four indicators for positions 0 to 3 and dims the others; any other
     * position returns without changing them, so the previously lit indicator stays lit.
     */
    @Override // com.youth.banner.listener.OnPageChangeListener
    public void onPageSelected(int position) {
        HomeBannerHelper homeBannerHelper = (HomeBannerHelper) this.host;
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position == 3) {
                        homeBannerHelper.homeFragment.mDataBinding.indicator1.setBackgroundResource(R.drawable.shape_banner_off);
                        homeBannerHelper.homeFragment.mDataBinding.indicator2.setBackgroundResource(R.drawable.shape_banner_off);
                        homeBannerHelper.homeFragment.mDataBinding.indicator3.setBackgroundResource(R.drawable.shape_banner_off);
                        homeBannerHelper.homeFragment.mDataBinding.indicator4.setBackgroundResource(R.drawable.shape_banner_on);
                        return;
                    }
                    return;
                }
                homeBannerHelper.homeFragment.mDataBinding.indicator1.setBackgroundResource(R.drawable.shape_banner_off);
                homeBannerHelper.homeFragment.mDataBinding.indicator2.setBackgroundResource(R.drawable.shape_banner_off);
                homeBannerHelper.homeFragment.mDataBinding.indicator3.setBackgroundResource(R.drawable.shape_banner_on);
                homeBannerHelper.homeFragment.mDataBinding.indicator4.setBackgroundResource(R.drawable.shape_banner_off);
                return;
            }
            homeBannerHelper.homeFragment.mDataBinding.indicator1.setBackgroundResource(R.drawable.shape_banner_off);
            homeBannerHelper.homeFragment.mDataBinding.indicator2.setBackgroundResource(R.drawable.shape_banner_on);
            homeBannerHelper.homeFragment.mDataBinding.indicator3.setBackgroundResource(R.drawable.shape_banner_off);
            homeBannerHelper.homeFragment.mDataBinding.indicator4.setBackgroundResource(R.drawable.shape_banner_off);
            return;
        }
        homeBannerHelper.homeFragment.mDataBinding.indicator1.setBackgroundResource(R.drawable.shape_banner_on);
        homeBannerHelper.homeFragment.mDataBinding.indicator2.setBackgroundResource(R.drawable.shape_banner_off);
        homeBannerHelper.homeFragment.mDataBinding.indicator3.setBackgroundResource(R.drawable.shape_banner_off);
        homeBannerHelper.homeFragment.mDataBinding.indicator4.setBackgroundResource(R.drawable.shape_banner_off);
    }

    /**
     * Interstitial render results are not forwarded.
     */
    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public void onRenderFail() {
    }

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public void onRenderSuccess() {
    }

    /**
     * Replaces the palette list only on a successful non-empty result; a failure or a null or
     * empty list keeps the current entries. obj must be a List, or the cast throws
     * ClassCastException.
     */
    @Override // stark.common.basic.retrofit.IReqRetCallback
    public void onResult(boolean success, String str, Object obj) {
        List list = (List) obj;
        if (success && list != null && list.size() != 0) {
            PaletteFragment.getPaletteAdapter((PaletteFragment) this.host).setList(list);
        }
    }

    /**
     * Logs the map, then sends code 60007 with the SDK's map under key 50010 to the reward
     * wrapper, under the same null rules as onADClick.
     */
    @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
    public void onReward(Map map) {
        AdEvents.log("adn onReward map = ", map);
        RewardAdWrapper rewardAdWrapper = ((RewardAdLoader) this.host).adWrapper;
        if (rewardAdWrapper != null && rewardAdWrapper.interactionCallback != null) {
            SparseArray sparseArray = new SparseArray();
            AdEvents.putEvent(60007, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(50010, map);
            rewardAdWrapper.interactionCallback.apply(sparseArray);
        }
    }

    /**
     * Right and title clicks do nothing.
     */
    @Override
    public void onRightClick(View view) {
    }

    @Override
    public void onTitleClick(View view) {
    }

    /**
     * Mode 8 reports interstitial video caching with code 60003, creating the wrapper on first
     * use, and mode 9 ignores it. Every other mode does the same for a RewardAdLoader host. A
     * loader may therefore get two success messages, one on load and one on caching, both carrying
     * the same wrapper.
     */
    @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
    public void onVideoCached() {
        switch (this.mode) {
            case 8:
                AdLogger.i("adn onVideoCached");
                InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader) this.host;
                if (interstitialAdLoader.loadCallback != null) {
                    if (interstitialAdLoader.adWrapper == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD = interstitialAdLoader.ad;
                        InterstitialAdWrapper interstitialAdWrapper = new InterstitialAdWrapper();
                        interstitialAdWrapper.ad = unifiedInterstitialAD;
                        interstitialAdLoader.adWrapper = interstitialAdWrapper;
                    }
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60003);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, interstitialAdLoader.adWrapper);
                    interstitialAdLoader.loadCallback.apply(sparseArray);
                    return;
                }
                return;
            case 9:
                return;
            default:
                AdLogger.i("adn onVideoCached");
                RewardAdLoader rewardAdLoader = (RewardAdLoader) this.host;
                if (rewardAdLoader.loadCallback != null) {
                    if (rewardAdLoader.adWrapper == null) {
                        RewardVideoAD rewardVideoAD = rewardAdLoader.ad;
                        RewardAdWrapper rewardAdWrapper = new RewardAdWrapper();
                        rewardAdWrapper.ad = rewardVideoAD;
                        rewardAdLoader.adWrapper = rewardAdWrapper;
                    }
                    SparseArray sparseArray3 = new SparseArray();
                    sparseArray3.put(-99999987, 60003);
                    sparseArray3.put(-99999985, null);
                    sparseArray3.put(50005, rewardAdLoader.adWrapper);
                    rewardAdLoader.loadCallback.apply(sparseArray3);
                    return;
                }
                return;
        }
    }

    /**
     * Sends code 60005 to the reward wrapper's interaction callback, under the same null rules as
     * onADClick.
     */
    @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
    public void onVideoComplete() {
        AdLogger.i("adn onVideoComplete");
        RewardAdWrapper rewardAdWrapper = ((RewardAdLoader) this.host).adWrapper;
        if (rewardAdWrapper != null && rewardAdWrapper.interactionCallback != null) {
            SparseArray sparseArray = new SparseArray();
            AdEvents.putEvent(60005, sparseArray, -99999987, -99999985, Void.class);
            rewardAdWrapper.interactionCallback.apply(sparseArray);
        }
    }

    /**
     * Sends code 60010 to the express wrapper with the error wrapped under key 50006. Unlike the
     * completion message it puts Void.class under -99999985 directly rather than through
     * AdEvents.putEvent.
     */
    @Override // com.qq.e.ads.nativ.NativeExpressMediaListener
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        AdLogger.i("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
        ExpressAdWrapper expressAdWrapper = (ExpressAdWrapper) this.host;
        if (expressAdWrapper.interactionCallback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60010);
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(50006, new AdErrorWrapper(adError));
            expressAdWrapper.interactionCallback.apply(sparseArray);
        }
    }

    /**
     * Video init is not forwarded; of the express video events only errors and completion are.
     */
    @Override // com.qq.e.ads.nativ.NativeExpressMediaListener
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override // com.qq.e.ads.nativ.NativeExpressMediaListener
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override // com.qq.e.ads.nativ.NativeExpressMediaListener
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override // com.qq.e.ads.nativ.NativeExpressMediaListener
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override // com.qq.e.ads.nativ.NativeExpressMediaListener
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    @Override // com.qq.e.ads.nativ.NativeExpressMediaListener
    public void onVideoReady(NativeExpressADView nativeExpressADView, long videoDuration) {
    }

    @Override // com.qq.e.ads.nativ.NativeExpressMediaListener
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
    }

    /**
     * host must be an ADBaseSplashActivity; showSplash calls this on the handler it is given when
     * the splash is skipped.
     */
    public void goToMainActivity() {
        ((ADBaseSplashActivity) this.host).goToMainActivity();
    }

    /**
     * Records backgroundColor for whichever of header or footer refreshView equals, leaving the
     * other alone; a view that is neither changes no colour. The Paint is created on the first
     * non-zero colour and kept afterwards. moveSpinner only redraws for a colour when the colour
     * is non-zero and the Paint exists.
     */
    public void setLayoutFlag(BaseRefreshView refreshView, int backgroundColor) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.host;
        if (smartRefreshLayout.paint == null && backgroundColor != 0) {
            smartRefreshLayout.paint = new Paint();
        }
        if (refreshView.equals(smartRefreshLayout.refreshHeader)) {
            smartRefreshLayout.headerBackgroundColor = backgroundColor;
        } else if (refreshView.equals(smartRefreshLayout.refreshFooter)) {
            smartRefreshLayout.footerBackgroundColor = backgroundColor;
        }
    }

    /**
     * Switches on the ordinal, so each case number must match PullState's declaration order: case
     * 1 sets PullDownToRefresh, which only holds while that constant is second, and reordering
     * PullState would remap every case. Header-side requests and load-side requests follow the
     * separate rules noted below.
     */
    public void changeRefreshState(PullState state) {
        int ordinal = state.ordinal();
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.host;
        switch (ordinal) {
            case 0:
                // With the spinner away from 0 this animates back to 0 and does not notify; at 0
                // it notifies None unless the state already is None.
                if (smartRefreshLayout.state == PullState.None || smartRefreshLayout.spinner != 0) {
                    if (smartRefreshLayout.spinner != 0) {
                        animateOffset(0);
                        return;
                    }
                    return;
                }
                smartRefreshLayout.notifyStateChanged(PullState.None);
                return;
            case 1:
                // While the main state is opening, or when refresh is not enabled, only the vice state
                // changes. The same rule repeats in the other header cases below.
                if (smartRefreshLayout.state.isOpening || !smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.enableRefresh)) {
                    smartRefreshLayout.setViceState(PullState.PullDownToRefresh);
                    return;
                } else {
                    smartRefreshLayout.notifyStateChanged(PullState.PullDownToRefresh);
                    return;
                }
            case 2:
                if (smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.enableLoadMore)) {
                    // A load-side state is applied to the main state only when the main state is
                    // neither opening nor finishing, and not all no-more-data flags are set. Otherwise it
                    // goes to the vice state.
                    if (!smartRefreshLayout.state.isOpening && !smartRefreshLayout.state.isFinishing && (!smartRefreshLayout.footerNoMoreData || !smartRefreshLayout.footerNoMoreDataEffective || !smartRefreshLayout.enableFooterFollowWhenNoMoreData)) {
                        smartRefreshLayout.notifyStateChanged(PullState.PullUpToLoad);
                        return;
                    }
                }
                smartRefreshLayout.setViceState(PullState.PullUpToLoad);
                return;
            case 3:
                if (smartRefreshLayout.state.isOpening || !smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.enableRefresh)) {
                    smartRefreshLayout.setViceState(PullState.PullDownCanceled);
                    return;
                }
                // Canceled states are notified and then reset at once through the None case, which
                // may start the animation back to 0.
                smartRefreshLayout.notifyStateChanged(PullState.PullDownCanceled);
                changeRefreshState(PullState.None);
                return;
            case 4:
                if (smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.enableLoadMore)) {
                    // Unlike PullUpToLoad and ReleaseToLoad, this check does not test isFinishing.
                    if (!smartRefreshLayout.state.isOpening && (!smartRefreshLayout.footerNoMoreData || !smartRefreshLayout.footerNoMoreDataEffective || !smartRefreshLayout.enableFooterFollowWhenNoMoreData)) {
                        smartRefreshLayout.notifyStateChanged(PullState.PullUpCanceled);
                        changeRefreshState(PullState.None);
                        return;
                    }
                }
                smartRefreshLayout.setViceState(PullState.PullUpCanceled);
                return;
            case 5:
                if (smartRefreshLayout.state.isOpening || !smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.enableRefresh)) {
                    smartRefreshLayout.setViceState(PullState.ReleaseToRefresh);
                    return;
                } else {
                    smartRefreshLayout.notifyStateChanged(PullState.ReleaseToRefresh);
                    return;
                }
            case 6:
                if (smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.enableLoadMore)) {
                    if (!smartRefreshLayout.state.isOpening && !smartRefreshLayout.state.isFinishing && (!smartRefreshLayout.footerNoMoreData || !smartRefreshLayout.footerNoMoreDataEffective || !smartRefreshLayout.enableFooterFollowWhenNoMoreData)) {
                        smartRefreshLayout.notifyStateChanged(PullState.ReleaseToLoad);
                        return;
                    }
                }
                smartRefreshLayout.setViceState(PullState.ReleaseToLoad);
                return;
            case 7:
                if (smartRefreshLayout.state.isOpening || !smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.enableRefresh)) {
                    smartRefreshLayout.setViceState(PullState.ReleaseToTwoLevel);
                    return;
                } else {
                    smartRefreshLayout.notifyStateChanged(PullState.ReleaseToTwoLevel);
                    return;
                }
            case 8:
                // The two-level states in cases 8, 13 and 16 are notified without any enable or
                // opening checks.
                smartRefreshLayout.notifyStateChanged(PullState.TwoLevelReleased);
                return;
            case 9:
                if (smartRefreshLayout.state.isOpening || !smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.enableRefresh)) {
                    smartRefreshLayout.setViceState(PullState.RefreshReleased);
                    return;
                } else {
                    smartRefreshLayout.notifyStateChanged(PullState.RefreshReleased);
                    return;
                }
            case 10:
                if (smartRefreshLayout.state.isOpening || !smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.enableLoadMore)) {
                    smartRefreshLayout.setViceState(PullState.LoadReleased);
                    return;
                } else {
                    smartRefreshLayout.notifyStateChanged(PullState.LoadReleased);
                    return;
                }
            case 11:
                // Refreshing and loading go through setStateRefreshing and setStateLoading with
                // true instead of notifyStateChanged.
                smartRefreshLayout.setStateRefreshing(true);
                return;
            case 12:
                smartRefreshLayout.setStateLoading(true);
                return;
            case 13:
                smartRefreshLayout.notifyStateChanged(PullState.TwoLevel);
                return;
            case 14:
                // Finish states are only applied from the matching active state: RefreshFinish
                // only while Refreshing, and LoadFinish only while Loading; otherwise the request
                // is ignored.
                if (smartRefreshLayout.state == PullState.Refreshing) {
                    smartRefreshLayout.notifyStateChanged(PullState.RefreshFinish);
                    return;
                }
                return;
            case 15:
                if (smartRefreshLayout.state == PullState.Loading) {
                    smartRefreshLayout.notifyStateChanged(PullState.LoadFinish);
                    return;
                }
                return;
            case 16:
                smartRefreshLayout.notifyStateChanged(PullState.TwoLevelFinish);
                return;
            // Any ordinal past 16 is ignored.
            default:
                return;
        }
    }

    /**
     * With true, requests the permissions of PendingPermissionRequest.current with request code 1;
     * with false, finishes the host activity. current must be set when this runs, or reading its
     * permissions throws NullPointerException.
     */
    @Override // com.blankj.utilcode.util.PermissionUtils.OnRationaleListener.ShouldRequest
    public void again(boolean shouldRequest) {
        UtilsTransActivity utilsTransActivity = (UtilsTransActivity) this.host;
        if (shouldRequest) {
            utilsTransActivity.requestPermissions(PendingPermissionRequest.current.permissions.toArray(new String[0]), 1);
            return;
        }
        utilsTransActivity.finish();
    }

    /**
     * Pairs a host with the mode that decides how each callback casts it.
     */
    public AdCallbackHandler(Object host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    /**
     * Uses mode 0 and copies source into a fresh 9-element array. A source longer than 9 throws
     * ArrayIndexOutOfBoundsException, and a shorter one leaves the remaining entries at 0, so
     * copyValues always finds nine floats.
     */
    public AdCallbackHandler(float[] source) {
        this.mode = 0;
        float[] values = new float[9];
        this.host = values;
        int length = source.length;
        for (int index = 0; index < length; index++) {
            values[index] = source[index];
        }
    }

    /**
     * Uses mode 24 with an empty LinkedHashSet as host, the shape removeRoute expects; the set
     * keeps insertion order and ignores duplicates.
     */
    public AdCallbackHandler() {
        this.mode = 24;
        this.host = new LinkedHashSet();
    }

    /**
     * The delegate argument is not kept; only the activity becomes host, with mode 5, the shape
     * again expects.
     */
    public AdCallbackHandler(UtilsTransActivity.TransActivityDelegate caller, UtilsTransActivity utilsTransActivity) {
        this.mode = 5;
        this.host = utilsTransActivity;
    }

    /**
     * Sends code 60005, the same code reward videos use for completion, to the express wrapper's
     * interaction callback; the event is dropped when that callback is null.
     */
    @Override // com.qq.e.ads.nativ.NativeExpressMediaListener
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        AdLogger.i("onVideoComplete nativeExpressADView = " + nativeExpressADView);
        ExpressAdWrapper expressAdWrapper = (ExpressAdWrapper) this.host;
        if (expressAdWrapper.interactionCallback != null) {
            SparseArray sparseArray = new SparseArray();
            AdEvents.putEvent(60005, sparseArray, -99999987, -99999985, Void.class);
            expressAdWrapper.interactionCallback.apply(sparseArray);
        }
    }

    /**
     * Express video caching is not forwarded.
     */
    @Override // com.qq.e.ads.nativ.NativeExpressMediaListener
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    private final void ignoreStatusChange() {
    }

    private final void ignoreNativeStatusChange() {
    }

    private final void ignoreRenderFail() {
    }

    private final void ignoreExpressRenderFail() {
    }

    private final void ignoreRenderSuccess() {
    }

    private final void ignoreExpressRenderSuccess() {
    }

    private final void ignoreLeftApplication() {
    }

    private final void ignoreOpened() {
    }

    private final void ignoreVideoCached() {
    }

    private final void ignoreAdError(AdError adError) {
    }

    private final void ignoreNativeAdError(AdError adError) {
    }
}
