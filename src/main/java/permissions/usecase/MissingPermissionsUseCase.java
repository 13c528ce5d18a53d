package permissions.usecase;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

import java.util.List;

import app.usecase.ParamCompletableUseCase;

import garvavo.permission.PermissionController;

import ru.yandex.telemed.core.permissions.Permission;

/**
 * Asks the system for the given permissions; the controller requests the missing ones (or opens
 * the settings when none is missing) and reports the answer through its permission stream.
 */
public class MissingPermissionsUseCase extends ParamCompletableUseCase<List<Permission>> {

    public final PermissionController permissionController;

    public MissingPermissionsUseCase(Scheduler subscribeScheduler, Scheduler observeScheduler,
                                     PermissionController permissionController) {
        super(subscribeScheduler, observeScheduler);
        this.permissionController = permissionController;
    }

    @Override
    public Completable create(List<Permission> permissions) {
        return Completable.fromAction(() -> permissionController.requestPermissions(permissions));
    }
}
