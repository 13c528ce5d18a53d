package app.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Collections;
import java.util.List;

import h0.a_2;

public class RuntimePermissionCheck implements PermissionCheck {

    public final Context context;
    public final List<String> permissionNames;

    /**
     * Always wraps exactly one name in an immutable single-element list.
     */
    public RuntimePermissionCheck(Context context, String permissionName) {
        this.context = context;
        this.permissionNames = Collections.singletonList(permissionName);
    }

    @Override
    public boolean isGranted() {
        // Grants only if every name compares equal to PERMISSION_GRANTED; the first other result
        // returns false.
        for (String name : permissionNames) {
            if (a_2.a(context, name) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
