/*
 * Activity that hosts one fragment: it sets its layout, keeps the root layout, and on first
 * creation builds the fragment from the intent extras and adds it to the container.
 */
package app.ui.base2;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import app.ui.missedconsultation.MissedConsultationDialog;
import app.res.ViewIds;
import app.res.ViewIds2;
import ru.yandex.med.widgets.RelativeLayoutWithTouchIntercept;
import app.util2.FragmentUtils;

/**
 * Base abstract activity with single fragment
 */
public abstract class SingleFragmentActivity<T extends BaseFragment> extends MissedConsultationDialog {

    public RelativeLayoutWithTouchIntercept rootLayout;

    public final void showContentFragment(T fragment) {
        FragmentUtils.addFragment(fragment, getSupportFragmentManager(), ViewIds.fragmentContainer);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ViewIds2.singleFragmentActivity);
        rootLayout = (RelativeLayoutWithTouchIntercept) findViewById(ViewIds.rootLayout);
        // Only on first creation; after recreation the fragment manager restores the fragment, and
        // adding again would place a second copy.
        if (savedInstanceState == null) {
            // getExtras returns null when the intent has no extras, so createFragment must accept
            // null.
            T fragment = createFragment(getIntent().getExtras());
            showContentFragment(fragment);
        }
    }


    /**
     * Shows or hides the back arrow of the action bar, when the activity has one.
     */
    public final void setBackEnabled(boolean enabled) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
        }
    }

    public abstract T createFragment(Bundle arguments);

}
