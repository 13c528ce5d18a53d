/*
 * Adds or removes fragments through a FragmentManager.
 */
package app.util2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class FragmentUtils {

    /**
     * Removes whichever fragment is last in the manager's list. commitAllowingStateLoss lets this
     * run after the activity has saved its state, at the cost of losing the removal if that state
     * is later restored.
     */
    public static void popTopFragment(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        if (fragments != null && !fragments.isEmpty()) {
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .remove(fragments.get(fragments.size() - 1))
                    .commitAllowingStateLoss();
        }
    }

    public static void addFragment(Fragment fragment, FragmentManager fragmentManager, @androidx.annotation.IdRes int targetFrame) {
        fragmentManager
                .beginTransaction()
                .add(targetFrame, fragment)
                .commit();
        // Runs the add at once, so the fragment is attached when this method returns instead of on
        // a later frame.
        fragmentManager.executePendingTransactions();
    }

}
