/*
 * Renders the account settings screen as the AccountView. initViews binds the widgets, and
 * onViewReady wires each click to an AccountPresenter method. The presenter then drives what is
 * shown through the view callbacks, which toggle the merge, login, logout and debug controls and
 * set the account text. The shared actionsContainer is shown or hidden from three other views and
 * is recomputed only in showLogoutButton and showMergeAccount. A multi-tap on the account text
 * calls disableDebugMode, which turns debug mode off or, when it is already off, opens a password
 * dialog whose input goes back to the presenter.
 */
package settings.account;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;

import app.res.DrawableIds;
import app.res.StringIds;
import app.res.ViewIds;
import app.res.ViewIds2;

import ui.helpers.TextViewUtils;


import app.ui.base2.BaseFragment;

import ui.widget.MultiTapDetector;

import ru.yandex.med.implementation.MedicineApplication;
import ru.yandex.med.kit.ui.base.StringResources;

import app.di5.UiComponent;

import app.util2.DateUtils2;

public class AccountFragment extends BaseFragment implements AccountView {
    /**
     * Every click handler and onResume dereference this, so it must be non-null by the time the
     * view is ready; setupComponent passes its current value to the UI component.
     */
    public AccountPresenter accountPresenter;
    public Toolbar toolbar;
    /**
     * Shown or hidden as a whole depending on logoutContainer, mergeButton and authorizedGroup;
     * see updateActionsVisibility.
     */
    public View actionsContainer;
    public View logoutContainer;
    /**
     * Holds the version line, with the account id added when one is known, and is also the target
     * of the multi-tap debug gesture.
     */
    public TextView accountIdText;
    public TextView headerText;
    public TextView mergeButton;
    public TextView loginButton;
    public Group authorizedGroup;
    public Button debugButton;
    public ImageView passwordDialog;
    public ImageView supportIcon;
    public TextView privacyText;
    public TextView termsText;
    public TextView authButtonText;
    public TextView mergeText;
    public TextView rolesText;
    public TextView aboutText;

    /**
     * Attaches an empty arguments Bundle so getArguments() on the new fragment is non-null.
     */
    public static AccountFragment newInstance() {
        AccountFragment fragment = new AccountFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * The navigation icon calls onNavigationClicked, and the background color is resolved against
     * getActivity(), so this needs an attached fragment.
     */
    private void setupToolbar() {
        toolbar.setTitle(StringIds.accountTitle);
        toolbar.setNavigationOnClickListener(this::onNavigationClicked);
        toolbar.setNavigationIcon(DrawableIds.navigationIcon);
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), StringResources.loadingString));
    }

    /**
     * The container is VISIBLE if any of the three views is VISIBLE, otherwise GONE; for example
     * logout GONE, merge VISIBLE and group GONE gives VISIBLE. It runs from showLogoutButton and
     * showMergeAccount, so it reads authorizedGroup as it stands at those calls.
     */
    public final void updateActionsVisibility() {
        boolean showContainer = isViewVisible(logoutContainer) || isViewVisible(mergeButton) || isViewVisible(authorizedGroup);
        actionsContainer.setVisibility(showContainer ? View.VISIBLE : View.GONE);
    }

    /**
     * INVISIBLE and GONE both count as hidden here.
     */
    public final boolean isViewVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    @Override
    public void initViews(@NonNull View view) {
        toolbar = view.findViewById(ViewIds.toolbar);
        actionsContainer = view.findViewById(ViewIds.actionsContainer);
        logoutContainer = view.findViewById(ViewIds.logoutContainer);
        accountIdText = view.findViewById(ViewIds.accountIdText);
        headerText = view.findViewById(ViewIds.headerText);
        mergeButton = view.findViewById(ViewIds.mergeButton);
        loginButton = view.findViewById(ViewIds.loginButton);
        authorizedGroup = view.findViewById(ViewIds.authorizedGroup);
        debugButton = view.findViewById(ViewIds.debugButton);
        passwordDialog = view.findViewById(ViewIds.passwordDialog);
        supportIcon = view.findViewById(ViewIds.supportIcon);
        privacyText = view.findViewById(ViewIds.privacyText);
        termsText = view.findViewById(ViewIds.termsText);
        authButtonText = view.findViewById(ViewIds.authButtonText);
        mergeText = view.findViewById(ViewIds.mergeText);
        rolesText = view.findViewById(ViewIds.rolesText);
        aboutText = view.findViewById(ViewIds.aboutText);
    }

    @Override
    public int getLayoutResId() {
        return ViewIds2.accountLayout;
    }

    @Override
    public void onViewReady(Bundle bundle) {
        super.onViewReady(bundle);
        setupToolbar();
        headerText.setText(StringIds.accountHeader);
        // Starts with the version line without an account id; showAccountId replaces it once the
        // presenter has an id.
        accountIdText.setText(buildAccountInfoText());
        rolesText.setOnClickListener(this::onFeedbackClicked);
        aboutText.setOnClickListener(this::onAboutRequested);
        termsText.setOnClickListener(this::onHelpRequested);
        // A tap calls the presenter's onLogoutClicked, which signs out and then reloads the screen
        // data.
        authButtonText.setOnClickListener(v -> accountPresenter.onLogoutClicked());
        passwordDialog.setOnClickListener(this::onPrivacyRequested);
        supportIcon.setOnClickListener(this::onRolesRequested);
        privacyText.setOnClickListener(this::onMergeClicked);
        debugButton.setOnClickListener(this::onTermsRequested);
        loginButton.setOnClickListener(this::onLogoutRequested);
        mergeButton.setOnClickListener(this::onSettingsRequested);
        mergeText.setOnClickListener(this::onSettingsRequested);
    }

    @Override
    public void setupComponent(UiComponent uiComponent) {
        uiComponent.injectAccountPresenter(accountPresenter);
    }

    @Override
    public void showAuthorizedUserSettings(boolean isLoggedIn) {
        authorizedGroup.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLogoutButton(boolean show) {
        logoutContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        authButtonText.setText(StringIds.authButtonLabel);
        updateActionsVisibility();
    }

    @Override
    public void initDebugGesture() {
        MultiTapDetector.builder()
                .setView(accountIdText)
                .setListener(this::onDebugGesture)
                .build()
                .attach();
    }

    /**
     * Fills the versionInfo format with three arguments in order: the literal version text, the
     * fixed long rendered by DateUtils2.formatRussianDate with the app component's month-name
     * mapper, and 263 as a string. A placeholder without a matching argument makes String.format
     * throw.
     */
    public final String buildAccountInfoText() {
        return String.format(getString(StringIds.versionInfo), "3.3.1", DateUtils2.formatRussianDate(1774623807259L, MedicineApplication.getComponentInstance().getMonthNameMapper()), String.valueOf(263));
    }

    /**
     * disableDebugMode does two jobs: with debug mode off it asks for the password, otherwise it
     * turns the mode off.
     */
    public final void onDebugGesture() {
        accountPresenter.disableDebugMode();
    }

    /**
     * Same three arguments as buildAccountInfoText, plus the account id as a fourth for the
     * versionInfoWithAccountId format.
     */
    public final String buildAccountIdText(String accountId) {
        return String.format(getString(StringIds.versionInfoWithAccountId), "3.3.1", DateUtils2.formatRussianDate(1774623807259L, MedicineApplication.getComponentInstance().getMonthNameMapper()), String.valueOf(263), accountId);
    }

    @Override
    public void showNoBrowserError() {
        getDialogDelegate().showMessage(StringIds.noBrowserError);
    }

    @Override
    public void showAccountId(String accountId) {
        accountIdText.setText(buildAccountIdText(accountId));
    }

    @Override
    public void showWrongCodeError() {
        getDialogDelegate().showMessage(StringIds.wrongCodeError);
    }

    /**
     * Restores the line without an id; the presenter sends this when the account is absent or its
     * id is empty.
     */
    @Override
    public void hideAccountId() {
        accountIdText.setText(buildAccountInfoText());
    }

    @Override
    public void activateDebugFeature(boolean isAvailable) {
        debugButton.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoginButton(boolean isVisible) {
        loginButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMergeAccount(boolean show) {
        mergeButton.setVisibility(show ? View.VISIBLE : View.GONE);
        updateActionsVisibility();
    }

    @Override
    public void showModeActivatedMessage() {
        getDialogDelegate().showMessage(StringIds.modeActivatedMessage);
    }

    @Override
    public void showPasswordForm() {
        // The result of requireContext() is cast to Activity and throws if it is not one.
        Activity activity = (Activity) requireContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(StringIds.passwordPrompt);
        EditText editText = new EditText(activity);
        editText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        builder.setView(editText);
        // The EditText is captured so its text is read when Confirm is tapped, not when the dialog
        // is built.
        builder.setPositiveButton(StringIds.confirm, (dialogInterface, i) -> onPasswordEntered(editText, dialogInterface, i));
        builder.setNegativeButton(StringIds.cancel, null);
        // Back presses and outside taps do not close the dialog; only Confirm or Cancel do, and
        // Cancel has no listener, so it just closes it.
        builder.setCancelable(false);
        TextViewUtils.showSafely(builder.create());
    }

    public final void onNavigationClicked(View view) {
        // Back navigation goes to the host activity's back handling.
        getActivity().onBackPressed();
    }

    /**
     * Each of these handlers forwards to a single presenter method; which view triggers which
     * handler is set in onViewReady.
     */
    public final void onRolesRequested(View view) {
        accountPresenter.onPrivacyClicked();
    }

    public final void onPrivacyRequested(View view) {
        accountPresenter.onFeedbackClicked();
    }

    private void onTermsRequested(View view) {
        accountPresenter.onBackClicked();
    }

    private void onLoginClicked(View view) {
        accountPresenter.onRefreshClicked();
    }

    private void onMergeClicked(View view) {
        accountPresenter.checkMergeAccounts();
    }

    public final void onAboutRequested(View view) {
        accountPresenter.onMergeClicked();
    }

    /**
     * Dismisses first, then passes the raw text; checkDebugCode trims it, and either a success
     * message or a wrong-code error follows.
     */
    public final void onPasswordEntered(EditText editText, DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        accountPresenter.checkDebugCode(editText.getText().toString());
    }

    public final void onSupportClicked(View view) {
        accountPresenter.onCloseClicked();
    }

    public void onAccountScreenOpened() {
        accountPresenter.onSupportClicked();
    }

    @Override
    public void onResume() {
        super.onResume();
        accountPresenter.onViewShown();
    }

    public final void onHelpRequested(View view) {
        accountPresenter.onHelpClicked();
    }

    public final void onLogoutRequested(View view) {
        accountPresenter.onTermsClicked();
    }

    public final void onSettingsRequested(View view) {
        accountPresenter.onAboutClicked();
    }

    private void onFeedbackClicked(View view) {
        accountPresenter.onRetryClicked();
    }
}
