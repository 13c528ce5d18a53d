/*
 * Screen for typing and applying a promo code, driven by PromoCodeEnterPresenter. The static
 * factories set arguments that onCreate reads and pushes into the presenter before it does any
 * work. After that, each text edit is forwarded to the presenter, which shows or hides loading,
 * content, the apply button and dialogs through the view methods. While attached, the fragment
 * switches the activity to resize-on-keyboard mode and restores the previous mode on detach,
 * keeping it across recreation through the saved state.
 */
package promo.code.enter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import ui.banner.AuthorizedContent;

import app.ui.base2.BaseFragment;

import com.google.android.material.textfield.TextInputLayout;

import app.di5.UiComponent;

import ui.helpers.TextViewUtils;

import app.res.DrawableIds;
import res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;

import result.TaskResult;

import ru.yandex.med.ui.promo.code.view.referral.ReferralStatusView;

import ui.scroll2.ToolbarElevationController;

import promo.statemachine.BaseState;

import keyboard.KeyboardUtils;

public class PromoCodeFragment extends BaseFragment implements PromoCodeEnterView {
    public Button applyButton;
    public NestedScrollView contentScroll;
    public PromoCodeEnterPresenter presenter;
    public TextInputLayout promoCodeLayout;
    public NestedScrollView scrollContainer;
    public Toolbar toolbar;
    public String predefinedPromoCode;
    public Class<? extends BaseState> stateClass;
    /**
     * Activity keyboard mode to restore on detach; it is null until onAttach captures it, and a
     * null value skips the restore.
     */
    public Integer softInputMode;
    public TaskResult dataStore;
    public boolean autoApply;
    public ProgressBar loadingBar;
    public ReferralStatusView referralStatus;
    public EditText promoCodeInput;

    /**
     * Sets all four keys that readArguments reads. The other factories set fewer, so missing
     * values read back as null or false: newInstanceAutoApply("ABC") yields predefinedPromoCode
     * "ABC", autoApply true, and a null data store and state class.
     */
    public static Fragment newInstanceWithState(TaskResult data, Class<? extends BaseState> state, String promoCode, boolean autoApply) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("ARGUMENT_PROMO_CODE_SCREEN_STATE_MACHINE_DATA_STORE", data);
        bundle.putSerializable("ARGUMENT_PROMO_CODE_SCREEN_STATE", state);
        bundle.putString("ARGUMENT_PREDEFINED_PROMO_CODE_VALUE", promoCode);
        bundle.putBoolean("ARGUMENT_AUTO_APPLY", autoApply);
        Fragment fragment = new PromoCodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static PromoCodeFragment newInstanceForChangeFlag(boolean flag) {
        // Passes a null code, so the presenter gets no predefined value.
        return newInstanceForChangeMode(null, flag);
    }

    public static PromoCodeFragment newInstanceForChangeMode(String promoCode, boolean mode) {
        Bundle bundle = new Bundle();
        bundle.putString("ARGUMENT_PREDEFINED_PROMO_CODE_VALUE", promoCode);
        bundle.putBoolean("ARGUMENT_CHANGE_MODE", mode);
        PromoCodeFragment fragment = new PromoCodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static PromoCodeFragment newInstanceAutoApply(String promoCode) {
        Bundle bundle = new Bundle();
        bundle.putString("ARGUMENT_PREDEFINED_PROMO_CODE_VALUE", promoCode);
        bundle.putBoolean("ARGUMENT_AUTO_APPLY", true);
        PromoCodeFragment fragment = new PromoCodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        // The layout must hold every id looked up in initViews; a missing one leaves its field
        // null.
        return LayoutIds.fragment_promo_code;
    }

    @Override
    public void onViewReady(Bundle data) {
        this.applyButton.setOnClickListener(view -> onApplyClick(view));
    }

    @Override
    public void setupComponent(UiComponent ui) {
        // this.presenter is read only after injectPromoCodeFragment has run, so whatever presenter
        // it assigns is the one passed on next; reversing the two calls would pass the old value.
        ui.injectPromoCodeFragment(this);
        ui.injectPromoCodeEnterPresenter(this.presenter);
    }

    @Override
    public boolean consumesBackPress() {
        // Back is always handed to the presenter and reported as handled by returning true.
        this.presenter.onBackPressed();
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is passed on; other results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            handleScanResult(requestCode);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Remember the activity's keyboard mode before switching to resize mode; it is restored on detach
        Window window = getActivity().getWindow();
        // The current mode is read before it is overwritten below.
        this.softInputMode = Integer.valueOf(window.getAttributes().softInputMode);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring runs first, so a saved mode replaces the one captured in onAttach and onDetach
        // restores the value saved before recreation.
        restoreState(savedInstanceState);
        readArguments();
        // Runs on every creation, recreation included, so the presenter gets the same argument
        // values each time.
        this.presenter.setPromoCodeState(this.dataStore);
        this.presenter.setInitialStepClass(this.stateClass);
        this.presenter.setPredefinedPromoCode(this.predefinedPromoCode);
        this.presenter.setAutoApply(this.autoApply);
    }

    @Override
    public void showReferralInfo(AuthorizedContent content) {
        this.referralStatus.bind(content);
        // The share click calls the presenter's applyPromoCode directly, not this fragment's, so
        // the keyboard is not hidden on that path.
        this.referralStatus.setOnShareReferralClickListener(this.presenter::applyPromoCode);
        this.referralStatus.setOnAdditionalReferralInfoClickListener(this.presenter::onInfoClicked);
    }

    @Override
    public void showChangePromoCodeToSuggestedDialog(Runnable agreeCallback, Runnable cancelCallback) {
        // Each button runs only its own callback, and the dialog goes through the dialog delegate
        // rather than being shown directly.
        getDialogDelegate().showDialogSafely(new AlertDialog.Builder(getActivity()).setTitle(StringIds.promo_code_confirm_title).setMessage(StringIds.promo_code_confirm_message).setPositiveButton(StringIds.promo_code_confirm_agree, (dialog, which) -> agreeCallback.run()).setNegativeButton(StringIds.promo_code_confirm_cancel, (dialog, which) -> cancelCallback.run()).create());
    }

    @Override
    public void setBackEnabled(boolean shownAsSubstep) {
        // true shows a back arrow and false a close icon; both end in presenter.onBackPressed, the
        // same as the hardware back button.
        updateNavigationIcon(shownAsSubstep);
    }

    @Override
    public void hideContent() {
        KeyboardUtils.hideKeyboard(getActivity(), this.promoCodeInput);
        this.contentScroll.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // The keyboard is hidden while promoCodeInput is still attached, before the base class
        // tears the view down.
        KeyboardUtils.hideKeyboard(getActivity(), this.promoCodeInput);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        Activity activity = getActivity();
        // The restore is skipped when the activity is finishing, has no window, or no mode was
        // captured.
        if (!(activity.isFinishing() || activity.getWindow() == null || this.softInputMode == null)) {
            activity.getWindow().setSoftInputMode(this.softInputMode.intValue());
        }
        super.onDetach();
    }

    @Override
    public void hideLoading() {
        this.loadingBar.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        this.loadingBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showApplyPromoCodeActionAvailable() {
        this.applyButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPromoCodeEnterFieldFocus() {
        this.promoCodeInput.requestFocus();
        KeyboardUtils.showKeyboard(getActivity());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored as a serializable Integer so that a null mode also survives.
        outState.putSerializable("KEY_ACTIVITY_SOFT_INPUT_MODE", this.softInputMode);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Toolbar elevation follows scrollContainer's scroll position.
        ToolbarElevationController.create(this.toolbar).attachToScrollView(this.scrollContainer);
        this.promoCodeInput.addTextChangedListener(new PromoCodeTextWatcher());
        bindInputFormatting();
    }

    @Override
    public void hideApplyPromoCodeActionAvailable() {
        this.applyButton.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        this.contentScroll.setVisibility(View.VISIBLE);
    }

    @Override
    public void initViews(@NonNull View view) {
        this.toolbar = (Toolbar) view.findViewById(ViewIds.toolbar);
        this.contentScroll = (NestedScrollView) view.findViewById(ViewIds.scroll_view);
        // contentScroll and scrollContainer are the same scroll_view, so hideContent also hides
        // the view that the toolbar elevation tracks.
        this.scrollContainer = (NestedScrollView) view.findViewById(ViewIds.scroll_view);
        this.promoCodeLayout = (TextInputLayout) view.findViewById(ViewIds.promo_code_input_layout);
        this.promoCodeInput = (EditText) view.findViewById(ViewIds.promo_code_input);
        this.loadingBar = (ProgressBar) view.findViewById(ViewIds.progress_bar);
        this.referralStatus = (ReferralStatusView) view.findViewById(ViewIds.referral_status);
        this.applyButton = (Button) view.findViewById(ViewIds.apply_button);
    }

    @Override
    public void setPredefinedPromoCodeValue(String promoCode) {
        // Once the watcher from onViewCreated is attached, this setText also fires it, so the
        // value reaches presenter.setPromoCode and the input error is cleared.
        this.promoCodeInput.setText(promoCode);
    }

    private void bindInputFormatting() {
        TextViewUtils.applyTypeface(this.promoCodeLayout, this.promoCodeInput);
    }

    public final class PromoCodeTextWatcher implements TextWatcher {
        public PromoCodeTextWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Reads the whole current text from the field rather than the callback's arguments;
            // every edit, deletions included, also clears the layout's error.
            PromoCodeFragment.this.presenter.setPromoCode(PromoCodeFragment.this.promoCodeInput.getText().toString());
            PromoCodeFragment.this.promoCodeLayout.setErrorEnabled(false);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    private void readArguments() {
        Bundle args = getArguments();
        this.dataStore = (TaskResult) args.getParcelable("ARGUMENT_PROMO_CODE_SCREEN_STATE_MACHINE_DATA_STORE");
        this.stateClass = (Class) args.getSerializable("ARGUMENT_PROMO_CODE_SCREEN_STATE");
        this.predefinedPromoCode = args.getString("ARGUMENT_PREDEFINED_PROMO_CODE_VALUE");
        this.autoApply = args.getBoolean("ARGUMENT_AUTO_APPLY");
    }

    public final void updateNavigationIcon(boolean shownAsSubstep) {
        this.toolbar.setNavigationIcon(shownAsSubstep ? DrawableIds.navigationBack : DrawableIds.close);
        // The listener is set again on each call, and the new one replaces the old.
        this.toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
    }

    public final void onNavigationClick(View view) {
        this.presenter.onBackPressed();
    }

    private void onApplyClick(View view) {
        applyPromoCode();
    }

    public final void restoreState(Bundle s) {
        if (s != null) {
            // A saved null stays null; without saved state, the value captured in onAttach is
            // kept.
            this.softInputMode = (Integer) s.getSerializable("KEY_ACTIVITY_SOFT_INPUT_MODE");
        }
    }

    public final void handleScanResult(int requestCode) {
        // Request codes after which the pending presenter operation is retried
        if (requestCode == 4 || requestCode == 1000 || requestCode == 1020) {
            this.presenter.retryRequiredOperation();
        }
    }

    public final void applyPromoCode() {
        // The keyboard is hidden before submitting on the apply button path.
        KeyboardUtils.hideKeyboard(getActivity(), this.promoCodeInput);
        this.presenter.onPromoCodeSubmitted();
    }
}
