// Stand-in for TedPermission 2.x: checks the permissions the app holds, with no dialog.
package com.gun0912.tedpermission;

import android.content.Context;
import android.content.pm.PackageManager;
import java.util.ArrayList;

public class TedPermission {
    private final Context context;
    private PermissionListener listener;
    private String[] permissions;

    private TedPermission(Context context) { this.context = context; }

    public static TedPermission with(Context context) { return new TedPermission(context); }

    public TedPermission setPermissionListener(PermissionListener listener) { this.listener = listener; return this; }

    public TedPermission setDeniedMessage(String deniedMessage) { return this; }

    public TedPermission setPermissions(String... permissions) { this.permissions = permissions; return this; }

    /**
     * Unlike the library, this stub shows no dialog: it reports the held permissions at once, and
     * setDeniedMessage ignores its message.
     */
    public void check() {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) denied.add(permission);
        }
        if (denied.isEmpty()) listener.onPermissionGranted(); else listener.onPermissionDenied(denied);
    }
}
