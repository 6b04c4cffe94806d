// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by any registry): a pull-to-refresh
// layout around one scrolling child. Its kernel is ad.bridge.AdCallbackHandler (moveSpinner, changeRefreshState,
// animateOffset, setLayoutFlag), which reads and writes the public fields below; this class drives the kernel
// from the drag and from finishRefresh/finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import ad.bridge.AdCallbackHandler;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import refreshapi.FooterPart;
import refreshapi.HeaderPart;
import refreshapi.RefreshPart;
import refreshconst.PullState;
import refreshconst.SpinnerMode;
import refreshcontent.ContentWrapper;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    /** Margins for a header or footer whose layout params carry none. */
    public static final ViewGroup.MarginLayoutParams DEFAULT_MARGINS = new ViewGroup.MarginLayoutParams(-1, -1);
    /** The kernel's role number; none of AdCallbackHandler's mode switches uses it. */
    private static final int KERNEL_MODE = 6;
    /** How long a finished refresh or load shows before the part closes, in ms. */
    private static final int FINISH_DELAY = 300;

    public final AdCallbackHandler kernel = new AdCallbackHandler(this, KERNEL_MODE);
    /** The state, and the vice state that may differ from it while a part is opening. */
    public PullState state = PullState.None;
    public PullState viceState = PullState.None;
    /** The spinner: positive pulls the header down, negative pulls the footer up. */
    public int spinner;
    public HeaderPart refreshHeader;
    public FooterPart refreshFooter;
    public ContentWrapper refreshContent;
    /** Paint and header/footer background colours for the pulled area (see setLayoutFlag). */
    public Paint paint;
    public int headerBackgroundColor;
    public int footerBackgroundColor;
    /** Refresh and load more enabled. */
    public boolean enableRefresh = true;
    public boolean enableLoadMore = true;
    /** Clip a FixedBehind header / footer. */
    public boolean enableClipHeaderWhenFixedBehind;
    public boolean enableClipFooterWhenFixedBehind;
    /** Pulling the header / footer moves the content. */
    public boolean enableHeaderTranslationContent = true;
    public boolean enableFooterTranslationContent = true;
    /** No more data, and the footer following the content then (the two flags below). */
    public boolean footerNoMoreData;
    public boolean enableFooterFollowWhenNoMoreData;
    public boolean footerNoMoreDataEffective;
    /** Header and footer heights and insets, in px. */
    public int headerHeight;
    public int footerHeight;
    public int headerInsetStart;
    public int footerInsetStart;
    /** Trigger rates (pull past height * rate to release into refresh/load) and max drag rates. */
    public float headerTriggerRate = 1.0f;
    public float footerTriggerRate = 1.0f;
    public float headerMaxDragRate = 2.5f;
    public float footerMaxDragRate = 2.5f;
    /** Ids of views to move instead of the content, none here. */
    public int headerTranslationViewId = View.NO_ID;
    public int footerTranslationViewId = View.NO_ID;
    /** The last touch x. */
    public float lastTouchX;
    /** Rebound interpolator and duration (ms). */
    public Interpolator reboundInterpolator = new DecelerateInterpolator();
    public int reboundDuration = 300;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private OnRefreshLoadMoreListener listener;
    private ValueAnimator animator;
    private float downY;
    private float dragStartY;
    /** 1 while pulling the header, -1 while pulling the footer, 0 otherwise. */
    private int dragSign;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = footerHeight = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public void setRefreshHeader(HeaderPart header) {
        if (refreshHeader != null) {
            removeView(refreshHeader.getView());
        }
        refreshHeader = header;
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight));
        header.onInitialized(kernel);
    }

    public void setRefreshFooter(FooterPart footer) {
        if (refreshFooter != null) {
            removeView(refreshFooter.getView());
        }
        refreshFooter = footer;
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, footerHeight));
        footer.onInitialized(kernel);
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void finishRefresh() {
        kernel.changeRefreshState(PullState.RefreshFinish);
        closeLater(PullState.RefreshFinish);
    }

    @Override
    public void finishLoadMore() {
        kernel.changeRefreshState(PullState.LoadFinish);
        closeLater(PullState.LoadFinish);
    }

    private void closeLater(PullState finish) {
        if (state == finish) {
            handler.postDelayed(() -> {
                if (state == finish) {
                    kernel.changeRefreshState(PullState.None);
                }
            }, FINISH_DELAY);
        }
    }

    /** Whether refresh (or load more) is enabled. */
    public boolean isEnableRefreshOrLoadMore(boolean enable) {
        return enable;
    }

    /** Whether the content moves with the part: when enabled, or when the part sits behind the content. */
    public boolean isEnableTranslationContent(boolean enable, RefreshPart part) {
        return enable || part == null || part.getSpinnerStyle() == SpinnerMode.FixedBehind;
    }

    /** Sets the state (and the vice state), telling the header and footer of a change. */
    public void notifyStateChanged(PullState state) {
        viceState = state;
        if (this.state != state) {
            this.state = state;
            if (refreshHeader != null) {
                refreshHeader.onStateChanged(state);
            }
            if (refreshFooter != null) {
                refreshFooter.onStateChanged(state);
            }
        }
    }

    public void setViceState(PullState state) {
        viceState = state;
    }

    /** Opens the header to its height and starts refreshing, calling the listener when notify. */
    public void setStateRefreshing(boolean notify) {
        if (state != PullState.Refreshing) {
            animSpinner(headerHeight, 0, reboundInterpolator, reboundDuration);
            notifyStateChanged(PullState.Refreshing);
            if (notify && listener != null) {
                listener.onRefresh(this);
            }
        }
    }

    /** Opens the footer to its height and starts loading, calling the listener when notify. */
    public void setStateLoading(boolean notify) {
        if (state != PullState.Loading) {
            animSpinner(-footerHeight, 0, reboundInterpolator, reboundDuration);
            notifyStateChanged(PullState.Loading);
            if (notify && listener != null) {
                listener.onLoadMore(this);
            }
        }
    }

    /**
     * Animates the spinner to end through the kernel, replacing any running animation; returns null when it is
     * there already. At rest at 0, a state that is neither opening nor dragging ends as None.
     */
    public ValueAnimator animSpinner(int end, int startDelay, Interpolator interpolator, int duration) {
        ValueAnimator running = animator;
        animator = null;
        if (running != null) {
            running.cancel();
        }
        if (spinner == end) {
            return null;
        }
        ValueAnimator anim = ValueAnimator.ofInt(spinner, end);
        anim.setStartDelay(startDelay);
        anim.setDuration(duration);
        anim.setInterpolator(interpolator);
        anim.addUpdateListener(a -> kernel.moveSpinner((Integer) a.getAnimatedValue(), false));
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                if (a == animator) {
                    animator = null;
                    if (spinner == 0 && state != PullState.None && !state.isOpening && !state.isDragging) {
                        notifyStateChanged(PullState.None);
                    }
                }
            }
        });
        animator = anim;
        anim.start();
        return anim;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return drag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        drag(event);
        return true;
    }

    /** Follows a pull: down at the top of the content opens the header, up at its bottom the footer. */
    private boolean drag(MotionEvent event) {
        lastTouchX = event.getX();
        float touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = touchY;
                dragSign = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (dragSign == 0) {
                    startDrag(touchY - downY);
                }
                if (dragSign != 0) {
                    // The spinner follows half the finger's travel, up to the part's max drag.
                    int max = dragSign > 0 ? (int) (headerMaxDragRate * headerHeight) : (int) (footerMaxDragRate * footerHeight);
                    int pulled = (int) ((touchY - dragStartY) * dragSign / 2);
                    kernel.moveSpinner(Math.max(0, Math.min(pulled, max)) * dragSign, true);
                }
                return dragSign != 0;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragSign == 0) {
                    return false;
                }
                dragSign = 0;
                release();
                return true;
            default:
                return dragSign != 0;
        }
    }

    private void startDrag(float dy) {
        if (state != PullState.None || refreshContent == null) {
            return;
        }
        if (dy > touchSlop && refreshHeader != null && isEnableRefreshOrLoadMore(enableRefresh) && !refreshContent.canScroll(-1)) {
            dragSign = 1;
            kernel.changeRefreshState(PullState.PullDownToRefresh);
        } else if (dy < -touchSlop && refreshFooter != null && isEnableRefreshOrLoadMore(enableLoadMore) && !footerNoMoreData && !refreshContent.canScroll(1)) {
            dragSign = -1;
            kernel.changeRefreshState(PullState.PullUpToLoad);
        }
        if (dragSign != 0) {
            dragStartY = downY + touchSlop * dragSign;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    private void release() {
        switch (state) {
            case ReleaseToRefresh:
                kernel.changeRefreshState(PullState.RefreshReleased);
                kernel.changeRefreshState(PullState.Refreshing);
                return;
            case ReleaseToLoad:
                kernel.changeRefreshState(PullState.LoadReleased);
                kernel.changeRefreshState(PullState.Loading);
                return;
            case PullUpToLoad:
                kernel.changeRefreshState(PullState.PullUpCanceled);
                return;
            default:
                kernel.changeRefreshState(PullState.PullDownCanceled);
        }
    }

    private boolean isPart(View child) {
        return (refreshHeader != null && child == refreshHeader.getView()) || (refreshFooter != null && child == refreshFooter.getView());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isPart(child)) {
                if (refreshContent == null) {
                    refreshContent = new ContentWrapper(child);
                }
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = Math.max(width, child.getMeasuredWidth());
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        int partWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        if (refreshHeader != null) {
            refreshHeader.getView().measure(partWidth, MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        }
        if (refreshFooter != null) {
            refreshFooter.getView().measure(partWidth, MeasureSpec.makeMeasureSpec(footerHeight, MeasureSpec.EXACTLY));
        }
    }

    /** The content fills the layout; the header waits above its top and the footer below its bottom. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int x = getPaddingLeft();
        int contentTop = getPaddingTop();
        int contentBottom = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isPart(child)) {
                child.layout(x, contentTop, x + child.getMeasuredWidth(), contentTop + child.getMeasuredHeight());
            }
        }
        if (refreshHeader != null) {
            View header = refreshHeader.getView();
            header.layout(x, contentTop + headerInsetStart - headerHeight, x + header.getMeasuredWidth(), contentTop + headerInsetStart);
        }
        if (refreshFooter != null) {
            View footer = refreshFooter.getView();
            footer.layout(x, contentBottom - footerInsetStart, x + footer.getMeasuredWidth(), contentBottom - footerInsetStart + footerHeight);
        }
    }

    /** Fills the pulled area with the header's or footer's background colour, under the children. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (paint != null && headerBackgroundColor != 0 && spinner > 0) {
            paint.setColor(headerBackgroundColor);
            canvas.drawRect(0, getPaddingTop(), getWidth(), getPaddingTop() + spinner, paint);
        } else if (paint != null && footerBackgroundColor != 0 && spinner < 0) {
            paint.setColor(footerBackgroundColor);
            int bottom = getHeight() - getPaddingBottom();
            canvas.drawRect(0, bottom + spinner, getWidth(), bottom, paint);
        }
        super.dispatchDraw(canvas);
    }
}
