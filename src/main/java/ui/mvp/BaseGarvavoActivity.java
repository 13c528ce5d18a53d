/*
 * Base for screens built on BaseLegacyFragment. Its onCreate builds a SessionInjector from the SDK
 * component and passes it to setComponent, an empty hook a subclass can override to receive it.
 * Its three error methods log the throwable through SentryLogcatAdapter, turn it into a title and
 * message with ErrorMessages, and show a dialog that may run callbacks. The host activity has to
 * be both a BaseActivity and a PermissionActivity, since initComponent casts getActivity to each
 * and would throw ClassCastException otherwise.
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
import ru.yandex.med.kit.ui.base.BaseLegacyFragment;
import ru.yandex.med.kit.ui.base.Callback2;
import ru.yandex.med.kit.ui.base.DialogClickListener;
import ru.yandex.garvavo.ui.main.GarvavoActivity;

import garvavo.view.BaseView;

public abstract class BaseGarvavoActivity extends BaseLegacyFragment implements BaseView, CancelableView {

    /**
     * Private cast of the host, used only for the AlarmModule.
     */
    private BaseActivity getHostActivity() {
        return (BaseActivity) getActivity();
    }

    /**
     * initComponent runs only after super.onCreate returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponent();
    }

    /**
     * Receives each newly built component; nothing keeps it here, unlike BaseGarvavoScreen, which
     * also stores it in a field.
     */
    public void setComponent(SessionInjector component) {}

    public PermissionActivity getPermissionActivity() {
        return (PermissionActivity) getActivity();
    }

    /**
     * A fresh injector is built on every onCreate: AlarmModule gets the host activity, and
     * CallSessionModule gets GarvavoActivity.containerId and the host as PermissionActivity.
     */
    private void initComponent() {
        SessionInjector component =
                DaggerAppComponent.newBuilder()
                        .garvavoComponent(GarvavoSdk.getInstance().getComponent())
                        .alarmModule(new AlarmModule(getHostActivity()))
                        .callSessionModule(new CallSessionModule(GarvavoActivity.containerId, getPermissionActivity()))
                        .build();

        setComponent(component);
    }

    @Override
    public void showError(@NonNull Throwable thr) {
        SentryLogcatAdapter.e("showError ", null, thr);
        ErrorMessages.ErrorInfo errorInfo = ErrorMessages.createErrorInfo(getActivity(), thr);
        showErrorDialog(errorInfo.getTitle(), errorInfo.getMessage(), getString(StyleResources.errorDialogButton),
                null);
    }

    @Override
    public void showError(@NonNull Throwable thr, @NonNull Callback2 callback2) {
        SentryLogcatAdapter.e("showError ", null, thr);
        ErrorMessages.ErrorInfo errorInfo = ErrorMessages.createErrorInfo(getActivity(), thr);
        showErrorDialog(errorInfo.getTitle(), errorInfo.getMessage(), getString(StyleResources.errorDialogButton),
                callback2);
    }

    @Override
    public void showErrorWithButtons(@NonNull Throwable thr, @NonNull final Callback2 callback2, @NonNull final Callback2 cancel) {
        SentryLogcatAdapter.e("showError ", null, thr);
        ErrorMessages.ErrorInfo errorInfo = ErrorMessages.createErrorInfo(getActivity(), thr);
        // The positive click runs callback2 and the negative click runs cancel; the dialog text
        // comes from the same ErrorInfo as in the other two methods.
        getDialogDelegate()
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
