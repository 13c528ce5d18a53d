/*
 * Turns a list of permissions into one list of states, asking the controller about each permission
 * on its own.
 */
package permissions.usecase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.usecase.ParamSingleUseCase;

import garvavo.permission.PermissionController;

import ru.yandex.garvavo.core.entity.PermissionState;
import ru.yandex.telemed.core.permissions.Permission;

/**
 * The current state of each given permission, in the given order.
 */
public class MapPermissionsUseCase extends ParamSingleUseCase<List<PermissionState>, List<Permission>> {

    public final PermissionController permissionController;

    public MapPermissionsUseCase(Scheduler subscribeScheduler, Scheduler observeScheduler,
                                 PermissionController permissionController) {
        super(subscribeScheduler, observeScheduler);
        this.permissionController = permissionController;
    }

    @Override
    public Observable<List<PermissionState>> create(List<Permission> permissions) {
        // Deferred to subscription, so the states reflect the moment of subscribing.
        return Observable.fromCallable(() -> {
            // Sized to the input, so an empty list gives an empty result without asking the
            // controller.
            List<PermissionState> states = new ArrayList<>(permissions.size());
            for (Permission permission : permissions) {
                // Asking with a one-element list gives each permission its own answer. For
                // example, with VIDEO_PERMISSION and AUDIO_PERMISSION asked and only audio
                // granted, the states read false, then true.
                boolean granted = permissionController.isAllGranted(Collections.singletonList(permission));
                states.add(new PermissionState(granted, false, permission));
            }
            return states;
        });
    }
}
