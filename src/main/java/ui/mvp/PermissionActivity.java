/*
 * Base activity that reports permission results and shows errors. In onCreate the subclass injects
 * itself, and a second injector built in initPresenter is handed the presenter field and this
 * activity. When the system returns permission results, each permission the mapper recognises
 * becomes a PermissionState and the list goes to the presenter, so permissionMapper and presenter
 * must both be set by then. Errors are logged through SentryLogcatAdapter and shown through the
 * dialog delegate with texts from ErrorMessages.
 */
package ui.mvp;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.LinkedList;
import java.util.List;

import app.di3.DaggerAppComponent;
import app.di3.SessionInjector;
import app.di3.GarvavoComponent;
import app.di4.AlarmModule;
import app.di4.CallSessionModule;
import app.res3.StyleResources;
import app.sdk.GarvavoSdk;

import ru.yandex.med.kit.ui.base.BaseActivity;
import ru.yandex.med.kit.ui.base.Callback2;
import ru.yandex.med.kit.ui.base.DialogClickListener;
import ru.yandex.garvavo.core.entity.PermissionState;
import ru.yandex.telemed.core.permissions.Permission;
import ru.yandex.telemed.implementation.mapper.PermissionMapper;

import garvavo.view.BaseView;

public abstract class PermissionActivity extends BaseActivity implements BaseView {

    public PermissionMapper permissionMapper;

    public PermissionPresenter presenter;

    @Override
    public void showError(@NonNull Throwable thr) {
        SentryLogcatAdapter.e("showError ", null, thr);
        ErrorMessages.ErrorInfo errorInfo = ErrorMessages.createErrorInfo(this, thr);
        getDialogDelegate()
                .showDialog(errorInfo.getTitle(), errorInfo.getMessage(), null, getString(StyleResources.errorDialogButton));
    }

    @Override
    public void showError(@NonNull Throwable thr, @NonNull final Callback2 callback) {
        SentryLogcatAdapter.e("showError ", null, thr);
        ErrorMessages.ErrorInfo errorInfo = ErrorMessages.createErrorInfo(this, thr);
        getDialogDelegate()
                .showDialog(errorInfo.getTitle(), errorInfo.getMessage(), callback, getString(StyleResources.errorDialogButton));
    }

    @Override
    public void showErrorWithButtons(@NonNull Throwable thr, @NonNull final Callback2 callback, @NonNull final Callback2 cancel) {
        SentryLogcatAdapter.e("showError ", null, thr);
        ErrorMessages.ErrorInfo errorInfo = ErrorMessages.createErrorInfo(this, thr);
        // The positive click runs callback and the negative click runs cancel.
        getDialogDelegate()
                .createSimpleConfirmDialog(errorInfo.getTitle(), errorInfo.getMessage(), new DialogClickListener() {

          @Override
          public void onPositiveClick(@NonNull DialogInterface dialog, int which) {
            callback.call();
          }

          @Override
          public void onNegativeClick(@NonNull DialogInterface dialog, int which) {
            cancel.call();
          }
        }, getString(StyleResources.errorNegativeButton), getString(StyleResources.errorPositiveButton), false);
    }

    /**
     * Builds its own SessionInjector with call-session container 0 rather than
     * GarvavoActivity.containerId, then passes it the current presenter field followed by this
     * activity.
     */
    public final void initPresenter(GarvavoComponent component) {
        SessionInjector serviceComponent = DaggerAppComponent.newBuilder()
                .garvavoComponent(component)
                .alarmModule(new AlarmModule(this))
                .callSessionModule(new CallSessionModule(0, this))
                .build();
        serviceComponent.injectPermissionPresenter(this.presenter);
        serviceComponent.injectPermissionActivity(this);
    }

    /**
     * Subclasses build their own injector from the component here.
     */
    public abstract void injectDependencies(GarvavoComponent component);

    /**
     * injectDependencies runs before initPresenter, and both use the same component taken from
     * GarvavoSdk.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        var garvavoSdk = GarvavoSdk.getInstance();
        var component = garvavoSdk.getComponent();
        injectDependencies(component);
        initPresenter(component);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only permissions the mapper recognises are reported; others are skipped, so the list can
        // be shorter than permissions or empty.
        List<PermissionState> permissionStates = new LinkedList<>();
        // grantResults[i] is paired with permissions[i]; a shorter grantResults array throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < permissions.length; i++) {
            Permission permission = permissionMapper.permissionOf(permissions[i]);
            if (permission != null) {
                boolean isGranted = grantResults[i] == PackageManager.PERMISSION_GRANTED;

                // The second flag is true only when the permission is denied and no rationale
                // should be shown: granted gives (true, false), denied with rationale gives
                // (false, false), and denied without rationale gives (false, true).
                PermissionState permissionState = new PermissionState(
                        isGranted,
                        !isGranted && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]),
                        permission
                );

                permissionStates.add(permissionState);
            }
        }

        // Called even when the list is empty.
        presenter.requestPermissions(permissionStates);
    }
}
