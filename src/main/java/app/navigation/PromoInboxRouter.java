package app.navigation;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentTransaction;

import app.ui.base2.BaseActivity;

import inbox.notification.popup.InboxNotificationPopupFragment;

import app.inbox.notification.InboxNotificationView;

import ru.yandex.med.entity.inbox.notification.InboxNotificationViewData;

public class PromoInboxRouter extends BaseNavigator implements InboxNotificationView {

    public PromoInboxRouter(BaseActivity activity) {
        super(activity);
    }

    /**
     * Only sets the result; the caller reads the code under "PROMO_CODE" once the activity
     * finishes.
     */
    @Override
    public void showTitle(String promoCodeText) {
        Intent data = new Intent().putExtra("PROMO_CODE", promoCodeText);
        getActivity().setResult(Activity.RESULT_OK, data);
    }

    @Override
    public void showPopup(InboxNotificationViewData viewData) {
        // Adds the popup over the whole content view; each call adds another copy under the same
        // tag.
        getActivity().getSupportFragmentManager().beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .add(android.R.id.content, InboxNotificationPopupFragment.newInstance(viewData),
                        "FRAGMENT_TAG_INBOX_NOTIFICATION_POPUP")
                .commit();
    }

}
