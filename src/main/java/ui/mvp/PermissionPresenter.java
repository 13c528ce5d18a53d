/*
 * Hands permission results to the injected ApplyPermissionsUseCase and subscribes at once,
 * ignoring completion and routing any error to a consumer made by the injected
 * ErrorConsumerFactory.
 */
package ui.mvp;

import android.annotation.SuppressLint;

import java.util.List;

import app.presenter.MapDisposablePresenter;
import error.ErrorConsumerFactory;
import permissions.usecase.ApplyPermissionsUseCase;
import ru.yandex.garvavo.core.entity.PermissionState;
import garvavo.view.BaseView;

public class PermissionPresenter extends MapDisposablePresenter<BaseView> {

    public ApplyPermissionsUseCase permissionsInteractor;
    public ErrorConsumerFactory errorConsumer;

    @SuppressLint("CheckResult")
    public void requestPermissions(List<PermissionState> permissionStates) {
        // Both fields must be injected before this runs.
        permissionsInteractor
                .execute(permissionStates)
                .subscribe(() -> {}, errorConsumer.createErrorConsumer());
    }
}
