/*
 * Maps each emission of the controller's permission stream to states for a fixed list of
 * permissions.
 */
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
 * Each answer to a permission request, as the state of every given permission: granted when the
 * answer holds it.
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
        // Nothing here completes the stream, so results keep arriving for as long as the
        // controller's stream emits.
        return permissionController.permissionsObservable().map(granted -> {
            List<PermissionState> states = new ArrayList<>(permissions.size());
            for (Permission permission : permissions) {
                // Permissions missing from the emitted collection come out false, and granted ones
                // that were not asked for are dropped. For example, with VIDEO_PERMISSION and
                // AUDIO_PERMISSION asked and only AUDIO_PERMISSION emitted, the states are false,
                // then true.
                boolean isGranted = granted.contains(permission);
                states.add(new PermissionState(isGranted, false, permission));
            }
            return states;
        });
    }
}
