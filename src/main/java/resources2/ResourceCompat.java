/*
 * Resolves Android resources through static helpers: color state lists come from ContextCompat,
 * and drawables come from appcompat's ResourceManagerInternal singleton. The annotation silences
 * lint's restricted-API check for that class.
 */
package resources2;

import androidx.core.content.ContextCompat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import androidx.appcompat.widget.ResourceManagerInternal;

@SuppressLint("RestrictedAPI")
public final class ResourceCompat {

    public static ColorStateList getColorStateList(@NonNull Context context, int resourcesId) {
        return ContextCompat.getColorStateList(context, resourcesId);
    }

    public static Drawable getDrawable(@NonNull Context context, int id) {
        return ResourceManagerInternal.get().getDrawable(context, id);
    }
}
