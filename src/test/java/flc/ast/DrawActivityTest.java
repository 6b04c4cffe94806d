/*
 * Drives the drawing screen on a fixed 360×640 dp xhdpi screen with native graphics, and checks
 * each result by rendering views to bitmaps and reading pixels. open() launches a fresh activity
 * for each test. The tests then send clicks and synthetic swipes to the save area. Every helper
 * runs the main looper afterwards, so posted work finishes before any pixel is read. Width checks
 * read the shared pen brush directly, and list rows are clicked through their view holders.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vilyever.drawingview.DrawingView;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import dunwei.bei.chuanshu.R;

import flc.ast.activity.DrawActivity;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The drawing screen: pen, eraser, widths, colour, history, tools, shape stickers, backgrounds and saving. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DrawActivityTest {
    /**
     * Top-left pixel colour of the selected tool icon; OFF is the colour expected on every other
     * tool icon.
     */
    private static final int ON = 0xFFFF9800;
    private static final int OFF = 0xFFC5C5C5;
    private DrawActivity a;
    private View box;
    private DrawingView canvas;
    /**
     * Row used by every stroke, a quarter of the way down the save area, so strokes stay away from
     * the centre where shape stickers are placed.
     */
    private int y;

    @Before
    public void open() {
        // A static field keeps its value between tests in the same JVM, so it is reset before each
        // launch.
        DrawActivity.resImg = 0;
        a = Robolectric.buildActivity(DrawActivity.class).setup().visible().get();
        box = a.findViewById(R.id.rlDrawSaveView);
        canvas = a.findViewById(R.id.myDrawingView);
        // Read after setup().visible(), once layout has given the save area its height.
        y = box.getHeight() / 4;
    }

    @Test
    public void penDrawsEraserErasesWithUndoRedoAndClear() {
        // A stroke through x 150 leaves opaque black there. Undo turns that pixel transparent (0),
        // and redo brings it back with nothing left to redo.
        swipe(20, y, 300, y);
        assertEquals(0xFF000000, shot(canvas).getPixel(150, y));
        click(R.id.ivDrawLast);
        assertEquals(0, shot(canvas).getPixel(150, y));
        click(R.id.ivDrawNext);
        assertEquals(0xFF000000, shot(canvas).getPixel(150, y));
        assertFalse(canvas.canRedo());
        // The eraser stroke and the clear each count as one history step, because undoing either
        // one brings the black line back.
        click(R.id.ivDrawEraser);
        swipe(20, y, 300, y);
        assertEquals(0, shot(canvas).getPixel(150, y));
        click(R.id.ivDrawLast);
        assertEquals(0xFF000000, shot(canvas).getPixel(150, y));
        click(R.id.ivDrawClear);
        assertEquals(0, shot(canvas).getPixel(150, y));
        click(R.id.ivDrawLast);
        assertEquals(0xFF000000, shot(canvas).getPixel(150, y));
    }

    @Test
    public void penAndEraserKeepTheirOwnWidthsAndStepWithinTheBar() {
        // Both bars drive this one brush, so its size follows whichever mode is active. The
        // asserted sizes fit size = 2 × progress + 5: the starting 15 is progress 5, pen progress
        // 10 gives 25, and eraser progress 21 gives 47.
        PenBrush brush = DrawActivity.getPenBrush(a);
        SeekBar pen = a.findViewById(R.id.sbDrawBrush);
        SeekBar eraser = a.findViewById(R.id.sbDrawEraser);
        assertEquals(15f, brush.getSize(), 0);
        pen.setProgress(10);
        assertEquals(25f, brush.getSize(), 0);
        click(R.id.ivDrawEraser);
        assertEquals(15f, brush.getSize(), 0);
        eraser.setProgress(20);
        click(R.id.ivDrawAdd);
        assertEquals(21, eraser.getProgress());
        assertEquals(47f, brush.getSize(), 0);
        click(R.id.ivDrawBrush);
        assertEquals(25f, brush.getSize(), 0);
        // Minus and plus step by one but stop at the bar's ends: two minuses from 1 stop at 0
        // (size 5), and plus at 50 stays at 50 (size 105).
        pen.setProgress(1);
        click(R.id.ivDrawMinus);
        click(R.id.ivDrawMinus);
        assertEquals(0, pen.getProgress());
        assertEquals(5f, brush.getSize(), 0);
        pen.setProgress(50);
        click(R.id.ivDrawAdd);
        assertEquals(50, pen.getProgress());
        assertEquals(105f, brush.getSize(), 0);
        // Going back to the eraser restores its 47, so pen changes leave the eraser width alone.
        click(R.id.ivDrawEraser);
        assertEquals(47f, brush.getSize(), 0);
    }

    @Test
    public void chosenColourBecomesPenColourAndSwatch() {
        // The dialog takes six hex digits with no '#' or alpha. After confirming, the swatch
        // centre and the next stroke both come out fully opaque in that colour.
        click(R.id.rlDrawColor);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etDialogColorText)).setText("3366cc");
        dialog.findViewById(R.id.ivDialogColorRight).performClick();
        idle();
        assertFalse(dialog.isShowing());
        View swatch = a.findViewById(R.id.crDrawColor);
        assertEquals(0xFF3366CC, shot(swatch).getPixel(swatch.getWidth() / 2, swatch.getHeight() / 2));
        swipe(20, y, 300, y);
        assertEquals(0xFF3366CC, shot(canvas).getPixel(150, y));
    }

    @Test
    public void toolIconsSwitchAndShowTheirPanels() {
        // Pen and eraser share one panel, so that panel must be visible when either of them is
        // selected; isShown below tells their two bars apart. The click order shape, background,
        // eraser, pen changes the selection on every step.
        int[] icons = {R.id.ivDrawBrush, R.id.ivDrawEraser, R.id.ivDrawShape, R.id.ivDrawBackground};
        int[] panels = {R.id.llDrawSeekbarView, R.id.llDrawSeekbarView, R.id.rlDrawShapeView, R.id.rlDrawBackView};
        for (int t : new int[] {2, 3, 1, 0}) {
            click(icons[t]);
            for (int i = 0; i < 4; i++) {
                // Each icon's state is read from the top-left pixel of its bitmap drawable.
                int colour = ((BitmapDrawable) ((ImageView) a.findViewById(icons[i])).getDrawable()).getBitmap().getPixel(0, 0);
                assertEquals(i == t ? ON : OFF, colour);
                assertEquals(panels[i] == panels[t], a.findViewById(panels[i]).getVisibility() == View.VISIBLE);
            }
            assertEquals(t == 0, a.findViewById(R.id.sbDrawBrush).isShown());
            assertEquals(t == 1, a.findViewById(R.id.sbDrawEraser).isShown());
        }
    }

    @Test
    public void shapeBecomesStickerThatDragMoves() {
        int red = 0xFFF44336;
        // The first shape becomes a sticker centred in the save area that reaches at least 50 px
        // up and left of centre. Dragging from the centre by (100, 80) moves it, and no step is
        // added to the drawing history.
        tap(R.id.ivDrawShape, R.id.rvShapeList, 0);
        View sticker = a.findViewById(R.id.ivStickerView);
        int cx = box.getWidth() / 2;
        int cy = box.getHeight() / 2;
        assertEquals(red, shot(sticker).getPixel(cx - 50, cy - 50));
        swipe(cx, cy, cx + 100, cy + 80);
        Bitmap moved = shot(sticker);
        assertEquals(red, moved.getPixel(cx + 100, cy + 80));
        // The old spot has lost the colour, so the sticker moved rather than being copied.
        assertNotEquals(red, moved.getPixel(cx - 50, cy - 50));
        assertFalse(canvas.canUndo());
    }

    @Test
    public void backgroundChoiceSetsBackgroundAndIsMarked() {
        // Position 3 shows the hbbg4 picture and position 1 shows hbbg2, compared by the top-left
        // pixel. Only the newest pick keeps its mark.
        tap(R.id.ivDrawBackground, R.id.rvBackList, 3);
        assertEquals(colourOf(R.drawable.hbbg4), shot(box).getPixel(5, 5));
        assertTrue(marked(3));
        tap(R.id.ivDrawBackground, R.id.rvBackList, 1);
        assertEquals(colourOf(R.drawable.hbbg2), shot(box).getPixel(5, 5));
        assertTrue(marked(1));
        assertFalse(marked(3));
    }

    @Test
    public void saveHidesStickerFrameAndWritesTheDrawing() throws Exception {
        // Sticker frame colour: it appears in the on-screen sticker but must not appear in the
        // saved file.
        int frame = 0xFF2196F3;
        swipe(20, y, 300, y);
        tap(R.id.ivDrawShape, R.id.rvShapeList, 2);
        assertTrue(count(shot(a.findViewById(R.id.ivStickerView)), frame) > 0);
        click(R.id.ivDrawSave);
        // A progress dialog stays up during the save; 600 ms of looper time lets the delayed write
        // and the toast happen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(a.getString(R.string.save_success), toast.getText().toString());
        // Exactly one file is written under the app files dir in myDraw. It matches the save
        // area's width and holds both the stroke and the shape's centre colour.
        File[] files = new File(a.getFilesDir(), "myDraw").listFiles();
        assertEquals(1, files.length);
        Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(files[0]));
        assertEquals(box.getWidth(), saved.getWidth());
        assertEquals(0xFF000000, saved.getPixel(150, y));
        assertEquals(0xFF4CAF50, saved.getPixel(box.getWidth() / 2, box.getHeight() / 2));
        assertEquals(0, count(saved, frame));
    }

    /**
     * Only works for rows that are laid out, because findViewHolderForAdapterPosition returns null
     * otherwise.
     */
    private boolean marked(int position) {
        RecyclerView list = a.findViewById(R.id.rvBackList);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return row.findViewById(R.id.tvBackItemSel).getVisibility() == View.VISIBLE;
    }

    /**
     * Opens the tool's panel first so its list is shown, then clicks the row view at that adapter
     * position.
     */
    private void tap(int tool, int listId, int position) {
        click(tool);
        RecyclerView list = a.findViewById(listId);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private int colourOf(int res) {
        return BitmapFactory.decodeResource(a.getResources(), res).getPixel(0, 0);
    }

    private void click(int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /**
     * Sends down, then ten evenly spaced moves 10 ms apart, then up at 120 ms. For example, 20→300
     * advances x by 28 per move. Events go to the save area rather than the canvas, so the same
     * path reaches both stickers and drawing.
     */
    private void swipe(float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        box.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            float x = x0 + (x1 - x0) * i / 10;
            float yy = y0 + (y1 - y0) * i / 10;
            box.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, yy, 0));
        }
        box.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x1, y1, 0));
        idle();
    }

    /**
     * Counts pixels that exactly match the colour, visiting all width × height pixels.
     */
    private static int count(Bitmap bitmap, int colour) {
        int n = 0;
        for (int yy = 0; yy < bitmap.getHeight(); yy++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                n += bitmap.getPixel(x, yy) == colour ? 1 : 0;
            }
        }
        return n;
    }

    /**
     * Renders the view at its own size into ARGB_8888; areas left undrawn read as 0.
     */
    private static Bitmap shot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
