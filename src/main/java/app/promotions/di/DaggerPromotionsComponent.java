/*
 * Builds the promotions dependency graph. The Builder collects a context, base URL, debug flag,
 * interceptor list and session state, and build creates a PromotionsComponentImpl. Its initialize
 * method wires providers from those inputs, through NetworkModule factories, into one OkHttpClient
 * that both the promotions and subscription APIs share. Those APIs then feed the two repositories
 * the component exposes. Callers go builder, setters, build, then the getters.
 */
package app.promotions.di;

import android.content.Context;

import app.promotions3.PromotionsRepository;
import app.promotions3.SubscriptionApi2;
import app.session.SessionState2;

import auth.AuthInterceptor;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import network.NetworkModule;
import network.ProvideConfigFactory;
import network.ProvideOkHttpClientFactory;
import network.ProvidePromotionsApiFactory;
import network.ProvideStorageFactory;
import network.ProvideSubscriptionApiFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import promotions.PromotionsRepositoryFactory;
import promotions.SubscriptionFetcher;
import promotions.SubscriptionRepositoryFactory;

import ru.yandex.med.promotions.api.PromotionsApi;
import ru.yandex.med.promotions.api.SubscriptionApi;
import ru.yandex.med.promotions.implementation.mapper.PromoCodeMapperFactory;
import ru.yandex.med.promotions.implementation.mapper.PromotionMapperFactory;
import ru.yandex.med.promotions.implementation.mapper.PromotionMapperFactory2;
import ru.yandex.med.promotions.implementation.mapper.SubscriptionsMapperFactory;

import app.network4.SignedRequestInterceptor;

public final class DaggerPromotionsComponent {

    /**
     * Every setter rejects null at once, so a value that was never set surfaces only in build.
     */
    public static final class Builder implements PromotionsComponent.PromotionsComponentBuilder {
        public Context context;
        public String baseUrl;
        public Boolean debug;
        public List<Interceptor> interceptors;
        public SessionState2 module;

        /**
         * Throws IllegalStateException naming the class of the first field still unset. Each built
         * component gets a fresh NetworkModule.
         */
        @Override
        public PromotionsComponent build() {
            Preconditions.checkBuilderRequirement(this.context, Context.class);
            Preconditions.checkBuilderRequirement(this.baseUrl, String.class);
            Preconditions.checkBuilderRequirement(this.debug, Boolean.class);
            Preconditions.checkBuilderRequirement(this.interceptors, List.class);
            Preconditions.checkBuilderRequirement(this.module, SessionState2.class);
            return new PromotionsComponentImpl(new NetworkModule(), this.context, this.baseUrl, this.debug, this.interceptors, this.module);
        }

        @Override
        public Builder setContext(Context context2) {
            this.context = Preconditions.checkNotNull(context2);
            return this;
        }

        @Override
        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = Preconditions.checkNotNull(baseUrl);
            return this;
        }

        /**
         * The primitive is boxed before the check, so this setter never fails; it only marks debug
         * as set for build.
         */
        @Override
        public Builder setDebug(boolean debug) {
            this.debug = Preconditions.checkNotNull(debug);
            return this;
        }

        @Override
        public Builder setInterceptors(List<Interceptor> interceptors) {
            this.interceptors = Preconditions.checkNotNull(interceptors);
            return this;
        }

        @Override
        public Builder setModule(SessionState2 sessionState2) {
            this.module = Preconditions.checkNotNull(sessionState2);
            return this;
        }
    }

    /**
     * Each DoubleCheck-wrapped provider caches its first result. So within one component instance,
     * the storage, auth interceptor, client, both APIs and both repositories are each created at
     * most once.
     */
    public static final class PromotionsComponentImpl implements PromotionsComponent {
        public Provider<String> baseUrl;
        public Provider<Context> context;
        public Provider<Boolean> debug;
        public Provider<SessionState2> module2;
        public Provider<SignedRequestInterceptor> storageProvider;
        public Provider<AuthInterceptor> authInterceptorProvider;
        public Provider<OkHttpClient> okHttpClientAuthProvider;
        public Provider<PromotionsApi> promotionsApiProvider;
        public Provider<PromotionsRepository> promotionsFetcherProvider;
        public Provider<promotions.PromotionsRepository> promotionsRepositoryProvider;
        public final PromotionsComponentImpl promotionsComponent;
        public Provider<SubscriptionApi> subscriptionApiProvider;
        public Provider<SubscriptionFetcher> subscriptionFetcherProvider;
        public Provider<SubscriptionApi2> subscriptionRepositoryProvider;
        public Provider<List<Interceptor>> garvavoInterceptorsProvider;

        /**
         * The order is required, because each factory captures the provider fields assigned above
         * it. For example, moving the OkHttpClient line before storageProvider would hand that
         * factory a null provider. InstanceFactory wraps values already in hand, and DoubleCheck
         * adds per-component caching.
         */
        public final void initialize(NetworkModule networkModule, Context context2, String baseUrl, Boolean debug, List<Interceptor> interceptors, SessionState2 sessionState2) {
            this.baseUrl = InstanceFactory.create(baseUrl);
            this.debug = InstanceFactory.create(debug);
            this.context = InstanceFactory.create(context2);
            this.module2 = InstanceFactory.create(sessionState2);
            this.storageProvider = DoubleCheck.provider(ProvideStorageFactory.create(networkModule, this.context, this.baseUrl, this.module2));
            this.authInterceptorProvider = DoubleCheck.provider(ProvideConfigFactory.create(networkModule));
            this.garvavoInterceptorsProvider = InstanceFactory.create(interceptors);
            this.okHttpClientAuthProvider = DoubleCheck.provider(ProvideOkHttpClientFactory.create(networkModule, this.baseUrl, this.debug, this.storageProvider, this.authInterceptorProvider, this.garvavoInterceptorsProvider));
            this.promotionsApiProvider = DoubleCheck.provider(ProvidePromotionsApiFactory.create(networkModule, this.baseUrl, this.okHttpClientAuthProvider));
            // An unscoped factory, so each get would build a new repository from the cached API
            // and freshly created mappers. The next line adds the caching.
            this.promotionsRepositoryProvider = PromotionsRepositoryFactory.create(this.promotionsApiProvider, PromotionMapperFactory2.create(), PromotionMapperFactory.create(), PromoCodeMapperFactory.create());
            // The raw Provider cast lets the cached wrapper be typed as the component's repository
            // type. getPromotionsRepository reads this wrapper, not the unscoped factory.
            this.promotionsFetcherProvider = DoubleCheck.provider((Provider) this.promotionsRepositoryProvider);
            this.subscriptionApiProvider = DoubleCheck.provider(ProvideSubscriptionApiFactory.create(networkModule, this.baseUrl, this.okHttpClientAuthProvider));
            // Follows the same pattern as promotions: an unscoped factory over the cached
            // subscription API and a mapper, made single per component on the next line.
            this.subscriptionFetcherProvider = SubscriptionRepositoryFactory.create(this.subscriptionApiProvider, SubscriptionsMapperFactory.create());
            this.subscriptionRepositoryProvider = DoubleCheck.provider((Provider) this.subscriptionFetcherProvider);
        }

        @Override
        public PromotionsRepository getPromotionsRepository() {
            return this.promotionsFetcherProvider.get();
        }

        /**
         * Stores a self-reference, then wires every provider before returning, so both getters
         * work as soon as build hands the object back.
         */
        public PromotionsComponentImpl(NetworkModule networkModule, Context context2, String baseUrl, Boolean debug, List<Interceptor> interceptors, SessionState2 sessionState2) {
            this.promotionsComponent = this;
            initialize(networkModule, context2, baseUrl, debug, interceptors, sessionState2);
        }

        @Override
        public SubscriptionApi2 getSubscriptionRepository() {
            return this.subscriptionRepositoryProvider.get();
        }
    }

    public static Builder builder() {
        return new Builder();
    }
}
