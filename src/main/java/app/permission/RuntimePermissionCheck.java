/*
 * Checks one Android runtime permission name through ContextCompat.
 */
package app.permission;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Collections;
import java.util.List;


public class RuntimePermissionCheck implements PermissionCheck {

    public final Context context;
    public final List<String> permissionNames;

    public RuntimePermissionCheck(Context context, String permissionName) {
        this.context = context;
        // The single name is wrapped in an immutable one-element list, which is the list isGranted
        // loops over.
        this.permissionNames = Collections.singletonList(permissionName);
    }

    @Override
    public boolean isGranted() {
        // Stops at the first name whose state is not PERMISSION_GRANTED. With one name, the result
        // is just that permission's state.
        for (String name : permissionNames) {
            if (ContextCompat.checkSelfPermission(context, name) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
