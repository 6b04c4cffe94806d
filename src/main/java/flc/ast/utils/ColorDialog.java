/*
 * Colour picker dialog with three RGB sliders, a hex text field, a colour preview and a
 * five-column grid of ten preset colours. Moving a slider updates its channel and rewrites both
 * the preview and the six-digit hex text. The confirm button checks that text and passes it with a
 * leading '#' to the OnColorSelectListener, if one is set. Preset taps go to an AdCallbackHandler.
 * The static accessors expose the adapter and the stored oldPosition to code outside the dialog.
 */
package flc.ast.utils;

import ad.bridge.AdCallbackHandler;
import listener.ColorTextWatcher;
import colorpicker.OnColorSelectListener;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;

import dunwei.bei.chuanshu.R;

import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.DialogColorBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

public class ColorDialog extends BaseSmartDialog<DialogColorBinding> implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Two lowercase hex digits per channel, red first. For example, (255, 0, 0) becomes "ff0000"
     * and (255, 128, 0) becomes "ff8000".
     */
    private static final String COLOR_STRING_FORMAT = "%02x%02x%02x";
    private OnColorSelectListener listener;
    private int red, green, blue;
    private ColorAdapter colorAdapter;

    /**
     * Stored preset index, starting at 0. This class only reads and writes it through the static
     * accessors below.
     */
    private int oldPosition = 0;

    public ColorDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Needs colorAdapter to exist, which is why initView calls it only after creating the adapter.
     * Each call replaces the adapter's list with the same ten presets.
     */
    private void getColor() {
        List<MyColorBean> list = new ArrayList<>();

        list.add(new MyColorBean("#FF7272"));
        list.add(new MyColorBean("#72BDFF"));
        list.add(new MyColorBean("#A7AEFF"));
        list.add(new MyColorBean("#FF9C72"));
        list.add(new MyColorBean("#74EC78"));
        list.add(new MyColorBean("#78B1CE"));
        list.add(new MyColorBean("#B649E5"));
        list.add(new MyColorBean("#3858DC"));
        list.add(new MyColorBean("#5EBD46"));
        list.add(new MyColorBean("#BF6767"));

        colorAdapter.setList(list);
    }

    /**
     * Progress is set before the listeners are attached, so onProgressChanged does not run for
     * these first values. initView therefore paints the preview and hex text itself right
     * afterwards. The starting colour is pure red, "ff0000".
     */
    private void setSeekBar() {
        red = 255;
        green = 0;
        blue = 0;

        mDataBinding.sbDialogColorRed.setProgress(red);
        mDataBinding.sbDialogColorGreen.setProgress(green);
        mDataBinding.sbDialogColorBlue.setProgress(blue);

        mDataBinding.sbDialogColorRed.setOnSeekBarChangeListener(this);
        mDataBinding.sbDialogColorGreen.setOnSeekBarChangeListener(this);
        mDataBinding.sbDialogColorBlue.setOnSeekBarChangeListener(this);

        mDataBinding.etDialogColor.addTextChangedListener(new ColorTextWatcher(this));
    }

    @Override
    public void initView(View view) {
        mDataBinding.llDialogColorClose.setOnClickListener(this);
        mDataBinding.ivDialogColorRight.setOnClickListener(this);

        setSeekBar();
        mDataBinding.cvDialogColor.setColor(Color.rgb(red, green, blue));
        mDataBinding.etDialogColor.setText(String.format(COLOR_STRING_FORMAT, red, green, blue));

        mDataBinding.rvDialogColor.setLayoutManager(new GridLayoutManager(getContext(), 5));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvDialogColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(new AdCallbackHandler(this, 4));

        getColor();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_color;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llDialogColorClose:
                dismiss();
                break;
            case R.id.ivDialogColorRight:
                // Only emptiness and a minimum length of six are checked. A longer string or one
                // with non-hex characters is passed on unchanged.
                String colorStr = mDataBinding.etDialogColor.getText().toString();
                if (TextUtils.isEmpty(colorStr)) {
                    ToastUtils.showShort(R.string.please_input_color);
                    return;
                }
                if (colorStr.length() < 6) {
                    ToastUtils.showShort(R.string.color_mast_6_num);
                    return;
                }
                // The presets are reloaded before the dialog closes. The listener runs after
                // dismiss, and only if setListener supplied one.
                getColor();
                dismiss();
                if (listener != null) {
                    listener.onColorSelected("#" + colorStr);
                }
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the slider that moved changes its channel; the other two keep their last values.
        // For example, with red 255 and blue 0, moving green to 128 shows "ff8000". fromUser is
        // not checked, so setProgress calls made by code land here too.
        if (seekBar.getId() == R.id.sbDialogColorRed) {
            red = progress;
        } else if (seekBar.getId() == R.id.sbDialogColorGreen) {
            green = progress;
        } else if (seekBar.getId() == R.id.sbDialogColorBlue) {
            blue = progress;
        }
        mDataBinding.cvDialogColor.setColor(Color.rgb(red, green, blue));
        // setText replaces the whole field, so anything typed is overwritten by the next slider
        // change.
        mDataBinding.etDialogColor.setText(String.format(COLOR_STRING_FORMAT, red, green, blue));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public void setListener(OnColorSelectListener listener) {
        this.listener = listener;
    }

    public static ColorAdapter getColorAdapter(ColorDialog colorDialog) {
        return colorDialog.colorAdapter;
    }

    public static int getOldPosition(ColorDialog colorDialog) {
        return colorDialog.oldPosition;
    }

    public static void setOldPosition(ColorDialog colorDialog, int position) {
        colorDialog.oldPosition = position;
    }
}
