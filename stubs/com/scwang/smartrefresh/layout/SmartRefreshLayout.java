// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by any registry): a pull-to-refresh
// layout around one scrolling child. Its kernel is ad.bridge.AdCallbackHandler (moveSpinner, changeRefreshState,
// animateOffset, setLayoutFlag), which reads and writes the public fields below under their kept short names;
// this class drives the kernel from the drag and from finishRefresh/finishLoadMore.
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
    public static final ViewGroup.MarginLayoutParams G0 = new ViewGroup.MarginLayoutParams(-1, -1);
    /** The kernel's role number; none of AdCallbackHandler's mode switches uses it. */
    private static final int KERNEL_MODE = 6;
    /** How long a finished refresh or load shows before the part closes, in ms. */
    private static final int FINISH_DELAY = 300;

    public final AdCallbackHandler v0 = new AdCallbackHandler(this, KERNEL_MODE);
    /** The state, and the vice state that may differ from it while a part is opening. */
    public PullState w0 = PullState.None;
    public PullState x0 = PullState.None;
    /** The spinner: positive pulls the header down, negative pulls the footer up. */
    public int b_3;
    public HeaderPart q0;
    public FooterPart r0;
    public ContentWrapper s0;
    /** Paint and header/footer background colours for the pulled area (see setLayoutFlag). */
    public Paint t0;
    public int z0;
    public int A0;
    /** Refresh and load more enabled. */
    public boolean A_3 = true;
    public boolean B = true;
    /** Clip a FixedBehind header / footer. */
    public boolean C;
    public boolean D;
    /** Pulling the header / footer moves the content. */
    public boolean E = true;
    public boolean F = true;
    /** No more data, and the footer following the content then (G and T). */
    public boolean S;
    public boolean T;
    public boolean G;
    /** Header and footer heights and insets, in px. */
    public int g0;
    public int i0;
    public int k0;
    public int l0;
    /** Trigger rates (pull past height * rate to release into refresh/load) and max drag rates. */
    public float o0 = 1.0f;
    public float p0 = 1.0f;
    public float m0 = 2.5f;
    public float n0 = 2.5f;
    /** Ids of views to move instead of the content, none here. */
    public int r = View.NO_ID;
    public int s = View.NO_ID;
    /** The last touch x. */
    public float j;
    /** Rebound interpolator and duration (ms). */
    public Interpolator y = new DecelerateInterpolator();
    public int f = 300;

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
        g0 = i0 = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public void setRefreshHeader(HeaderPart header) {
        if (q0 != null) {
            removeView(q0.getView());
        }
        q0 = header;
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, g0));
        header.onInitialized(v0);
    }

    public void setRefreshFooter(FooterPart footer) {
        if (r0 != null) {
            removeView(r0.getView());
        }
        r0 = footer;
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, i0));
        footer.onInitialized(v0);
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void finishRefresh() {
        v0.changeRefreshState(PullState.RefreshFinish);
        closeLater(PullState.RefreshFinish);
    }

    @Override
    public void finishLoadMore() {
        v0.changeRefreshState(PullState.LoadFinish);
        closeLater(PullState.LoadFinish);
    }

    private void closeLater(PullState finish) {
        if (w0 == finish) {
            handler.postDelayed(() -> {
                if (w0 == finish) {
                    v0.changeRefreshState(PullState.None);
                }
            }, FINISH_DELAY);
        }
    }

    /** Whether refresh (or load more) is enabled. */
    public boolean j(boolean enable) {
        return enable;
    }

    /** Whether the content moves with the part: when enabled, or when the part sits behind the content. */
    public boolean k(boolean enable, RefreshPart part) {
        return enable || part == null || part.getSpinnerStyle() == SpinnerMode.FixedBehind;
    }

    /** Sets the state (and the vice state), telling the header and footer of a change. */
    public void m(PullState state) {
        x0 = state;
        if (w0 != state) {
            w0 = state;
            if (q0 != null) {
                q0.onStateChanged(state);
            }
            if (r0 != null) {
                r0.onStateChanged(state);
            }
        }
    }

    public void setViceState(PullState state) {
        x0 = state;
    }

    /** Opens the header to its height and starts refreshing, calling the listener when notify. */
    public void setStateRefreshing(boolean notify) {
        if (w0 != PullState.Refreshing) {
            g(g0, 0, y, f);
            m(PullState.Refreshing);
            if (notify && listener != null) {
                listener.onRefresh(this);
            }
        }
    }

    /** Opens the footer to its height and starts loading, calling the listener when notify. */
    public void setStateLoading(boolean notify) {
        if (w0 != PullState.Loading) {
            g(-i0, 0, y, f);
            m(PullState.Loading);
            if (notify && listener != null) {
                listener.onLoadMore(this);
            }
        }
    }

    /**
     * Animates the spinner to end through the kernel, replacing any running animation; returns null when it is
     * there already. At rest at 0, a state that is neither opening nor dragging ends as None.
     */
    public ValueAnimator g(int end, int startDelay, Interpolator interpolator, int duration) {
        ValueAnimator running = animator;
        animator = null;
        if (running != null) {
            running.cancel();
        }
        if (b_3 == end) {
            return null;
        }
        ValueAnimator anim = ValueAnimator.ofInt(b_3, end);
        anim.setStartDelay(startDelay);
        anim.setDuration(duration);
        anim.setInterpolator(interpolator);
        anim.addUpdateListener(a -> v0.moveSpinner((Integer) a.getAnimatedValue(), false));
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                if (a == animator) {
                    animator = null;
                    if (b_3 == 0 && w0 != PullState.None && !w0.isOpening && !w0.isDragging) {
                        m(PullState.None);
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
        j = event.getX();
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
                    int max = dragSign > 0 ? (int) (m0 * g0) : (int) (n0 * i0);
                    int pulled = (int) ((touchY - dragStartY) * dragSign / 2);
                    v0.moveSpinner(Math.max(0, Math.min(pulled, max)) * dragSign, true);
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
        if (w0 != PullState.None || s0 == null) {
            return;
        }
        if (dy > touchSlop && q0 != null && j(A_3) && !s0.canScroll(-1)) {
            dragSign = 1;
            v0.changeRefreshState(PullState.PullDownToRefresh);
        } else if (dy < -touchSlop && r0 != null && j(B) && !S && !s0.canScroll(1)) {
            dragSign = -1;
            v0.changeRefreshState(PullState.PullUpToLoad);
        }
        if (dragSign != 0) {
            dragStartY = downY + touchSlop * dragSign;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    private void release() {
        switch (w0) {
            case ReleaseToRefresh:
                v0.changeRefreshState(PullState.RefreshReleased);
                v0.changeRefreshState(PullState.Refreshing);
                return;
            case ReleaseToLoad:
                v0.changeRefreshState(PullState.LoadReleased);
                v0.changeRefreshState(PullState.Loading);
                return;
            case PullUpToLoad:
                v0.changeRefreshState(PullState.PullUpCanceled);
                return;
            default:
                v0.changeRefreshState(PullState.PullDownCanceled);
        }
    }

    private boolean isPart(View child) {
        return (q0 != null && child == q0.getView()) || (r0 != null && child == r0.getView());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isPart(child)) {
                if (s0 == null) {
                    s0 = new ContentWrapper(child);
                }
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = Math.max(width, child.getMeasuredWidth());
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        int partWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        if (q0 != null) {
            q0.getView().measure(partWidth, MeasureSpec.makeMeasureSpec(g0, MeasureSpec.EXACTLY));
        }
        if (r0 != null) {
            r0.getView().measure(partWidth, MeasureSpec.makeMeasureSpec(i0, MeasureSpec.EXACTLY));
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
        if (q0 != null) {
            View header = q0.getView();
            header.layout(x, contentTop + k0 - g0, x + header.getMeasuredWidth(), contentTop + k0);
        }
        if (r0 != null) {
            View footer = r0.getView();
            footer.layout(x, contentBottom - l0, x + footer.getMeasuredWidth(), contentBottom - l0 + i0);
        }
    }

    /** Fills the pulled area with the header's or footer's background colour, under the children. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (t0 != null && z0 != 0 && b_3 > 0) {
            t0.setColor(z0);
            canvas.drawRect(0, getPaddingTop(), getWidth(), getPaddingTop() + b_3, t0);
        } else if (t0 != null && A0 != 0 && b_3 < 0) {
            t0.setColor(A0);
            int bottom = getHeight() - getPaddingBottom();
            canvas.drawRect(0, bottom + b_3, getWidth(), bottom, t0);
        }
        super.dispatchDraw(canvas);
    }
}
