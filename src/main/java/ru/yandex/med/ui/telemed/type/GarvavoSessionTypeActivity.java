/*
 * Hosts the session type fragment in a single container layout. It forwards the list of disabled
 * session types from the launching intent into the fragment's arguments.
 */
package ru.yandex.med.ui.telemed.type;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import ru.yandex.med.R;

import core.common.med.navigation.FragmentUtils;
import core.common.med.ui.base.BaseActivity;
import core.common.med.ui.telemed.type.TelemedSessionTypeFragment;

public class GarvavoSessionTypeActivity extends BaseActivity {

    public final static int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);

        // Runs only on first creation. After recreation the fragment manager restores the existing
        // fragment with its arguments, and replacing it again would discard that restored state.
        if (savedInstanceState == null) {
            final Intent intent = getIntent();
            // The raw list is passed through unchanged. When the extra is absent it is null, and
            // the fragment receives null under ARG_DISABLED_TYPES.
            final ArrayList disabledSessionTypes = intent.getParcelableArrayListExtra("EXTRA_DISABLED_TYPES");
            final Fragment fragment = new TelemedSessionTypeFragment();
            final Bundle args = new Bundle();
            args.putParcelableArrayList("ARG_DISABLED_TYPES", disabledSessionTypes);
            fragment.setArguments(args);

            FragmentUtils.replaceFragment(fragment, getSupportFragmentManager(), R.id.fragment_container);
        }
    }
}
