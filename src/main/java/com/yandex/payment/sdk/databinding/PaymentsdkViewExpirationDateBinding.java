/*
 * Binds an expiration-date input, an edit field inside an input layout, to the views with those
 * ids under a root. inflate attaches the layout to the given parent and binds the parent itself.
 * bind throws when either view is missing, and names the field id first because it checks the
 * field first.
 */
package com.yandex.payment.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.yandex.payment.sdk.R;

import java.util.Objects;

public final class PaymentsdkViewExpirationDateBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText field;

  @NonNull
  public final TextInputLayout layout;

  private PaymentsdkViewExpirationDateBinding(@NonNull View rootView,
      @NonNull TextInputEditText field, @NonNull TextInputLayout layout) {
    this.rootView = rootView;
    this.field = field;
    this.layout = layout;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsdkViewExpirationDateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.field;
      // findViewById is generic and the assignment casts, so a view of another type under this id
      // fails with ClassCastException instead of reaching the null check.
      TextInputEditText field = rootView.findViewById(id);
      if (field == null) {
        break missingId;
      }

      id = R.id.layout;
      TextInputLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      return new PaymentsdkViewExpirationDateBinding((View) rootView, field, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PaymentsdkViewExpirationDateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.paymentsdk_view_expiration_date, parent);
    return PaymentsdkViewExpirationDateBinding.bind(parent);
  }
}
