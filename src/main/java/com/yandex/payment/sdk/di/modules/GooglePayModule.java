/*
 * Holds the Activity and AdditionalSettings given at construction and builds a GooglePaymentModel
 * from them plus a LibraryBuildConfig supplied per call. The gateway and direct Google Pay data
 * are read from the settings object when the model is built, not at construction.
 */
package com.yandex.payment.sdk.di.modules;

import android.app.Activity;

import com.yandex.payment.sdk.di.scopes.GooglePayScope;
import com.yandex.payment.sdk.model.GooglePaymentModel;
import com.yandex.payment.sdk.model.data.AdditionalSettings;
import com.yandex.payment.sdk.utils.LibraryBuildConfig;

import kotlin.jvm.internal.Intrinsics;

public final class GooglePayModule {
    /**
     * The module keeps this Activity reference for as long as the module itself lives.
     */
    private final Activity activity;
    private final AdditionalSettings additionalSettings;

    /**
     * Both arguments are null-checked, so a missing activity or settings object fails here rather
     * than later when the model is built.
     */
    public GooglePayModule(Activity activity, AdditionalSettings additionalSettings) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(additionalSettings, "additionalSettings");
        this.activity = activity;
        this.additionalSettings = additionalSettings;
    }

    @GooglePayScope
    public final GooglePaymentModel provideGooglePaymentModel(LibraryBuildConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        return new GooglePaymentModel(this.activity, this.additionalSettings.getGooglePayGatewayData(), this.additionalSettings.getGooglePayDirectData(), config, 0, 16, null);
    }
}
