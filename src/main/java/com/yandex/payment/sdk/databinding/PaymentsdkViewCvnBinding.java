/*
 * Binds the paymentsdk_view_cvn layout after inflating it straight into a given parent, which then
 * serves as the binding's root. bind searches that root for field, info and layout in that order
 * and throws a NullPointerException naming the first ID it cannot find.
 */
package com.yandex.payment.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.yandex.payment.sdk.R;

import java.util.Objects;

public final class PaymentsdkViewCvnBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText field;

  @NonNull
  public final ImageView info;

  @NonNull
  public final TextInputLayout layout;

  /**
   * Private; only bind constructs, after every lookup has returned a view.
   */
  private PaymentsdkViewCvnBinding(@NonNull View rootView, @NonNull TextInputEditText field,
      @NonNull ImageView info, @NonNull TextInputLayout layout) {
    this.rootView = rootView;
    this.field = field;
    this.info = info;
    this.layout = layout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required because the content is merged into it rather than returned as its own
   * root.
   */
  @NonNull
  public static PaymentsdkViewCvnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException whose message is parent.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent, so bind runs on the parent and finds them there.
    inflater.inflate(R.layout.paymentsdk_view_cvn, parent);
    return bind(parent);
  }

  @NonNull
  public static PaymentsdkViewCvnBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID of the running lookup; for example, if info is missing, field has passed and
    // id is R.id.info when the block is left.
    missingId: {
      id = R.id.field;
      TextInputEditText field = (TextInputEditText) rootView.findViewById(id);
      if (field == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = (ImageView) rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.layout;
      TextInputLayout layout = (TextInputLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      // Any View is accepted as root, since no cast is applied.
      return new PaymentsdkViewCvnBinding(rootView, field, info, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
