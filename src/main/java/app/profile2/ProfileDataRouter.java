/*
 * Carries out the presenter's navigation for the profile screen inside one activity. Several
 * methods open fixed legal documents through PdfDocumentOpener or an external page through a view
 * intent, setObserver swaps in the phone verification fragment, and close finishes the activity
 * with an OK result, first reopening the med card when params say the screen came from there. The
 * view id in REQUEST_CODE serves both to find the current fragment and to replace it.
 */
package app.profile2;

import app.phoneverification.PhoneVerificationFragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import model.ProfileObserver;

import app.profile.ProfileLoader;

import resources.ViewIds;

import androidx.core.content.ContextCompat;

import ru.yandex.med.auth.utils.constants.ProfileDataDescriptor;
import ru.yandex.med.ui.med.card.adapter.GarneZoTab;

import app.pdf.PdfDocumentOpener;

public class ProfileDataRouter implements ProfileLoader {

    /**
     * Holds a container view id; showFragment and findExistingFragment use it as the fragment
     * container.
     */
    public static final int REQUEST_CODE = ViewIds.container;

    public final AppCompatActivity activity;
    public final ProfileDataDescriptor.Params params;

    public ProfileDataRouter(AppCompatActivity activity, ProfileDataDescriptor.Params params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void load() {
        PdfDocumentOpener.open(activity, "https://docs.example/legal/ads_agreement.pdf");
    }

    @Override
    public void setObserver(ProfileObserver observer) {
        showFragment(PhoneVerificationFragment.newInstance(observer), true);
    }

    @Override
    public void cancel() {
        // cancel and release open the same document.
        PdfDocumentOpener.open(activity, "https://docs.example/legal/service_agreement.pdf");
    }

    @Override
    public void close() {
        Intent resultIntent = new Intent();
        // The result is set before finish so the caller receives RESULT_OK with an empty intent,
        // also when the med card is reopened.
        activity.setResult(Activity.RESULT_OK, resultIntent);
        // Back to the med card only from its own profile link; a sign-in hands its result back.
        if (params.isOpenedFromGarnezo()) {
            openGarneZo();
        }
        activity.finish();
    }

    @Override
    public void retry() {
        // Opened in an outside app through openUrl; nothing opens if no app can show it.
        String routineExaminationUrl = "https://partner.example/agreement/";

        openUrl(routineExaminationUrl);
    }

    @Override
    public void release() {
        PdfDocumentOpener.open(activity, "https://docs.example/legal/service_agreement.pdf");
    }

    public final void setTargetFragment(Fragment fragment) {
        // Nothing is set when the container is empty, so the new fragment then has no target.
        Fragment targetFragment = findExistingFragment();
        if (targetFragment != null) {
            fragment.setTargetFragment(targetFragment, 0);
        }
    }

    public final Fragment findExistingFragment() {
        return activity.getSupportFragmentManager().findFragmentById(REQUEST_CODE);
    }

    public final void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivitySafely(activity, intent);
    }

    public final void openGarneZo() {
        Intent intent = new Intent();
        intent.setClassName(activity, "ru.yandex.med.ui.main.MainActivity");
        intent.putExtra("EXTRA_OPEN_MED_CARD", true);
        intent.putExtra("EXTRA_MED_CARD_TAB", GarneZoTab.GARVAVO);
        // CLEAR_TOP with SINGLE_TOP brings a running main activity forward and drops the
        // activities above it instead of starting a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    public final void showFragment(Fragment fragment, boolean isEvent) {
        // The simple class name tags both the fragment and its back stack entry.
        String fragmentTag = fragment.getClass().getSimpleName();

        FragmentTransaction transaction = activity
                .getSupportFragmentManager()
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

        if (isEvent) {
            // Done before replace and commit, while the container still holds the old fragment
            // that becomes the target.
            ProfileDataRouter.this.setTargetFragment(fragment);
        }

        transaction.replace(REQUEST_CODE, fragment, fragmentTag);

        if (isEvent) {
            // The back stack entry lets Back return to the form.
            transaction.addToBackStack(fragmentTag);
        }

        transaction.commit();
    }

    public final void startActivitySafely(Activity context, Intent intent) {
        try {
            // When no app handles the intent, the exception is dropped and nothing opens.
            ContextCompat.startActivity(context, intent, null);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
