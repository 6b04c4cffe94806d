// Stand-in for the stark framework's DialogUtil (not served by any registry; the real one builds XPopup
// dialogs): a confirm dialog built as an AppCompat AlertDialog, returned unshown.
package stark.common.basic.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public final class DialogUtil {
    private DialogUtil() {
    }

    public static AlertDialog asConfirm(Context context, String title, String content, String cancelText,
                                        String confirmText, OnConfirmListener confirmListener,
                                        DialogInterface.OnCancelListener cancelListener, boolean isHideCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setOnCancelListener(cancelListener)
                .setPositiveButton(confirmText, (dialog, which) -> {
                    if (confirmListener != null) {
                        confirmListener.onConfirm();
                    }
                });
        if (!isHideCancel) {
            builder.setNegativeButton(cancelText, (dialog, which) -> dialog.cancel());
        }
        return builder.create();
    }
}
