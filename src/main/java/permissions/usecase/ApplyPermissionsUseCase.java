package permissions.usecase;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

import java.util.List;

import app.usecase.ParamCompletableUseCase;

import garvavo.permission.PermissionController;

import ru.yandex.garvavo.core.entity.PermissionState;

/**
 * Hands the permission states a screen got back from the system to the permission controller,
 * which reports the granted ones to its subscribers.
 */
public class ApplyPermissionsUseCase extends ParamCompletableUseCase<List<PermissionState>> {

    public final PermissionController permissionController;

    public ApplyPermissionsUseCase(Scheduler subscribeScheduler, Scheduler observeScheduler,
                                   PermissionController permissionController) {
        super(subscribeScheduler, observeScheduler);
        this.permissionController = permissionController;
    }

    @Override
    public Completable create(List<PermissionState> permissionStates) {
        return Completable.fromAction(() -> permissionController.setEntities(permissionStates));
    }
}
