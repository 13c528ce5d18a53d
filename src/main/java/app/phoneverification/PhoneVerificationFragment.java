/*
 * Screen where the user enters an SMS verification code for a phone number. The ProfileObserver
 * passed to newInstance travels through the fragment arguments and reaches the presenter in
 * onPresenterReady, before the presenter's dependencies are injected. Views are looked up in
 * onViewInit and wired up in onViewReady. Taps go to the presenter, and the presenter drives the
 * screen back through the PhoneVerificationView callbacks: it switches between a countdown and a
 * resend link, and it fills in a code that arrives automatically.
 */
package app.phoneverification;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import app.navigation3.ToolbarFragment;

import model.ProfileObserver;

import resources.MenuIds;
import resources.StringIds;
import resources.ViewIds;

import ru.yandex.med.commons.time.TimeFormatter;

import keyboard.KeyboardUtils;

import component.InjectionComponent;

public class PhoneVerificationFragment extends ToolbarFragment implements PhoneVerificationView {

    /**
     * Bundle key under which newInstance stores the ProfileObserver and onPresenterReady reads it
     * back.
     */
    private static final String PHONE_VERIFICATION_KEY = "PHONE_VERIFICATION_KEY";

    /**
     * Public so the presenter binder can assign it directly.
     */
    public PhoneVerificationPresenter presenter;

    public EditText codeEditText;
    public Toolbar toolbar;
    public TextView descriptionView;
    public TextView resendView;
    public TextView timerView;
    public Button submitButton;

    /**
     * Attached to resendView, so a tap on the resend link makes the presenter observe digits again
     * and request a new code.
     */
    private void onBackClicked(View v) {
        presenter.resend();
    }

    private void onSubmitClicked(View v) {
        submitCode();
    }

    public static PhoneVerificationFragment newInstance(ProfileObserver phoneVerification) {
        Bundle args = new Bundle();
        args.putParcelable(PHONE_VERIFICATION_KEY, phoneVerification);
        PhoneVerificationFragment fragment = new PhoneVerificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return MenuIds.resId3;
    }

    @Override
    public void onViewReady(@NonNull View rootView, Bundle savedInstanceState) {
        super.onViewReady(rootView, savedInstanceState);
        // Needs the views found in onViewInit and a presenter whose phoneVerification is already
        // set, because these calls dereference both.
        resendView.setOnClickListener(v -> onBackClicked(v));
        submitButton.setOnClickListener(v -> onSubmitClicked(v));
        descriptionView.setText(String.format(getString(StringIds.resId15), presenter.getPhoneVerification().getFormattedPhone()));

        KeyboardUtils.showKeyboard(requireActivity());
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public String getToolbarTitle() {
        return getString(StringIds.resId17);
    }

    @Override
    public void onPresenterReady(InjectionComponent component) {
        super.onPresenterReady(component);
        // Restores the ProfileObserver stored by newInstance; requireArguments throws if the
        // fragment was created without arguments.
        presenter.setPhoneVerification((ProfileObserver) requireArguments().getParcelable(PHONE_VERIFICATION_KEY));
        component.injectActivity(presenter);
    }

    public final void submitCode() {
        presenter.submitCode(codeEditText.getText().toString());
    }

    @Override
    public void showResendButton() {
        // INVISIBLE rather than GONE keeps each view's space in the layout while the two swap.
        timerView.setVisibility(View.INVISIBLE);
        resendView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRemainingTime(long remainingTime) {
        timerView.setVisibility(View.VISIBLE);
        resendView.setVisibility(View.INVISIBLE);
        // The remaining time is formatted as minutes and seconds and inserted into a format string
        // resource.
        timerView.setText(
                requireContext().getString(
                        StringIds.resId16, TimeFormatter.formatMinutesAndSeconds(remainingTime))
        );
    }

    @Override
    public void showWrongCodeError() {
        showAlert(getString(StringIds.resId20));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the keyboard opened in onViewReady once the view hierarchy is torn down.
        KeyboardUtils.hideKeyboard(requireContext(), codeEditText);
    }

    @Override
    public void onViewInit(@NonNull View rootView) {
        super.onViewInit(rootView);
        codeEditText = rootView.findViewById(ViewIds.resId19);
        toolbar = rootView.findViewById(ViewIds.resId23);
        descriptionView = rootView.findViewById(ViewIds.resId21);
        resendView = rootView.findViewById(ViewIds.resId22);
        timerView = rootView.findViewById(ViewIds.resId20);
        submitButton = rootView.findViewById(ViewIds.resId18);
    }

    @Override
    public void showCode(String code) {
        codeEditText.setText(code);
    }
}
