/*
 * Binds an email input, made of an edit field, a hint label and an input layout, to the views with
 * those ids under a root. inflate attaches the email layout to the given parent and then binds the
 * parent itself, so the parent becomes the root. bind throws, naming the first id it cannot find,
 * instead of returning a partly filled binding.
 */
package com.yandex.payment.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.yandex.payment.sdk.R;

import java.util.Objects;

public final class PaymentsdkViewEmailBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText field;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextInputLayout layout;

  private PaymentsdkViewEmailBinding(@NonNull View rootView, @NonNull TextInputEditText field,
      @NonNull TextView hint, @NonNull TextInputLayout layout) {
    this.rootView = rootView;
    this.field = field;
    this.hint = hint;
    this.layout = layout;
  }

  /**
   * Returns the view that bind searched in; after inflate this is the parent passed in, not a
   * separate child view.
   */
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsdkViewEmailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.field;
      TextInputEditText field = rootView.findViewById(id);
      if (field == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.layout;
      TextInputLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      return new PaymentsdkViewEmailBinding((View) rootView, field, hint, layout);
    }
    // Reached only through a break, so id holds the first lookup that failed; with both hint and
    // layout absent, the message names the hint id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PaymentsdkViewEmailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.paymentsdk_view_email, parent);
    return PaymentsdkViewEmailBinding.bind(parent);
  }
}
