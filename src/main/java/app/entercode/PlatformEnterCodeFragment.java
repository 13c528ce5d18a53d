/*
 * Hosts the enter-code input screen and acts as the EnterCodeView for the presenter. The presenter
 * gets its dependencies in setupComponent and its source route in onCreate, read from the
 * arguments that newInstance writes. Text changes flow to presenter.onCodeChanged, which calls
 * back setSubmitVisible. Submit clicks pass the current text to onSubmit, and the presenter's
 * progress and error calls update the bar, the button text and the input error.
 */
package app.entercode;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import app.ui.base2.BaseFragment;

import app.di5.UiComponent;

import java.util.Objects;

import media.WindowUtils;

import res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;

import ru.yandex.med.kit.ui.widget.CenteredInputLayout;
import ru.yandex.med.ui.platform.enter.PlatformEnterSourceRoute;

public class PlatformEnterCodeFragment extends BaseFragment implements EnterCodeView {

    public EnterCodePresenter presenter;

    public ProgressBar progressBar;
    public EditText codeInput;
    public Toolbar toolbar;
    public CenteredInputLayout inputLayout;
    public Button submitButton;

    @Override
    public void setupComponent(UiComponent component) {
        super.setupComponent(component);
        // Fills the presenter's dependency fields, which its first view attach already uses.
        component.injectEnterCodePresenter(presenter);
    }

    private void setupToolbar() {
        // Set on every resume; setting it again replaces the previous listener.
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    private void onNavigationClick(View v) {
        presenter.close();
    }

    private void onSubmitClick(View v) {
        submitCode();
    }

    public final void submitCode() {
        presenter.onSubmit(codeInput.getText().toString());
    }

    /**
     * Retry re-runs the required-operation check rather than resubmitting the code directly.
     */
    public void onRetry() {
        presenter.retry();
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_platform_enter_code;
    }

    @Override
    public void initViews(@NonNull View rootView) {
        progressBar = rootView.findViewById(ViewIds.progress);
        codeInput = rootView.findViewById(ViewIds.code_input);
        toolbar = rootView.findViewById(ViewIds.toolbar);
        inputLayout = rootView.findViewById(ViewIds.code_input_layout);
        submitButton = rootView.findViewById(ViewIds.submit_button);
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        submitButton.setOnClickListener(this::onSubmitClick);
        codeInput.addTextChangedListener(new CodeTextWatcher());
    }

    @Override
    public void onResume() {
        super.onResume();
        setupToolbar();
    }

    @Override
    public void onStop() {
        super.onStop();
        WindowUtils.hideKeyboard(getActivity());
    }

    @Override
    public void showProgress(boolean progress) {
        int progressVisible = progress ? View.VISIBLE : View.GONE;
        // While loading, the button text is cleared so only the spinner shows; the text returns
        // when progress ends.
        String submitText = progress ? "" : getString(StringIds.send_button_text);

        progressBar.setVisibility(progressVisible);
        submitButton.setText(submitText);
        // Starting a request clears any earlier input error; ending one leaves errors set by the
        // error calls in place.
        if (progress) {
            inputLayout.setError(null);
        }
    }

    @Override
    public void showWrongCodeError() {
        showErrorMessage(StringIds.wrong_code_error);
    }

    @Override
    public void showDuplicateCodeError() {
        showErrorMessage(StringIds.duplicate_code_error);
    }

    public final void showErrorMessage(int stringId) {
        String errorText = getString(stringId);
        inputLayout.setError(errorText);
    }

    public final class CodeTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            presenter.onCodeChanged(codeInput.getText().toString());
            // Any edit hides the current error, so a wrong-code message disappears as soon as the
            // user types.
            inputLayout.setErrorEnabled(false);
        }

        @Override
        public void afterTextChanged(Editable s) {}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Throws NullPointerException when the fragment was created without arguments, that is,
        // not through newInstance.
        Objects.requireNonNull(arguments);
        PlatformEnterSourceRoute route = arguments.getParcelable("ARGUMENT_SOURCE_ROUTE");
        // The route reaches the presenter here and ends up in EnterCodeShownEvent.
        presenter.setSourceRoute(route);
    }

    public static PlatformEnterCodeFragment newInstance(PlatformEnterSourceRoute route) {
        PlatformEnterCodeFragment res = new PlatformEnterCodeFragment();
        Bundle arguments = new Bundle();
        // The key must match the one read in onCreate.
        arguments.putParcelable("ARGUMENT_SOURCE_ROUTE", route);
        res.setArguments(arguments);
        return res;
    }

    @Override
    public void setSubmitVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden button also frees its layout space.
        int submitVisible = visible ? View.VISIBLE : View.GONE;
        submitButton.setVisibility(submitVisible);
    }
}
