/*
 * Forwards a toggle's checked state to a static handler on JalnoNorRetActivity, picked by an index
 * fixed at construction.
 */
package jalnonor.callbacks;

import android.widget.CompoundButton;

import com.valtaza.jalnonor.lib.ui.JalnoNorRetActivity;

public final class RetCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final JalnoNorRetActivity activity;

    /**
     * Index 0 toggles grid lines. Every other value goes to the color-number toggle, which
     * receives the button and its new state.
     */
    public RetCheckedChangeListener(JalnoNorRetActivity jalnoNorRetActivity, int i) {
        this.index = i;
        this.activity = jalnoNorRetActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.index) {
            case 0:
                JalnoNorRetActivity.onGridLineToggled(this.activity, compoundButton, isChecked);
                return;
            default:
                JalnoNorRetActivity.onColorNumToggled(this.activity, compoundButton, isChecked);
                return;
        }
    }
}
