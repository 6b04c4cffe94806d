/*
 * Gives the colour dialog typed access to its views; a subclass passes each inflated view to the
 * protected constructor, which stores it in a final field. A colour can be shown by three seek
 * bars, an EditText and a circular swatch, with a recycler for presets. Keeping them in step is up
 * to the dialog code; this class only holds them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircleRelativeLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Typed handles to the colour dialog's views; llDialogColorClose is the layout's root; the fields
 * are final and set once in the constructor.
 */
public abstract class DialogColorBinding extends ViewDataBinding {
    public final CircleRelativeLayout cvDialogColor;
    /**
     * Plain EditText, so nothing here checks or limits what text is typed.
     */
    public final EditText etDialogColor;
    public final ImageView ivDialogColorRight;
    public final LinearLayout llDialogColorClose;
    public final StkRecycleView rvDialogColor;
    /**
     * The bars are declared and passed blue, green, red, the reverse of RGB order; a caller
     * passing them in RGB order still compiles but wires the wrong channels.
     */
    public final SeekBar sbDialogColorBlue;
    public final SeekBar sbDialogColorGreen;
    public final SeekBar sbDialogColorRed;

    /**
     * Eight positional views; the three SeekBars share a type, so their order is the one most
     * easily swapped without a compile error.
     */
    protected DialogColorBinding(DataBindingComponent _bindingComponent, View _root
            , CircleRelativeLayout cvDialogColor, EditText etDialogColor, ImageView ivDialogColorRight,
            LinearLayout llDialogColorClose, StkRecycleView rvDialogColor, SeekBar sbDialogColorBlue,
            SeekBar sbDialogColorGreen, SeekBar sbDialogColorRed) {
        // No local fields are observed: the implementation ignores field changes.
        super((Object) _bindingComponent, _root, 0);
        this.cvDialogColor = cvDialogColor;
        this.etDialogColor = etDialogColor;
        this.ivDialogColorRight = ivDialogColorRight;
        this.llDialogColorClose = llDialogColorClose;
        this.rvDialogColor = rvDialogColor;
        this.sbDialogColorBlue = sbDialogColorBlue;
        this.sbDialogColorGreen = sbDialogColorGreen;
        this.sbDialogColorRed = sbDialogColorRed;
    }
}
