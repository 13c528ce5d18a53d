/*
 * Hosts the rate-us flow as a stack of fragments in the window's content view and turns the
 * fragments' callbacks into navigation, email sending and closing the screen. onCreate reads the
 * conditions string from the launching intent on every creation. Only on a fresh start does it
 * reset the threshold counters, notify the rate tracker and add the first fragment; after
 * recreation the fragment manager restores the existing stack. Each later screen replaces the
 * current fragment and is pushed on the back stack under its tag, so back returns to the previous
 * screen.
 */
package ru.yandex.med.rate.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import mailerror.EmailErrorType;
import response.ResponseListener;
import response.WriteResponseFragment;
import mail.EmailSender;
import rateus.RateUsCallbacks;
import rateus.RateUsFragment;
import app.resource.AppComponent;
import presentation.ResponseFragment;
import presentation.ResponseView;
import ui.toolbar.ToolbarFragment;
import ui.toolbar.ToolbarView;
import ru.yandex.med.rate.condition.Condition;
import ru.yandex.med.rate.condition.ThresholdCondition;

public class RateUsActivity extends AppCompatActivity
        implements RateUsCallbacks, ToolbarView, ResponseListener, ResponseView {

    public static final String EXTRA_CONDITIONS_KEY = "EXTRA_CONDITIONS_KEY";

    private static final String TAG_RATE_US = "TAG_RATE_US";
    private static final String TAG_WRITE_RESPONSE = "TAG_WRITE_RESPONSE";
    private static final String TAG_WRITE_RESPONSE_DIALOG = "TAG_WRITE_RESPONSE_DIALOG";
    private static final String TAG_EMAIL_ERROR = "TAG_EMAIL_ERROR";

    /**
     * Builds the launch intent; the conditions string is what readConditions later reads and
     * applyConditions passes to the condition provider.
     */
    public static Intent createIntent(Context context, String conditions) {
        return new Intent(context, RateUsActivity.class)
                .putExtra(EXTRA_CONDITIONS_KEY, conditions);
    }

    /**
     * Set by readConditions at the start of every onCreate, before applyConditions uses it; it is
     * null if the extra was never put.
     */
    public String conditions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readConditions();

        // Runs only on first creation, so recreating the activity after a configuration change
        // does not reset counters or notify the tracker again.
        if (savedInstanceState == null) {
            applyConditions();
            showRateUsFragment();
        }
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    public void showWriteResponseDialog() {
        showFragment(new ToolbarFragment(), TAG_WRITE_RESPONSE_DIALOG);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void sendEmail() {
        EmailSender.send(this);
    }

    @Override
    public void navigateBack() {
        showFragment(new WriteResponseFragment(), TAG_WRITE_RESPONSE);
    }

    @Override
    public void showEmailError(EmailErrorType type) {
        showFragment(ResponseFragment.newInstance(type), TAG_EMAIL_ERROR);
    }

    /**
     * commitAllowingStateLoss keeps a transaction made after state saving from throwing, but that
     * change can be lost if the activity is recreated.
     */
    public final void showFragment(Fragment fragment, String tagName) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content, fragment, tagName)
                .addToBackStack(tagName)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commitAllowingStateLoss();
    }

    public final void readConditions() {
        Bundle extras = getIntent().getExtras();
        conditions = extras.getString(EXTRA_CONDITIONS_KEY);
    }

    /**
     * The first fragment is added without a back-stack entry, so back from this screen leaves the
     * activity instead of showing an empty container.
     */
    public final void showRateUsFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .add(android.R.id.content, new RateUsFragment(), TAG_RATE_US)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commitAllowingStateLoss();
    }

    public final void applyConditions() {
        // Resets the counter of each threshold condition linked to this conditions string and
        // leaves other condition kinds unchanged.
        for (Condition condition : AppComponent.getRateComponent().getConditionProvider().getConditionsFor(conditions)) {
            if (condition instanceof ThresholdCondition) {
                ((ThresholdCondition) condition).getCounter().reset();
            }
        }

        AppComponent.getRateComponent().getRateTracker().onRateScreenShown();
    }
}
