/*
 * Shows inbox notification content either as a popup fragment laid over the activity or by handing
 * a deep link to the in-app deep link screen.
 */
package app.navigation;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentTransaction;

import app.ui.base2.BaseActivity;

import inbox.notification.popup.InboxNotificationPopupFragment;

import app.inbox.notification.InboxNotificationView;

import ru.yandex.med.entity.inbox.notification.InboxNotificationViewData;
import ru.yandex.med.ui.deeplinking.DeepLinkHandleActivity;

public class PromoInboxRouter extends BaseNavigator implements InboxNotificationView {

    public PromoInboxRouter(BaseActivity activity) {
        super(activity);
    }

    /**
     * Opens the popup's deep link in the app: the deep link screen routes every kind of link.
     */
    @Override
    public void showTitle(String deepLink) {
        // Naming the class makes the view intent explicit, so only DeepLinkHandleActivity receives
        // it, whatever the link's scheme.
        startActivitySafe(new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink), getActivity(), DeepLinkHandleActivity.class));
    }

    @Override
    public void showPopup(InboxNotificationViewData viewData) {
        // The popup is added over android.R.id.content, not replaced, so it lies on top of the
        // whole activity content under its tag. Plain commit throws if the activity has already
        // saved its state.
        getActivity().getSupportFragmentManager().beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .add(android.R.id.content, InboxNotificationPopupFragment.newInstance(viewData),
                        "FRAGMENT_TAG_INBOX_NOTIFICATION_POPUP")
                .commit();
    }

}
