/*
 * Hosts the profile editing screen: createIntent packs a ProfileDataDescriptor.Params under the
 * "params" extra, and onCreate passes it to a ProfileEditFragment placed in the lightcard_content
 * container. Back presses are checked against that fragment before the default handling runs.
 */
package ru.yandex.med.auth.ui.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ui.helpers.FragmentUtils;
import app.profile2.ProfileEditFragment;
import media.WindowUtils;

import ru.yandex.med.auth.R;
import ru.yandex.med.auth.utils.constants.ProfileDataDescriptor;
import ru.yandex.med.kit.ui.base.BaseActivity;
import ru.yandex.med.kit.ui.base.BaseFragment;

public class ProfileDataActivity extends BaseActivity {

    public static Intent createIntent(final Activity activity, final ProfileDataDescriptor.Params params) {
        final Intent intent = new Intent(activity, ProfileDataActivity.class);
        intent.putExtra("params", params);
        return intent;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.am_layout);
        // This runs only on first creation; after recreation the fragment manager restores the
        // existing fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            showFragment(ProfileEditFragment.newInstance(getIntent().getSerializableExtra("params")));
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment may consume the back press itself
        if (!((BaseFragment) getSupportFragmentManager().findFragmentById(R.id.lightcard_content)).isCancelled()) {
            WindowUtils.hideKeyboard(this);
            super.onBackPressed();
        }
    }

    public final void showFragment(final ProfileEditFragment fragment) {
        FragmentUtils.addFragment(fragment, getSupportFragmentManager(), R.id.lightcard_content);
    }
}
