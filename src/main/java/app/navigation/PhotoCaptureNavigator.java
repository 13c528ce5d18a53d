/*
 * Serves PrescriptionPhotoRouter by asking a camera app to write a photo into an existing file.
 * The file is exposed through a FileProvider URI. Write and read access to that URI is granted to
 * each app that can handle the capture intent. The camera is then started for result under code
 * 1004.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;

import app.ui.base2.BaseActivity;
import media.IntentUtils;
import prescription.PrescriptionPhotoRouter;

public class PhotoCaptureNavigator extends BaseNavigator
    implements PrescriptionPhotoRouter {
    public PhotoCaptureNavigator(@NonNull BaseActivity activity) {
        super(activity);
    }

    @Override
    public void navigateToPhoto(@NonNull String photoPath) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without a camera app, or when no file exists at photoPath, the call does nothing.
        if (IntentUtils.canResolveIntent(takePictureIntent)) {
            File photoFile = new File(photoPath);
            if (photoFile.exists()) {
                // The authority string must match a FileProvider declared for this file's
                // directory, or getUriForFile throws.
                Uri photoURI = FileProvider.getUriForFile(getActivity(),
                    "ru.yandex.med.photos.provider",
                    photoFile);

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

                // The grants must be in place before the camera starts, since the camera writes to
                // the EXTRA_OUTPUT URI.
                grantUriPermissionsToApps(takePictureIntent, photoURI);
                startActivityForResultSafe(takePictureIntent, 1004);
            }
        }
    }

    /**
     * Grants read and write access to the photo uri to every app that can handle the intent.
     */
    public final void grantUriPermissionsToApps(@NonNull Intent intent, @NonNull Uri photoURI) {

        Context context = getActivity();
        List<ResolveInfo> resInfoList =
            context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        // MATCH_DEFAULT_ONLY limits the list to activities that a plain start of this intent could
        // pick.
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, photoURI,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }
}
