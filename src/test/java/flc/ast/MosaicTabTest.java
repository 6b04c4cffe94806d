/*
 * Tests the Mosaic tab, the sample picker and the preview screen by clicking views and reading the
 * intent each click starts. Saved mosaics are made by writing PNGs straight into the editor's save
 * folder, so the lists find them without going through the editor. PreviewActivity shows the
 * static myBitmap, which the tab, samples and records set before starting it, and the tests
 * compare that field with the expected picture.
 */
package flc.ast;

import static flc.ast.MosaicActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.valtaza.jalnonor.lib.ui.JalnoNorPreviewActivity;

import dunwei.bei.chuanshu.R;

import flc.ast.activity.MosaicActivity;
import flc.ast.activity.PreviewActivity;
import flc.ast.activity.RecordActivity;
import flc.ast.activity.SelImageActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The Mosaic tab, the sample pictures and the preview screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MosaicTabTest {

    @Test
    public void tabShowsUpToFourRecordsOrNoDataAndReloadsOnResume() {
        // The controller is kept so the activity can be paused and resumed later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        MainActivity main = controller.get();
        main.findViewById(R.id.tvMainMosaic).performClick();
        idle(0);
        // With the folder still empty, the no-data text is shown and the list is hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvMosaicNoData).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rvRecordList).getVisibility());
        // Five records are written, and pause then resume makes the tab reload. It shows only four
        // of them.
        for (int i = 0; i < 5; i++) {
            saveRecord(Color.RED);
        }
        controller.pause().resume();
        assertEquals(View.GONE, main.findViewById(R.id.tvMosaicNoData).getVisibility());
        assertEquals(4, list(main, R.id.rvRecordList).getAdapter().getItemCount());
    }

    @Test
    public void tabButtonsAndSampleCardsOpenTheirScreens() {
        MainActivity main = mosaicTab();
        // Cards map in order to msk1, msk6, msk3 and msk4, so the second card uses msk6.
        int[] cards = {R.id.rlMosaicKind1, R.id.rlMosaicKind2, R.id.rlMosaicKind3, R.id.rlMosaicKind4};
        int[] pictures = {R.drawable.msk1, R.drawable.msk6, R.drawable.msk3, R.drawable.msk4};
        for (int i = 0; i < 4; i++) {
            main.findViewById(cards[i]).performClick();
            assertEquals(PreviewActivity.class.getName(), next(main));
            assertTrue(PreviewActivity.myBitmap.sameAs(ImageUtils.getBitmap(pictures[i])));
        }
        // Start opens the editor, the first more link opens the sample picker and the second opens
        // the records.
        main.findViewById(R.id.ivMosaicStart).performClick();
        assertEquals(MosaicActivity.class.getName(), next(main));
        main.findViewById(R.id.tvMosaicMore1).performClick();
        assertEquals(SelImageActivity.class.getName(), next(main));
        main.findViewById(R.id.tvMosaicMore2).performClick();
        assertEquals(RecordActivity.class.getName(), next(main));
    }

    @Test
    public void tappingSavedMosaicOpensItInPreview() {
        // Tapping a blue record opens the preview with that record's own pixels.
        saveRecord(Color.BLUE);
        MainActivity main = mosaicTab();
        tapItem(list(main, R.id.rvRecordList), 0);
        assertEquals(PreviewActivity.class.getName(), next(main));
        assertEquals(Color.BLUE, PreviewActivity.myBitmap.getPixel(1, 1));
    }

    @Test
    public void samplesInThreeColumnsOpenPreviewWithThatPicture() {
        SelImageActivity sel = Robolectric.buildActivity(SelImageActivity.class).setup().visible().get();
        RecyclerView samples = list(sel, R.id.rvSelImageList);
        // 15 samples in three columns; position 4 opens msk5.
        assertEquals(15, samples.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) samples.getLayoutManager()).getSpanCount());
        tapItem(samples, 4);
        assertEquals(PreviewActivity.class.getName(), next(sel));
        assertTrue(PreviewActivity.myBitmap.sameAs(ImageUtils.getBitmap(R.drawable.msk5)));
    }

    @Test
    public void previewShowsPictureGoesBackAndLeadsToPixelArt() {
        // Set before launch because the preview reads this static. assertSame shows the same
        // object is displayed, and next opens the library's pixel-art preview.
        PreviewActivity.myBitmap = ImageUtils.getBitmap(R.drawable.msk2);
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().visible().get();
        ImageView picture = preview.findViewById(R.id.ivPreviewImg);
        assertSame(PreviewActivity.myBitmap, ((BitmapDrawable) picture.getDrawable()).getBitmap());
        preview.findViewById(R.id.tvPreviewNext).performClick();
        assertEquals(JalnoNorPreviewActivity.class.getName(), next(preview));
        preview.findViewById(R.id.ivPreviewBack).performClick();
        assertTrue(preview.isFinishing());
    }

    /**
     * Also used by MosaicActivityTest to check the tab after a save.
     */
    static MainActivity mosaicTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.tvMainMosaic).performClick();
        idle(0);
        return main;
    }

    /** A saved mosaic in the folder the editor writes to, all in one colour. */
    static File saveRecord(int colour) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        // The name comes from System.nanoTime, so repeated saves write separate files rather than
        // overwriting one.
        File file = new File(PathUtils.getInternalAppFilesPath() + "/myMosaic/" + System.nanoTime() + ".png");
        assertTrue(ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG));
        return file;
    }

    /**
     * Idles first so the list has laid out its rows before they are looked up.
     */
    static RecyclerView list(Activity activity, int id) {
        idle(0);
        return activity.findViewById(id);
    }

    static void tapItem(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(0);
    }

    /**
     * getNextStartedActivity consumes the intent it returns, so successive calls see successive
     * launches.
     */
    static String next(Activity activity) {
        idle(0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }
}
