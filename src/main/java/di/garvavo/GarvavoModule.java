/*
 * Holds the context, tracker dispatcher and payment gateway passed to its constructor, and turns
 * them, together with the RxJava schedulers, into the objects the component injects.
 */
package di.garvavo;

import android.content.Context;

import app.tracking2.TrackerDispatcher;

import payment.PaymentGateway;

import payment.view.ExternalPaymentLauncherImpl;

import io.reactivex.Scheduler;

import repository.CallRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import storage.LocalStorage;

public class GarvavoModule {

    public final TrackerDispatcher apiClient;
    public final PaymentGateway store;
    public final Context context;

    /**
     * No argument is null-checked here. A null store or apiClient fails only later, inside the
     * factories' checkNotNullFromProvides.
     */
    public GarvavoModule(Context context,
                         TrackerDispatcher apiClient,
                         PaymentGateway store) {
        this.context = context;
        this.apiClient = apiClient;
        this.store = store;
    }

    public PaymentGateway getStore() {
        return store;
    }

    public TrackerDispatcher getApiClient() {
        return apiClient;
    }

    /**
     * Wraps the store passed in as a parameter, not the store field, and returns a new repository
     * on every call.
     */
    public CallRepository provideCallRepository(PaymentGateway store) {
        return new CallRepository(store);
    }

    /**
     * Returns a new ExternalPaymentLauncherImpl built from context, typed as LocalStorage.
     */
    public LocalStorage provideLocalStorage() {
        return new ExternalPaymentLauncherImpl(context);
    }

    public Scheduler provideMainScheduler() {
        return AndroidSchedulers.mainThread();
    }

    public Scheduler provideIoScheduler() {
        return Schedulers.io();
    }

}
