/*
 * Three built-in themes, each turning a context into a ThemeList that names the base activity
 * style. LIGHT and DARK return a new ThemeList on every call, holding a fixed style resource;
 * SYSTEM_DEFAULT asks ThemeKt.getSystemTheme for LIGHT or DARK and resolves that, so the lookup
 * ends after one delegation.
 */
package com.yandex.payment.sdk.ui;

import android.content.Context;

import com.yandex.payment.sdk.R;

import kotlin.jvm.internal.Intrinsics;

public enum DefaultTheme implements Theme {
    LIGHT {
        @Override
        public ThemeList resolve(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new ThemeList() {
                private final int baseActivityResId = R.style.PaymentsdkYaTheme_Payments_Light;

                @Override
                public int getBaseActivityResId() {
                    return this.baseActivityResId;
                }
            };
        }
    },
    DARK {
        @Override
        public ThemeList resolve(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new ThemeList() {
                private final int baseActivityResId = R.style.PaymentsdkYaTheme_Payments_Dark;

                @Override
                public int getBaseActivityResId() {
                    return this.baseActivityResId;
                }
            };
        }
    },
    SYSTEM_DEFAULT {
        @Override
        public ThemeList resolve(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The context is read on each call, so a change in night mode shows up the next time
            // this is resolved.
            return ThemeKt.getSystemTheme(context).resolve(context);
        }
    }
}
