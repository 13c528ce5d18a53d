/*
 * Holds one process-wide Theme in a static field, LIGHT until setValue replaces it, and turns it
 * into a style resource id on demand.
 */
package com.yandex.payment.sdk.ui;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class GlobalTheme {
    public static final GlobalTheme INSTANCE;
    private static Theme value;

    static {
        GlobalTheme globalTheme = new GlobalTheme();
        INSTANCE = globalTheme;
        value = DefaultTheme.LIGHT;
    }

    private GlobalTheme() {
    }

    public final Theme getValue() {
        return value;
    }

    public final int resolveResourceId(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // Resolves afresh on each call, so SYSTEM_DEFAULT follows the given context's current
        // night mode.
        return value.resolve(ctx).getBaseActivityResId();
    }

    public final void setValue(Theme theme) {
        Intrinsics.checkNotNullParameter(theme, "<set-?>");
        value = theme;
    }
}
