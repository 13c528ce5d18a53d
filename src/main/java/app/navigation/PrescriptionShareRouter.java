/*
 * Shares a prescription photo file with other apps through a content uri and a chooser. Closing
 * pops the fragment back stack, or finishes the activity when the stack is empty.
 */
package app.navigation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import java.io.File;

import app.res.StringIds;
import app.ui.base2.BaseActivity;
import media.IntentUtils;

import app.gallery2.PhotoRouter;

import ru.yandex.med.entity.PrescriptionPhoto;

public class PrescriptionShareRouter extends BaseNavigator implements PhotoRouter {

    public PrescriptionShareRouter(BaseActivity activity) {
        super(activity);
    }

    @SuppressLint("IntentReset")
    @Override
    public void openPhotoDetails(PrescriptionPhoto photo) {
        // The target reads the photo through the photos provider, by the read grant below.
        Uri uri = FileProvider.getUriForFile(getActivity(), "ru.yandex.med.photos.provider", new File(photo.getPath()));
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setData(uri);
        // setType clears the data set on the line before, which is what the suppressed IntentReset
        // check flags; the uri still reaches the target through EXTRA_STREAM.
        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        if (IntentUtils.canResolveIntent(shareIntent)) {
            String title = getActivity().getString(StringIds.SHARE_PHOTO_CHOOSER_TITLE);
            Intent chooserIntent = Intent.createChooser(shareIntent, title);
            startActivitySafe(chooserIntent);
        } else {
            getActivity().showMessage(StringIds.SHARE_PHOTO_NO_APP_ERROR);
        }
    }

    @Override
    public void close() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // Example: with two back stack entries, close pops one and leaves one; with zero entries
        // it finishes the activity.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            getActivity().finish();
        }
    }

}
