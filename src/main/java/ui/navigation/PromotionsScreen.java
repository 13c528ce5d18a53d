/*
 * Opens the promotions screen for a session by adding a PromotionsFragment over the window's
 * android.R.id.content with a fade, under the same tag string DialogsScreen uses.
 */
package ui.navigation;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import app.promotions.PromotionsFragment;

import ru.yandex.med.kit.ui.base.FragmentNavigator;
import ru.yandex.garvavo.core.entity.Session;

import session.SessionRouter;

/**
 * Opens the promotions dialog for a session.
 *
 */
public class PromotionsScreen extends FragmentNavigator implements SessionRouter {

    private static final String FRAGMENT_TAG_PROMOTIONS_DIALOG = "FRAGMENT_TAG_PROMOTIONS_DIALOG";

    public PromotionsScreen(@NonNull AppCompatActivity activity, @IdRes int containerId) {
        super(activity, containerId);
    }

    @Override
    public void openSession(Session session) {
        // The fragment is not put on the back stack, and commit() schedules the transaction rather
        // than running it at once.
        getFragmentManager().beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .add(android.R.id.content, PromotionsFragment.newInstance(session),
                        FRAGMENT_TAG_PROMOTIONS_DIALOG)
                .commit();
    }
}
