package permissions.usecase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.ArrayList;
import java.util.List;

import app.usecase.ParamObservableUseCase;
import garvavo.permission.PermissionController;
import ru.yandex.garvavo.core.entity.PermissionState;
import ru.yandex.telemed.core.permissions.Permission;

/**
 * After each answer to a permission request, the state of each given permission: granted when
 * the answer granted it.
 */
public class MapPermissionsWithEntitiesUseCase extends ParamObservableUseCase<List<PermissionState>, List<Permission>> {

    public final PermissionController permissionController;

    public MapPermissionsWithEntitiesUseCase(Scheduler subscribeScheduler, Scheduler observeScheduler,
                                             PermissionController permissionController) {
        super(subscribeScheduler, observeScheduler);
        this.permissionController = permissionController;
    }

    @Override
    public Observable<List<PermissionState>> create(List<Permission> permissions) {
        return permissionController.permissionsObservable().map(granted -> {
            List<PermissionState> states = new ArrayList<>();
            for (Permission permission : permissions) {
                states.add(new PermissionState(granted.contains(permission), false, permission));
            }
            return states;
        });
    }
}
