/*
 * Hosts an authorization flow driven by AuthPresenter: it reads launch options from its Intent,
 * hands them to the presenter, and starts the presenter once for each new creation. Results from
 * screens it launched come back through onActivityResult. There the request code and the result
 * status decide whether to forward the returned Intent, ask the presenter to check profile
 * operations, or fail with a numeric code.
 */
package ru.yandex.med.auth.ui.am;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.base.BaseActivity;
import component.InjectionComponent;
import app.auth.presentation.AuthPresenter;
import app.auth.presentation.AuthView;

import ru.yandex.med.auth.R;
import ru.yandex.med.auth.entity.PatientCategory;

public class YandexAuthActivity extends BaseActivity implements AuthView {

    @Override
    public void initScreen(@NonNull final InjectionComponent injectionComponent) {
        super.initScreen(injectionComponent);
        // This injection is the only place the presenter field is assigned, and the other methods
        // dereference it without a null check.
        injectionComponent.injectDialog(presenter);
    }

    public void forwardIntent(final Intent intent) {
        presenter.handleIntent(intent);
    }

    public void forwardResultCode(final int resultCode) {
        presenter.failWithCode(resultCode);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.am_layout);
        final Intent intent = getIntent();
        // Missing extras fall back to defaults: skip-passport true, the other flags false and a
        // null push token. The action carries the account type set by createIntent.
        presenter.setArguments(intent.getAction(),
                intent.getStringExtra(PUSH_TOKEN_KEY),
                intent.getBooleanExtra(SKIP_PASSPORT_KEY, true),
                intent.getBooleanExtra(MERGE_WITH_YANDEX_KEY, false),
                intent.getBooleanExtra(EXCLUDE_NON_YANDEX_KEY, false),
                intent.getBooleanExtra(EXCLUDE_PROFILE_STEP_KEY, false));
        // After recreation from saved state, start is not called again, so it runs only for a new
        // activity.
        if (savedInstanceState == null) {
            presenter.start();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, including RESULT_CANCELED, goes to the cancelled branch
        // along with the request code.
        if (resultCode != Activity.RESULT_OK) {
            handleCancelledResult(requestCode);
        } else {
            handleSuccessfulResult(requestCode, data);
        }
    }

    // Maps the request code of a screen that did not succeed to an error code for the presenter
    public final void handleCancelledResult(final int resultCode) {
        // For example, a cancelled request 1003 calls failWithCode(5), requests 1001 and 1002
        // share code 4, and an unknown request code gives 3.
        switch (resultCode) {
            case 1001:
            case 1002:
                forwardResultCode(4);
                break;
            case 1003:
                forwardResultCode(5);
                break;
            case 1004:
                forwardResultCode(6);
                break;
            default:
                forwardResultCode(3);
                break;
        }
    }

    /**
     * Receives the request code. Request 1001 with RESULT_OK passes data to
     * presenter.handleIntent, requests 1002 to 1004 ask the presenter to check profile operations,
     * and an unknown code fails with code 3, as in the cancelled branch.
     */
    public final void handleSuccessfulResult(final int resultCode, final Intent data) {
        switch (resultCode) {
            case 1001:
                forwardIntent(data);
                break;
            case 1002:
            case 1003:
            case 1004:
                presenter.checkProfileOperations();
                break;
            default:
                forwardResultCode(3);
                break;
        }
    }

    public AuthPresenter presenter;

    /**
     * These are the extra keys read in onCreate. createIntent writes only the push token,
     * skip-passport and merge extras, so the two exclude flags read as false unless a caller adds
     * them through the public keys.
     */
    private static final String PUSH_TOKEN_KEY = "PUSH_TOKEN_KEY";
    private static final String SKIP_PASSPORT_KEY = "SKIP_PASSPORT_KEY";
    private static final String MERGE_WITH_YANDEX_KEY = "MERGE_WITH_YANDEX_KEY";
    public static final String EXCLUDE_NON_YANDEX_KEY = "EXCLUDE_NON_YANDEX_KEY";
    public static final String EXCLUDE_PROFILE_STEP_KEY = "EXCLUDE_PROFILE_STEP_KEY";

    public static Intent createIntent(@NonNull final Activity activity,
                                      @NonNull final String accountType,
                                      final String pushToken,
                                      @NonNull final PatientCategory needProfileCategory,
                                      final boolean skipPassport,
                                      final boolean merge) {
        final Intent intent = new Intent(activity, YandexAuthActivity.class);
        intent.setAction(accountType);
        // SINGLE_TOP reuses an instance already at the top of the task, and CLEAR_TOP finishes the
        // activities above an existing instance instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(PUSH_TOKEN_KEY, pushToken);
        intent.putExtra(SKIP_PASSPORT_KEY, skipPassport);
        intent.putExtra(MERGE_WITH_YANDEX_KEY, merge);
        return intent;
    }
}
