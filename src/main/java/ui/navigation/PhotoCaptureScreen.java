/*
 * Runs the attach dialog's camera and note flows. openFile() turns a file path into a FileProvider
 * URI, grants the camera apps access to it and starts the capture from the AttachFragment so the
 * result returns there. close() dismisses that dialog, and attachFile() forwards a note to the
 * current fragment when it listens for session events.
 */
package ui.navigation;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import garvavo.attach.AttachFragment;
import garvavo.attach.AttachRouter;

import media.IntentUtils;

import ui.mvp.SessionEventListener;

import ru.yandex.med.kit.ui.base.BaseFragment;
import ru.yandex.med.kit.ui.base.FragmentNavigator;

import ru.yandex.garvavo.core.entity.Note;

import java.io.File;
import java.util.List;

/**
 * Photo capture screen (launch system photo camera).
 *
 */
public class PhotoCaptureScreen extends FragmentNavigator implements AttachRouter {

    public final AppCompatActivity activity;

    public PhotoCaptureScreen(@NonNull AppCompatActivity activity, @IdRes int containerId) {
        super(activity, containerId);
        this.activity = activity;
    }

    /**
     * Returns null unless an AttachFragment was shown under its class-name tag, as
     * DialogNavigator, MainScreen and ResultScreen do; close() and openFile() expect it to be
     * present.
     */
    public final AttachFragment findPhotoFragment() {
        return (AttachFragment) getFragmentManager().findFragmentByTag(AttachFragment.class.getName());
    }

    @NonNull
    public final Uri createPhotoUri(@NonNull String photoPath) {
        File file = new File(photoPath);
        // The authority must match a FileProvider declared for this package; getUriForFile throws
        // IllegalArgumentException when the path lies outside that provider's configured roots.
        String authority = activity.getPackageName() + ".garvavo.provider";
        return FileProvider.getUriForFile(activity, authority, file);
    }

    public final void grantUriPermissions(@NonNull Intent intent, @NonNull Uri photoUri) {
        final Context context = getActivity();
        final PackageManager pm = context.getPackageManager();
        // Grants to every app that resolves the capture intent, because whichever camera app is
        // chosen writes the photo into the content URI.
        List<ResolveInfo> cameraApps = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo camerApp : cameraApps) {
            String packageName = camerApp.activityInfo.packageName;
            context.grantUriPermission(packageName, photoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION |
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }

    @Override
    public void close() {
        findPhotoFragment().dismiss();
    }

    @Override
    public void openFile(final String photoPath) {
        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Does nothing when no camera app is available.
        if (IntentUtils.canResolveIntent(captureIntent)) {
            Uri photoUri = createPhotoUri(photoPath);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            // setFlags replaces any existing flags with the write grant for the EXTRA_OUTPUT URI.
            captureIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            grantUriPermissions(captureIntent, photoUri);
            // Request code 10000 delivers the result to the attach fragment's onActivityResult.
            findPhotoFragment().startActivityForResult(captureIntent, 10000);
        }
    }

    @Override
    public void attachFile(final Note note) {
        final BaseFragment fragment = getCurrentFragment();
        // Fragments that are not SessionEventListener ignore the note.
        if (fragment != null && fragment instanceof SessionEventListener) {
            ((SessionEventListener) fragment).onEvent(note);
        }
    }
}
