/*
 * Shows a doctor's details at once from the selection's cached DoctorInfo, then loads fresh
 * details and shows those. onFirstViewAttach runs in this order: show cached info, then subscribe.
 * The load picks an AccountRequestSender from repositories, keyed by the selection's selected
 * time. It sends the cached info, does the work on ioScheduler and delivers the result on
 * mainScheduler. On success DoctorInfoObserver merges the result with what was shown, stores it in
 * both doctorInfo and doctorParams, and shows it again. Errors are only logged under TAG. All
 * fields must be injected before the first view attaches.
 */
package app.doctor2;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import android.text.TextUtils;

import app.doctor.model.DoctorInfo;
import app.doctor.model.DoctorSelection;
import app.request.AccountRequestSender;
import app.tracking2.TrackerDispatcher;

import io.reactivex.functions.Consumer;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.Map;
import java.util.Objects;

import ru.yandex.med.kit.ui.base.SubscriptionPresenter;

public class DoctorInfoPresenter extends SubscriptionPresenter<DoctorInfoView> {

    public static final String TAG = "jk.f";

    public DoctorInfo doctorInfo;

    public TrackerDispatcher analytics;
    public DoctorSelection doctorParams;

    public Scheduler mainScheduler;

    public Scheduler ioScheduler;

    public DoctorInfoRouter router;

    public Map<String, AccountRequestSender> repositories;

    public final AccountRequestSender findRepository(String scheduleId) {
        // Throws when the key is absent. loadDoctorInfo calls this while the chain is being built,
        // so the exception leaves subscribeToDoctorInfo directly and never reaches the error
        // callback.
        if (!repositories.containsKey(scheduleId)) {
            throw new IllegalStateException("No repositories found to load doctor");
        }
        return repositories.get(scheduleId);
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Shown before the network load so the screen is never empty while the request runs.
        doctorInfo = doctorParams.getDoctorInfo();
        getViewState().showDoctorInfo(doctorInfo);
        subscribeToDoctorInfo();
    }

    public final Observable<DoctorInfo> loadDoctorInfo() {
        // The selected time is the key into repositories, so there must be an entry for every
        // selected time this screen can get.
        AccountRequestSender sender = findRepository(doctorParams.getSelectedTime());
        return sender.send(doctorParams.getDoctorInfo());
    }

    public final void subscribeToDoctorInfo() {
        subscribe(0, loadDoctorInfo()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new DoctorInfoObserver(),
                        error -> SentryLogcatAdapter.e(TAG, "Error load doctor info: ", error)));
    }

    public void onBackPressed() {
        router.closeScreen();
    }

    public class DoctorInfoObserver implements Consumer<DoctorInfo> {
        @Override
        public void accept(DoctorInfo info) {
            Objects.toString(info);
            // Carry the specialization of the info shown so far over to the loaded info
            String cachedSpecializationId = doctorInfo.getSpecializationId();
            String cachedSpecializationName = doctorInfo.getSpecializationName();

            // Both parts must be non-empty. With cached id "7" and name "Therapist", the loaded
            // info takes those values over its own. If either cached value is empty, the loaded
            // values are kept.
            if (!TextUtils.isEmpty(cachedSpecializationId) && !TextUtils.isEmpty(cachedSpecializationName)) {
                info.setSpecializationId(cachedSpecializationId);
                info.setSpecializationName(cachedSpecializationName);
            }

            // Rebuilt so that doctorParams holds the freshly loaded info from now on.
            doctorParams = new DoctorSelection.DoctorSelectionBuilder(doctorParams)
                    .withDoctorInfo(info)
                    .build();

            // Updated after the merge, so a later result takes its specialization from this info.
            doctorInfo = info;
            getViewState().showDoctorInfo(doctorInfo);
        }
    }
}
