/*
 * Routes clicks from the edit screen's controls to static handlers on JalnoNorEditActivity. The
 * handler is chosen by an index fixed at construction, so one class serves several buttons, each
 * with its own instance.
 */
package jalnonor.callbacks;

import android.view.View;

import com.valtaza.jalnonor.lib.ui.JalnoNorEditActivity;

public final class JalnoNorEditClickDispatcher implements View.OnClickListener {
    public final int index;
    public final JalnoNorEditActivity activity;

    /**
     * Indexes 0 through 7 go to back, undo, redo, preview, clear, save, pen and erase. Any other
     * value, including negatives or 8, falls through to fill.
     */
    public JalnoNorEditClickDispatcher(JalnoNorEditActivity jalnoNorEditActivity, int i) {
        this.index = i;
        this.activity = jalnoNorEditActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // Each case returns right after its handler, so exactly one handler runs per
                // click.
                JalnoNorEditActivity.onBackClick(this.activity, view);
                return;
            case 1:
                JalnoNorEditActivity.onUndoClick(this.activity, view);
                return;
            case 2:
                JalnoNorEditActivity.onRedoClick(this.activity, view);
                return;
            case 3:
                JalnoNorEditActivity.onPreviewClick(this.activity, view);
                return;
            case 4:
                JalnoNorEditActivity.onClearClick(this.activity, view);
                return;
            case 5:
                JalnoNorEditActivity.onSaveClick(this.activity, view);
                return;
            case 6:
                JalnoNorEditActivity.onPenClick(this.activity, view);
                return;
            case 7:
                JalnoNorEditActivity.onEraseClick(this.activity, view);
                return;
            default:
                JalnoNorEditActivity.onFillClick(this.activity, view);
                return;
        }
    }
}
