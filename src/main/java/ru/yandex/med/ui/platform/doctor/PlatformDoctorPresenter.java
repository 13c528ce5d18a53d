/*
 * Drives the doctor screen: it shows one consultation, its appointment slots and an action button,
 * and turns the user's choice into checkout, payment or an open chat. setAppointment must run
 * before the first view attaches, because onFirstViewAttach dereferences appointment. Changes to
 * slotsInfo and selectedSlot recompute the button through updateActionButtonState. Every Rx stream
 * subscribes on ioScheduler, delivers on uiScheduler and, except the requirement check, reports
 * failures to handleError. handleError chooses a dialog, a slot reload or a close by exception
 * type. The profile requirement check stands between a click and the appointment flow.
 */
package ru.yandex.med.ui.platform.doctor;

import checks.Preconditions;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import moxy.InjectViewState;

import io.appmetrica.analytics.AppMetrica;
import io.reactivex.disposables.Disposable;
import io.sentry.android.core.SentryLogcatAdapter;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import domain.ProfileRequirementsRepository;
import domain.Repository;
import app.schedule.DoctorScheduleAppointment;
import app.schedule.DoctorScheduleSlot;
import app.model.media.ConsultationModel;
import app.model.media.MediaItem;
import app.model.media.PlatformDoctorSlots;
import app.job.JobListener;
import appointment2.AppointmentRouter;
import app.payment.WalletResult;
import platformevents.PlatformCallEvent;
import platformevents.PlatformDoctorEvent;
import app.ui.base2.SubscriptionPresenter;
import session2.Product;
import ru.yandex.med.auth.entity.AuthReqOperation;
import ru.yandex.med.auth.utils.constants.ProfileDataDescriptor;
import ru.yandex.med.entity.garvavo.GarvavoDoctor;
import ru.yandex.med.http_client.entity.error.InternetUnavailableException;
import ru.yandex.med.implementation.mappers.platform.ConsultationModelMapper;
import ru.yandex.med.implementation.mappers.platform.SessionMapper;
import ru.yandex.med.platform.implementation.network.exception.PlatformDoctorNotAvailableException;
import ru.yandex.med.schedule.ScheduleRxFacade;
import ru.yandex.med.schedule.network.AppointmentConflictException;
import io.reactivex.Scheduler;
import app.garvavo.api2.GarvavoRepository;
import telemedevents.GarvavoCallEvent;
import telemedevents.GarvavoDoctorEvent;
import app.tracking2.TrackerDispatcher;
import app.tracking2.TrackingEvent;
import common.util.MapUtils;

@InjectViewState
public class PlatformDoctorPresenter extends SubscriptionPresenter<PlatformDoctorView> {
    /**
     * Used only as the log tag when the requirement check fails.
     */
    public static final String TAG = "z";
    /**
     * Codes sent with garvavo tracking events. A parentScreen that is missing from the map, or
     * never set, yields a null code.
     */
    public static final Map<String, String> parentScreenCodes = MapUtils.<String, String>createHashMapBuilder().put("PARENT_SCREEN_MED_CARD", "garnezo").put("PARENT_SCREEN_MAIN", "main_screen").build();

    /**
     * Owns all navigation; router::close is also handed to the view as the action of the error
     * dialogs.
     */
    @Inject
    public AppointmentRouter router;

    @Inject
    public ConsultationModelMapper contractMapper;

    @Inject
    public GarvavoRepository garvavoRepository;

    /**
     * Every stream below subscribes on ioScheduler and observes on uiScheduler, so all result and
     * error callbacks, and with them all view calls, run on the UI scheduler.
     */
    @Inject
    public Scheduler ioScheduler;

    @Inject
    public Scheduler uiScheduler;

    /**
     * Read only by proceedToPayment; when isConnected() is false, the default tab is selected
     * instead of starting checkout.
     */
    @Inject
    public Repository connectionChecker;

    @Inject
    public ProfileRequirementsRepository operationRequirements;

    @Inject
    public SessionMapper sessionMapper;

    @Inject
    public ScheduleRxFacade scheduleHelper;

    @Inject
    public JobListener appointmentStore;

    @Inject
    public TrackerDispatcher tracker;

    /**
     * Latest slot data, or null when nothing came back or a slot load failed;
     * updateActionButtonState reads it.
     */
    public PlatformDoctorSlots slotsInfo;
    /**
     * Chosen slot, or null. It is changed through setSelectedSlot so the button follows, and a
     * slot conflict clears it.
     */
    public DoctorScheduleSlot selectedSlot;
    /**
     * Read only to look up a tracking code in parentScreenCodes.
     */
    public String parentScreen;
    /**
     * The consultation on screen. Most actions do nothing while it is null, but loadInitialState,
     * trackActionClicked and trackScreenShown fail on null.
     */
    public ConsultationModel appointment;



    /**
     * Success handler of the payment stream: it ends the screen with the created appointment.
     * Progress is hidden only by the error and dispose hooks, not here.
     */
    public final void onPaymentResult(DoctorScheduleAppointment doctorScheduleAppointment) throws Exception {
        this.router.finishWithResult(doctorScheduleAppointment);
    }

    /**
     * Shared error sink for every stream except the requirement check, and the order of the
     * instanceof tests decides the outcome. Example: an AppointmentConflictException clears the
     * chosen slot and starts a fresh availability load, and only then is the conflict message
     * shown.
     */
    private void handleError(Throwable error) {
        if (error instanceof PlatformDoctorNotAvailableException) {
            PlatformDoctorView viewState = getViewState();
            PlatformDoctorNotAvailableException notAvailableException = (PlatformDoctorNotAvailableException) error;
            viewState.showMessageWithAction(notAvailableException.getTitle(), notAvailableException.getDescription(), this.router::close);
            return;
        }
        if (error instanceof InternetUnavailableException) {
            // The callback passed here is router::close, so the dialog's action closes the screen.
            getViewState().showErrorWithRetryFunc(error, this.router::close);
        } else if (error instanceof AppointmentConflictException) {
            // Clears selectedSlot and reloads availability, so the message appears over a screen
            // with no slot picked.
            resolveSlotConflict();
            getViewState().showErrorMessage();
        } else {
            getViewState().showError(error, this.router::close);
        }
    }

    /**
     * doOnSubscribe hook: the toolbar stays hidden and progress stays shown for the whole payment;
     * onPaymentFinished brings the toolbar back.
     */
    public final void onPaymentStarted(Disposable disposable) throws Exception {
        getViewState().setToolbarVisible(false);
        getViewState().showProgress(true);
    }

    public final void onPaymentError(Throwable error) throws Exception {
        getViewState().showProgress(false);
    }

    /**
     * Runs through doFinally after success, error or disposal, so the toolbar always comes back.
     */
    public final void onPaymentFinished() throws Exception {
        getViewState().setToolbarVisible(true);
    }

    /**
     * doOnDispose hook: when the subscription is disposed mid-payment, no result will arrive, so
     * progress is hidden here.
     */
    public final void onPaymentTerminated() throws Exception {
        getViewState().showProgress(false);
    }

    /**
     * Maps the profile check to navigation. AUTH_OPERATION_REQUIRED selects the default tab,
     * PROFILE_ and PHONE_OPERATION_REQUIRED open the profile data screen, and only
     * NO_OPERATION_REQUIRED continues into openAppointmentFlow. Any other value does nothing.
     */
    private void handleRequiredOperation(AuthReqOperation authReqOperation) {
        switch (authReqOperation) {
            case AUTH_OPERATION_REQUIRED:
                this.router.selectDefaultTab();
                return;
            case PROFILE_OPERATION_REQUIRED:
            case PHONE_OPERATION_REQUIRED:
                this.router.openProfileData();
                return;
            case NO_OPERATION_REQUIRED:
                openAppointmentFlow();
                return;
            default:
                return;
        }
    }

    /**
     * Used as the map step in loadSlots, turning the loaded Product into the model the screen
     * keeps.
     */
    public final ConsultationModel toConsultationModel(Product product) throws Exception {
        return this.contractMapper.toConsultationModel(product);
    }

    /**
     * Full-screen progress around the doctor reload; doFinally hides it on success, error or
     * disposal.
     */
    public final void onLoadingStarted(Disposable disposable) throws Exception {
        getViewState().showProgress(true);
    }

    public final void onLoadingFinished() throws Exception {
        getViewState().showProgress(false);
    }

    /**
     * doOnSubscribe hook of the availability load: the view shows a slot loader, not the
     * full-screen progress.
     */
    public final void showSlotsProgress(Disposable disposable) throws Exception {
        getViewState().showSlotsLoading();
    }

    /**
     * Clears slotsInfo first, which redraws the slots with null and sets the button to NO_SLOTS
     * (or HAS_CHAT_SESSION if a matching session is open), and only then routes the error.
     */
    public final void onSlotsLoadError(Throwable error) throws Exception {
        setSlotsInfo(null);
        handleError(error);
    }

    /**
     * Reload result: the new model replaces appointment and is shown, and then the requirement
     * check runs, which can go on into openAppointmentFlow. The button keeps its state until the
     * next slot or selection change.
     */
    public final void onAppointmentLoaded(ConsultationModel consultationModel) {
        restoreAppointment(consultationModel);
        getViewState().showDoctor(consultationModel);
        subscribeOperationRequirements();
    }

    /**
     * Creates the appointment for the slot with the wallet result, under subscribe key 6. By
     * RxJava order, doOnSubscribe shows progress, doOnError hides it before handleError runs, and
     * doFinally restores the toolbar last.
     */
    public final void subscribeToSlotPayment(@NonNull final ConsultationModel consultationModel, @NonNull final DoctorScheduleSlot doctorScheduleSlot, @NonNull final WalletResult walletResult) {
        subscribe(6, this.scheduleHelper.createAppointmentRx(consultationModel, doctorScheduleSlot, walletResult).subscribeOn(this.ioScheduler).observeOn(this.uiScheduler)
                .doOnSubscribe(this::onPaymentStarted)
                .doOnError(this::onPaymentError)
                .doFinally(this::onPaymentFinished)
                .doOnDispose(this::onPaymentTerminated)
                .subscribe(this::onPaymentResult, this::handleError));
    }

    /**
     * Uses the same chat test as updateActionButtonState, so keep the two in step for
     * HAS_CHAT_SESSION to match this branch. The open session counts as this consultation's chat when
     * its specialty (held as its details' name) is the consultation's. getTaxonomy().getId() must
     * be non-null, or equals throws.
     */
    public final void openChatOrCheckout(final ConsultationModel consultationModel, @NonNull final DoctorScheduleSlot doctorScheduleSlot, @NonNull final WalletResult walletResult) {
        final MediaItem mediaItem = consultationModel.getMediaItem();
        String id = mediaItem != null && mediaItem.getDetails() != null ? mediaItem.getDetails().getName() : null;
        final String id2 = consultationModel.getTaxonomy().getId();
        // An existing chat with this doctor goes straight to payment; otherwise an appointment is created
        if (mediaItem == null || !id2.equals(id)) {
            subscribeToSlotPayment(consultationModel, doctorScheduleSlot, walletResult);
        } else {
            // sessionMapper converts the open session's media item for the payment screen; no
            // appointment is created on this path.
            this.router.openPayment(this.sessionMapper.map(mediaItem));
        }
    }

    public ConsultationModel getAppointment() {
        return this.appointment;
    }

    public void onBackPressed() {
        this.router.close();
    }

    /**
     * Goes through loadSlots, which reloads the doctor model; slot availability itself is fetched
     * by loadInitialState and resolveSlotConflict.
     */
    public void reloadSlots() {
        loadSlots();
    }

    /**
     * Online, it tracks the click and then runs the requirement check, whose NO_OPERATION_REQUIRED
     * answer opens the appointment flow. Offline, it selects the default tab and tracks nothing.
     */
    public void proceedToPayment() {
        if (this.connectionChecker.isConnected()) {
            trackActionClicked();
            subscribeOperationRequirements();
        } else {
            this.router.selectDefaultTab();
        }
    }

    /**
     * Subscribe key 5. This does nothing while appointment is null; on success onAppointmentLoaded
     * swaps in the reloaded model.
     */
    public final void loadSlots() {
        ConsultationModel consultationModel = this.appointment;
        if (consultationModel != null) {
            subscribe(5, this.garvavoRepository.loadDoctor(consultationModel).map(this::toConsultationModel).subscribeOn(this.ioScheduler).observeOn(this.uiScheduler)
                    .doOnSubscribe(this::onLoadingStarted)
                    .doFinally(this::onLoadingFinished)
                    .subscribe(this::onAppointmentLoaded, this::handleError));
        }
    }

    /**
     * Clearing the slot first recomputes the button from the old slot data. Availability is then
     * observed under key 7, and each emission goes to setSlotsInfo.
     */
    public final void resolveSlotConflict() {
        if (this.appointment != null) {
            setSelectedSlot(null);
            subscribe(7, this.scheduleHelper.observeAvailableSlots(this.appointment).subscribeOn(this.ioScheduler).observeOn(this.uiScheduler)
                    .doOnSubscribe(this::showSlotsProgress)
                    .subscribe(this::setSlotsInfo, this::onSlotsLoadError));
        }
    }

    public void restoreAppointment(ConsultationModel consultationModel) {
        this.appointment = consultationModel;
    }

    /**
     * Only stores the model, as restoreAppointment does; neither one redraws or recomputes the
     * button. Call it before the first view attaches, because loadInitialState requires a non-null
     * appointment.
     */
    public void setAppointment(ConsultationModel consultationModel) {
        this.appointment = consultationModel;
    }

    /**
     * Set it before the first view attaches, or trackScreenShown sends a null code.
     */
    public void setParentScreen(@NonNull String parentScreen) {
        this.parentScreen = parentScreen;
    }

    /**
     * Each selection change recomputes the button with the new slot; null clears the choice.
     */
    public void setSelectedSlot(DoctorScheduleSlot doctorScheduleSlot) {
        this.selectedSlot = doctorScheduleSlot;
        updateActionButtonState();
    }

    /**
     * Always pushes slots together with the current appointment and selectedSlot, then recomputes
     * the button. null means no slots.
     */
    public final void setSlotsInfo(PlatformDoctorSlots platformDoctorSlots) {
        this.slotsInfo = platformDoctorSlots;
        getViewState().showSlots(this.appointment, this.slotsInfo, this.selectedSlot);
        updateActionButtonState();
    }

    /**
     * Called from onFirstViewAttach. The order is fixed: the screen event is tracked, the doctor
     * is shown, and then the synchronous availability result goes to setSlotsInfo, which also sets
     * the button.
     */
    public final void loadInitialState() {
        Objects.requireNonNull(this.appointment);
        trackScreenShown(this.appointment);
        getViewState().showDoctor(this.appointment);
        setSlotsInfo(this.scheduleHelper.observeSlotAvailability(this.appointment));
    }

    /**
     * Stores the slot first so the button updates, reports a purchase only for a Success result
     * with a loaded appointment, and then hands off to openChatOrCheckout. Example: a Skipped
     * result stores the slot and goes straight to openChatOrCheckout with no report.
     */
    public void onPurchaseSelected(@NonNull DoctorScheduleSlot slot, @NonNull WalletResult result) {
        this.setSelectedSlot(slot);
        if (result instanceof WalletResult.Success && this.appointment != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("orderId", ((WalletResult.Success) result).getOrderId());
            params.put("doctorId", this.appointment.getDoctor().getMedicalId());
            AppMetrica.reportEvent("purchase", params);
        }
        ConsultationModel consultation = this.appointment;
        if (consultation != null) {
            openChatOrCheckout(consultation, slot, result);
        }
    }

    @SuppressLint({"CheckResult"})
    public final void subscribeOperationRequirements() {
        // Subscribe key 2. It asks which operation firstNamePhoneFields needs and routes the
        // answer; a failure is only logged, so the user stays on the screen.
        subscribe(2, this.operationRequirements.requiredOperation(ProfileDataDescriptor.firstNamePhoneFields).subscribeOn(this.ioScheduler).observeOn(this.uiScheduler)
                .subscribe(this::handleRequiredOperation,
                        throwable -> SentryLogcatAdapter.e(TAG, "Cannot get required operation", throwable)));
    }

    /**
     * Reached from handleRequiredOperation once no profile step is needed; it does nothing without
     * an appointment.
     */
    public final void openAppointmentFlow() {
        ConsultationModel consultation = this.appointment;
        if (consultation != null) {
            // An unpaid consultation with a chosen slot goes to checkout directly
            if (!consultation.isPaid() && this.selectedSlot != null) {
                openChatOrCheckout(consultation, this.selectedSlot, WalletResult.Skipped.INSTANCE);
            } else {
                // If the consultation is paid or no slot is chosen, this opens checkout (its result
                // comes back to the fragment as 43) and passes selectedSlot even when it is null.
                this.router.openCheckout(consultation, this.selectedSlot);
            }
        }
    }

    /**
     * Dereferences appointment, so it must be set. Platform-only doctors get PlatformCallEvent.
     * Others get GarvavoCallEvent with the garvavo id, session id and parent screen code. The
     * session id is the open session's (its media item's title), null when there is none.
     */
    public final void trackActionClicked() {
        Preconditions.checkNotNull(this.appointment);
        MediaItem session = this.appointment.getMediaItem();
        TrackingEvent event = this.appointment.getTaxonomy().isPlatformOnly()
                ? new PlatformCallEvent(this.appointment)
                : new GarvavoCallEvent(this.appointment.getDoctor().getGarvavoId(),
                session != null ? session.getTitle() : null, parentScreenCodes.get(this.parentScreen));
        this.tracker.dispatchEvent(event);
    }

    /**
     * Only the garvavo doctor is read from the argument. The platform-only check and session id
     * come from this.appointment, and loadInitialState passes that same object.
     */
    public final void trackScreenShown(ConsultationModel consultationModel) {
        String second = parentScreenCodes.get(this.parentScreen);
        GarvavoDoctor doctor = consultationModel.getDoctor();
        Objects.requireNonNull(this.appointment);
        MediaItem session = this.appointment.getMediaItem();
        TrackingEvent event = this.appointment.getTaxonomy().isPlatformOnly()
                ? new PlatformDoctorEvent(this.appointment)
                : new GarvavoDoctorEvent(doctor.getGarvavoId(), session != null ? session.getTitle() : null, second);
        this.tracker.dispatchEvent(event);
    }

    /**
     * Cases: an open session of the consultation's specialty gives HAS_CHAT_SESSION whatever the slots. Otherwise
     * a null or empty day map gives NO_SLOTS, paid or no slot chosen gives NEED_CHECKOUT, and
     * unpaid with a slot gives APPOINTMENT_READY. Nothing is sent when appointment is null.
     */
    public void updateActionButtonState() {
        if (this.appointment != null) {
            MediaItem mediaItem = this.appointment.getMediaItem();
            PlatformDoctorView.ActionButtonState state;
            String chatId = mediaItem != null && mediaItem.getDetails() != null ? mediaItem.getDetails().getName() : null;
            String id = this.appointment.getTaxonomy().getId();
            if (mediaItem != null && id.equals(chatId)) {
                state = PlatformDoctorView.ActionButtonState.HAS_CHAT_SESSION;
            }
            else {
                // Example: with no media item, slotsInfo holding two days of slots, an unpaid
                // consultation and a slot picked, the state is APPOINTMENT_READY. With
                // selectedSlot null it becomes NEED_CHECKOUT, and with slotsInfo null it becomes
                // NO_SLOTS.
                state = (this.slotsInfo == null || this.slotsInfo.getDayToSlots().isEmpty())
                        ? PlatformDoctorView.ActionButtonState.NO_SLOTS
                        : (this.appointment.isPaid() || this.selectedSlot == null)
                        ? PlatformDoctorView.ActionButtonState.NEED_CHECKOUT
                        : PlatformDoctorView.ActionButtonState.APPOINTMENT_READY;
            }
            // The selected slot is sent with every state, null included, so the view always gets
            // both together.
            getViewState().updateActionButton(state, this.selectedSlot);
        }
    }

    @Override
    public void onFirstViewAttach() {
        // Moxy calls this when the first view attaches, so appointment must already be set or
        // loadInitialState throws.
        super.onFirstViewAttach();
        loadInitialState();
    }

    public void closeScreen() {
        // Same effect as onBackPressed: closes through the router.
        this.router.close();
    }
}
