/*
 * Tests the colour dialog opened from the mosaic editor's colour row. Before each test a fresh
 * activity is built, the row is clicked, and the latest dialog and its hex field are kept in
 * fields. Tests move the red, green and blue bars, type into the hex field, click a preset and
 * confirm. They read the swatch through `centre`, toasts through `toast`, and the chosen colour
 * through `MosaicActivity.getSelColor`.
 */
package flc.ast;

import static flc.ast.MosaicActivityTest.centre;
import static flc.ast.MosaicActivityTest.idle;
import static flc.ast.MosaicActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import dunwei.bei.chuanshu.R;

import flc.ast.activity.MosaicActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The colour dialog as the mosaic editor opens it: bars, typed hex, presets and confirm. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ColorDialogTest {
    private MosaicActivity activity;
    private Dialog dialog;
    private EditText hex;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(MosaicActivity.class).setup().visible().get();
        activity.findViewById(R.id.rlMosaicColor).performClick();
        // Idling runs the posted work so the dialog exists before `getLatestDialog` is read.
        idle(0);
        dialog = ShadowDialog.getLatestDialog();
        hex = dialog.findViewById(R.id.etDialogColorText);
    }

    @Test
    public void barsUpdateSwatchAndHex() {
        // The dialog opens on red.
        assertEquals("ff0000", hex.getText().toString());
        assertEquals(Color.RED, swatch());
        ((SeekBar) dialog.findViewById(R.id.sbDialogColorRed)).setProgress(0x12);
        ((SeekBar) dialog.findViewById(R.id.sbDialogColorGreen)).setProgress(0x34);
        ((SeekBar) dialog.findViewById(R.id.sbDialogColorBlue)).setProgress(0xab);
        // Progress 0x12, 0x34 and 0xab on the three bars give the hex "1234ab" and the opaque
        // colour 0xff1234ab.
        assertEquals("1234ab", hex.getText().toString());
        assertEquals(0xff1234ab, swatch());
    }

    @Test
    public void typedSixHexDigitsUpdateSwatch() {
        hex.setText("0000FF");
        assertEquals(Color.BLUE, swatch());
        // Five digits, or six with non-hex letters, must leave the swatch at the last valid
        // colour, blue.
        hex.setText("00ff0");
        hex.setText("00ffzz");
        assertEquals(Color.BLUE, swatch());
    }

    @Test
    public void presetSetsFieldAndSwatch() {
        RecyclerView presets = dialog.findViewById(R.id.rvColorList);
        idle(0);
        // The preset list holds ten colours.
        assertEquals(10, presets.getAdapter().getItemCount());
        presets.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The preset at position 1 writes "72BDFF" into the field and colours the swatch to match.
        assertEquals("72BDFF", hex.getText().toString());
        assertEquals(0xff72bdff, swatch());
    }

    @Test
    public void confirmNeedsSixCharactersThenHandsOnHexColour() {
        hex.setText("");
        confirm();
        // An empty field gives one message, and a short field gives another.
        assertEquals(activity.getString(R.string.please_input_color), toast());
        hex.setText("00ff8");
        confirm();
        assertEquals(activity.getString(R.string.color_mast_6_num), toast());
        // After a failed confirm the dialog stays open and the activity's colour stays "#000000".
        assertTrue(dialog.isShowing());
        assertEquals("#000000", MosaicActivity.getSelColor(activity));
        hex.setText("00ff80");
        confirm();
        assertFalse(dialog.isShowing());
        // A valid six-digit value closes the dialog and reaches the activity as "#" plus the typed
        // digits.
        assertEquals("#00ff80", MosaicActivity.getSelColor(activity));
    }

    private void confirm() {
        dialog.findViewById(R.id.ivDialogColorRight).performClick();
        // The idle runs posted work so the toast and dismissal are in place before the asserts.
        idle(0);
    }

    private int swatch() {
        return centre(dialog.findViewById(R.id.crDialogColorView));
    }
}
