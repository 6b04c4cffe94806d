/*
 * Tests the screen that lists saved mosaics, using helpers from the mosaic tests. saveRecord
 * writes a one-colour record and returns its file, tapItem taps a row, and next gives the class
 * name of the next started activity. Each test saves its records before calling open(), because
 * the list is read when the activity starts; a second open() is needed to see records saved later.
 * Edit mode shows a selection mark on each row and a delete button whose label counts the selected
 * rows.
 */
package flc.ast;

import static flc.ast.MosaicActivityTest.idle;
import static flc.ast.MosaicTabTest.next;
import static flc.ast.MosaicTabTest.saveRecord;
import static flc.ast.MosaicTabTest.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dunwei.bei.chuanshu.R;

import flc.ast.activity.PreviewActivity;
import flc.ast.activity.RecordActivity;
import flc.ast.adapter.RecordAdapter;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The list of saved mosaics: two columns or no data, preview, selection and deletion. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RecordActivityTest {
    /**
     * Every open() replaces both fields, and the helpers below always read the current ones.
     */
    private RecordActivity activity;
    private RecyclerView list;

    private void open() {
        activity = Robolectric.buildActivity(RecordActivity.class).setup().visible().get();
        list = activity.findViewById(R.id.rvRecordList);
        // Idling lets the posted list load bind before anything is asserted.
        idle(0);
    }

    @Test
    public void noDataAndNoEditWithoutRecordsElseTwoColumns() {
        open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvRecordNoData).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        // With no records, the edit control does nothing, and the delete button stays hidden.
        click(R.id.ivRecordEdit);
        assertEquals(View.GONE, delete().getVisibility());
        saveRecord(Color.RED);
        saveRecord(Color.RED);
        open();
        assertEquals(View.GONE, activity.findViewById(R.id.tvRecordNoData).getVisibility());
        // Two saved records give two items, laid out in a two-column grid.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
    }

    @Test
    public void tapOpensRecordInPreview() {
        saveRecord(Color.GREEN);
        open();
        tapItem(list, 0);
        assertEquals(PreviewActivity.class.getName(), next(activity));
        // The preview gets the record's bitmap through the static myBitmap; pixel (0, 0) shows it
        // is the green record just saved.
        assertEquals(Color.GREEN, PreviewActivity.myBitmap.getPixel(0, 0));
    }

    @Test
    public void editShowsCountTapsToggleAndEmptyDeleteDoesNothing() {
        saveRecord(Color.RED);
        saveRecord(Color.RED);
        open();
        click(R.id.ivRecordEdit);
        assertEquals(View.VISIBLE, delete().getVisibility());
        // The label reads "Delete (n)", where n is the number of selected rows.
        assertEquals("Delete (0)", delete().getText().toString());
        assertEquals(View.VISIBLE, mark(0).getVisibility());
        tapItem(list, 0);
        assertEquals("Delete (1)", delete().getText().toString());
        assertTrue(bean(0).selected);
        // A second tap on the same row deselects it, and the count returns to 0.
        tapItem(list, 0);
        assertEquals("Delete (0)", delete().getText().toString());
        assertFalse(bean(0).selected);
        // Delete with nothing selected opens no dialog and removes nothing.
        click(R.id.tvRecordDelete);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(2, list.getAdapter().getItemCount());
        // Tapping edit again leaves edit mode and hides both the button and the marks.
        click(R.id.ivRecordEdit);
        assertEquals(View.GONE, delete().getVisibility());
        assertEquals(View.GONE, mark(0).getVisibility());
    }

    @Test
    public void deleteRemovesChosenFilesLeavesEditAndReloads() throws Exception {
        saveRecord(Color.RED);
        saveRecord(Color.RED);
        // Only the third record is kept, and it is identified by path, since this test does not
        // rely on row order.
        File kept = saveRecord(Color.RED);
        open();
        click(R.id.ivRecordEdit);
        for (int i = 0; i < 3; i++) {
            // Every row except the kept one is selected, matched by file path.
            if (!bean(i).getPath().equals(kept.getPath())) {
                tapItem(list, i);
            }
        }
        click(R.id.tvRecordDelete);
        // Deletion finishes asynchronously, so this polls up to 100 times at 50 ms until one item
        // remains.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() != 1; i++) {
            Thread.sleep(50);
            idle(0);
        }
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(kept.getPath(), bean(0).getPath());
        // A single file left in the records folder shows that the other two were removed from
        // storage, not only from the list.
        assertEquals(1, kept.getParentFile().list().length);
        assertEquals(View.GONE, delete().getVisibility());
        // The dialog shown during deletion is dismissed once it finishes.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // After a delete the screen has left edit mode, so a tap opens the preview instead of
        // selecting the row.
        tapItem(list, 0);
        assertEquals(PreviewActivity.class.getName(), next(activity));
    }

    /**
     * Clicks the view, then idles so that the work posted by the click is done before the caller
     * asserts.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        idle(0);
    }

    private TextView delete() {
        return activity.findViewById(R.id.tvRecordDelete);
    }

    private flc.ast.bean.MyRecordBean bean(int position) {
        return ((RecordAdapter) list.getAdapter()).getItem(position);
    }

    private View mark(int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivRecordItemSel);
    }
}
