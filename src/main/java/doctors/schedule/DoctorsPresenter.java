/*
 * Loads the doctors of one taxonomy, turns them into list rows and, when one is picked, fetches
 * that doctor again and routes to payment or to the doctor screen. loadDoctors takes products from
 * the repository on ioScheduler, maps each one to a ConsultationModel and delivers the list on
 * uiScheduler to onDoctorsLoaded, which fills doctorsById and the view. selectDoctor reads
 * doctorsById, so picks only work for ids from the last successful load. fetchDoctor then reloads
 * that single doctor, and onDoctorFetched chooses the route. Both chains toggle the view's
 * progress and send failures to handleError.
 */
package doctors.schedule;

import io.reactivex.Scheduler;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import events.DoctorViewedEvent;
import events.TaxonomySelectedEvent;
import app.ui.base2.SubscriptionPresenter;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.http_client.entity.error.InternetUnavailableException;
import ru.yandex.med.implementation.mappers.platform.ConsultationModelMapper;
import ru.yandex.med.implementation.mappers.platform.SessionMapper;
import ru.yandex.med.schedule.ScheduleRxFacade;

import common.util.MapUtils;

import app.model.media.ConsultationModel;
import app.model.media.MediaItem;
import app.tracking2.TrackerDispatcher;
import appointment2.AppointmentRouter;
import app.schedule.DoctorScheduleSlot;
import session2.Product;
import app.garvavo.api2.GarvavoRepository;

public class DoctorsPresenter extends SubscriptionPresenter<DoctorsView> {

    public GarvavoRepository garvavoRepository;
    public Scheduler ioScheduler;
    public Scheduler uiScheduler;
    public ConsultationModelMapper consultationModelMapper;
    public AppointmentRouter router;
    public SessionMapper platformHelper;
    public ScheduleRxFacade scheduleFacade;
    public TrackerDispatcher eventBus;

    /**
     * Null until setTaxonomy runs; loadDoctors passes it on unchanged.
     */
    public GarvavoTaxonomy taxonomy;
    /**
     * Replaced as a whole on each successful load; selectDoctor looks up ids here.
     */
    public Map<String, ConsultationModel> doctorsById = new HashMap<>();

    /**
     * Runs from doOnSubscribe, on the thread that calls loadDoctors, before the request starts.
     */
    public final void showDoctorsLoading(Disposable d) throws Exception {
        getViewState().showProgress(true);
    }

    /**
     * Runs from doFinally, which fires once on success, error or disposal, so the progress
     * indicator is hidden in every case.
     */
    public final void hideDoctorsLoading() throws Exception {
        getViewState().showProgress(false);
    }

    /**
     * Called on every onResume and every retry, and each call starts a new request. An empty
     * product list still becomes an empty list, so onDoctorsLoaded runs and the view shows its
     * empty state.
     */
    public final void loadDoctors() {
        // Each loaded product becomes a ConsultationModel, and the results are collected into one
        // list before onDoctorsLoaded.
        this.subscribe(1,
                garvavoRepository.loadSpecialties(taxonomy)
                .toObservable()
                .flatMapIterable(products -> products)
                .map(this::mapLoadedDoctor)
                .toList()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe(this::showDoctorsLoading)
                .doFinally(this::hideDoctorsLoading)
                .subscribe(this::onDoctorsLoaded, this::handleError)
        );
    }

    /**
     * Converts each product in the loaded list; mapFetchedDoctor does the same for the single
     * doctor that fetchDoctor loads.
     */
    public final ConsultationModel mapLoadedDoctor(Product product) throws Exception {
        return consultationModelMapper.toConsultationModel(product);
    }

    public final void showDoctorLoading(Disposable d) throws Exception {
        getViewState().showProgress(true);
    }

    public final void hideDoctorLoading() throws Exception {
        getViewState().showProgress(false);
    }

    /**
     * The chosen doctor is loaded again instead of routing with the model from the list. slot is
     * captured only for the route taken after the load.
     */
    public final void fetchDoctor(ConsultationModel doctor, DoctorScheduleSlot slot) {
        this.subscribe(2,
                garvavoRepository.loadDoctor(doctor)
                .map(this::mapFetchedDoctor)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe(this::showDoctorLoading)
                .doFinally(this::hideDoctorLoading)
                .subscribe(loadedDoctor -> this.onDoctorFetched(slot, loadedDoctor), this::handleError)
        );
    }

    /**
     * Only InternetUnavailableException leads to the fragment's retry dialog. Every other error is
     * shown with router.close passed as the callback.
     */
    private void handleError(Throwable e) {
        if (e instanceof InternetUnavailableException) {
            getViewState().showNetworkError();
        } else {
            getViewState().showError(e, this.router::close);
        }
    }

    public final ConsultationModel mapFetchedDoctor(Product product) throws Exception {
        return consultationModelMapper.toConsultationModel(product);
    }

    public final void onDoctorFetched(DoctorScheduleSlot slot, ConsultationModel loadedDoctor) throws Exception {
        openPaymentOrDoctor(loadedDoctor, slot);
    }

    public void closeScreen() {
        router.close();
    }

    /**
     * Same load as retryLoad; the fragment calls this one from onResume.
     */
    public void refreshDoctors() {
        loadDoctors();
    }

    /**
     * Called from the fragment's error dialog.
     */
    public void retryLoad() {
        loadDoctors();
    }

    /**
     * Example: with doctorsById holding ids "a" and "b", a pick of "c" does nothing and sends no
     * event. A pick of "a" dispatches DoctorViewedEvent and then fetches that doctor.
     */
    public void selectDoctor(String doctorId, DoctorScheduleSlot slot) {
        ConsultationModel model = doctorsById.get(doctorId);
        if (model == null) {
            return;
        }
        eventBus.dispatchEvent(new DoctorViewedEvent(model));
        fetchDoctor(model, slot);
    }

    /**
     * The map is rebuilt from this load alone, so ids missing from the new result can no longer be
     * selected. TaxonomySelectedEvent goes out on every successful load, and therefore on every
     * resume as well. Each row carries the slot-availability stream that scheduleFacade returns
     * for its doctor.
     */
    public final void onDoctorsLoaded(List<ConsultationModel> doctors) {
        doctorsById = MapUtils.indexBy(doctors, ConsultationModel::getId);
        eventBus.dispatchEvent(new TaxonomySelectedEvent(taxonomy));

        List<PlatformTaxonomyDoctorInfoViewData> viewData = new ArrayList<>();
        // viewData keeps the order of doctors, one entry per model.
        for (ConsultationModel doctor : doctors) {
            PlatformTaxonomyDoctorInfoViewData item = PlatformTaxonomyDoctorInfoViewData.create(doctor, scheduleFacade.observeSlotAvailability(doctor));
            viewData.add(item);
        }
        getViewState().showDoctorsList(viewData);
    }

    // Opens payment when the media item (the doctor's open session) is of this taxonomy, otherwise
    // opens the doctor
    public final void openPaymentOrDoctor(ConsultationModel loadedDoctor, DoctorScheduleSlot slot) {
        MediaItem mediaItem = loadedDoctor.getMediaItem();
        String taxonomyId = loadedDoctor.getTaxonomy().getId();
        // With no media item, itemId stays null and never equals the taxonomy's id, so the doctor
        // screen opens. The session's taxonomy id is held as its details' name.
        String itemId = mediaItem != null && mediaItem.getDetails() != null ? mediaItem.getDetails().getName() : null;
        // Example: a doctor whose taxonomy id is "t1" and whose session details name is "t1" opens
        // payment with the mapped session. A details name of "t2", or no details, opens the doctor
        // screen with the picked slot.
        if (mediaItem != null && taxonomyId.equals(itemId)) {
            router.openPayment(platformHelper.map(mediaItem));
        } else {
            router.openPlatformDoctor(loadedDoctor, slot);
        }
    }

    /**
     * Must run before the first loadDoctors, which reads the field when it builds the request.
     */
    public void setTaxonomy(GarvavoTaxonomy taxonomy) {
        this.taxonomy = taxonomy;
    }
}
