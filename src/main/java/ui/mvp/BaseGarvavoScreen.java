/*
 * Gives fragments a per-instance SessionInjector built in onCreate and three ways to report an
 * error: a plain dialog, one with a follow-up callback, and one with confirm and cancel callbacks.
 * Each error path logs the throwable through SentryLogcatAdapter first, then asks ErrorMessages
 * for texts, so the dialog wording depends on whether the error is a network failure, a
 * NetworkException or anything else.
 */
package ui.mvp;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;

import io.sentry.android.core.SentryLogcatAdapter;

import app.di3.DaggerAppComponent;
import app.di3.SessionInjector;
import app.di4.AlarmModule;
import app.di4.CallSessionModule;
import app.res3.StyleResources;
import app.sdk.GarvavoSdk;

import ru.yandex.med.kit.ui.base.BaseActivity;
import ru.yandex.med.kit.ui.base.BaseFragment;
import ru.yandex.med.kit.ui.base.Callback2;
import ru.yandex.med.kit.ui.base.DialogClickListener;
import ru.yandex.garvavo.ui.main.GarvavoActivity;

import garvavo.view.BaseView;

/**
 * Uses the same setup as BaseGarvavoActivity but also keeps the built component in the component
 * field. The host must be a PermissionActivity, or the casts in initComponent throw
 * ClassCastException.
 */
public abstract class BaseGarvavoScreen extends BaseFragment implements BaseView, CancelableView {

    /**
     * Null until onCreate has run; code reading it earlier gets null.
     */
    public SessionInjector component;

    /**
     * Called right after the field is assigned, so an override can use either its argument or
     * component; the base version does nothing.
     */
    public void setComponent(SessionInjector component) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponent();
    }

    /**
     * Same cast as in BaseGarvavoActivity, but public and overriding BaseFragment's method; a host
     * that is not a BaseActivity throws ClassCastException.
     */
    @Override
    public BaseActivity getHostActivity() {
        return (BaseActivity) getActivity();
    }

    public PermissionActivity getPermissionActivity() {
        return (PermissionActivity) getActivity();
    }

    /**
     * Rebuilt on every onCreate with the same modules as BaseGarvavoActivity: the host activity
     * for AlarmModule, and GarvavoActivity.containerId plus the host as PermissionActivity for
     * CallSessionModule.
     */
    private void initComponent() {
        component =
                DaggerAppComponent.newBuilder()
                        .garvavoComponent(GarvavoSdk.getInstance().getComponent())
                        .alarmModule(new AlarmModule(getHostActivity()))
                        .callSessionModule(new CallSessionModule(GarvavoActivity.containerId, getPermissionActivity()))
                        .build();

        setComponent(component);
    }

    /**
     * Both showError forms here use showConfirmDialog, whereas BaseGarvavoActivity uses
     * showErrorDialog.
     */
    @Override
    public void showError(@NonNull Throwable thr) {
        SentryLogcatAdapter.e("showError ", null, thr);
        ErrorMessages.ErrorInfo errorInfo = ErrorMessages.createErrorInfo(getActivity(), thr);
        showConfirmDialog(errorInfo.getTitle(), errorInfo.getMessage(), getString(StyleResources.errorDialogButton),
                null);
    }

    @Override
    public void showError(@NonNull Throwable thr, @NonNull Callback2 callback2) {
        SentryLogcatAdapter.e("showError ", null, thr);
        ErrorMessages.ErrorInfo errorInfo = ErrorMessages.createErrorInfo(getActivity(), thr);
        showConfirmDialog(errorInfo.getTitle(), errorInfo.getMessage(), getString(StyleResources.errorDialogButton),
                callback2);
    }

    @Override
    public void showErrorWithButtons(@NonNull Throwable thr, @NonNull final Callback2 callback2, @NonNull final Callback2 cancel) {
        SentryLogcatAdapter.e("showError ", null, thr);
        ErrorMessages.ErrorInfo errorInfo = ErrorMessages.createErrorInfo(getActivity(), thr);
        // Uses getDialogDelegate2, not getDialogDelegate; the positive click runs callback2 and
        // the negative click runs cancel.
        getDialogDelegate2()
                .createSimpleConfirmDialog(errorInfo.getTitle(), errorInfo.getMessage(), new DialogClickListener() {

                    @Override
                    public void onPositiveClick(@NonNull DialogInterface dialog, int which) {
                        callback2.call();
                    }

                    @Override
                    public void onNegativeClick(@NonNull DialogInterface dialog, int which) {
                        cancel.call();
                    }
                }, getString(StyleResources.errorNegativeButton), getString(StyleResources.errorPositiveButton), false);
    }
}
