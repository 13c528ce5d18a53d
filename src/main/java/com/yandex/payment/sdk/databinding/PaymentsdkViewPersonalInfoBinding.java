/*
 * Binds a personal-info form: an email view plus first name, last name and phone fields, each edit
 * field paired with its own input layout, all found by id under a root. inflate attaches the form
 * layout to a parent and binds the parent, so the parent is the root that getRoot returns. bind
 * looks up seven ids in order and throws on the first absent one, naming its resource. A returned
 * binding therefore has every field non-null.
 */
package com.yandex.payment.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.yandex.payment.sdk.R;
import com.yandex.payment.sdk.ui.view.EmailView;

import java.util.Objects;

public final class PaymentsdkViewPersonalInfoBinding {
  @NonNull
  private final View rootView;

  /**
   * Holds the email view typed as EmailView; the lookup in bind casts to that type.
   */
  @NonNull
  public final EmailView emailView;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextInputLayout phoneLayout;

  private PaymentsdkViewPersonalInfoBinding(@NonNull View rootView,
      @NonNull EmailView emailView, @NonNull TextInputEditText firstName,
      @NonNull TextInputLayout firstNameLayout, @NonNull TextInputEditText lastName,
      @NonNull TextInputLayout lastNameLayout, @NonNull TextInputEditText phone,
      @NonNull TextInputLayout phoneLayout) {
    this.rootView = rootView;
    this.emailView = emailView;
    this.firstName = firstName;
    this.firstNameLayout = firstNameLayout;
    this.lastName = lastName;
    this.lastNameLayout = lastNameLayout;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsdkViewPersonalInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // findViewById is generic, so the assignment casts; a view of another class under email_view
      // throws ClassCastException rather than taking the missing-view path.
      id = R.id.email_view;
      EmailView emailView = rootView.findViewById(id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextInputEditText firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_name_layout;
      TextInputLayout firstNameLayout = rootView.findViewById(id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextInputEditText lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.last_name_layout;
      TextInputLayout lastNameLayout = rootView.findViewById(id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.phone;
      TextInputEditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      TextInputLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      return new PaymentsdkViewPersonalInfoBinding((View) rootView, emailView, firstName,
          firstNameLayout, lastName, lastNameLayout, phone, phoneLayout);
    }
    // id still holds the failed lookup; for example, if only phone_layout is missing, six views
    // resolve and the message names phone_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PaymentsdkViewPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The layout is attached to parent and bind then searches from parent, so a view with a
    // matching id already under parent can be found before the newly inflated one.
    inflater.inflate(R.layout.paymentsdk_view_personal_info, parent);
    return PaymentsdkViewPersonalInfoBinding.bind(parent);
  }
}
