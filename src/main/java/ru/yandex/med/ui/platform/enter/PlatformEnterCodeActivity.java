/*
 * Hosts the platform code-entry screen. createIntent parcels a PlatformEnterSourceRoute into the
 * intent. onCreate hands that route to a new PlatformEnterCodeFragment on the first creation only.
 * When the user is authenticated, onUserAuth asks that fragment to retry, but only for the
 * "platform" entry point.
 */
package ru.yandex.med.ui.platform.enter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import app.auth.presenter.AuthActivity;

import app.entercode.PlatformEnterCodeFragment;

import res.LayoutIds;
import app.res.ViewIds;

public class PlatformEnterCodeActivity extends AuthActivity {

    private static final String EXTRA_SOURCE_ROUTE = "EXTRA_SOURCE_ROUTE";

    /**
     * The route is stored as a Parcelable, so onCreate can read it back with getParcelableExtra
     * under the same key.
     */
    public static Intent createIntent(Context context, PlatformEnterSourceRoute sourceRoute) {
        Intent intent = new Intent(context, PlatformEnterCodeActivity.class);
        intent.putExtra(EXTRA_SOURCE_ROUTE, (Parcelable) sourceRoute);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityLayout);
        // A recreated activity keeps its restored fragment, so the replace transaction is not
        // repeated.
        if (savedInstanceState == null) {
            PlatformEnterSourceRoute sourceRoute = getIntent().getParcelableExtra(EXTRA_SOURCE_ROUTE);
            getSupportFragmentManager().beginTransaction()
                .setTransition(4099)
                .replace(ViewIds.fragmentContainerId, PlatformEnterCodeFragment.newInstance(sourceRoute))
                .commit();
        }
    }

    @Override
    public void onUserAuth(String entryPoint) {
        // The cast assumes the fragment in the container is the code fragment that onCreate placed
        // there.
        PlatformEnterCodeFragment codeFragment = (PlatformEnterCodeFragment) getCurrentFragment();
        if (codeFragment != null && "platform".equals(entryPoint)) {
            codeFragment.onRetry();
        }
    }

}
