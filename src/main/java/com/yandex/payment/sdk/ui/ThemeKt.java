/*
 * Picks DARK or LIGHT from the device's night mode setting.
 */
package com.yandex.payment.sdk.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeKt {
    static final DefaultTheme getSystemTheme(Context context) {
        // Below API level 29 the result is always LIGHT, whatever uiMode holds.
        if (Build.VERSION.SDK_INT >= 29) {
            Resources resources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            // night mode bits of uiMode: 16 is "not night", 32 is "night"
            int flags = resources.getConfiguration().uiMode & 48;
            // For example uiMode 33 masks to 33 & 48 = 32, giving DARK; an unset value of 0 falls
            // through to LIGHT.
            if (flags == 32) {
                return DefaultTheme.DARK;
            }
            return DefaultTheme.LIGHT;
        }
        return DefaultTheme.LIGHT;
    }
}
