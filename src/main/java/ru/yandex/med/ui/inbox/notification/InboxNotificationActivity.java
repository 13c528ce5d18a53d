/*
 * Hands the InboxNotificationViewData from the launch intent, and the activity itself, to the
 * presenter in onCreate. It then carries out the presenter's calls: setting the title, placing the
 * popup fragment, or finishing. The presenter is dereferenced right after super.onCreate, so it
 * must already be set by then.
 */
package ru.yandex.med.ui.inbox.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.inbox.notification.InboxNotificationPresenter;
import app.inbox.notification.InboxNotificationView;

import inbox.notification.popup.InboxNotificationPopupFragment;

import app.ui.base2.BaseActivity;

import ru.yandex.med.entity.inbox.notification.InboxNotificationViewData;

/**
 * Shows one inbox notification: a popup type opens the popup, any other type closes the screen.
 * The presenter field is filled by InboxNotificationPresenterBinder.
 */
public class InboxNotificationActivity extends BaseActivity implements InboxNotificationView {

    /**
     * createIntent writes this key and onCreate reads it back, so both sides must use the same
     * constant.
     */
    private static final String EXTRA_VIEW_DATA = "EXTRA_VIEW_DATA";
    private static final String TAG_POPUP = "TAG_POPUP";

    public InboxNotificationPresenter presenter;

    public static Intent createIntent(Context context, InboxNotificationViewData data) {
        return new Intent(context, InboxNotificationActivity.class).putExtra(EXTRA_VIEW_DATA, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter reads both when the view first attaches, in onStart.
        presenter.view = this;
        // If the intent has no such extra, getParcelableExtra returns null and null is what the
        // presenter receives.
        presenter.setViewData(getIntent().getParcelableExtra(EXTRA_VIEW_DATA));
    }

    @Override
    public void showTitle(String title) {
        setTitle(title);
    }

    @Override
    public void showPopup(InboxNotificationViewData model) {
        // The tagged lookup finds a popup the fragment manager restored after recreation, or one
        // from an earlier call, so a second popup is never stacked on top.
        if (getSupportFragmentManager().findFragmentByTag(TAG_POPUP) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(android.R.id.content, InboxNotificationPopupFragment.newInstance(model), TAG_POPUP)
                    .commit();
        }
    }

    @Override
    public void close() {
        finish();
    }
}
