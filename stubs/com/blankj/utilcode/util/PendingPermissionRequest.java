// Stand-in for utilcodex's pending permission request, which PermissionUtils keeps private:
// the permission screen reads it.
package com.blankj.utilcode.util;

import java.util.ArrayList;
import java.util.List;

/** The pending permission request: current is the one in progress, permissions the ones it asks for. */
public final class PendingPermissionRequest {
    public static PendingPermissionRequest current;

    public final List<String> permissions = new ArrayList<>();
}
