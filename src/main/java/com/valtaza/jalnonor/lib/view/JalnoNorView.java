/*
 * Shows a grid of colour cells that the user paints by touch, zooms with a pinch and pans with two
 * fingers, and can export as a bitmap or as a summary of the colours used. onMeasure calls
 * calPixelWidth to get the cell size from the view width. onDraw then assigns each cell's
 * rectangle once per data change, in edit or result layout, and draws the grid scaled about the
 * pinch focus and shifted by the pan offset. Single-finger edit touches are posted with a 200 ms
 * delay and all pending posts are dropped as soon as a second finger appears. Each edit pushes a
 * copied array into the undo controller, and the undo and redo callbacks swap in a copy of the
 * stored array.
 */
package com.valtaza.jalnonor.lib.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import stark.common.basic.redo.RedoUndoController;

/**
 * 像素画画板
 *
 */
@Keep
public class JalnoNorView extends View implements ScaleGestureDetector.OnScaleGestureListener, RedoUndoController.IListener<PixelCell[]> {

    // 每行默认像素数
    private static final int DEF_PIXEL_COUNT_PER_ROW = 64;

    // 像素水平个数
    private int pixelHCount = DEF_PIXEL_COUNT_PER_ROW;

    // 像素垂直个数
    private int pixelVCount = DEF_PIXEL_COUNT_PER_ROW;

    // 画布缩放比例
    public float mScale = 1.f;

    // 类似于画板中有很多格子，每个格子就是一个像素单元，里边包括当前像素单元的颜色，当前颜色编号，以及像素单元的形状区域
    private PixelCell[] pixelCells;

    // 画像素格子的画笔
    private Paint mPixelCellPaint;

    // 画网格线的画笔
    private Paint mGridLinePaint;

    // 缩放手势识别器
    private ScaleGestureDetector mScaleGestureDetector;

    // 一个像素单元的宽度（开始根据控件大小计算）
    private float mPixelWidth;

    // 第一个像素单元的x坐标
    private float firstPixelCellX = 0;

    // 第一个像素单元的y坐标（动态计算确保居中）
    private float firstPixelCellY = 0;

    // 撤销和恢复控制器
    private RedoUndoController<PixelCell[]> mRedoUndoController;

    // 是否需要重新初始化像素格子（在设置了像素格子数据时）
    private boolean needReInitPixelCellsInEditMode = true;
    /**
     * Result-mode counterpart of the flag above; setJalnoNorRetInfo sets it and
     * initPixelCellsInRetMode clears it after building the cell rectangles.
     */
    private boolean needReInitPixelCellsInRetMode = true;

    // 当前像素画模式
    JalnoNorMode jalnoNorMode = JalnoNorMode.PEN;

    /**
     * May stay null; onDoChanged checks for that before forwarding.
     */
    private OnDoChangeListener doChangeListener;  // 监听能否执行撤销和恢复的变化

    /**
     * Package-private and read by FILL mode in handleTouch; changing it does not redraw, it only
     * affects later touches.
     */
    @ColorInt
    int curCellColor;  // 当前格子颜色

    // 最后一次触摸到的像素单元
    PixelCellAndIndex mLastPixelCellAndIndex;

    /**
     * Becomes true once any event reports two or more pointers and stays true until ACTION_UP, so
     * the rest of that gesture pans instead of painting, even after one finger lifts.
     */
    private boolean isMultiTouch = false;  // 是否多指触摸

    // 画布在x方向上的偏移
    private float mCanvasDx = 0;
    // 按下时mCanvasDx的值
    private float mCanvasDownDx = 0;

    // 画布在y方向上的偏移
    private float mCanvasDy = 0;
    // 按下时mCanvasDy的值
    private float mCanvasDownDy = 0;

    /**
     * Main-looper handler for the delayed paint tasks and history posts;
     * removeCallbacksAndMessages(null) drops every pending one at once.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private boolean showGridLine = true;  // 是否显示网格线
    private boolean showColorNum = true;  // 是否显示颜色编号
    /**
     * When false, onTouchEvent returns false before the scale detector or painting sees the event.
     */
    private boolean canTouch = true;  // 是否可以在画板上进行绘制

    // 缓存最后触摸到的像素单元及其周围的像素单元列表，下次查找时只需在这些单元中查找
    private List<PixelCellAndIndex> mLastPixelCellAroundCellList = new ArrayList<>();

    // 最后一次按压在画布上水平和垂直方向上的坐标
    private float lastDownTouchInMultiX = 0.f;
    /**
     * Recorded on every first-finger ACTION_DOWN, so pan distance is measured from where the first
     * finger landed, not from when the second finger arrived.
     */
    private float lastDownTouchInMultiY = 0.f;

    // 放缩手势焦点在画布上x坐标
    private float mScaleFocusX = 0;
    // 放缩手势焦点在画布上y坐标
    private float mScaleFocusY = 0;

    // 是否在执行放缩操作
    private boolean isInScale = false;

    /**
     * EDIT or RET; this decides the measured height, which region initialiser runs in onDraw, and
     * whether touches paint.
     */
    private ViewMode mMode = ViewMode.EDIT;

    public JalnoNorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JalnoNorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The two shorter constructors delegate here, so init runs once whichever one inflation uses.
     */
    public JalnoNorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    // 初始化一些参数信息
    private void init() {
        // The default 64x64 cells get no rectangles here; these are assigned in onDraw, once
        // mPixelWidth and the view height are known.
        mGridLinePaint = createPaint();
        mGridLinePaint.setColor(Color.BLACK);
        mPixelCellPaint = createPaint();
        mScaleGestureDetector = new ScaleGestureDetector(getContext(), this);
        mRedoUndoController = new RedoUndoController<>();
        mRedoUndoController.addListener(this);
        // 默认创建64x64个空的像素单元
        pixelCells = new PixelCell[DEF_PIXEL_COUNT_PER_ROW * DEF_PIXEL_COUNT_PER_ROW];
        for (int i = 0; i < pixelCells.length; i++) {
            pixelCells[i] = new PixelCell(0, 0);
        }
    }

    // 将像素单元的副本绘制到给定画布上，不受当前缩放和偏移的影响，用于输出最终结果
    private void drawPixelCellsToRet(Canvas canvas) {
        // Works on copies so that giving them export rectangles leaves the live cells' rectangles,
        // which hit testing uses, unchanged.
        int totalPixelCount = pixelCells.length;
        PixelCell[] cells = new PixelCell[totalPixelCount];
        float cellX;
        float cellY;
        // Height of the whole grid. Example: cell width 10 and 64 rows give 640; a 700-high canvas
        // then puts the top at (700 - 640) / 2 = 30.
        float size = mPixelWidth * pixelVCount;
        float paddingL = getPaddingLeft();
        // 这里让整个单元格竖直居中展示
        float paddingT = (canvas.getHeight() - size) / 2;
        for (int i = 0; i < pixelVCount; i++) {
            for (int j = 0; j < pixelHCount; j++) {
                int index = i * pixelHCount + j;
                // 拷贝每个底层像素单元的相关信息，且不拷贝绘制的区域
                cells[index] = pixelCells[index].copyNoRegion();
                // 计算单个像素单元绘制的区域
                cellX = paddingL + j * mPixelWidth;
                cellY = paddingT + i * mPixelWidth;
                RectF rectF = new RectF();
                rectF.left = cellX;
                rectF.right = cellX + mPixelWidth;
                rectF.top = cellY;
                rectF.bottom = cellY + mPixelWidth;
                cells[index].region = rectF;
            }
        }

        // Drawing starts only after every copy has a rectangle; the number labels follow
        // showColorNum.
        for (int i = 0; i < totalPixelCount; i++) {
            cells[i].draw(canvas, showColorNum, mPixelCellPaint);
        }
    }

    // 创建一个抗锯齿的画笔
    private Paint createPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        return paint;
    }

    // 绘制所有像素单元
    private void drawPixelCells(Canvas canvas) {
        if (pixelCells == null || pixelCells.length == 0) {
            return;
        }
        for (PixelCell pixelCell : pixelCells) {
            pixelCell.draw(canvas, showColorNum, mPixelCellPaint);
        }
    }

    // 绘制网格线
    private void drawGridLine(Canvas canvas) {
        // 如果不显示网格线，直接返回
        if (!showGridLine) {
            return;
        }
        // Draws pixelVCount + 1 horizontal and pixelHCount + 1 vertical lines so that the outer
        // border is closed; 64 rows give 65 horizontal lines.
        float size = mPixelWidth * pixelVCount;  // 方格的垂直边长
        float paddingL = getPaddingLeft();
        float paddingT = (canvas.getHeight() - size) / 2;
        // Taken from the view width even when drawing into the export bitmap; that bitmap is
        // created with the same width.
        float paddingR = getWidth() - getPaddingRight();
        float paddingB = paddingT + size;
        // 水平方向上绘制网格线
        for (int i = 0; i < pixelVCount + 1; i++) {
            float y = paddingT + i * mPixelWidth;
            canvas.drawLine(paddingL, y, paddingR, y, mGridLinePaint);
        }
        // 垂直方向上绘制网格线
        for (int i = 0; i < pixelHCount + 1; i++) {
            float x = i * mPixelWidth + paddingL;
            canvas.drawLine(x, paddingT, x, paddingB, mGridLinePaint);
        }
    }

    // 初始化像素单元数组（编辑模式）
    private void initPixelCellsInEditMode() {
        // 如果不在编辑模式或者不需要重新初始化像素单元数组，直接返回
        if (mMode != ViewMode.EDIT || !needReInitPixelCellsInEditMode) {
            return;
        }
        // The flag is cleared first, so the rectangles and the history reset happen once per data
        // change, not on every frame.
        needReInitPixelCellsInEditMode = false;
        float cellX;
        float cellY;
        float size = mPixelWidth * pixelVCount;
        firstPixelCellX = getPaddingLeft();
        // 第一个像素单元的vertical offset
        firstPixelCellY = (getHeight() - size) / 2;
        for (int i = 0; i < pixelVCount; i++) {
            for (int j = 0; j < pixelHCount; j++) {
                RectF region = new RectF();
                cellX = firstPixelCellX + j * mPixelWidth;
                cellY = firstPixelCellY + i * mPixelWidth;
                region.left = cellX;
                region.right = region.left + mPixelWidth;
                region.top = cellY;
                region.bottom = region.top + mPixelWidth;
                pixelCells[i * pixelHCount + j].region = region;
            }
        }
        // Resets history and stores the loaded state as its first entry, so undoing never goes
        // back past the data that was set.
        mRedoUndoController.clear();
        mRedoUndoController.addDo(copyPixelCells());
    }

    // 初始化像素单元数组（结果模式）
    private void initPixelCellsInRetMode() {
        // Same layout as the edit version, but history is left untouched.
        if (mMode != ViewMode.RET || !needReInitPixelCellsInRetMode) {
            return;
        }
        needReInitPixelCellsInRetMode = false;
        float cellX;
        float cellY;
        float size = mPixelWidth * pixelVCount;
        firstPixelCellX = getPaddingLeft();
        firstPixelCellY = (getHeight() - size) / 2;
        for (int i = 0; i < pixelVCount; i++) {
            for (int j = 0; j < pixelHCount; j++) {
                RectF rectF = new RectF();
                cellX = firstPixelCellX + j * mPixelWidth;
                cellY = firstPixelCellY + i * mPixelWidth;
                rectF.left = cellX;
                rectF.right = rectF.left + mPixelWidth;
                rectF.top = cellY;
                rectF.bottom = rectF.top + mPixelWidth;
                pixelCells[i * pixelHCount + j].region = rectF;
            }
        }
    }

    // 根据宽度和像素个数计算每个像素单元的宽度
    private void calPixelWidth() {
        // A count of zero would divide by zero, so the cell width is then left as it was.
        if (pixelHCount > 0) {
            int w = getWidth();
            // Before layout getWidth() can be 0 while onMeasure already has a measured width.
            w = w > 0 ? w : getMeasuredWidth();  // 有时getWidth()是0
            // 为了保证画布表面有padding，故需要减去左右padding值
            int canvasWidth = w - getPaddingLeft() - getPaddingRight();
            // Example: width 1080 with 20 padding on each side gives 1040 / 64 = 16.25 per cell.
            mPixelWidth = canvasWidth * 1.f / pixelHCount;
        }
    }

    // 获取最大水平方向的在画布上的偏移量
    private float getMaxCanvasDx() {
        // 放大后超出控件宽度的部分，按焦点左侧所占比例分配
        float extra = (mScale - 1) * getWidth();
        // The offset is applied after canvas.scale, so it moves the screen by offset * mScale;
        // dividing by mScale converts screen pixels to canvas units. Example: width 1000, scale 2,
        // focus 250 gives extra 1000 and 250 / 1000 * 1000 / 2 = 125. At scale 1 the result is 0.
        return mScaleFocusX / getWidth() * extra / mScale;
    }

    // 获取最大垂直方向的在画布上的偏移量
    private float getMaxCanvasDy() {
        // Uses whichever is larger, the view height or the grid height, as the extent that can
        // overflow.
        float size = getHeight() < mPixelWidth * pixelVCount ? mPixelWidth * pixelVCount : getHeight();
        return mScaleFocusY / size * ((mScale - 1) * size) / mScale;
    }

    // 获取最小水平方向的在画布上的偏移量
    private float getMinCanvasDx() {
        float extra = (mScale - 1) * getWidth();
        // Uses the part of the width right of the focus. With the numbers above, -(750 / 1000 *
        // 1000) / 2 = -375, so the allowed range is [-375, 125], a total of extra / mScale.
        return -((getWidth() - mScaleFocusX) / getWidth() * extra) / mScale;
    }

    // 获取最小垂直方向的在画布上的偏移量
    private float getMinCanvasDy() {
        float size = getHeight() < mPixelWidth * pixelVCount ? mPixelWidth * pixelVCount : getHeight();
        return -((size - mScaleFocusY) / size * ((mScale - 1) * size)) / mScale;
    }

    // 查找当前触摸点所在的像素单元，并缓存该单元及其周围的像素单元，供下次查找使用
    final PixelCellAndIndex findTouchCellAndCal(float x, float y) {
        // An empty cache means a full scan of every cell. Later calls scan only the last hit and
        // its up to eight neighbours. If a fast move skips past them, nothing matches, the list
        // stays empty and the next call scans everything again.
        if (mLastPixelCellAroundCellList.size() == 0) {
            for (int i = 0; i < pixelCells.length; i++) {
                PixelCellAndIndex cellAndIndex = new PixelCellAndIndex();
                cellAndIndex.pixelCell = pixelCells[i];
                cellAndIndex.index = i;
                mLastPixelCellAroundCellList.add(cellAndIndex);
            }
        }

        // 计算当前触点所在的单元格
        PixelCellAndIndex touchCellAndIndex = null;  // 当前触摸点所在的单元格索引
        for (PixelCellAndIndex cellAndIndex : mLastPixelCellAroundCellList) {
            PixelCell pixelCell = cellAndIndex.pixelCell;
            // Hands each cell the same scale, focus and offsets that onDraw uses to transform the
            // canvas.
            boolean contain = pixelCell.contain(x, y, mScale, mScaleFocusX, mScaleFocusY, mCanvasDx, mCanvasDy);
            if (contain) {
                touchCellAndIndex = cellAndIndex;
                break;
            }
        }
        // Cleared before rebuilding; on a miss it stays empty, which forces the full scan next
        // time.
        mLastPixelCellAroundCellList.clear();

        if (touchCellAndIndex == null) {
            return null;
        }

        int index = touchCellAndIndex.index;

        // 行号
        int i = index / pixelHCount;
        // 列号
        int j = index % pixelHCount;

        // The hit cell goes first, so a finger that stays inside it matches on the first check
        // next time.
        mLastPixelCellAroundCellList.add(touchCellAndIndex);

        int leftWidth = j - 1;
        int rightWidth = j + 1;
        int lastLine = i - 1;
        int nextLine = i + 1;

        int resultIndex;
        // Each neighbour is guarded by row and column bounds, so edge cells add fewer: index 0
        // adds only 3, giving a cache of 4.
        if (leftWidth >= 0 && lastLine >= 0) {
            resultIndex = lastLine * pixelHCount + leftWidth;  // 根据行和列号计算像素格子在数组中的位置
            mLastPixelCellAroundCellList.add(new PixelCellAndIndex(pixelCells[resultIndex], resultIndex));
        }

        if (lastLine >= 0) {
            resultIndex = lastLine * pixelHCount + j;
            mLastPixelCellAroundCellList.add(new PixelCellAndIndex(pixelCells[resultIndex], resultIndex));
        }

        if (rightWidth < pixelHCount && lastLine >= 0) {
            resultIndex = lastLine * pixelHCount + rightWidth;
            mLastPixelCellAroundCellList.add(new PixelCellAndIndex(pixelCells[resultIndex], resultIndex));
        }

        if (leftWidth >= 0) {
            resultIndex = i * pixelHCount + leftWidth;
            mLastPixelCellAroundCellList.add(new PixelCellAndIndex(pixelCells[resultIndex], resultIndex));
        }

        if (rightWidth < pixelHCount) {
            resultIndex = i * pixelHCount + rightWidth;
            mLastPixelCellAroundCellList.add(new PixelCellAndIndex(pixelCells[resultIndex], resultIndex));
        }

        if (leftWidth >= 0 && nextLine < pixelVCount) {
            resultIndex = nextLine * pixelHCount + leftWidth;
            mLastPixelCellAroundCellList.add(new PixelCellAndIndex(pixelCells[resultIndex], resultIndex));
        }

        if (nextLine < pixelVCount) {
            resultIndex = nextLine * pixelHCount + j;
            mLastPixelCellAroundCellList.add(new PixelCellAndIndex(pixelCells[resultIndex], resultIndex));
        }

        if (rightWidth < pixelHCount && nextLine < pixelVCount) {
            resultIndex = nextLine * pixelHCount + rightWidth;
            mLastPixelCellAroundCellList.add(new PixelCellAndIndex(pixelCells[resultIndex], resultIndex));
        }

        return touchCellAndIndex;
    }

    /**
     * 画布偏移超出边界时，执行动画让画布回到边界内
     */
    final void executeCanvasTranslateAnim() {
        // x方向的最小偏移
        float leftDx = getMinCanvasDx();
        // x方向的最大偏移
        float rightDx = getMaxCanvasDx();
        // y方向的最小偏移
        float leftDy = getMinCanvasDy();
        // y方向的最大偏移
        float rightDy = getMaxCanvasDy();
        // Each axis is checked and animated on its own; the target is whichever bound was crossed.
        if (mCanvasDx < leftDx || mCanvasDx > rightDx) {
            float to = mCanvasDx > rightDx ? rightDx : leftDx;
            ValueAnimator animator = ValueAnimator.ofFloat(mCanvasDx, to);
            animator.addUpdateListener(this::updateCanvasDx);
            animator.start();
        }
        if (mCanvasDy < leftDy || mCanvasDy > rightDy) {
            float to = mCanvasDy > rightDy ? rightDy : leftDy;
            ValueAnimator animator = ValueAnimator.ofFloat(mCanvasDy, to);
            animator.addUpdateListener(this::updateCanvasDy);
            animator.start();
        }
    }

    private void updateCanvasDx(ValueAnimator animator) {
        mCanvasDx = (float) animator.getAnimatedValue();
        invalidate();
    }

    private void updateCanvasDy(ValueAnimator animator) {
        mCanvasDy = (float) animator.getAnimatedValue();
        invalidate();
    }

    /**
     * 如果放缩比例小于1，执行放缩到原始比例的动画
     */
    private void executeScale2OriAnimation() {
        // Animates from the current scale up to 1, redrawing on every frame.
        ValueAnimator animator = ValueAnimator.ofFloat(mScale, 1);
        animator.addUpdateListener(animation -> {
            mScale = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new ScaleToOriEndListener(this));
        animator.start();
    }

    // 拷贝当前的像素单元信息
    private PixelCell[] copyPixelCells() {
        // Builds a new array from each cell's copy(), so the history entry and the live array hold
        // different cell objects.
        PixelCell[] cells = new PixelCell[pixelCells.length];
        for (int i = 0; i < cells.length; i++) {
            cells[i] = pixelCells[i].copy();
        }
        return cells;
    }

    // 能否重新执行
    public boolean canRedo() {
        return mRedoUndoController.canRedo();
    }

    // 能否执行撤销
    public boolean canUndo() {
        return mRedoUndoController.canUndo();
    }

    // 清空画板
    public void clear() {
        // History and redraw happen only if at least one cell was not already cleared, so clearing
        // an empty board adds no undo step.
        if (pixelCells != null) {
            boolean hasClear = false;
            for (PixelCell pixelCell : pixelCells) {
                if (!pixelCell.isCleared()) {
                    pixelCell.clear();
                    hasClear = true;
                }
            }
            if (hasClear) {
                mRedoUndoController.addDo(copyPixelCells());
                invalidate();
            }
        }
    }

    // 获取绘制结果的Bitmap
    public Bitmap getDrawRetBitmap() {
        int width = getWidth();
        // Grid height plus 1, so that the bottom line still falls inside the bitmap. Example: 64
        // rows of 10 give a height of 641, a top offset of (641 - 640) / 2 = 0.5 and a last line
        // at y = 640.5.
        int height = (int) (pixelVCount * mPixelWidth + 1);
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        Paint paint = createPaint();
        paint.setColor(Color.WHITE);
        // White background first, then the cells, then the grid lines, so the lines sit on top.
        canvas.drawRect(0, 0, width, height, paint);
        drawPixelCellsToRet(canvas);
        drawGridLine(canvas);
        return bitmap;
    }

    public JalnoNorMode getJalnoNorMode() {
        return jalnoNorMode;
    }

    // 获取绘制结果信息
    public JalnoNorRetInfo getJalnoNorRetInfo() {
        JalnoNorRetInfo jalnoNorRetInfo = new JalnoNorRetInfo();
        jalnoNorRetInfo.pixelCountOneRow = pixelHCount;  // 一行像素个数
        jalnoNorRetInfo.pixelCells = new PixelCell[pixelCells.length];  // 像素格子数组
        HashMap<Integer, Integer> colorCountMap = new HashMap<>();  // 像素颜色和使用次数的映射
        HashMap<Integer, Integer> colorNumMap = new HashMap<>();  // 像素颜色和颜色编号的映射
        jalnoNorRetInfo.colorCountMap = colorCountMap;
        jalnoNorRetInfo.colorNumMap = colorNumMap;
        // Numbers start at 1 and follow the order in which a colour first appears in row-major
        // order. Example: colours A, B, A give A = 1 and B = 2, with counts A = 2 and B = 1.
        // Transparent cells are neither counted nor numbered.
        int csn = 1;
        for (int i = 0; i < pixelCells.length; i++) {
            PixelCell pixelCell = pixelCells[i];
            jalnoNorRetInfo.pixelCells[i] = pixelCell.copyNoRegion();  // 存储时不需要region
            PixelCell curPixelCell = jalnoNorRetInfo.pixelCells[i];
            int validColor = curPixelCell.getValidColor();
            if (validColor == Color.TRANSPARENT) {
                continue;
            }
            // 统计颜色使用次数
            if (colorCountMap.containsKey(validColor)) {
                Integer value = colorCountMap.get(validColor);
                // ++value unboxes the Integer, increments it and stores it back boxed.
                colorCountMap.put(validColor, ++value);
            } else {
                colorCountMap.put(validColor, 1);
            }
            // 颜色编号和颜色的映射
            if (colorNumMap.containsKey(validColor)) {
                Integer colorNum = colorNumMap.get(validColor);
                // Numbers are written onto the copies in the result, never onto the live cells.
                curPixelCell.setColorNum(colorNum + ""); // 设置colorNum,后续使用colorNum直接输出
            } else {
                colorNumMap.put(validColor, csn);  // 像素格子的颜色和编号的映射
                curPixelCell.setColorNum(csn + "");  // 设置当前格子的颜色编号
                csn++;  // 编号自增，作为后续绘制格子的时候打印在格子上
            }
        }
        return jalnoNorRetInfo;
    }

    public boolean isShowColorNum() {
        return showColorNum;
    }

    public boolean isShowGridLine() {
        return showGridLine;
    }

    // 撤销或者恢复的变化通知
    @Override
    public void onDoChanged() {
        if (doChangeListener != null) {
            doChangeListener.onDoChanged();
        }
    }

    // 执行恢复
    @Override
    public void onRedo(PixelCell[] pixelCells) {
        // The live array is a copy of the history's entry, so later edits leave that entry as it
        // was; every push stores a fresh copy too.
        this.pixelCells = pixelCells;
        this.pixelCells = copyPixelCells();
        invalidate();
    }

    // 执行撤销
    @Override
    public void onUndo(PixelCell[] pixelCells) {
        // Handled the same way as onRedo, with the stored entry copied before it becomes live.
        this.pixelCells = pixelCells;
        this.pixelCells = copyPixelCells();
        invalidate();
    }

    // 绘制像素格子信息
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each initialiser returns early unless its mode matches and its flag is set, so at most
        // one does work, once per data change. They run here because they need getHeight().
        initPixelCellsInEditMode();  // 初始化编辑模式下的像素格子
        initPixelCellsInRetMode();   // 初始化结果模式下的像素格子
        canvas.save();
        // The focus is 0 until a pinch begins, and no scaling is applied before that.
        if (mScaleFocusX != 0) {
            canvas.scale(mScale, mScale, mScaleFocusX, mScaleFocusY);
        }
        // The translation comes after the scale, so the offsets are in canvas units; this is why
        // the pan limits divide by mScale.
        canvas.translate(mCanvasDx, mCanvasDy);

        drawPixelCells(canvas);  // 在画布上绘制像素格子
        drawGridLine(canvas);    // 在画布上绘制网格线

        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMode == ViewMode.EDIT) {  // 编辑模式下，宽度和高度默认的测量尺寸
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {  // 结果模式下，宽和高相同
            // In result mode the width spec is passed as the height spec too, so the view measures
            // square.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
        // The cell width is recomputed on every measure pass, including the one that requestLayout
        // triggers in setJalnoNorRetInfo.
        calPixelWidth();
    }

    // 多指缩放时回调
    @Override
    public boolean onScale(@NonNull ScaleGestureDetector detector) {
        isInScale = true;
        float scaleFactor = detector.getScaleFactor();
        // A factor near zero is ignored; returning false makes the detector keep accumulating
        // movement until an event is handled.
        if (scaleFactor <= 0.01f) {
            return false;
        }
        // Multiplies the total zoom. Example: 1.5 with a factor of 1.2 gives 1.8.
        mScale *= detector.getScaleFactor();  // 缩放双指移动的距离所对应的系数
        invalidate();
        return true;
    }

    // 记录缩放开始时的焦点，绘制时以该焦点为中心进行缩放
    // 返回bool表示是否要处理本次缩放
    @Override
    public boolean onScaleBegin(@NonNull ScaleGestureDetector detector) {
        isInScale = true;
        // 双指滑动的中心点
        mScaleFocusX = detector.getFocusX();
        mScaleFocusY = detector.getFocusY();
        return true;
    }

    @Override
    public void onScaleEnd(@NonNull ScaleGestureDetector detector) {

    }

    // 思路就是在单指/多指触摸时，计算出触摸点在缩放放大后的画布中的位置，然后根据位置，在画布相应的位置绘制
    // 处理屏幕触点事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 不可点击，直接返回false
        if (!canTouch) {
            return false;
        }
        // The detector sees each event before handleTouch, so isInScale is already set when
        // handleMultiFingerTouch checks it.
        mScaleGestureDetector.onTouchEvent(event);
        handleTouch(event);
        // getAction() equals ACTION_UP only when the last finger lifts; a pinch that left the
        // scale below 1 then springs back to 1.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isInScale) {
                isInScale = false;
                if (mScale < 1.0f) {  // 如果小于1
                    executeScale2OriAnimation();
                }
            }
            isMultiTouch = false;
        }
        return true;
    }

    private void handleTouch(MotionEvent event) {
        int action = event.getAction();
        // Recorded only on the first finger down; this is the origin for panning.
        if (action == MotionEvent.ACTION_DOWN) {
            // 记录按下时候的x方向的坐标
            lastDownTouchInMultiX = event.getX();
            // 记录按下时候的y方向的坐标
            lastDownTouchInMultiY = event.getY();
            mCanvasDownDx = mCanvasDx;
            mCanvasDownDy = mCanvasDy;
        }

        // Dropping every pending post means early paint events from the first finger, still inside
        // their 200 ms wait, never paint when a pinch follows.
        if (event.getPointerCount() >= 2) {
            isMultiTouch = true;
            mHandler.removeCallbacksAndMessages(null);  // 多指移动，此时应该让DelayedTouchTask无效
        }

        if (isMultiTouch) {
            handleMultiFingerTouch(event);
            return;
        }

        // 填充模式：将整个画板填充为当前颜色
        if (jalnoNorMode == JalnoNorMode.FILL && mMode == ViewMode.EDIT) {
            // FILL acts on the press only and sets every cell's fillColorValue; a snapshot and
            // redraw follow only if some cell changed.
            if (action == MotionEvent.ACTION_DOWN) {
                boolean edit = false;  // 是否进行过修改操作
                for (PixelCell pixelCell : pixelCells) {
                    int fillColorValue = pixelCell.fillColorValue;
                    if (fillColorValue != curCellColor) {
                        pixelCell.fillColorValue = curCellColor;
                        edit = true;
                    }
                }
                if (edit) {
                    pushHistorySnapshot();
                    invalidate();
                }
            }
            return;
        }

        // 结果模式，不支持下列操作
        if (mMode == ViewMode.RET) {
            return;
        }

        if (action == MotionEvent.ACTION_DOWN) {
            // A new stroke resets the cached hit and neighbour list, so the first lookup scans all
            // cells.
            mLastPixelCellAndIndex = null;
            mLastPixelCellAroundCellList.clear();
            // 延迟任务
            mHandler.postDelayed(new DelayedTouchTask(this, event.getX(), event.getY()), 200);
        } else if (action == MotionEvent.ACTION_UP) {
            // Posted after the stroke's paint tasks with the same delay, so on this handler it
            // runs after them and captures the finished stroke.
            mHandler.postDelayed(this::pushHistorySnapshot, 200);
        } else if (action == MotionEvent.ACTION_MOVE) {
            mHandler.postDelayed(new DelayedTouchTask(this, event.getX(), event.getY()), 200);
        }
    }

    // 多指触碰操作
    private void handleMultiFingerTouch(MotionEvent event) {
        // 缩放中或者比例小于1时不移动画布
        if (isInScale || mScale < 1) {
            return;
        }

        int action = event.getAction();
        if (action == MotionEvent.ACTION_MOVE) {
            // 手指滑动的距离，画布跟着偏移
            float xDis = event.getX() - lastDownTouchInMultiX;
            float yDis = event.getY() - lastDownTouchInMultiY;

            mCanvasDx = mCanvasDownDx + xDis;
            mCanvasDy = mCanvasDownDy + yDis;

            invalidate();
        } else if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_CANCEL) {
            // When the fingers lift, an offset outside the allowed range is animated back into it.
            isMultiTouch = false;
            // 在画布上下移动超出边界的时候，做边界调整
            executeCanvasTranslateAnim();
        }
    }

    /**
     * The view registered itself as the controller's listener in init; onRedo and onUndo are where
     * a stored state is applied.
     */
    public void redo() {
        mRedoUndoController.redo();
    }

    // 设置是否能在画板上点击绘制
    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    // 编辑模式下设置当前色块颜色
    public void setCurCellColor(@ColorInt int color) {
        this.curCellColor = color;
    }

    public void setDoChangeListener(OnDoChangeListener doChangeListener) {
        this.doChangeListener = doChangeListener;
    }

    // 设置像素格子数据
    public void setPixelDatas(PixelCell[] pixelCells, int pixelHCount) {
        if (pixelCells == null || pixelCells.length == 0) {
            return;
        }
        // Marks the rectangles and history for a rebuild on the next draw. The caller's array
        // becomes the live array. Example: 1024 cells at 32 per row give 32 rows.
        needReInitPixelCellsInEditMode = true;
        this.pixelCells = pixelCells;
        this.pixelHCount = pixelHCount;
        this.pixelVCount = pixelCells.length / pixelHCount;
        calPixelWidth();
        invalidate();
    }

    // 设置像素图绘制模式
    public void setJalnoNorMode(JalnoNorMode jalnoNorMode) {
        // 如果要设置的绘制模式为空，那么修改为默认的笔绘制模式
        this.jalnoNorMode = jalnoNorMode == null ? JalnoNorMode.PEN : jalnoNorMode;
    }

    // 设置像素绘制结果信息
    public void setJalnoNorRetInfo(JalnoNorRetInfo jalnoNorRetInfo) {
        // Switches to result mode. requestLayout remeasures square and recomputes the cell width
        // before onDraw builds the rectangles. History is not touched.
        mMode = ViewMode.RET;
        pixelHCount = jalnoNorRetInfo.pixelCountOneRow;
        pixelVCount = jalnoNorRetInfo.pixelCells.length / pixelHCount;
        pixelCells = jalnoNorRetInfo.pixelCells;
        needReInitPixelCellsInRetMode = true;
        requestLayout();
    }

    public void setShowColorNum(boolean show) {
        showColorNum = show;
        invalidate();
    }

    public void setShowGridLine(boolean show) {
        showGridLine = show;
        invalidate();
    }

    public void undo() {
        mRedoUndoController.undo();
    }

    // 推送一个新的快照，用于撤销和恢复
    private void pushHistorySnapshot() {
        // Stores a copy, so later edits to the live cells leave this entry as it is.
        mRedoUndoController.addDo(copyPixelCells());
    }
}
