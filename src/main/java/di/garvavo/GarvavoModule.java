package di.garvavo;

import android.content.Context;

import api.DoctorApiClient;

import payment.ConsultationStore;

import payment.view.ExternalPaymentLauncherImpl;

import io.reactivex.Scheduler;

import repository.CallRepository;

import scheduler.io.IoSchedulers;
import scheduler.main.MainSchedulers;

import storage.LocalStorage;

/**
 * Returns the context, api client and store it was given; everything else is created anew on each
 * call.
 */
public class GarvavoModule {

    public final DoctorApiClient apiClient;
    public final ConsultationStore store;
    public final Context context;

    public GarvavoModule(Context context,
                         DoctorApiClient apiClient,
                         ConsultationStore store) {
        this.context = context;
        this.apiClient = apiClient;
        this.store = store;
    }

    public ConsultationStore getStore() {
        return store;
    }

    public DoctorApiClient getApiClient() {
        return apiClient;
    }

    /**
     * Uses the store passed in, not the store field.
     */
    public CallRepository provideCallRepository(ConsultationStore store) {
        return new CallRepository(store);
    }

    /**
     * Needs the module's context; a new instance is made on each call.
     */
    public LocalStorage provideLocalStorage() {
        return new ExternalPaymentLauncherImpl(context);
    }

    public Scheduler provideMainScheduler() {
        return MainSchedulers.mainThread();
    }

    public Scheduler provideIoScheduler() {
        return IoSchedulers.io();
    }

}
