/*
 * Drives the enter-code screen: it toggles the submit button as text changes, verifies a submitted
 * code through authApi, and on success reports the applied products and deduplicated doctor ids
 * before finishing through the router. When networkStatus reports no connection, onSubmit first
 * asks profileRepo which operation the user still needs. It then routes to the auth or profile
 * screen, or verifies lastCode once nothing is required. Work runs on subscribeScheduler and
 * results arrive on observeScheduler; both are injected with the other public fields before use.
 */
package app.entercode;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import domain.ProfileRequirementsRepository;
import domain.Repository;

import app.ui.base2.SubscriptionPresenter;

import events.CodeAppliedEvent;
import events.CodeFailedEvent;
import events.DoctorsAddedEvent;
import events.EnterCodeShownEvent;

import init.AppInitializer;

import io.reactivex.disposables.Disposable;
import io.sentry.android.core.SentryLogcatAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.res.StringIds;

import app.resources2.StringResolver;

import ru.yandex.med.auth.entity.AuthReqOperation;
import ru.yandex.med.auth.utils.constants.ProfileDataDescriptor;
import ru.yandex.med.platform.implementation.network.exception.DuplicatePromocodeException;
import ru.yandex.med.platform.implementation.network.exception.WrongPromocodeException;
import ru.yandex.med.ui.platform.enter.PlatformEnterSourceRoute;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import session2.Catalog;
import session2.DoctorDetails;
import session2.Product;

import app.garvavo.api2.GarvavoRepository;

import app.tracking2.TrackerDispatcher;

public class EnterCodePresenter extends SubscriptionPresenter<EnterCodeView> {

    private static final String TAG = "PlatformEnterCodePresen";

    public TrackerDispatcher eventBus;
    public GarvavoRepository authApi;
    public AppInitializer appInitializer;
    public Repository networkStatus;
    /**
     * Used here only to turn string ids into the error texts carried by CodeFailedEvent.
     */
    public StringResolver sessionStore;
    public ProfileRequirementsRepository profileRepo;
    public Scheduler subscribeScheduler;
    public Scheduler observeScheduler;
    public EnterCodeRouter router;

    /**
     * Must be set before onFirstViewAttach, which puts it into EnterCodeShownEvent.
     */
    public PlatformEnterSourceRoute sourceRoute;
    /**
     * Kept on each submit so routeByOperation can verify the same code after the asynchronous
     * profile check returns.
     */
    public String lastCode;

    public void setSourceRoute(PlatformEnterSourceRoute sourceRoute) {
        this.sourceRoute = sourceRoute;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Initialization runs before the shown event is dispatched, once per presenter, since
        // onFirstViewAttach fires only for the first attached view.
        appInitializer.initialize();
        eventBus.dispatchEvent(new EnterCodeShownEvent(sourceRoute));
    }

    public void onCodeChanged(String text) {
        // TextUtils.isEmpty treats null and "" alike, so the button shows for at least one
        // character; whitespace-only text still counts as non-empty.
        getViewState().setSubmitVisible(!TextUtils.isEmpty(text));
    }

    public void onSubmit(String code) {
        lastCode = code;
        // With a connection the code is verified at once; without one, the required-operation
        // check decides the route.
        if (networkStatus.isAvailable()) {
            verifyCode(code);
        } else {
            checkRequiredOperation();
        }
    }

    @SuppressLint("CheckResult")
    private void checkRequiredOperation() {
        // Failures are only logged and the view gets no error from this path; retry() repeats the
        // same check.
        subscribe(2, profileRepo.requiredOperation(ProfileDataDescriptor.firstNamePhoneFields)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::routeByOperation, throwable -> SentryLogcatAdapter.e(TAG, "Cannot get required operation", throwable)));
    }

    private void routeByOperation(AuthReqOperation reqOperation) {
        // An operation value not listed here falls through the switch and does nothing.
        switch (reqOperation) {
            case AUTH_OPERATION_REQUIRED:
                router.selectDefaultTab();
                break;
            case PROFILE_OPERATION_REQUIRED:
            case PHONE_OPERATION_REQUIRED:
                router.openProfileData();
                break;
            case NO_OPERATION_REQUIRED:
                // Example: "ABC" submitted offline with NO_OPERATION_REQUIRED reported leads to
                // findByCode("ABC").
                verifyCode(lastCode);
                break;
        }
    }

    public void retry() {
        checkRequiredOperation();
    }

    public final void verifyCode(String code) {
        // doOnSubscribe shows progress and doFinally hides it after success, error or disposal, so
        // the spinner does not outlive the call.
        subscribe(1, authApi
                .findByCode(code)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .doOnSubscribe(this::showProgressOn)
                .doFinally(this::hideProgress)
                .subscribe(catalog -> onCodeVerified(code, catalog),
                        throwable -> onVerifyFailed(code, throwable)));
    }

    public final void showProgressOn(Disposable disposable) throws Exception {
        getViewState().showProgress(true);
    }

    public final void hideProgress() throws Exception {
        getViewState().showProgress(false);
    }

    public final void onCodeVerified(String code, Catalog catalog) throws Exception {
        publishVerifyResult(catalog, code);
    }

    public final void onVerifyFailed(String code, Throwable throwable) throws Exception {
        handleVerifyError(throwable, code);
    }

    public final void handleVerifyError(Throwable throwable, String code) {
        // Only the two promo code exceptions get input errors; any other failure goes through the
        // generic error with a null action.
        if (throwable instanceof WrongPromocodeException) {
            eventBus.dispatchEvent(new CodeFailedEvent(code, sessionStore.getString(StringIds.wrong_code_error)));
            getViewState().showWrongCodeError();
        } else if (throwable instanceof DuplicatePromocodeException) {
            eventBus.dispatchEvent(new CodeFailedEvent(code, sessionStore.getString(StringIds.duplicate_code_error)));
            getViewState().showDuplicateCodeError();
        } else {
            eventBus.dispatchEvent(new CodeFailedEvent(code, sessionStore.getString(StringIds.common_error)));
            getViewState().showError(throwable, null);
        }
    }

    public final void publishVerifyResult(Catalog result, String code) {
        // fromIterable over a list followed by blockingGet completes synchronously on the calling
        // thread.
        List productNames = Observable.fromIterable(result.getProducts())
                .map(Product::getName)
                .toList()
                .blockingGet();
        List rawDoctors = Observable.fromIterable(result.getProducts())
                .map(Product::getExtras)
                .map(DoctorDetails::getMedicalId)
                .toList()
                .blockingGet();
        // HashSet drops duplicate medical ids: products with ids 7, 7 and 9 give {7, 9}, while
        // productNames keeps all three names.
        Set doctors = new HashSet<>(rawDoctors);
        eventBus.dispatchEvent(new CodeAppliedEvent(productNames, code));
        // With no products both collections are empty, so only CodeAppliedEvent is sent before
        // finishing.
        if (!doctors.isEmpty()) {
            eventBus.dispatchEvent(new DoctorsAddedEvent(doctors, productNames));
        }
        router.finishOk();
    }

    public void close() {
        router.close();
    }
}
