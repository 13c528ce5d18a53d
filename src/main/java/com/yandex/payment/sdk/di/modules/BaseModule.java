/*
 * Dagger module that holds six SDK setup values (application context, payer, merchant, additional
 * settings, environment and console logging mode) and turns them into the objects the payment code
 * needs. The nested Builder collects the values, and build() creates the module only after
 * checking that every value was set. Provider methods either hand back a stored value or build an
 * object from stored values plus arguments. So LibraryBuildConfig, the two backend APIs and the
 * cipher must be resolved first and passed into the service and model methods. The module keeps no
 * cache of anything it builds.
 */
package com.yandex.payment.sdk.di.modules;

import android.content.Context;
import android.content.res.Resources;

import com.yandex.payment.sdk.PaymentSdkEnvironment;
import com.yandex.payment.sdk.model.APIBuilderKt;
import com.yandex.payment.sdk.model.CardBindingModel;
import com.yandex.payment.sdk.model.CardValidationBridgeKt;
import com.yandex.payment.sdk.model.DefaultCardDataCipher;
import com.yandex.payment.sdk.model.GooglePayBindingModel;
import com.yandex.payment.sdk.model.HistoryModel;
import com.yandex.payment.sdk.model.ModelBuilderKt;
import com.yandex.payment.sdk.model.PaymentMethodsListModel;
import com.yandex.payment.sdk.model.data.AdditionalSettings;
import com.yandex.payment.sdk.model.data.ConsoleLoggingMode;
import com.yandex.payment.sdk.model.data.Merchant;
import com.yandex.payment.sdk.model.data.Payer;
import com.yandex.payment.sdk.model.data.PersonalInfoVisibility;
import com.yandex.payment.sdk.utils.LibraryBuildConfig;
import com.yandex.xplat.common.ServiceSupport;
import com.yandex.xplat.payment.sdk.CardBindingService;
import com.yandex.xplat.payment.sdk.CardDataCipher;
import com.yandex.xplat.payment.sdk.CardValidators;
import com.yandex.xplat.payment.sdk.DiehardBackendApi;
import com.yandex.xplat.payment.sdk.MobileBackendApi;
import com.yandex.xplat.payment.sdk.PayBinding;
import com.yandex.xplat.payment.sdk.PayBindingService;
import com.yandex.xplat.payment.sdk.PollingConfiguration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BaseModule {
    /**
     * Holds the application context taken from whatever context the Builder received, not the
     * received context itself.
     */
    private final Context context;
    private final AdditionalSettings additionalSettings;
    private final Merchant merchant;
    private final Payer payer;
    /**
     * Besides being handed out as is, this value is fed into every LibraryBuildConfig this module
     * creates.
     */
    private final PaymentSdkEnvironment environment;
    private final ConsoleLoggingMode consoleLoggingMode;

    /**
     * Stores the values as given with no checks; Builder.build rejects unset values before this
     * runs.
     */
    private BaseModule(Context context2, Payer payer, Merchant merchant, AdditionalSettings additionalSettings, PaymentSdkEnvironment environment, ConsoleLoggingMode consoleLoggingMode) {
        this.context = context2;
        this.payer = payer;
        this.merchant = merchant;
        this.additionalSettings = additionalSettings;
        this.environment = environment;
        this.consoleLoggingMode = consoleLoggingMode;
    }

    /**
     * This and the next five accessors return stored values unchanged; the Dagger factories
     * wrapping them turn a null result into a NullPointerException.
     */
    public final Context provideAppContext() {
        return this.context;
    }

    public final AdditionalSettings provideAdditionalSettings() {
        return this.additionalSettings;
    }

    public final Merchant provideMerchant() {
        return this.merchant;
    }

    public final Payer providePayer() {
        return this.payer;
    }

    public final PaymentSdkEnvironment environment() {
        return this.environment;
    }

    public final ConsoleLoggingMode provideConsoleLoggingMode() {
        return this.consoleLoggingMode;
    }

    /**
     * Creates a new LibraryBuildConfig from the stored environment on each call; the module keeps
     * no copy of it.
     */
    public final LibraryBuildConfig provideLibraryBuildConfig() {
        return new LibraryBuildConfig(this.environment);
    }

    /**
     * Combines the stored payer, merchant, settings and context with the config and logging mode
     * it is handed. The logging mode used is the argument, not the stored field, so whatever the
     * graph binds is what the model gets.
     */
    public final PaymentMethodsListModel providePaymentMethodsListModel(LibraryBuildConfig config, ConsoleLoggingMode consoleLoggingMode2) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(consoleLoggingMode2, "consoleLoggingMode");
        return new PaymentMethodsListModel(this.payer, this.merchant, this.additionalSettings, this.context, config, consoleLoggingMode2);
    }

    /**
     * Pairs the given binding service with the useBindingV2 flag, read from the additional
     * settings at call time.
     */
    public final CardBindingModel provideCardBindingModel(CardBindingService cardBindingService) {
        Intrinsics.checkNotNullParameter(cardBindingService, "cardBindingService");
        return new CardBindingModel(cardBindingService, this.additionalSettings.getUseBindingV2());
    }

    /**
     * Accepts any PayBinding; providePayBinding is the shown source of one.
     */
    public final GooglePayBindingModel provideGooglePayBindingModel(PayBinding bindingService) {
        Intrinsics.checkNotNullParameter(bindingService, "bindingService");
        return new GooglePayBindingModel(bindingService);
    }

    /**
     * Validators are built from the card validation config held in the additional settings.
     */
    public final CardValidators provideCardValidators() {
        return CardValidationBridgeKt.build(this.additionalSettings.getCardValidationConfig());
    }

    /**
     * The mobile backend client is built from context, payer, merchant, settings, config and
     * logging mode; HistoryModel and the card binding service both take it.
     */
    public final MobileBackendApi provideMobileBackendApi(LibraryBuildConfig config, ConsoleLoggingMode consoleLoggingMode2) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(consoleLoggingMode2, "consoleLoggingMode");
        return APIBuilderKt.buildMobileBackendApi(this.context, this.payer, this.merchant, this.additionalSettings, config, consoleLoggingMode2);
    }

    /**
     * Unlike the mobile client, this one gets no context, payer or merchant; only config, settings
     * and logging mode go in.
     */
    public final DiehardBackendApi provideDiehardBackendApi(LibraryBuildConfig config, ConsoleLoggingMode consoleLoggingMode2) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(consoleLoggingMode2, "consoleLoggingMode");
        return APIBuilderKt.buildDiehardBackendApi(config, this.additionalSettings, consoleLoggingMode2);
    }

    /**
     * The cipher needs the app's Resources, which come from the stored application context; the
     * not-null check fails fast if getResources returned null.
     */
    public final CardDataCipher providesCardDataCipher(LibraryBuildConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        Resources resources = this.context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        return new DefaultCardDataCipher(config, resources);
    }

    /**
     * Assembles the card binding service. Payer and merchant are converted with toXPayer and
     * toXMerchant, a new ServiceSupport is made on each call, and the region id comes from the
     * additional settings.
     */
    public final CardBindingService provideCardBindingService(LibraryBuildConfig config, CardDataCipher cardDataCipher, MobileBackendApi mobileBackendApi, DiehardBackendApi diehardBackendApi) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(cardDataCipher, "cardDataCipher");
        Intrinsics.checkNotNullParameter(mobileBackendApi, "mobileBackendApi");
        Intrinsics.checkNotNullParameter(diehardBackendApi, "diehardBackendApi");
        // Both polling values come from the config. For example, a timeout of 0 yields
        // PollingConfiguration(null, interval), while 30000 yields PollingConfiguration(30000,
        // interval); the interval passes through unchanged in both cases.
        Long pollingTimeoutMs = config.getPollingTimeoutMs();
        long pollingIntervalMs = config.getPollingIntervalMs();
        // a zero timeout is passed on as no timeout
        PollingConfiguration pollingConfiguration = new PollingConfiguration(pollingTimeoutMs.longValue() == 0 ? null : pollingTimeoutMs, pollingIntervalMs);
        return new CardBindingService(ModelBuilderKt.toXPayer(this.payer), ModelBuilderKt.toXMerchant(this.merchant), new ServiceSupport(), cardDataCipher, mobileBackendApi, diehardBackendApi, this.additionalSettings.getRegionId(), pollingConfiguration);
    }

    /**
     * Builds a PayBindingService from the converted payer and merchant, the Diehard API and the
     * region id, and returns it under its PayBinding type.
     */
    public final PayBinding providePayBinding(DiehardBackendApi diehardBackendApi) {
        Intrinsics.checkNotNullParameter(diehardBackendApi, "diehardBackendApi");
        return new PayBindingService(ModelBuilderKt.toXPayer(this.payer), ModelBuilderKt.toXMerchant(this.merchant), diehardBackendApi, this.additionalSettings.getRegionId());
    }

    /**
     * History needs only the stored payer and the mobile backend API.
     */
    public final HistoryModel providesHistoryModel(MobileBackendApi mobileBackendApi) {
        Intrinsics.checkNotNullParameter(mobileBackendApi, "mobileBackendApi");
        return new HistoryModel(this.payer, mobileBackendApi);
    }

    /**
     * Visibility is derived from the payer together with the personal info config in the
     * additional settings.
     */
    public final PersonalInfoVisibility providePersonalInfoVisibility() {
        return PersonalInfoVisibility.Companion.create(this.payer, this.additionalSettings.getPersonalInfoConfig());
    }

    /**
     * Mutable collector of the six module values. Each setter rejects null, stores its value and
     * returns the same Builder for chaining. Setters may be called in any order or repeatedly, and
     * the last call wins.
     */
    public static final class Builder {
        private ConsoleLoggingMode consoleLoggingMode;
        private Context context;
        private PaymentSdkEnvironment environment;
        private AdditionalSettings additionalSettings;
        private Merchant merchant;
        private Payer payer;

        public final Builder additionalSettings(AdditionalSettings additionalSettings2) {
            Intrinsics.checkNotNullParameter(additionalSettings2, "additionalSettings");
            Builder builder = this;
            builder.additionalSettings = additionalSettings2;
            return this;
        }

        /**
         * Checks the fields in a fixed order: context, payer, merchant, additionalSettings,
         * environment, consoleLoggingMode. It throws UninitializedPropertyAccessException naming
         * the first unset field. For example, a builder missing both merchant and environment
         * fails with "merchant".
         */
        public final BaseModule build() {
            Context context2 = this.context;
            if (context2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            Payer payer2 = this.payer;
            if (payer2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("payer");
                throw null;
            }
            Merchant merchant2 = this.merchant;
            if (merchant2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("merchant");
                throw null;
            }
            AdditionalSettings additionalSettings2 = this.additionalSettings;
            if (additionalSettings2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("additionalSettings");
                throw null;
            }
            PaymentSdkEnvironment paymentSdkEnvironment = this.environment;
            if (paymentSdkEnvironment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("environment");
                throw null;
            }
            ConsoleLoggingMode consoleLoggingMode2 = this.consoleLoggingMode;
            if (consoleLoggingMode2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("consoleLoggingMode");
                throw null;
            }
            // The trailing null only selects the public forwarding constructor.
            return new BaseModule(context2, payer2, merchant2, additionalSettings2, paymentSdkEnvironment, consoleLoggingMode2, null);
        }

        public final Builder consoleLoggingMode(ConsoleLoggingMode consoleLoggingMode2) {
            Intrinsics.checkNotNullParameter(consoleLoggingMode2, "consoleLoggingMode");
            Builder builder = this;
            builder.consoleLoggingMode = consoleLoggingMode2;
            return this;
        }

        /**
         * Keeps getApplicationContext() of the given context rather than the context itself, so an
         * Activity passed here is not retained by the module. The not-null check rejects a context
         * whose application context is null.
         */
        public final Builder context(Context context2) {
            Intrinsics.checkNotNullParameter(context2, "context");
            Builder builder = this;
            Context applicationContext = context2.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
            builder.context = applicationContext;
            return this;
        }

        public final Builder environment(PaymentSdkEnvironment environment2) {
            Intrinsics.checkNotNullParameter(environment2, "environment");
            Builder builder = this;
            builder.environment = environment2;
            return this;
        }

        public final Builder merchant(Merchant merchant2) {
            Intrinsics.checkNotNullParameter(merchant2, "merchant");
            Builder builder = this;
            builder.merchant = merchant2;
            return this;
        }

        public final Builder payer(Payer payer2) {
            Intrinsics.checkNotNullParameter(payer2, "payer");
            Builder builder = this;
            builder.payer = payer2;
            return this;
        }
    }

    /**
     * Forwards to the private constructor; the marker argument is ignored and build() passes null
     * for it.
     */
    public BaseModule(Context context2, Payer payer2, Merchant merchant2, AdditionalSettings additionalSettings2, PaymentSdkEnvironment paymentSdkEnvironment, ConsoleLoggingMode consoleLoggingMode2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context2, payer2, merchant2, additionalSettings2, paymentSdkEnvironment, consoleLoggingMode2);
    }
}
