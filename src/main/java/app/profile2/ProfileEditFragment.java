/*
 * Shows a profile form and passes every user action to ProfileDataPresenter. The presenter answers
 * through the RegistrationView methods, which set errors, visibility, checkbox states and field
 * text. The form has first-name, surname, birth-date and gender fields and up to three consent
 * checkboxes. onCreate stores the "params" argument before super.onCreate, and bindScreen then
 * injects through either a component built from ServiceHub or the supplied one. onViewInit looks
 * up the views and onViewReady wires listeners, filters, links and visibility. Because onViewReady
 * uses both the presenter and the view fields, bindScreen and onViewInit must have run before it.
 */
package app.profile2;

import app.auth.di.ProfileModule;
import app.base.DaggerActivity;
import app.container.ServiceHub;
import app.gender.GenderMapper;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;

import analytics.EditProfileDatePickerEvent;
import analytics.EditProfileGenderEvent;


import component.AuthComponent;
import component.InjectionComponent;

import model.Profile;

import passport.PassportApi;

import resources.DrawableIds;
import resources.LayoutIds;
import resources.MenuIds;
import resources.StringIds;
import resources.ThemeIds;
import resources.ViewIds;

import java.io.Serializable;
import java.util.Calendar;

import ru.yandex.med.auth.utils.constants.ProfileDataDescriptor;

import ui.helpers.TextViewUtils;

import utils.DateUtils;
import utils.NameInputFilter;

public class ProfileEditFragment extends DaggerActivity implements RegistrationView {
    /**
     * Every instance shares this array, and only the first-name field gets it: NameInputFilter
     * runs first, then input is cut to 80 characters.
     */
    public static final InputFilter[] inputFilters = {new NameInputFilter(), new InputFilter.LengthFilter(80)};

    /**
     * Holds the last value passed to setBackButtonEnabled. It starts false, which makes
     * isCancelled return true until the presenter enables the back button.
     */
    public boolean blocked;

    /**
     * Read from the "params" argument in onCreate; a non-null value makes bindScreen build its own
     * injection component.
     */
    public ProfileDataDescriptor.Params params;

    /**
     * Assigned through the generated presenter binder; almost every handler below calls it.
     */
    public ProfileDataPresenter presenter;

    /**
     * Set by ProfileFieldInjector; showProfile uses it to turn the profile's gender into display
     * text.
     */
    public GenderMapper formatter;

    /**
     * This view field and the ones below stay null until onViewInit looks them up from the root
     * view.
     */
    public TextInputLayout firstNameLayout;
    public EditText firstNameEdit;
    public TextInputLayout surnameLayout;
    public TextView surnameLabel;
    public EditText surnameEdit;
    public TextInputLayout birthDateLayout;
    public EditText birthDateEdit;
    public TextInputLayout genderLayout;
    public EditText genderEdit;
    public Button submitButton;
    public Toolbar toolbar;

    public View firstCheckboxContainer;
    public TextView agreementLinkView;
    public CheckBox firstCheckbox;

    public View secondCheckboxContainer;
    public TextView policyLinkView;
    public CheckBox secondCheckbox;

    public View thirdCheckboxContainer;
    public TextView contactLinkView;
    public CheckBox thirdCheckbox;

    /**
     * Attached only to the birth-date field. After each change, including setText from onDateSet
     * or showProfile, it passes the whole text to presenter.onSurnameChecked.
     */
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            presenter.onSurnameChecked(s.toString());
        }
    };

    public final DatePickerDialog.OnDateSetListener dateSetListener =
            (view, year, month, dayOfMonth) -> onDateSet(view, year, month, dayOfMonth);

    /**
     * Stores params under the "params" key, which is the key that onCreate and bindScreen read
     * back.
     */
    public static ProfileEditFragment newInstance(Serializable params) {
        ProfileEditFragment profileEditFragment = new ProfileEditFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("params", params);
        profileEditFragment.setArguments(bundle);
        return profileEditFragment;
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_profile_edit;
    }

    @Override
    public void onViewReady(@NonNull View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);

        // Only the first two checkboxes get click listeners; a change to the third reaches the
        // presenter only through submitForm.
        firstCheckbox.setOnClickListener(v -> onFirstCheckboxClicked(v));
        secondCheckbox.setOnClickListener(v -> onSecondCheckboxClicked(v));
        // setChecked does not fire click listeners, so these defaults are not reported through
        // notifyCheckboxesChanged. The presenter may replace them through
        // setAgreementsCheckedState.
        firstCheckbox.setChecked(true);
        secondCheckbox.setChecked(true);
        thirdCheckbox.setChecked(true);
        submitButton.setOnClickListener(v -> onSubmitClicked(v));
        genderEdit.setOnClickListener(v -> onGenderClicked(v));
        birthDateEdit.setOnClickListener(v -> onBirthDateClicked(v));

        setupToolbar(toolbar);

        applyInputFilters(firstNameEdit);

        birthDateEdit.addTextChangedListener(textWatcher);

        setupTextLinks();

        // Needs the presenter here, because each field's visibility comes from isFieldRequired.
        updateFieldVisibility();

        clearLayoutError(birthDateLayout);
        clearLayoutError(genderLayout);

        // Makes the root view focusable and gives it focus, so no edit field holds focus when the
        // screen opens.
        view.setFocusableInTouchMode(true);
        view.requestFocus();

        bindLabelPairs();
    }

    /**
     * The medical, licence and promo flags map to the first, second and third checkbox, in that
     * order.
     */
    @Override
    public void setAgreementsCheckedState(boolean medical, boolean licence, boolean promo) {
        firstCheckbox.setChecked(medical);
        secondCheckbox.setChecked(licence);
        thirdCheckbox.setChecked(promo);
    }

    @Override
    public void clearBirthDateError() {
        clearLayoutError(birthDateLayout);
    }

    @Override
    public void showErrorEmptyPhone() {
        // The empty-phone and invalid-phone errors, like the number from showPhoneNumber, all go
        // to the surname widgets.
        surnameLayout.setError(getString(StringIds.error_empty_field));
    }

    @Override
    public void bindScreen(InjectionComponent injectionComponent) {
        if (params != null) {
            // screen opened with its own params: build a dedicated component
            AuthComponent authComponent = ServiceHub.getInstance().getComponent();
            // In this branch the supplied component is ignored and super.bindScreen is not called.
            // The new component's ProfileModule gets the host activity, the PassportApi from
            // ServiceHub's config, and params.
            PassportApi passportApi = ServiceHub.getInstance().getConfig().getPassportApi();
            InjectionComponent component = authComponent.createInjectionComponent(new ProfileModule(getHostActivity(), passportApi, params));
            component.injectService(this);
            component.injectFragment(this);
            // Both branches pass the presenter field to injectBaseView, so the presenter must be
            // bound before bindScreen runs.
            component.injectBaseView(presenter);
        } else {
            super.bindScreen(injectionComponent);

            injectionComponent.injectFragment(this);

            injectionComponent.injectBaseView(presenter);
        }

        // Reads the argument again instead of using the params field; in the else branch it is
        // whatever newInstance stored, possibly null.
        presenter.setParams((ProfileDataDescriptor.Params) requireArguments().getSerializable("params"));
    }

    @Override
    public void showErrorBirthDateBelowRange() {
        birthDateLayout.setError(getString(StringIds.error_birth_date_below_range));
    }

    @Override
    public void showErrorEmptyFirstName() {
        firstNameLayout.setError(getString(StringIds.error_empty_field));
    }

    @Override
    public void showErrorBirthDateAboveRange() {
        birthDateLayout.setError(getString(StringIds.error_birth_date_above_range));
    }

    @Override
    public void showErrorEmptyGender() {
        genderLayout.setError(getString(StringIds.error_empty_field));
    }

    @Override
    public void showPhoneNumber(String phone) {
        setTextIfNotEmpty(surnameEdit, phone);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // params is set before super.onCreate so that code run from the superclass's onCreate
        // already sees it.
        params = (ProfileDataDescriptor.Params) requireArguments().getSerializable("params");

        super.onCreate(savedInstanceState);
    }

    /**
     * Clears the message and also disables the error slot, so the layout drops the space reserved
     * for it.
     */
    public final void clearLayoutError(TextInputLayout layout) {
        layout.setError(null);
        layout.setErrorEnabled(false);
    }

    /**
     * Used for every text field in submitForm; it strips leading and trailing whitespace, so "
     * abc " becomes "abc".
     */
    public final String getTrimmedText(EditText birthDateEdit) {
        return birthDateEdit.getText().toString().trim();
    }

    public final void setupTextLinks() {

        // policyLinkView gets two links: the agreement text calls onAgreementClicked and the extra
        // text calls onCloseRequested. agreementLinkView links the privacy text and
        // contactLinkView links the terms text, all in the theme's link color.
        TextViewUtils.linkText(policyLinkView,
                requireContext().getString(StringIds.agreement_link_text),
                ContextCompat.getColor(requireContext(), ThemeIds.link_color),
                presenter::onAgreementClicked);
        TextViewUtils.linkText(policyLinkView,
                requireContext().getString(StringIds.agreement_extra_link_text),
                ContextCompat.getColor(requireContext(), ThemeIds.link_color),
                presenter::onCloseRequested);
        TextViewUtils.linkText(agreementLinkView,
                requireContext().getString(StringIds.privacy_link_text),
                ContextCompat.getColor(requireContext(), ThemeIds.link_color),
                presenter::onPrivacyClicked);
        TextViewUtils.linkText(contactLinkView,
                requireContext().getString(StringIds.terms_link_text),
                ContextCompat.getColor(requireContext(), ThemeIds.link_color),
                presenter::onTermsClicked);
    }

    public final Boolean getSecondCheckboxValue() {
        // Each checkbox getter returns null when its container is GONE or INVISIBLE, so the
        // presenter can tell a hidden consent from an unchecked one. For example, after
        // setLicenceAgreementVisible(false) this returns null even though onViewReady checked the
        // box.
        return secondCheckboxContainer.getVisibility() == View.VISIBLE ? secondCheckbox.isChecked() : null;
    }

    public final Boolean getFirstCheckboxValue() {
        return firstCheckboxContainer.getVisibility() == View.VISIBLE ? firstCheckbox.isChecked() : null;
    }

    public Boolean getThirdCheckboxValue() {
        return thirdCheckboxContainer.getVisibility() == View.VISIBLE ? thirdCheckbox.isChecked() : null;
    }

    public final void onFirstCheckboxClicked(View v) {
        // Reports only the first and second values; the checkbox has already toggled by the time
        // its click listener runs.
        notifyCheckboxesChanged();
    }

    public final void onSecondCheckboxClicked(View v) {
        notifyCheckboxesChanged();
    }

    public final void onSubmitClicked(View v) {
        submitForm();
    }

    public final void onGenderClicked(View v) {
        showGenderMenu(genderEdit);
    }

    public final void onBirthDateClicked(View v) {
        showDatePicker();
    }

    @Override
    public boolean isCancelled() {
            // If blocked is false, this returns true without asking super; if blocked is true, it
            // returns super.isCancelled().
            return !blocked || super.isCancelled();
    }

    @Override
    public void setLicenceAgreementVisible(boolean shouldVisible) {
        secondCheckboxContainer.setVisibility(shouldVisible ? View.VISIBLE : View.GONE);
    }

    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based and passes unchanged to DateUtils.formatDate; this
        // setText also fires textWatcher.
        birthDateEdit.setText(DateUtils.formatDate(year, month, dayOfMonth));
    }

    @Override
    public void setBackButtonEnabled(boolean enabled) {
            // Stores the flag that isCancelled reads.
            blocked = enabled;
    }

    public final void onNavigateBack(View v) {
        getHostActivity().onBackPressed();
    }

    @Override
    public void showErrorInvalidDateFormat() {
        birthDateLayout.setError(getString(StringIds.error_invalid_date_format));
    }

    @Override
    public void showPhoneError() {
        surnameLayout.setError(getString(StringIds.error_phone_invalid));
    }

    public final void showDatePicker() {
        // Logs the analytics event first. The dialog starts at the date parsed from the field's
        // current text.
        getComponent().dispatchEvent(new EditProfileDatePickerEvent());

        Calendar calendar = DateUtils.parseCalendar(birthDateEdit.getText().toString());
        final DatePickerDialog datePicker = new DatePickerDialog(requireContext(),
                dateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        // The maximum date is one second before now, so no future day can be picked.
        datePicker.getDatePicker().setMaxDate((System.currentTimeMillis() - 1000));

        TextViewUtils.showSafely(datePicker);
    }

    public final void showGenderMenu(EditText editText) {
        // Logs the analytics event, then writes the chosen menu item's title into the field and
        // returns true to mark the click handled. submitForm later sends that title text as the
        // gender.
        getComponent().dispatchEvent(new EditProfileGenderEvent());
        PopupMenu popup = new PopupMenu(editText.getContext(), editText);
        popup.getMenuInflater().inflate(MenuIds.menu_gender, popup.getMenu());
        popup.setOnMenuItemClickListener(item -> {
            editText.setText(item.getTitle());
            return true;
        });
        TextViewUtils.stopSafely(popup);
    }

    @Override
    public void setPhoneFieldVisible(boolean shouldBeVisible) {
        // Shows or hides the surname layout and its label together.
        int visibility = shouldBeVisible ? View.VISIBLE : View.GONE;
        surnameLayout.setVisibility(visibility);
        surnameLabel.setVisibility(visibility);
    }

    public final void notifyCheckboxesChanged() {
        presenter.onConsentChanged(getFirstCheckboxValue(), getSecondCheckboxValue());
    }

    public final void submitForm() {
        // Sends trimmed text for all four fields, even when updateFieldVisibility has hidden a
        // layout. The checkbox values are null for hidden consents.
        presenter.onSaveClicked(
                getTrimmedText(firstNameEdit),
                getTrimmedText(surnameEdit),
                getTrimmedText(birthDateEdit),
                getTrimmedText(genderEdit),
                getFirstCheckboxValue(),
                getSecondCheckboxValue(),
                getThirdCheckboxValue());
    }

    public final void setTextIfNotEmpty(EditText editText, String text) {
        // Null or empty text leaves the current content, so showProfile never clears a field; a
        // profile with no birth date keeps whatever the field already holds.
        if (!TextUtils.isEmpty(text)) {
            editText.setText(text);
        }
    }

    public final void applyInputFilters(EditText... editTexts) {
        for (EditText editText : editTexts) {
            editText.setFilters(inputFilters);
        }
    }

    public final void setupToolbar(Toolbar toolbar) {
        toolbar.setNavigationIcon(DrawableIds.ic_back);
        // The back arrow calls the host activity's onBackPressed.
        toolbar.setNavigationOnClickListener(view -> onNavigateBack(view));
        toolbar.setTitle(StringIds.profile_edit_title);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Subscribes to profile updates on every resume.
        presenter.subscribeToProfileUpdates();
    }

    public final void setLayoutVisible(TextInputLayout layout, boolean shouldBeVisible) {
        // Hidden layouts use GONE, so they take no space in the form.
        layout.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);
    }

    public final void bindLabelPairs() {
        // Pairs each layout with its edit field through TextViewUtils.applyTypeface; the surname
        // pair is left out.
        TextViewUtils.applyTypeface(firstNameLayout, firstNameEdit);
        TextViewUtils.applyTypeface(birthDateLayout, birthDateEdit);
        TextViewUtils.applyTypeface(genderLayout, genderEdit);
    }

    @Override
    public void showProfile(Profile profile) {
        setTextIfNotEmpty(firstNameEdit, profile.getFirstName());
        // Requires formatter to have been injected by ProfileFieldInjector.
        setTextIfNotEmpty(genderEdit, formatter.toLocalizedName(profile.getGender()));
        // Formats the birth date with DateUtils.Formats.BIRTH_DATE only when one is present; a
        // null date becomes null, which setTextIfNotEmpty skips.
        setTextIfNotEmpty(birthDateEdit, profile.getBirthDate() != null ? DateUtils.Formats.BIRTH_DATE.format(profile.getBirthDate()) : null);
    }

    public final void updateFieldVisibility() {
        // Each of the three layouts is shown only when the presenter reports its field as
        // required; within this class this runs only from onViewReady.
        setLayoutVisible(firstNameLayout, presenter.isFieldRequired(ProfileDataDescriptor.ProfileFields.FIRST_NAME));
        setLayoutVisible(birthDateLayout, presenter.isFieldRequired(ProfileDataDescriptor.ProfileFields.DATE_OF_BIRTH));
        setLayoutVisible(genderLayout, presenter.isFieldRequired(ProfileDataDescriptor.ProfileFields.GENDER));
    }

    @Override
    public void setPromoAgreementVisible(boolean shouldBeVisible) {
        thirdCheckboxContainer.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setNextButtonEnabled(boolean isEnabled) {
        submitButton.setEnabled(isEnabled);
    }

    @Override
    public void setMedicalAgreementVisible(boolean shouldBeVisible) {
        firstCheckboxContainer.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clearWarnings() {
        // Unlike onViewReady, which clears only birth date and gender, this clears all four
        // layouts.
        clearLayoutError(firstNameLayout);
        clearLayoutError(birthDateLayout);
        clearLayoutError(genderLayout);
        clearLayoutError(surnameLayout);
    }

    @Override
    public void onViewInit(@NonNull View rootView) {
        // Runs super first, then looks up all twenty view fields; a view missing from the layout
        // leaves its field null.
        super.onViewInit(rootView);

        firstNameLayout = rootView.findViewById(ViewIds.first_name_layout);
        firstNameEdit = rootView.findViewById(ViewIds.first_name_edit);
        surnameLayout = rootView.findViewById(ViewIds.surname_layout);
        surnameLabel = rootView.findViewById(ViewIds.surname_label);
        surnameEdit = rootView.findViewById(ViewIds.surname_edit);
        birthDateLayout = rootView.findViewById(ViewIds.birth_date_layout);
        birthDateEdit = rootView.findViewById(ViewIds.birth_date_edit);
        genderLayout = rootView.findViewById(ViewIds.gender_layout);
        genderEdit = rootView.findViewById(ViewIds.gender_edit);
        submitButton = rootView.findViewById(ViewIds.submit_button);
        toolbar = rootView.findViewById(ViewIds.toolbar);
        firstCheckboxContainer = rootView.findViewById(ViewIds.first_checkbox_container);
        agreementLinkView = rootView.findViewById(ViewIds.agreement_link_view);
        firstCheckbox = rootView.findViewById(ViewIds.first_checkbox);
        secondCheckboxContainer = rootView.findViewById(ViewIds.second_checkbox_container);
        policyLinkView = rootView.findViewById(ViewIds.policy_link_view);
        secondCheckbox = rootView.findViewById(ViewIds.second_checkbox);
        thirdCheckboxContainer = rootView.findViewById(ViewIds.third_checkbox_container);
        contactLinkView = rootView.findViewById(ViewIds.contact_link_view);
        thirdCheckbox = rootView.findViewById(ViewIds.third_checkbox);
    }
}
