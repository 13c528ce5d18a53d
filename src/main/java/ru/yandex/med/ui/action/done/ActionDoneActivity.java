/*
 * Shows a completion page: it reads a StatusBadge from its launch intent, themes itself from it
 * and hosts a PromoScreenFragment built from the same badge.
 */
package ru.yandex.med.ui.action.done;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.auth.presenter.AuthActivity;

import app.promotions.ui.PromoScreenFragment;

import app.res.ViewIds;
import app.res.ViewIds2;

import app.util2.FragmentUtils;

import badge.StatusBadge;

public class ActionDoneActivity extends AuthActivity {
    private static final String KEY_SCREEN_PARAMS = "EXTRA_SCREEN_PARAMS";
    public StatusBadge screenParams;

    public static Intent createIntent(Activity activity, StatusBadge statusBadge) {
        Intent intent = new Intent(activity, ActionDoneActivity.class);
        intent.putExtra(KEY_SCREEN_PARAMS, statusBadge);
        return intent;
    }

    private void readScreenParams() {
        // Expects the intent made by createIntent; the badge is read back under the same key it
        // was written with.
        this.screenParams = (StatusBadge) getIntent().getExtras().getParcelable(KEY_SCREEN_PARAMS);
    }

    @Override
    public void onCreate(Bundle bundle) {
        readScreenParams();
        // The theme is set before super.onCreate so that it is in place before any view is
        // inflated.
        setTheme(this.screenParams.getIconRes());
        super.onCreate(bundle);
        setContentView(ViewIds2.activityActionDone);
        // A null bundle means first creation; on recreation the fragment manager restores the
        // fragment, and adding it again would stack a duplicate.
        if (bundle == null) {
            FragmentUtils.addFragment(PromoScreenFragment.newInstance(this.screenParams), getSupportFragmentManager(), ViewIds.fragmentContainer);
        }
    }
}
