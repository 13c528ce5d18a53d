/*
 * Wires the permission use cases to one PermissionGateway over a real Robolectric activity, with
 * trampoline schedulers so each runs on the test thread. The check first reports the call's
 * permissions as not all held; the mapping is subscribed before the request so it is listening for
 * the answer; the missing-permissions request reaches the activity as Android permission names;
 * and applying the screen's answer emits one list of states to that subscriber.
 */
package permissions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.permission.PermissionCheckers;
import app.permission.PermissionGateway;
import navigation.PermissionRequester;
import permissions.usecase.ApplyPermissionsUseCase;
import permissions.usecase.CheckPermissionsUseCase;
import permissions.usecase.MapPermissionsWithEntitiesUseCase;
import permissions.usecase.MissingPermissionsUseCase;
import ru.yandex.garvavo.core.entity.PermissionState;
import ru.yandex.telemed.core.permissions.Permission;
import ru.yandex.telemed.implementation.mapper.PermissionMapper;

/** A call screen asks for its permissions and sees the system's answer as permission states. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PermissionRequestTest {

    @Test
    public void requestGoesToTheSystemAndTheAnswerComesBackAsStates() {
        // A real activity is needed: the requester asks through it, and its shadow records the
        // request.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionGateway gateway = new PermissionGateway(new PermissionMapper(),
                new PermissionRequester(activity), new PermissionCheckers(activity));
        List<Permission> call = Arrays.asList(Permission.AUDIO_PERMISSION, Permission.VIDEO_PERMISSION);

        // Robolectric grants no permissions by default, so the check for audio and video yields
        // false.
        assertFalse(new CheckPermissionsUseCase(Schedulers.trampoline(), Schedulers.trampoline(), gateway)
                .execute(call).blockingFirst());

        // test() subscribes now, before any answer exists; the answer applied later is emitted
        // into this observer.
        TestObserver<List<PermissionState>> states =
                new MapPermissionsWithEntitiesUseCase(Schedulers.trampoline(), Schedulers.trampoline(), gateway)
                        .execute(call).test();
        new MissingPermissionsUseCase(Schedulers.trampoline(), Schedulers.trampoline(), gateway)
                .execute(call).blockingAwait();
        // Names follow the call list's order: audio maps to RECORD_AUDIO, video to CAMERA.
        assertArrayEquals(new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA"},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // the screen hands the system's answer on: audio granted, camera denied
        new ApplyPermissionsUseCase(Schedulers.trampoline(), Schedulers.trampoline(), gateway)
                .execute(Arrays.asList(new PermissionState(true, false, Permission.AUDIO_PERMISSION),
                        new PermissionState(false, false, Permission.VIDEO_PERMISSION)))
                .blockingAwait();

        // Exactly one list was emitted, the one built from the applied answer.
        states.assertValueCount(1);
        List<PermissionState> answer = states.values().get(0);
        // States keep the call's order: index 0 is audio, granted, and index 1 is the camera,
        // denied.
        assertEquals(Permission.AUDIO_PERMISSION, answer.get(0).getPermission());
        assertEquals(true, answer.get(0).isCanView());
        assertEquals(false, answer.get(1).isCanView());
    }
}
