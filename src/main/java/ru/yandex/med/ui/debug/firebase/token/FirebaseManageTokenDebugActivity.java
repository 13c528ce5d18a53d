/*
 * Debug screen that hosts a TokenFragment as the whole content view, added once with a fade
 * transition.
 */
package ru.yandex.med.ui.debug.firebase.token;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import app.ui.base2.BaseActivity;
import app.token.TokenFragment;

public final class FirebaseManageTokenDebugActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment already added, so adding
        // again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new TokenFragment(), "FRAGMENT_TAG_FIREBASE_MANAGE_TOKEN_DEBUG")
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .commit();
        }
    }
}
