// Stand-in for the stark framework's StkPermissionHelper (not served by any registry). The runtime
// permission prompt is a device matter and is not rebuilt: permissions the app already holds are granted
// at once; otherwise the request is denied and the description tells the user what is missing.
package stark.common.basic.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

public final class StkPermissionHelper {
    private final String[] mPermissions;
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        for (String permission : mPermissions) {
            if (!isGranted(permission)) {
                if (!TextUtils.isEmpty(mDesc)) {
                    ToastUtils.showLong(mDesc);
                }
                if (mCallback != null) {
                    mCallback.onDenied();
                }
                return;
            }
        }
        if (mCallback != null) {
            mCallback.onGranted();
        }
    }

    private static boolean isGranted(String permission) {
        // From Android 10 on, images are written to the shared collections through MediaStore, which
        // needs no storage-write permission.
        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        return ContextCompat.checkSelfPermission(Utils.getApp(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }
}
