/*
 * Hosts the account fragment as this screen's only fragment. It slides in and out with its own
 * animations and refreshes that fragment after the user is authenticated.
 */
package ru.yandex.med.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import res.Anim;

import settings.account.AccountFragment;

import app.ui.base2.SingleFragmentActivity;

public class SettingsActivity extends SingleFragmentActivity<AccountFragment> {

    public static Intent createIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    public AccountFragment createFragment(Bundle savedInstanceState) {
        return AccountFragment.newInstance();
    }

    /**
     * A null savedInstanceState means a fresh launch, which uses the initial slide pair; a
     * re-created activity uses the plain slide pair instead.
     */
    public final void applyTransition(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            overridePendingTransition(Anim.slideInInitial, Anim.slideOutInitial);
        } else {
            overridePendingTransition(Anim.slideIn, Anim.slideOut);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Set right after super.finish so that the exit slide replaces the default closing
        // animation.
        overridePendingTransition(Anim.slideInFinish, Anim.slideOutFinish);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTransition(savedInstanceState);
    }

    @Override
    public void onUserAuth(String accessToken) {
        // After the base handling, the current fragment is cast to AccountFragment, which holds
        // because createFragment supplies that type.
        super.onUserAuth(accessToken);
        ((AccountFragment) getCurrentFragment()).onAccountScreenOpened();
    }
}
