package app.navigation;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.res.ViewIds;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseFragment;

/**
 * Base class that provides encapsulation of work with Android components
 * like Activities, Fragments, etc
 */
public class BaseNavigator implements Dismissible {

    /**
     * Every fragment lookup and replacement in the navigators uses this one container.
     */
    public static final int FRAGMENT_CONTAINER_ID = ViewIds.fragmentContainer;

    /**
     * Responsible activity for this navigator.
     */
    public final BaseActivity activity;

    /**
     * Creates navigator that has valid navigating params like source activity.
     *
     * @param activity host activity that is used to start other activities and show dialogs
     */
    public BaseNavigator(@NonNull BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Starts activity with given intent.
     *
     * @param intent prepared activity start intent
     */
    public void startActivitySafe(@NonNull Intent intent) {
        activity.startActivity(intent);
    }

    /**
     * Starts activity for result with given intent.
     *
     * @param intent      prepared activity start intent
     * @param requestCode request code to recognize the result
     */
    public void startActivityForResultSafe(
        @NonNull Intent intent,
        int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    @NonNull
    public BaseActivity getActivity() {
        return activity;
    }

    @Nullable
    public Fragment findContentFragment() {
        return activity.getSupportFragmentManager().findFragmentById(FRAGMENT_CONTAINER_ID);
    }

    /**
     * Shows a fragment in the container. With isSingleTask, it also sets the current fragment as
     * target and adds the change to the back stack.
     */
    public void showFragment(@NonNull Fragment fragment, boolean isSingleTask) {

        // The same name serves as the fragment tag and as the back stack entry name.
        String screenName;
        if (fragment instanceof BaseFragment) {
            screenName = ((BaseFragment) fragment).getScreenName();
        } else {
            screenName = fragment.getClass().getSimpleName();
        }

        FragmentTransaction transaction = activity.getSupportFragmentManager()
            .beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

        // Runs before the transaction is committed, so the container still holds the fragment
        // being replaced.
        if (isSingleTask) {
            setTargetFragment(fragment);
        }
        transaction.replace(FRAGMENT_CONTAINER_ID, fragment, screenName);

        if (isSingleTask) {
            transaction.addToBackStack(screenName);
        }

        transaction.commit();
    }

    public void setTargetFragment(@NonNull Fragment fragment) {
        Fragment contentFragment = findContentFragment();

        // When the container is empty, the new fragment gets no target.
        if (contentFragment != null) {
            fragment.setTargetFragment(contentFragment, 0);
        }
    }

    @Override
    public void close() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        // The activity finishes only when the back stack is empty.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            activity.finish();
        }
    }
}
