/*
 * Builds and holds the object graph for the payment API. Builder collects the caller's inputs, and
 * build hands them, along with fresh module instances, to the private constructor. initialize then
 * wraps each input in a provider and chains module factories into lazily created, cached
 * providers. The accessors bindApi, googlePayApi and rawPaymentMethodsProvider read from those
 * providers, so each dependency is made on first request and then reused for the component's life.
 * Payment sessions come from getPayingComponentBuilder: each PayingComponentImpl reuses the outer
 * providers and adds its own cached billing service and request synchronizer, built from a payment
 * token, an order tag and a finalize callback.
 */
package com.yandex.payment.sdk.api.di;

import android.content.Context;

import com.yandex.passport.R$style;
import com.yandex.payment.sdk.PaymentSdkEnvironment;
import com.yandex.payment.sdk.api.PaymentApi;
import com.yandex.payment.sdk.api.di.modules.BaseApiModule;
import com.yandex.payment.sdk.api.di.modules.BaseApiModule_ProvideAdditionalSettingsFactory;
import com.yandex.payment.sdk.api.di.modules.BaseApiModule_ProvideCheckPaymentPollingConfigFactory;
import com.yandex.payment.sdk.api.di.modules.BaseApiModule_ProvideDiehardBackendApiFactory;
import com.yandex.payment.sdk.api.di.modules.BaseApiModule_ProvideLibraryBuildConfigFactory;
import com.yandex.payment.sdk.api.di.modules.BaseApiModule_ProvideMobileBackendApiFactory;
import com.yandex.payment.sdk.api.di.modules.BaseApiModule_ProvidePaymentMethodsDecoratorFactory;
import com.yandex.payment.sdk.api.di.modules.BaseApiModule_ProvideRawPaymentMethodsProviderFactory;
import com.yandex.payment.sdk.api.di.modules.BindModule;
import com.yandex.payment.sdk.api.di.modules.BindModule_ProvideBindApiFactory;
import com.yandex.payment.sdk.api.di.modules.BindModule_ProvideCardBindingModelFactory;
import com.yandex.payment.sdk.api.di.modules.BindModule_ProvideCardBindingServiceFactory;
import com.yandex.payment.sdk.api.di.modules.BindModule_ProvidesCardDataCipherFactory;
import com.yandex.payment.sdk.api.di.modules.GooglePayModule;
import com.yandex.payment.sdk.api.di.modules.GooglePayModule_ProvideGoogelPayAvailabilityCheckerFactory;
import com.yandex.payment.sdk.api.di.modules.GooglePayModule_ProvideGooglePayApiFactory;
import com.yandex.payment.sdk.api.di.modules.GooglePayModule_ProvidePayBindingServiceFactory;
import com.yandex.payment.sdk.api.di.modules.PayingModule;
import com.yandex.payment.sdk.api.di.modules.PayingModule_ProvideBillingServiceFactory;
import com.yandex.payment.sdk.api.di.modules.PayingModule_ProvidePaymentRequestSynchronizerFactory;
import com.yandex.payment.sdk.api.di.modules.SberSpasiboModule;
import com.yandex.payment.sdk.api.di.modules.SberSpasiboModule_ProvideSpasiboInformerFactory;
import com.yandex.payment.sdk.api.impl.BindApiImpl;
import com.yandex.payment.sdk.api.impl.GooglePayWrapper;
import com.yandex.payment.sdk.api.impl.GooglePayWrapper_Factory;
import com.yandex.payment.sdk.api.impl.PaymentProcessing;
import com.yandex.payment.sdk.api.types.GooglePayHandler;
import com.yandex.payment.sdk.api.types.PaymentCallbacks;
import com.yandex.payment.sdk.model.CardBindingModel;
import com.yandex.payment.sdk.model.GooglePaymentModel;
import com.yandex.payment.sdk.model.data.AdditionalSettings;
import com.yandex.payment.sdk.model.data.AppInfo;
import com.yandex.payment.sdk.model.data.ConsoleLoggingMode;
import com.yandex.payment.sdk.model.data.GooglePayDirectData;
import com.yandex.payment.sdk.model.data.GooglePayGatewayData;
import com.yandex.payment.sdk.model.data.Merchant;
import com.yandex.payment.sdk.model.data.Payer;
import com.yandex.payment.sdk.model.data.PaymentToken;
import com.yandex.payment.sdk.model.data.PersonalInfoConfig;
import com.yandex.payment.sdk.utils.LibraryBuildConfig;
import com.yandex.xplat.payment.sdk.BillingService;
import com.yandex.xplat.payment.sdk.MobileBackendApi;
import com.yandex.xplat.payment.sdk.PaymentRequestSynchronizer;
import com.yandex.xplat.payment.sdk.RawPaymentMethodsProvider;
import com.yandex.xplat.payment.sdk.SpasiboInformer;

import com.yandex.xplat.payment.sdk.CardBindingService;
import com.yandex.xplat.payment.sdk.CardDataCipher;
import com.yandex.xplat.payment.sdk.CheckPaymentPollingConfig;
import com.yandex.xplat.payment.sdk.DiehardBackendApi;
import com.yandex.xplat.payment.sdk.PayBindingService;
import com.yandex.xplat.payment.sdk.PaymentMethodsDecorator;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Only Builder.build creates instances, because the constructor is private. Every Provider field
 * is assigned exactly once, in initialize, and never reassigned afterwards.
 */
public final class DaggerApiComponent implements ApiComponent {
  private Provider<AdditionalSettings> provideAdditionalSettingsProvider;

  private Provider<RawPaymentMethodsProvider> provideRawPaymentMethodsProvider;

  private Provider<PaymentMethodsDecorator> providePaymentMethodsDecoratorProvider;

  private Provider<LibraryBuildConfig> provideLibraryBuildConfigProvider;

  /**
   * Unlike most derived providers in this class, this one is not wrapped in DoubleCheck; see its
   * assignment in initialize.
   */
  private Provider<GooglePayWrapper> googlePayWrapperProvider;

  private Provider<GooglePaymentModel.AvailabilityChecker> provideGoogelPayAvailabilityCheckerProvider;

  private Provider<DiehardBackendApi> provideDiehardBackendApiProvider;

  private Provider<Context> contextProvider;

  private Provider<PayBindingService> providePayBindingServiceProvider;

  private Provider<AppInfo> appInfoProvider;

  private Provider<Payer> payerProvider;

  private Provider<Merchant> merchantProvider;

  private Provider<CardDataCipher> providesCardDataCipherProvider;

  private Provider<Integer> regionIdProvider;

  private Provider<CheckPaymentPollingConfig> provideCheckPaymentPollingConfigProvider;

  private Provider<CardBindingService> provideCardBindingServiceProvider;

  private Provider<Boolean> useBindingV2Provider;

  private Provider<CardBindingModel> provideCardBindingModelProvider;

  private Provider<PaymentCallbacks> paymentCallbacksProvider;

  private Provider<BindApiImpl> provideBindApiProvider;

  private Provider<Boolean> exchangeOauthTokenProvider;

  private Provider<GooglePayDirectData> googlePayDirectDataProvider;

  private Provider<Boolean> forceCVVProvider;

  private Provider<Boolean> enableCashPaymentsProvider;

  private Provider<PersonalInfoConfig> personalInfoConfigProvider;

  private Provider<GooglePayGatewayData> googlePayGatewayDataProvider;

  private Provider<PaymentSdkEnvironment> environmentProvider;

  private Provider<GooglePayHandler> googlePayHandlerProvider;

  private Provider<MobileBackendApi> provideMobileBackendApiProvider;

  private Provider<PaymentApi.GooglePayApi> provideGooglePayApiProvider;

  private Provider<SpasiboInformer> provideSpasiboInformerProvider;

  private Provider<ConsoleLoggingMode> consoleLoggingModeProvider;

  /**
   * Kept as a plain value as well as inside a provider, because
   * PayingComponentImpl.getPaymentProcessing passes it straight to PaymentProcessing.
   */
  private final PaymentCallbacks paymentCallbacks;

  private final Payer payer;

  /**
   * Stores the two values that are used outside the provider graph, then delegates all provider
   * wiring to initialize.
   */
  private DaggerApiComponent(
      BaseApiModule baseApiModuleParam,
      BindModule bindModuleParam,
      GooglePayModule googlePayModuleParam,
      SberSpasiboModule sberSpasiboModuleParam,
      Context contextParam,
      Payer payerParam,
      Merchant merchantParam,
      PaymentCallbacks paymentCallbacksParam,
      GooglePayHandler googlePayHandlerParam,
      Boolean exchangeOauthTokenParam,
      Boolean useBindingV2Param,
      Integer regionIdParam,
      GooglePayGatewayData googlePayGatewayDataParam,
      GooglePayDirectData googlePayDirectDataParam,
      Boolean forceCVVParam,
      Boolean enableCashPaymentsParam,
      PersonalInfoConfig personalInfoConfigParam,
      AppInfo appInfoParam,
      PaymentSdkEnvironment environmentParam,
      ConsoleLoggingMode consoleLoggingModeParam) {
    this.paymentCallbacks = paymentCallbacksParam;
    this.payer = payerParam;

    initialize(baseApiModuleParam, bindModuleParam, googlePayModuleParam, sberSpasiboModuleParam, contextParam, payerParam, merchantParam, paymentCallbacksParam, googlePayHandlerParam, exchangeOauthTokenParam, useBindingV2Param, regionIdParam, googlePayGatewayDataParam, googlePayDirectDataParam, forceCVVParam, enableCashPaymentsParam, personalInfoConfigParam, appInfoParam, environmentParam, consoleLoggingModeParam);

  }

  /**
   * Each call returns a new, empty Builder, so every component starts from its own set of inputs.
   */
  public static ApiComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Wires the graph in dependency order. Every factory captures the provider fields it is given,
   * so each field must be assigned before a later line passes it on; otherwise the factory would
   * capture null. No dependency value is produced here, because module methods run only when a get
   * reaches them.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(BaseApiModule baseApiModuleParam, final BindModule bindModuleParam,
      final GooglePayModule googlePayModuleParam, final SberSpasiboModule sberSpasiboModuleParam,
      Context contextParam, Payer payerParam, Merchant merchantParam,
      PaymentCallbacks paymentCallbacksParam, GooglePayHandler googlePayHandlerParam,
      Boolean exchangeOauthTokenParam, Boolean useBindingV2Param, Integer regionIdParam,
      GooglePayGatewayData googlePayGatewayDataParam,
      GooglePayDirectData googlePayDirectDataParam, Boolean forceCVVParam,
      Boolean enableCashPaymentsParam, PersonalInfoConfig personalInfoConfigParam,
      AppInfo appInfoParam, PaymentSdkEnvironment environmentParam,
      ConsoleLoggingMode consoleLoggingModeParam) {

    // InstanceFactory.create wraps an already known value and rejects null, so each required input
    // is checked again here.
    this.contextProvider = InstanceFactory.create(contextParam);

    this.payerProvider = InstanceFactory.create(payerParam);

    this.merchantProvider = InstanceFactory.create(merchantParam);

    this.exchangeOauthTokenProvider = InstanceFactory.create(exchangeOauthTokenParam);

    this.regionIdProvider = InstanceFactory.create(regionIdParam);

    // An optional input: createNullable lets get return null when the builder never received
    // Google Pay gateway data. The direct data on the next line works the same way.
    this.googlePayGatewayDataProvider = InstanceFactory.createNullable(googlePayGatewayDataParam);

    this.googlePayDirectDataProvider = InstanceFactory.createNullable(googlePayDirectDataParam);

    this.forceCVVProvider = InstanceFactory.create(forceCVVParam);

    this.enableCashPaymentsProvider = InstanceFactory.create(enableCashPaymentsParam);

    this.personalInfoConfigProvider = InstanceFactory.create(personalInfoConfigParam);

    this.appInfoProvider = InstanceFactory.create(appInfoParam);

    // DoubleCheck caches the first result. The settings method runs once, on the first get, and
    // both backend API factories below then share that one object.
    this.provideAdditionalSettingsProvider =
        DoubleCheck.provider(BaseApiModule_ProvideAdditionalSettingsFactory.create(
            baseApiModuleParam,
            exchangeOauthTokenProvider,
            regionIdProvider,
            googlePayGatewayDataProvider,
            googlePayDirectDataProvider,
            forceCVVProvider,
            enableCashPaymentsProvider,
            personalInfoConfigProvider,
            appInfoProvider));

    this.environmentProvider = InstanceFactory.create(environmentParam);

    // Used by many later factories: the mobile and Diehard backend APIs, the availability checker,
    // the card data cipher, the polling config and the Google Pay wrapper. It must therefore be
    // assigned before all of them.
    this.provideLibraryBuildConfigProvider =
        DoubleCheck.provider(BaseApiModule_ProvideLibraryBuildConfigFactory.create(
            baseApiModuleParam,
            environmentProvider));

    // Assigned only here, just before the first factory that reads it; the Diehard API factory
    // below reads it as well.
    this.consoleLoggingModeProvider = InstanceFactory.create(consoleLoggingModeParam);

    // Depends on context, payer, merchant, settings, build config and logging mode, all assigned
    // above. The raw payment methods provider, the card binding service and every billing service
    // reuse this one cached instance.
    this.provideMobileBackendApiProvider =
        DoubleCheck.provider(BaseApiModule_ProvideMobileBackendApiFactory.create(
            baseApiModuleParam,
            contextProvider,
            payerProvider,
            merchantProvider,
            provideAdditionalSettingsProvider,
            provideLibraryBuildConfigProvider,
            consoleLoggingModeProvider));

    // A single cached checker is shared by the payment methods decorator and the Google Pay API,
    // so both see the same object.
    this.provideGoogelPayAvailabilityCheckerProvider =
        DoubleCheck.provider(GooglePayModule_ProvideGoogelPayAvailabilityCheckerFactory.create(
            googlePayModuleParam,
            contextProvider,
            provideLibraryBuildConfigProvider));

    // Combines the availability checker from just above with the cash-payments flag. The result is
    // also reused by each paying session's request synchronizer.
    this.providePaymentMethodsDecoratorProvider =
        DoubleCheck.provider(BaseApiModule_ProvidePaymentMethodsDecoratorFactory.create(
            baseApiModuleParam,
            contextProvider,
            provideGoogelPayAvailabilityCheckerProvider,
            enableCashPaymentsProvider));

    // Backs rawPaymentMethodsProvider(). It pairs the cached mobile backend API with the
    // decorator, so both must already exist.
    this.provideRawPaymentMethodsProvider =
        DoubleCheck.provider(BaseApiModule_ProvideRawPaymentMethodsProviderFactory.create(
            baseApiModuleParam,
            provideMobileBackendApiProvider,
            providePaymentMethodsDecoratorProvider));

    // Derived only from the build config. Card binding and every billing service share this cached
    // config.
    this.provideCheckPaymentPollingConfigProvider =
        DoubleCheck.provider(BaseApiModule_ProvideCheckPaymentPollingConfigFactory.create(
            baseApiModuleParam,
            provideLibraryBuildConfigProvider));

    // The cipher needs context and build config, and card binding is its only consumer.
    this.providesCardDataCipherProvider =
        DoubleCheck.provider(BindModule_ProvidesCardDataCipherFactory.create(
            bindModuleParam,
            contextProvider,
            provideLibraryBuildConfigProvider));

    // One cached Diehard API is shared by card binding, Google Pay binding, the Spasibo informer
    // and every billing service.
    this.provideDiehardBackendApiProvider =
        DoubleCheck.provider(BaseApiModule_ProvideDiehardBackendApiFactory.create(
            baseApiModuleParam,
            provideLibraryBuildConfigProvider,
            provideAdditionalSettingsProvider,
            consoleLoggingModeProvider));

    // Start of the binding chain: this service feeds the binding model, which also reads
    // useBindingV2, and that model feeds the bind API together with the payment callbacks.
    this.provideCardBindingServiceProvider =
        DoubleCheck.provider(BindModule_ProvideCardBindingServiceFactory.create(
            bindModuleParam,
            payerProvider,
            merchantProvider,
            regionIdProvider,
            provideCheckPaymentPollingConfigProvider,
            providesCardDataCipherProvider,
            provideMobileBackendApiProvider,
            provideDiehardBackendApiProvider));

    this.useBindingV2Provider = InstanceFactory.create(useBindingV2Param);

    this.provideCardBindingModelProvider =
        DoubleCheck.provider(BindModule_ProvideCardBindingModelFactory.create(
            bindModuleParam,
            provideCardBindingServiceProvider,
            useBindingV2Provider));

    // Wrapped in a provider for the bind API factory. The same callbacks also reach
    // PaymentProcessing through the plain paymentCallbacks field.
    this.paymentCallbacksProvider = InstanceFactory.create(paymentCallbacksParam);

    // End of the binding chain, and the value that bindApi() returns.
    this.provideBindApiProvider =
        DoubleCheck.provider(BindModule_ProvideBindApiFactory.create(
            bindModuleParam,
            provideCardBindingModelProvider,
            paymentCallbacksProvider));

    // Optional like the Google Pay data, so a missing handler reaches the wrapper factory as null
    // instead of failing at build time.
    this.googlePayHandlerProvider = InstanceFactory.createNullable(googlePayHandlerParam);

    // Not wrapped in DoubleCheck, so nothing caches it: each get goes back to the factory. The
    // Google Pay API and each session's synchronizer obtain the wrapper through separate get
    // calls.
    this.googlePayWrapperProvider =
        GooglePayWrapper_Factory.create(
            googlePayGatewayDataProvider,
            googlePayDirectDataProvider,
            googlePayHandlerProvider,
            provideLibraryBuildConfigProvider);

    // Cached once per component. It is passed to the Google Pay API below and to every billing
    // service created by PayingComponentImpl.
    this.providePayBindingServiceProvider =
        DoubleCheck.provider(GooglePayModule_ProvidePayBindingServiceFactory.create(
            googlePayModuleParam,
            payerProvider,
            merchantProvider,
            provideDiehardBackendApiProvider,
            regionIdProvider));

    // Built from the wrapper, the pay binding service and the same availability checker that the
    // decorator uses.
    this.provideGooglePayApiProvider =
        DoubleCheck.provider(GooglePayModule_ProvideGooglePayApiFactory.create(
            googlePayModuleParam,
            googlePayWrapperProvider,
            providePayBindingServiceProvider,
            provideGoogelPayAvailabilityCheckerProvider));

    // Only the paying sessions' request synchronizer consumes this informer.
    this.provideSpasiboInformerProvider =
        DoubleCheck.provider(SberSpasiboModule_ProvideSpasiboInformerFactory.create(
            sberSpasiboModuleParam,
            payerProvider,
            merchantProvider,
            provideDiehardBackendApiProvider));

  }

  /**
   * Returns the same instance on every call, because its provider is cached by DoubleCheck.
   */
  @Override
  public BindApiImpl bindApi() {
    return provideBindApiProvider.get();
  }

  @Override
  public PaymentApi.GooglePayApi googlePayApi() {
    return provideGooglePayApiProvider.get();
  }

  /**
   * Returns a new builder on each call. Every session built from one keeps its own billing service
   * and synchronizer but shares this component's other instances.
   */
  @Override
  public PayingComponent.Builder getPayingComponentBuilder() {
    return new PayingComponentBuilder();
  }

  /**
   * Backed by a DoubleCheck provider, so every caller receives one shared provider object.
   */
  @Override
  public RawPaymentMethodsProvider rawPaymentMethodsProvider() {
    return provideRawPaymentMethodsProvider.get();
  }

  /**
   * A non-static inner class: it reads the outer component's provider fields directly, so all
   * sessions share the outer singletons. Only PayingComponentBuilder creates instances.
   */
  public final class PayingComponentImpl implements PayingComponent {
    private Provider<PaymentToken> paymentTokenProvider;

    private Provider<String> orderTagProvider;

    private Provider<BillingService> provideBillingServiceProvider;

    private Provider<PaymentRequestSynchronizer> providePaymentRequestSynchronizerProvider;

    /**
     * Not part of the provider graph; it is stored only so getPaymentProcessing can hand it to
     * PaymentProcessing.
     */
    private final Function0<Unit> finalizePaymentCallback;

    private PayingComponentImpl(PayingModule payingModuleParam, PaymentToken paymentTokenParam,
        String orderTagParam, Function0<Unit> finalizePaymentCallbackParam) {
      this.finalizePaymentCallback = finalizePaymentCallbackParam;
      initialize(payingModuleParam, paymentTokenParam, orderTagParam, finalizePaymentCallbackParam);

    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final PayingModule payingModuleParam, PaymentToken paymentTokenParam,
        String orderTagParam, Function0<Unit> finalizePaymentCallbackParam) {

      this.paymentTokenProvider = InstanceFactory.create(paymentTokenParam);

      // The order tag may be null, and createNullable passes that null on to the billing service
      // factory instead of failing.
      this.orderTagProvider = InstanceFactory.createNullable(orderTagParam);

      // Cached once per session. It mixes session inputs (token and order tag) with the outer
      // component's payer, backend APIs, pay binding service and polling config.
      this.provideBillingServiceProvider =
          DoubleCheck.provider(PayingModule_ProvideBillingServiceFactory.create(
              payingModuleParam,
              payerProvider,
              paymentTokenProvider,
              orderTagProvider,
              provideDiehardBackendApiProvider,
              provideMobileBackendApiProvider,
              providePayBindingServiceProvider,
              provideCheckPaymentPollingConfigProvider));

      // Also cached per session. It draws on the session's billing service and on outer providers:
      // the Spasibo informer, the Google Pay wrapper, the decorator and app info.
      this.providePaymentRequestSynchronizerProvider =
          DoubleCheck.provider(PayingModule_ProvidePaymentRequestSynchronizerFactory.create(
              payingModuleParam,
              provideBillingServiceProvider,
              provideSpasiboInformerProvider,
              googlePayWrapperProvider,
              providePaymentMethodsDecoratorProvider,
              appInfoProvider));

    }

    @Override
    public PaymentProcessing getPaymentProcessing() {
      // Creates a new PaymentProcessing on every call, but all calls on one session share the same
      // cached synchronizer. The callbacks and payer come from the outer component's plain fields.
      return new PaymentProcessing(providePaymentRequestSynchronizerProvider.get(), DaggerApiComponent.this.paymentCallbacks, DaggerApiComponent.this.payer, finalizePaymentCallback);
    }
  }

  /**
   * An inner class so that build can create the inner PayingComponentImpl bound to this component.
   * Each build makes a fresh PayingModule.
   */
  public final class PayingComponentBuilder implements PayingComponent.Builder {
    private PaymentToken paymentToken;

    /**
     * Has no null check in its setter and is not checked in build, so it may stay null.
     */
    private String orderTag;

    private Function0<Unit> finalizePaymentCallback;

    private PayingComponentBuilder() {
    }

    @Override
    public PayingComponentBuilder paymentToken(PaymentToken paymentTokenParam) {
      // Null is rejected here, at the moment the setter is called. A token that is never set is
      // handled only by build's check.
      this.paymentToken = Objects.requireNonNull(paymentTokenParam);
      return this;
    }

    @Override
    public PayingComponentBuilder orderTag(String orderTagParam) {
      this.orderTag = orderTagParam;
      return this;
    }

    @Override
    public PayingComponentBuilder finalizePaymentCallback(
        Function0<Unit> finalizePaymentCallbackParam) {
      this.finalizePaymentCallback = Objects.requireNonNull(finalizePaymentCallbackParam);
      return this;
    }

    @Override
    public PayingComponent build() {
      // Only the token and the callback are checked; the order tag is skipped because it may be
      // null.
      R$style.checkBuilderRequirement(paymentToken, PaymentToken.class);
      R$style.checkBuilderRequirement(finalizePaymentCallback, Function0.class);
      return new PayingComponentImpl(new PayingModule(), paymentToken, orderTag, finalizePaymentCallback);
    }
  }

  /**
   * Collects the inputs for one component. Setters for required values call requireNonNull, while
   * the three Google Pay setters store whatever they receive, including null.
   */
  public static final class Builder implements ApiComponent.Builder {
    private Context context;

    private Payer payer;

    private Merchant merchant;

    private PaymentCallbacks paymentCallbacks;

    private Boolean exchangeOauthToken;

    private Integer regionId;

    private GooglePayGatewayData googlePayGatewayData;

    private GooglePayDirectData googlePayDirectData;

    private Boolean forceCVV;

    private Boolean enableCashPayments;

    private PersonalInfoConfig personalInfoConfig;

    private AppInfo appInfo;

    private PaymentSdkEnvironment environment;

    private ConsoleLoggingMode consoleLoggingMode;

    private Boolean useBindingV2;

    private GooglePayHandler googlePayHandler;

    private Builder() {
    }

    @Override
    public ApiComponent build() {
      // Checks the thirteen required inputs. googlePayGatewayData, googlePayDirectData and
      // googlePayHandler are skipped, since they may stay null.
      R$style.checkBuilderRequirement(context, Context.class);
      R$style.checkBuilderRequirement(payer, Payer.class);
      R$style.checkBuilderRequirement(merchant, Merchant.class);
      R$style.checkBuilderRequirement(paymentCallbacks, PaymentCallbacks.class);
      R$style.checkBuilderRequirement(exchangeOauthToken, Boolean.class);
      R$style.checkBuilderRequirement(useBindingV2, Boolean.class);
      R$style.checkBuilderRequirement(regionId, Integer.class);
      R$style.checkBuilderRequirement(forceCVV, Boolean.class);
      R$style.checkBuilderRequirement(enableCashPayments, Boolean.class);
      R$style.checkBuilderRequirement(personalInfoConfig, PersonalInfoConfig.class);
      R$style.checkBuilderRequirement(appInfo, AppInfo.class);
      R$style.checkBuilderRequirement(environment, PaymentSdkEnvironment.class);
      R$style.checkBuilderRequirement(consoleLoggingMode, ConsoleLoggingMode.class);
      // Each build makes new module instances and a new component. Cached providers are therefore
      // never shared between two built components, even when both get the same inputs.
      return new DaggerApiComponent(new BaseApiModule(), new BindModule(), new GooglePayModule(), new SberSpasiboModule(), context, payer, merchant, paymentCallbacks, googlePayHandler, exchangeOauthToken, useBindingV2, regionId, googlePayGatewayData, googlePayDirectData, forceCVV, enableCashPayments, personalInfoConfig, appInfo, environment, consoleLoggingMode);
    }

    @Override
    public Builder context(Context contextParam) {
      this.context = Objects.requireNonNull(contextParam);
      return this;
    }

    @Override
    public Builder payer(Payer payerParam) {
      this.payer = Objects.requireNonNull(payerParam);
      return this;
    }

    @Override
    public Builder merchant(Merchant merchantParam) {
      this.merchant = Objects.requireNonNull(merchantParam);
      return this;
    }

    @Override
    public Builder paymentCallbacks(PaymentCallbacks paymentCallbacksParam) {
      this.paymentCallbacks = Objects.requireNonNull(paymentCallbacksParam);
      return this;
    }

    @Override
    public Builder exchangeOauthToken(boolean exchangeOauthTokenParam) {
      // The primitive is boxed before the check, so requireNonNull always passes; its effect is to
      // store a non-null Boolean that build's check then accepts.
      this.exchangeOauthToken = Objects.requireNonNull(exchangeOauthTokenParam);
      return this;
    }

    @Override
    public Builder useBindingV2(boolean useBindingV2Param) {
      this.useBindingV2 = Objects.requireNonNull(useBindingV2Param);
      return this;
    }

    @Override
    public Builder regionId(int regionIdParam) {
      // The int is boxed as well; for example, regionId(0) stores Integer 0, which counts as set.
      this.regionId = Objects.requireNonNull(regionIdParam);
      return this;
    }

    @Override
    public Builder googlePayGatewayData(GooglePayGatewayData googlePayGatewayDataParam) {
      // No null check, because this input is optional and initialize wraps it with createNullable.
      this.googlePayGatewayData = googlePayGatewayDataParam;
      return this;
    }

    @Override
    public Builder googlePayDirectData(GooglePayDirectData googlePayDirectDataParam) {
      this.googlePayDirectData = googlePayDirectDataParam;
      return this;
    }

    @Override
    public Builder forceCVV(boolean forceCVVParam) {
      this.forceCVV = Objects.requireNonNull(forceCVVParam);
      return this;
    }

    @Override
    public Builder enableCashPayments(boolean enableCashPaymentsParam) {
      this.enableCashPayments = Objects.requireNonNull(enableCashPaymentsParam);
      return this;
    }

    @Override
    public Builder personalInfoConfig(PersonalInfoConfig personalInfoConfigParam) {
      this.personalInfoConfig = Objects.requireNonNull(personalInfoConfigParam);
      return this;
    }

    @Override
    public Builder appInfo(AppInfo appInfoParam) {
      this.appInfo = Objects.requireNonNull(appInfoParam);
      return this;
    }

    @Override
    public Builder environment(PaymentSdkEnvironment environmentParam) {
      this.environment = Objects.requireNonNull(environmentParam);
      return this;
    }

    @Override
    public Builder consoleLoggingMode(ConsoleLoggingMode consoleLoggingModeParam) {
      this.consoleLoggingMode = Objects.requireNonNull(consoleLoggingModeParam);
      return this;
    }

    @Override
    public Builder googlePayHandler(GooglePayHandler googlePayHandlerParam) {
      // Optional like the Google Pay data: a null handler is stored as-is and later reaches
      // GooglePayWrapper as null.
      this.googlePayHandler = googlePayHandlerParam;
      return this;
    }
  }
}
