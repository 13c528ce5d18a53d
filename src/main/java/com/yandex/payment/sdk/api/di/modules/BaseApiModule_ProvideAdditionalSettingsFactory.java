/*
 * Supplies AdditionalSettings by pulling eight values from their providers and passing them to
 * BaseApiModule.provideAdditionalSettings. The constructor and create only store the module and
 * the providers. The work happens in get, which resolves every provider and asks the module again
 * on each call, with no caching in this class. The static provideAdditionalSettings is the shared
 * entry point, and it also rejects a null result.
 */
package com.yandex.payment.sdk.api.di.modules;

import com.yandex.payment.sdk.model.data.AdditionalSettings;
import com.yandex.payment.sdk.model.data.AppInfo;
import com.yandex.payment.sdk.model.data.GooglePayDirectData;
import com.yandex.payment.sdk.model.data.GooglePayGatewayData;
import com.yandex.payment.sdk.model.data.PersonalInfoConfig;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class BaseApiModule_ProvideAdditionalSettingsFactory implements Factory<AdditionalSettings> {
    /**
     * Module whose provideAdditionalSettings does the actual building. It must be non-null, or get
     * throws NullPointerException when calling it.
     */
    private final BaseApiModule module;
    /**
     * The exchangeOauthToken, regionId, forceCVV and enableCashPayments providers yield boxed
     * values that get unboxes. Any of them yielding null therefore throws NullPointerException
     * before the module is called.
     */
    private final Provider<Boolean> exchangeOauthTokenProvider;
    private final Provider<Integer> regionIdProvider;
    private final Provider<GooglePayGatewayData> googlePayGatewayDataProvider;
    private final Provider<GooglePayDirectData> googlePayDirectDataProvider;
    private final Provider<Boolean> forceCVVProvider;
    private final Provider<Boolean> enableCashPaymentsProvider;
    private final Provider<PersonalInfoConfig> personalInfoConfigProvider;
    private final Provider<AppInfo> appInfoProvider;

    public BaseApiModule_ProvideAdditionalSettingsFactory(BaseApiModule module, Provider<Boolean> exchangeOauthTokenProvider, Provider<Integer> regionIdProvider, Provider<GooglePayGatewayData> googlePayGatewayDataProvider, Provider<GooglePayDirectData> googlePayDirectDataProvider, Provider<Boolean> forceCVVProvider, Provider<Boolean> enableCashPaymentsProvider, Provider<PersonalInfoConfig> personalInfoConfigProvider, Provider<AppInfo> appInfoProvider) {
        this.module = module;
        this.exchangeOauthTokenProvider = exchangeOauthTokenProvider;
        this.regionIdProvider = regionIdProvider;
        this.googlePayGatewayDataProvider = googlePayGatewayDataProvider;
        this.googlePayDirectDataProvider = googlePayDirectDataProvider;
        this.forceCVVProvider = forceCVVProvider;
        this.enableCashPaymentsProvider = enableCashPaymentsProvider;
        this.personalInfoConfigProvider = personalInfoConfigProvider;
        this.appInfoProvider = appInfoProvider;
    }

    @Override
    public AdditionalSettings get() {
        // Java evaluates arguments left to right, so the providers are called in parameter order,
        // from exchangeOauthToken to appInfo. A provider that throws stops every later one from
        // being called.
        return provideAdditionalSettings(module, exchangeOauthTokenProvider.get().booleanValue(), regionIdProvider.get().intValue(), googlePayGatewayDataProvider.get(), googlePayDirectDataProvider.get(), forceCVVProvider.get().booleanValue(), enableCashPaymentsProvider.get().booleanValue(), personalInfoConfigProvider.get(), appInfoProvider.get());
    }

    /**
     * Can be used with values that are already resolved, without providers. Objects.requireNonNull
     * turns a null from the module into a NullPointerException carrying the shown message.
     */
    public static AdditionalSettings provideAdditionalSettings(BaseApiModule instance, boolean exchangeOauthToken, int regionId, GooglePayGatewayData googlePayGatewayData, GooglePayDirectData googlePayDirectData, boolean forceCVV, boolean enableCashPayments, PersonalInfoConfig personalInfoConfig, AppInfo appInfo) {
        return Objects.requireNonNull(instance.provideAdditionalSettings(exchangeOauthToken, regionId, googlePayGatewayData, googlePayDirectData, forceCVV, enableCashPayments, personalInfoConfig, appInfo), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Does the same as the constructor and performs no validation, so null providers only fail
     * later, in get.
     */
    public static BaseApiModule_ProvideAdditionalSettingsFactory create(BaseApiModule module, Provider<Boolean> exchangeOauthTokenProvider, Provider<Integer> regionIdProvider, Provider<GooglePayGatewayData> googlePayGatewayDataProvider, Provider<GooglePayDirectData> googlePayDirectDataProvider, Provider<Boolean> forceCVVProvider, Provider<Boolean> enableCashPaymentsProvider, Provider<PersonalInfoConfig> personalInfoConfigProvider, Provider<AppInfo> appInfoProvider) {
        return new BaseApiModule_ProvideAdditionalSettingsFactory(module, exchangeOauthTokenProvider, regionIdProvider, googlePayGatewayDataProvider, googlePayDirectDataProvider, forceCVVProvider, enableCashPaymentsProvider, personalInfoConfigProvider, appInfoProvider);
    }
}
