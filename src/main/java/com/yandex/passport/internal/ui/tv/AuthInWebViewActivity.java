/*
 * Reads AuthByQrProperties from the launching intent's extras and applies the theme they name
 * before the activity is created. On first creation it places an AuthByQrFragment over the content
 * view. The fragment gets the same properties under the same key, and the transaction is added to
 * the back stack.
 */
package com.yandex.passport.internal.ui.tv;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.yandex.passport.R$style;
import com.yandex.passport.internal.properties.AuthByQrProperties;
import com.yandex.passport.internal.ui.BaseActivity2;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

public final class AuthInWebViewActivity extends BaseActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            // An intent with no extras at all fails fast here.
            throw new IllegalStateException("Required value was null.");
        }
        Parcelable parcelable = bundle.getParcelable("auth_by_qr_properties");
        // If the extras lack this key, properties is null and reading its theme on the next line
        // throws NullPointerException.
        AuthByQrProperties properties = (AuthByQrProperties) parcelable;
        // The theme must be set before super.onCreate so that views created during creation pick
        // it up.
        setTheme(R$style.getThemeResId(properties.theme, this));

        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores the fragment, so it is only added on a fresh
        // start.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();

            FragmentTransaction ft = fm.beginTransaction();
            Fragment fragment = new AuthByQrFragment();
            Bundle args = new Bundle();
            // The fragment receives the properties under the same key the intent used, keeping
            // both sides on one name.
            args.putParcelable("auth_by_qr_properties", properties);
            fragment.setArguments(args);
            ft.k(
                    android.R.id.content,
                    fragment,
                    AuthByQrFragment.TAG);
            ft.addToBackStack();
            ft.commit();
        }
    }
}
