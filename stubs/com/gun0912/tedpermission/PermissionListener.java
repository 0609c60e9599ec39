// Stand-in for TedPermission 2.x's listener.
package com.gun0912.tedpermission;

public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied(java.util.ArrayList<String> deniedPermissions);
}
