/*
 * Wraps the controller's all-granted check as a use case with a single Boolean result.
 */
package permissions.usecase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

import app.usecase.ParamSingleUseCase;

import garvavo.permission.PermissionController;

import ru.yandex.telemed.core.permissions.Permission;

/**
 * Tells whether every given permission is granted now, without asking the user.
 */
public class CheckPermissionsUseCase extends ParamSingleUseCase<Boolean, List<Permission>> {

    public final PermissionController permissionController;

    /**
     * Both schedulers go to the base use case, and this class keeps only the controller.
     */
    public CheckPermissionsUseCase(Scheduler subscribeScheduler, Scheduler observeScheduler,
                                   PermissionController permissionController) {
        super(subscribeScheduler, observeScheduler);
        this.permissionController = permissionController;
    }

    @Override
    public Observable<Boolean> create(List<Permission> permissions) {
        // fromCallable runs the check at subscription, not when create is called, so each
        // subscription reads the permission state afresh.
        return Observable.fromCallable(() -> permissionController.isAllGranted(permissions));
    }
}
