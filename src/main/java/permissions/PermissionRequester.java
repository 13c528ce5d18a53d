/*
 * Requests runtime permissions through a headless fragment added to the given activity and turns
 * the dialog's answer into an Observable. When every permission is already held, request answers
 * true at once. Otherwise it makes sure the fragment exists, and each subscription gives the
 * fragment a fresh subject and starts a request, which the fragment completes from
 * onRequestPermissionsResult.
 */
package permissions;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Asks for runtime permissions and emits once: true when all of them are granted.
 */
public final class PermissionRequester {

    private static final String TAG = "PermissionRequester";
    /**
     * The fragment ignores answers that carry any other request code.
     */
    private static final int REQUEST_CODE = 42;

    public final FragmentActivity activity;

    public PermissionRequester(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        if (isGranted(permissions)) {
            return Observable.just(true);
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        // Looked up by tag, so repeated calls reuse one fragment instead of adding another each
        // time.
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            // commitNow attaches the fragment right away, before requestPermissions can be called
            // on it.
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        RequestFragment requestFragment = fragment;
        // Deferred, so nothing is asked until subscription, and each subscription sends its own
        // request.
        return Observable.defer(() -> {
            PublishSubject<Boolean> result = PublishSubject.create();
            // The fragment holds one subject at a time, so only the latest subscription receives
            // the answer.
            requestFragment.result = result;
            requestFragment.requestPermissions(permissions, REQUEST_CODE);
            return result.take(1);
        });
    }

    private boolean isGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Headless fragment that receives the answer of the permission dialog.
     */
    public static final class RequestFragment extends Fragment {

        public PublishSubject<Boolean> result;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || result == null) {
                return;
            }
            // An empty grantResults array counts as not granted; otherwise any single denied entry
            // makes the result false.
            boolean granted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                granted &= grantResult == PackageManager.PERMISSION_GRANTED;
            }
            result.onNext(granted);
            result.onComplete();
        }
    }
}
