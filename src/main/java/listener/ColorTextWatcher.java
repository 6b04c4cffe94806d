/*
 * Keeps the colour dialog's swatch in step with a hex field: after each edit, text of exactly six
 * hex digits in either case is parsed with a leading "#" as an opaque colour and set on the
 * swatch.
 */
package listener;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import flc.ast.utils.ColorDialog;

/**
 * Shows a typed colour in the dialog's swatch once the field holds six hex digits.
 */
public final class ColorTextWatcher implements TextWatcher {
    private final ColorDialog colorDialog;

    public ColorTextWatcher(ColorDialog colorDialog) {
        this.colorDialog = colorDialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        // The pattern must match the whole text, so "#FF0000", three digits or seven digits leave
        // the swatch as it was.
        if (text.matches("[0-9a-fA-F]{6}")) {
            colorDialog.mDataBinding.cvDialogColor.setColor(Color.parseColor("#" + text));
        }
    }
}
