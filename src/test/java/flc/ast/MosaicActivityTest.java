/*
 * Exercises the mosaic editor's pixel grid, checking the grid's cell data and rendered output
 * after each action. open() launches the activity and draws the grid once. click() and touch()
 * advance the main looper so delayed paint, history and save tasks run before any assertion. The
 * static helpers here are also used by MosaicTabTest, and the save test uses that class's
 * mosaicTab to check the tab.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.valtaza.jalnonor.lib.view.JalnoNorView;
import com.valtaza.jalnonor.lib.view.PixelCell;

import dunwei.bei.chuanshu.R;

import flc.ast.activity.MosaicActivity;
import flc.ast.activity.RecordActivity;

import java.io.File;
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

/** The free mosaic editor: grid sizes, pen and eraser, colour, history, preview and save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MosaicActivityTest {
    private MosaicActivity activity;
    private JalnoNorView grid;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(MosaicActivity.class).setup().visible().get();
        grid = activity.findViewById(R.id.jalnoNorView);
        // The grid is drawn once after launch, as click does after every action.
        draw(grid);
    }

    @Test
    public void startsBlank16AndSpecPickGivesBlankGridOfThatSize() {
        // The grid starts at 16×16 with all 256 cells cleared. After one cell is painted, picking
        // 48 gives 2304 cleared cells, and an undo afterwards keeps it blank, so the painted 16×16
        // grid does not come back.
        assertEquals("16x16", label());
        assertEquals(16, grid.getJalnoNorRetInfo().pixelCountOneRow);
        assertEquals(0, painted(grid, 256));
        touch(grid);
        click(R.id.llMosaicSpec);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llMosaicSpecView).getVisibility());
        // Picking a size also closes the size panel.
        click(R.id.tvMosaicSpec48);
        assertEquals(View.GONE, activity.findViewById(R.id.llMosaicSpecView).getVisibility());
        assertEquals("48x48", label());
        assertEquals(0, painted(grid, 48 * 48));
        click(R.id.ivMosaicLast);
        assertEquals(0, painted(grid, 48 * 48));
    }

    @Test
    public void penPaintsTouchedCellAndEraserClearsIt() {
        touch(grid);
        // The tap lands in cell 8 × 16 + 8 = 136, the cell just past the middle in both
        // directions, because the +1 offset in touch moves it off the line between cells 7 and 8.
        assertEquals(Color.BLACK, cell(grid, 8 * 16 + 8));
        assertEquals(1, painted(grid, 256));
        // The eraser clears the same cell, and switching back to the pen paints it again.
        click(R.id.ivMosaicEraser);
        touch(grid);
        assertEquals(0, painted(grid, 256));
        click(R.id.ivMosaicBrush);
        touch(grid);
        assertEquals(1, painted(grid, 256));
    }

    @Test
    public void colourFromDialogBecomesPenColourAndSwatch() {
        click(R.id.rlMosaicColor);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etDialogColorText)).setText("00ff00");
        dialog.findViewById(R.id.ivDialogColorRight).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        assertEquals(Color.GREEN, centre(activity.findViewById(R.id.crMosaicColor)));
        touch(grid);
        assertEquals(Color.GREEN, cell(grid, 8 * 16 + 8));
    }

    @Test
    public void clearUndoRedoFollowTheHistory() {
        // Paint, then clear. Undo brings back the one cell, and a second undo empties it with no
        // undo left. Two redos replay the paint and then the clear, ending at 0 with nothing left
        // to redo.
        touch(grid);
        click(R.id.ivMosaicClear);
        assertEquals(0, painted(grid, 256));
        click(R.id.ivMosaicLast);
        assertEquals(1, painted(grid, 256));
        click(R.id.ivMosaicLast);
        assertEquals(0, painted(grid, 256));
        assertFalse(grid.canUndo());
        click(R.id.ivMosaicNext);
        click(R.id.ivMosaicNext);
        assertEquals(0, painted(grid, 256));
        assertFalse(grid.canRedo());
    }

    @Test
    public void previewHidesGridLinesAndNumbersAndSwitchesIcon() {
        // The first click turns off both grid lines and colour numbers and swaps the icon; the
        // second click restores both and the first icon.
        click(R.id.ivMosaicPreview);
        assertFalse(grid.isShowGridLine() || grid.isShowColorNum());
        assertEquals(R.drawable.akj, icon());
        click(R.id.ivMosaicPreview);
        assertTrue(grid.isShowGridLine() && grid.isShowColorNum());
        assertEquals(R.drawable.abxs, icon());
    }

    @Test
    public void saveWritesImageShownOnTabAndInRecords() {
        // Save shows a dialog. 500 ms later one non-empty file is in myMosaic, the success toast
        // has shown, the dialog is closed and grid lines are back on.
        touch(grid);
        click(R.id.ivMosaicSave);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle(500);
        File[] files = new File(PathUtils.getInternalAppFilesPath() + "/myMosaic").listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].length() > 0);
        assertEquals(activity.getString(R.string.save_success), toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(grid.isShowGridLine());

        // The record screen and the Mosaic tab both list the one saved file.
        RecordActivity records = Robolectric.buildActivity(RecordActivity.class).setup().visible().get();
        assertEquals(1, ((RecyclerView) records.findViewById(R.id.rvRecordList)).getAdapter().getItemCount());
        MainActivity main = MosaicTabTest.mosaicTab();
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rvRecordList)).getAdapter().getItemCount());
    }

    private String label() {
        return ((TextView) activity.findViewById(R.id.tvMosaicSpec)).getText().toString();
    }

    private int icon() {
        return shadowOf(((android.widget.ImageView) activity.findViewById(R.id.ivMosaicPreview)).getDrawable())
                .getCreatedFromResId();
    }

    /**
     * Draws after the looper runs so the grid renders its new state before assertions.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        idle(0);
        draw(grid);
    }

    /** A tap in the middle of the grid, then the delayed paint and history tasks. */
    static void touch(View view) {
        // One pixel past the exact centre, so the tap falls inside a cell rather than on a grid
        // line.
        float x = view.getWidth() / 2f + 1;
        float y = view.getHeight() / 2f + 1;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // 300 ms of looper time lets the delayed paint and history tasks run.
        idle(300);
    }

    static int cell(JalnoNorView view, int index) {
        return view.getJalnoNorRetInfo().pixelCells[index].getValidColor();
    }

    /**
     * Asserting the array length first also checks the grid size; a cell counts as painted when it
     * is not cleared.
     */
    static int painted(JalnoNorView view, int total) {
        PixelCell[] cells = view.getJalnoNorRetInfo().pixelCells;
        assertEquals(total, cells.length);
        int n = 0;
        for (PixelCell c : cells) {
            n += c.isCleared() ? 0 : 1;
        }
        return n;
    }

    /** Draws the view as the screen would (Robolectric shows no frames). */
    static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static int centre(View view) {
        return draw(view).getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /** The text of the latest toast (utilcodex shows it in its own view). */
    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Runs main-looper tasks due within ms; idle(0) runs only those already due.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
