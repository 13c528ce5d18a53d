/*
 * Lets the user pick a saved account or go to the login flow, then returns the outcome to whoever
 * started this activity. onCreate reads login properties and the account list from the intent
 * extras. It then shows the selector fragment, or starts login at once when there are no accounts.
 * Selector callbacks and login results all launch the login activity through startDomikActivity.
 * onActivityResult then either forwards the result and finishes, or stays open after a cancel
 * while the selector is still shown. The reporter session is saved and restored across recreation
 * under one bundle key.
 */
package com.yandex.passport.internal.ui.domik.selector;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.yandex.passport.R$style;
import com.yandex.passport.core.LoginProperties;
import com.yandex.passport.core.MasterAccount;
import com.yandex.passport.core.account.AccountRepository;
import com.yandex.passport.core.analytics.EventReporter;
import com.yandex.passport.core.di.ComponentHolder;
import com.yandex.passport.core.di.component.PassportComponent;
import com.yandex.passport.core.ui.BaseActivity;
import com.yandex.passport.core.ui.domik.DomikArguments;
import com.yandex.passport.core.ui.domik.DomikResult;
import com.yandex.passport.core.ui.domik.relogin.AccountSelectionUtils;
import com.yandex.passport.core.ui.domik.selector.AccountSelectorFragment;
import com.yandex.passport.core.ui.domik.selector.AccountSelectorListener;
import com.yandex.passport.core.ui.domik.selector.DomikFragmentTags;
import com.yandex.passport.core.util.ClassLoaders;
import com.yandex.passport.internal.ui.domik.DomikActivity;

import java.util.List;
import java.util.Objects;

import ru.yandex.med.R;

public class AccountSelectorActivity extends BaseActivity implements AccountSelectorListener {
    /**
     * All four fields are filled in onCreate before super.onCreate, so every later callback can
     * rely on them being set.
     */
    public LoginProperties loginProperties;
    public List<MasterAccount> masterAccounts;
    public AccountRepository accountRepository;
    public EventReporter reporter;

    /**
     * Every launch uses request code 1, but onActivityResult never checks the code, so each login
     * result takes the same path.
     */
    public final void startDomikActivity(MasterAccount masterAccount, boolean isRelogin) {
        startActivityForResult(DomikActivity.createIntent(this, loginProperties, masterAccounts, masterAccount, isRelogin, false), 1);
        overridePendingTransition(R.anim.passport_slide_right_in, R.anim.passport_slide_right_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        Objects.requireNonNull(extras);
        // The class loader is set before getParcelable so the parcelable login properties can be
        // unpacked from the extras.
        extras.setClassLoader(ClassLoaders.get());
        LoginProperties parsedProperties = extras.getParcelable("passport-login-properties");
        if (parsedProperties == null) {
            throw new IllegalStateException("Bundle has no " + LoginProperties.class.getSimpleName());
        }
        loginProperties = parsedProperties;
        masterAccounts = MasterAccount.Companion.fromBundleList(getIntent().getExtras());
        // The theme is set before super.onCreate and setContentView so the inflated layout uses
        // the theme from the login properties.
        setTheme(R$style.resolveTheme(loginProperties.theme, this));
        PassportComponent passportComponent = (PassportComponent) ComponentHolder.get();
        reporter = passportComponent.getReporter();
        accountRepository = passportComponent.getAccountRepository();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passport_activity_account_selector);
        // The selector is set up only on first creation; after recreation the fragment manager
        // restores any shown fragment, so only the reporter session is restored here.
        if (savedInstanceState == null) {
            // With no saved accounts the selector is skipped and login starts with no account and
            // no relogin.
            if (masterAccounts.isEmpty()) {
                startDomikActivity(null, false);
                return;
            }
            List<MasterAccount> accounts = masterAccounts;
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            String str = DomikFragmentTags.ACCOUNT_SELECTOR;
            // This tag check stops a second selector dialog being shown if one is already
            // attached.
            if (supportFragmentManager.findFragmentByTag(str) == null) {
                LoginProperties loginProperties = this.loginProperties;
                AccountSelectorFragment companion = AccountSelectorFragment.Companion;
                AccountSelectorFragment accountSelectorFragment = new AccountSelectorFragment();
                Bundle arguments = new Bundle();
                DomikArguments companion2 = DomikArguments.Companion;
                arguments.putAll(DomikArguments.from(loginProperties).toBundle());
                arguments.putAll(MasterAccount.Companion.toBundle(accounts));
                accountSelectorFragment.setArguments(arguments);
                accountSelectorFragment.show(getSupportFragmentManager(), str);
                return;
            }
            return;
        }
        // This reads the bundle that onSaveInstanceState stored under the same key.
        Bundle sessionBundle = savedInstanceState.getBundle("reporter_session_hash");
        reporter.restoreSession(sessionBundle);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle sessionBundle = reporter.getSessionBundle();
        outState.putBundle("reporter_session_hash", sessionBundle);
    }

    @Override
    public void onLoginResult(DomikResult domikResult) {
        // A preset uid in the login properties always sends the returned account back through
        // login, as does needsRelogin returning true; only otherwise is the result returned.
        if (loginProperties.uid != null || AccountSelectionUtils.needsRelogin(loginProperties, accountRepository, domikResult.getMasterAccount())) {
            startDomikActivity(domikResult.getMasterAccount(), false);
            return;
        }
        Intent intent = new Intent();
        intent.putExtras(domikResult.toBundle());
        // -1 is Activity.RESULT_OK; the login result bundle travels as the intent extras.
        setResult(-1, intent);
        finish();
    }

    @Override
    public void onAccountSelected(List<MasterAccount> masterAccounts, MasterAccount masterAccount) {
        // A picked account is opened in login with isRelogin true, unlike the other paths, which
        // pass false.
        startDomikActivity(masterAccount, true);
    }

    @Override
    public void onAccountListRequested(List<MasterAccount> masterAccounts) {
        startDomikActivity(null, false);
    }

    @Override
    public void showAccountList() {
        // When the selector fragment is attached, a back stack record is built on it and committed
        // before login starts.
        Fragment findFragmentByTag = getSupportFragmentManager().findFragmentByTag(DomikFragmentTags.ACCOUNT_SELECTOR);
        if (findFragmentByTag != null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            BackStackRecord backStackRecord = new BackStackRecord(supportFragmentManager);
            backStackRecord.j(findFragmentByTag);
            backStackRecord.g();
        }
        startDomikActivity(null, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0 is RESULT_CANCELED. If the selector is still attached, the activity stays open so the
        // user can choose again. With an empty account list no selector exists, so cancelling
        // login finishes this activity.
        if (resultCode == 0) {
            if (getSupportFragmentManager().findFragmentByTag(DomikFragmentTags.ACCOUNT_SELECTOR) == null) {
                finish();
                return;
            }
            return;
        }
        // Any other result code and its data are passed back to the caller unchanged.
        setResult(resultCode, data);
        finish();
    }
}
