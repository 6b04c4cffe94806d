/*
 * Robolectric tests that drive the pixel editor through its real layout on a fixed 360x640 dp
 * xhdpi screen with native graphics. Each test starts the editor from a blank host activity,
 * either with a colour array and side length or with a saved record, and open() builds the
 * activity from the intent started on host and lets frame lay out the canvas. The PdTestUtil
 * helpers tap and press the canvas and read toasts, and setUp clears stored records so counts and
 * the record limit start from an empty table.
 */
package com.valtaza.jalnonor.lib;

import static com.valtaza.jalnonor.lib.PdTestUtil.frame;
import static com.valtaza.jalnonor.lib.PdTestUtil.press;
import static com.valtaza.jalnonor.lib.PdTestUtil.started;
import static com.valtaza.jalnonor.lib.PdTestUtil.tap;
import static com.valtaza.jalnonor.lib.PdTestUtil.toast;
import static com.valtaza.jalnonor.lib.PdTestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.PathUtils;
import com.valtaza.jalnonor.lib.databinding.ActivityJalnoNorEditBinding;
import com.valtaza.jalnonor.lib.db.PdDbUtil;
import com.valtaza.jalnonor.lib.db.PdRecord;
import com.valtaza.jalnonor.lib.ui.JalnoNorEditActivity;
import com.valtaza.jalnonor.lib.ui.JalnoNorRetActivity;
import com.valtaza.jalnonor.lib.view.JalnoNorView;
import com.valtaza.jalnonor.lib.view.PixelCell;

import dunwei.bei.chuanshu.R;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The edit screen: drawing tools, palette, history, preview, saving records and reopening them, back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class JalnoNorEditActivityTest {
    /**
     * Serves only as the launcher: each start call records an intent on it, which open() then
     * consumes.
     */
    private Activity host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // Removes records left by earlier tests so counts start from zero.
        PdDbUtil.delete(PdDbUtil.getPdRecords(0, 1000));
    }

    /**
     * Takes the next unconsumed intent from host, so each open() needs a preceding start call.
     */
    private JalnoNorEditActivity open() {
        Intent intent = shadowOf(host).getNextStartedActivity();
        JalnoNorEditActivity a = Robolectric.buildActivity(JalnoNorEditActivity.class, intent).setup().visible().get();
        frame(a.mDataBinding.jalnoNorView);
        return a;
    }

    /**
     * Reads the colour of the cell at index from the view's result info; 0 is an empty cell, which
     * is what erase leaves.
     */
    private static int color(JalnoNorEditActivity a, int index) {
        return a.mDataBinding.jalnoNorView.getJalnoNorRetInfo().pixelCells[index].getValidColor();
    }

    @Test
    public void penEraseBucketAndPalette() {
        // new int[16] with side 4 gives a blank 4x4 grid; the pen is the starting tool and paints
        // black.
        JalnoNorEditActivity.start(host, new int[16], 4);
        JalnoNorEditActivity a = open();
        ActivityJalnoNorEditBinding b = a.mDataBinding;
        assertTrue(b.ivPaint.isSelected());
        tap(b.jalnoNorView, 0, 4);
        assertEquals(0xFF000000, color(a, 0));

        // The palette holds 20 colours, 11 per row; picking position 4 frames it dark, leaves
        // position 0 light and shows 0xFFF44336 as the current colour.
        assertEquals(20, b.rvColors.getAdapter().getItemCount());
        assertEquals(11, ((GridLayoutManager) b.rvColors.getLayoutManager()).getSpanCount());
        b.rvColors.findViewHolderForAdapterPosition(4).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0xFF222222, ((ColorDrawable) b.rvColors.getChildAt(4).getBackground()).getColor());
        assertEquals(0xFFE0E0E0, ((ColorDrawable) b.rvColors.getChildAt(0).getBackground()).getColor());
        assertEquals(0xFFF44336, ((ColorDrawable) b.ivSelColor.getDrawable()).getColor());
        tap(b.jalnoNorView, 5, 4);
        assertEquals(0xFFF44336, color(a, 5));

        b.ivErase.performClick();
        assertTrue(b.ivErase.isSelected() && !b.ivPaint.isSelected());
        tap(b.jalnoNorView, 5, 4);
        assertEquals(0, color(a, 5));

        // The bucket on empty cell 10 turns every cell red except black cell 0, including cell 5,
        // which erase had cleared.
        b.ivBucket.performClick();
        tap(b.jalnoNorView, 10, 4);
        for (int i = 1; i < 16; i++) {
            assertEquals(0xFFF44336, color(a, i));
        }
        assertEquals(0xFF000000, color(a, 0));
    }

    @Test
    public void undoRedoAndClearFollowTheHistory() {
        // A null array with size 0 gives the default 32x32 grid of 1024 cells.
        JalnoNorEditActivity.start(host, (int[]) null, 0);
        JalnoNorEditActivity a = open();
        ActivityJalnoNorEditBinding b = a.mDataBinding;
        assertEquals(1024, b.jalnoNorView.getJalnoNorRetInfo().pixelCells.length);
        assertFalse(b.ivUndo.isEnabled() || b.ivRedo.isEnabled());
        tap(b.jalnoNorView, 0, 32);
        assertTrue(b.ivUndo.isEnabled() && !b.ivRedo.isEnabled());
        b.ivUndo.performClick();
        assertEquals(0, color(a, 0));
        assertTrue(!b.ivUndo.isEnabled() && b.ivRedo.isEnabled());
        b.ivRedo.performClick();
        assertEquals(0xFF000000, color(a, 0));
        assertTrue(b.ivUndo.isEnabled() && !b.ivRedo.isEnabled());

        // After an undo, a new stroke must not leak into the entry undo goes back to.
        b.ivUndo.performClick();
        // The new stroke drops the redo branch, so the next undo removes cell 1's stroke and
        // returns to the state in which cell 0 was already undone.
        tap(b.jalnoNorView, 1, 32);
        assertTrue(!b.ivRedo.isEnabled());
        b.ivUndo.performClick();
        assertEquals(0, color(a, 0));
        assertEquals(0, color(a, 1));

        // Redo restores cell 1's stroke; clear then empties the grid as one step that a single
        // undo reverses.
        b.ivRedo.performClick();
        b.ivClear.performClick();
        assertEquals(0, color(a, 1));
        b.ivUndo.performClick();
        assertEquals(0xFF000000, color(a, 1));
    }

    @Test
    public void strokeEndingAfterDetachStaysUndoableOnceReattached() {
        JalnoNorEditActivity.start(host, new int[16], 4);
        JalnoNorEditActivity a = open();
        JalnoNorView v = a.mDataBinding.jalnoNorView;
        ViewGroup parent = (ViewGroup) v.getParent();
        int at = parent.indexOfChild(v);
        // press begins a stroke without lifting; the view is detached for 300 ms of main-looper
        // time and re-added at its old index, and the stroke must still be recorded and undoable.
        press(v, 0, 4);
        parent.removeView(v);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        parent.addView(v, at);
        assertEquals(0xFF000000, color(a, 0));
        a.mDataBinding.ivUndo.performClick();
        assertEquals(0, color(a, 0));
    }

    @Test
    public void recreatedEditorKeepsItsGridAndRecord() {
        // This first editor only produces the save JSON of a 4x4 grid for the record.
        JalnoNorEditActivity.start(host, new int[16], 4);
        PdRecord record = new PdRecord();
        record.setDataJson(open().mDataBinding.jalnoNorView.getJalnoNorRetInfo().getSaveJson());
        JalnoNorEditActivity.start(host, record);
        ActivityController<JalnoNorEditActivity> c = Robolectric.buildActivity(JalnoNorEditActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible();
        frame(c.get().mDataBinding.jalnoNorView);
        tap(c.get().mDataBinding.jalnoNorView, 3, 4);
        // Recreation must keep the same record instance and the 4x4 grid, including the painted
        // cell 3.
        JalnoNorEditActivity a = c.recreate().get();
        assertSame(record, a.mSaveRecord);
        assertEquals(16, a.mDataBinding.jalnoNorView.getJalnoNorRetInfo().pixelCells.length);
        assertEquals(0xFF000000, color(a, 3));
    }

    @Test
    public void saveKeepsOneRecordPerScreenAndReopens() throws Exception {
        JalnoNorEditActivity.start(host, new int[16], 4);
        JalnoNorEditActivity a = open();
        ActivityJalnoNorEditBinding b = a.mDataBinding;
        PdRecord filler = new PdRecord();
        // With 100 records stored, save is refused with the limit toast and nothing is added.
        for (int i = 0; i < 100; i++) {
            PdDbUtil.insert(filler);
        }
        b.ivSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(a.getString(R.string.pd_max_record_limit_tip), toast());
        assertEquals(100, PdDbUtil.getPdRecordsCount());
        PdDbUtil.delete(PdDbUtil.getPdRecords(0, 1000));

        tap(b.jalnoNorView, 3, 4);
        ShadowToast.reset();
        b.ivSave.performClick();
        // waitFor polls until the save reports its toast.
        waitFor(() -> toast() != null);
        assertEquals(a.getString(R.string.save_success), toast());
        List<PdRecord> saved = PdDbUtil.getPdRecords(0, 10);
        assertEquals(1, saved.size());
        PdRecord first = saved.get(0);
        File firstImg = new File(first.getImgPath());
        assertTrue(firstImg.isFile());
        // The image is written to the app's internal files dir under jalnoNor and named after the
        // record plus ".jpg".
        assertEquals(new File(PathUtils.getInternalAppFilesPath(), "jalnoNor"), firstImg.getParentFile());
        assertEquals(firstImg.getName(), first.getName() + ".jpg");
        assertEquals(b.jalnoNorView.getJalnoNorRetInfo().getSaveJson(), first.getDataJson());

        Thread.sleep(5);
        // A second save updates the one record in place, deletes the old image and writes a new
        // file at a different path.
        tap(b.jalnoNorView, 6, 4);
        ShadowToast.reset();
        b.ivSave.performClick();
        waitFor(() -> toast() != null);
        saved = PdDbUtil.getPdRecords(0, 10);
        assertEquals(1, saved.size());
        assertEquals(first.getId(), saved.get(0).getId());
        assertNotEquals(first.getImgPath(), saved.get(0).getImgPath());
        assertFalse(firstImg.exists());
        assertTrue(new File(saved.get(0).getImgPath()).isFile());

        // Reopening from the saved record restores every cell, including cell 6, painted before
        // the second save.
        JalnoNorEditActivity.start(host, saved.get(0));
        JalnoNorEditActivity reopened = open();
        for (int i = 0; i < 16; i++) {
            assertEquals(color(a, i), color(reopened, i));
        }
        assertEquals(0xFF000000, color(reopened, 6));
    }

    @Test
    public void previewOpensResultAndBackAsks() {
        JalnoNorEditActivity.start(host, new int[16], 4);
        JalnoNorEditActivity a = open();
        ActivityJalnoNorEditBinding b = a.mDataBinding;
        b.tvComplete.performClick();
        assertEquals(JalnoNorRetActivity.class.getName(), started(a));

        // Back opens a confirmation dialog, and only its positive button finishes the editor.
        b.ivBack.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(a.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void cellHitTestFollowsZoomAndPan() {
        // The cell spans 10..20 on both axes; the arguments read as point, scale, focus and pan,
        // so a pan of 30 moves it to 40..50.
        PixelCell cell = new PixelCell(new RectF(10, 10, 20, 20), 0);
        assertTrue(cell.contain(15, 15, 1, 0, 0, 0, 0));
        assertFalse(cell.contain(25, 15, 1, 0, 0, 0, 0));
        assertTrue(cell.contain(45, 15, 1, 0, 0, 30, 0));
        assertFalse(cell.contain(15, 15, 1, 0, 0, 30, 0));
        // Twice the size about a focus before, after and inside the cell.
        assertTrue(cell.contain(39, 39, 2, 0, 0, 0, 0));
        // Scale 2 about focus 0 maps the cell to 20..40, so 39 hits and 15 misses.
        assertFalse(cell.contain(15, 15, 2, 0, 0, 0, 0));
        // About focus 30 the cell maps to 30 + (10 - 30) * 2 = -10 through 10, so -9 hits.
        assertTrue(cell.contain(-9, -9, 2, 30, 30, 0, 0));
        assertFalse(cell.contain(15, 15, 2, 30, 30, 0, 0));
        // About focus 15 it maps to 5..25, so (6, 24) hits and 26 misses.
        assertTrue(cell.contain(6, 24, 2, 15, 15, 0, 0));
        assertFalse(cell.contain(26, 15, 2, 15, 15, 0, 0));
    }
}
