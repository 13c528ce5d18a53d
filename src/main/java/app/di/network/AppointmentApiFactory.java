/*
 * Dagger factory for AppointmentApi. create only stores the RetrofitApiFactory and two providers.
 * Each get() resolves the base URL and the OkHttpClient, then the static newInstance builds the
 * API through RetrofitApiFactory.appointmentApi.
 */
package app.di.network;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.yandex.med.network.implementation.api.AppointmentApi;

public final class AppointmentApiFactory implements Factory<AppointmentApi> {
    public final RetrofitApiFactory retrofitApiFactory;
    public final Provider<String> baseUrl;
    public final Provider<OkHttpClient> client;

    public AppointmentApiFactory(RetrofitApiFactory retrofitApiFactory, Provider<String> baseUrl, Provider<OkHttpClient> client) {
        this.retrofitApiFactory = retrofitApiFactory;
        this.baseUrl = baseUrl;
        this.client = client;
    }

    @Override
    public AppointmentApi get() {
        // The providers are read only here, so each call may build a new Retrofit-backed API from
        // whatever URL and client the bindings yield at that moment.
        return newInstance(retrofitApiFactory, baseUrl.get(), client.get());
    }

    public static AppointmentApiFactory create(RetrofitApiFactory retrofitApiFactory, Provider<String> baseUrl, Provider<OkHttpClient> client) {
        return new AppointmentApiFactory(retrofitApiFactory, baseUrl, client);
    }

    public static AppointmentApi newInstance(RetrofitApiFactory retrofitApiFactory, String baseUrl, OkHttpClient client) {
        // Throws NullPointerException if appointmentApi returns null.
        return Preconditions.checkNotNullFromProvides(retrofitApiFactory.appointmentApi(baseUrl, client));
    }
}
