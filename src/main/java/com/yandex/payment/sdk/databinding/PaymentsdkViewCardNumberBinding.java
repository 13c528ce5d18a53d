/*
 * Binds the paymentsdk_view_card_number layout after its views are inflated straight into an
 * existing parent, so that parent becomes the binding's root. inflate adds the layout content to
 * the parent and then binds against the parent, which must then contain field, layout and
 * payments_ic_camera. A missing one throws a NullPointerException naming its ID.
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

public final class PaymentsdkViewCardNumberBinding implements ViewBinding {
  /**
   * Typed as View, because it is whatever view was passed to bind, usually the parent that
   * received the inflated content.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText field;

  @NonNull
  public final TextInputLayout layout;

  @NonNull
  public final ImageView paymentsIcCamera;

  private PaymentsdkViewCardNumberBinding(@NonNull View rootView,
      @NonNull TextInputEditText field, @NonNull TextInputLayout layout,
      @NonNull ImageView paymentsIcCamera) {
    this.rootView = rootView;
    this.field = field;
    this.layout = layout;
    this.paymentsIcCamera = paymentsIcCamera;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent: this layout's views must be placed into a container.
   */
  @NonNull
  public static PaymentsdkViewCardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException with the message parent before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the content to parent, so the lookups below search the
    // whole parent, including any views it already held.
    inflater.inflate(R.layout.paymentsdk_view_card_number, parent);
    return bind(parent);
  }

  @NonNull
  public static PaymentsdkViewCardNumberBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the current lookup so the message names the first one missing; for
    // example, with only field present, id ends at R.id.layout.
    missingId: {
      id = R.id.field;
      TextInputEditText field = (TextInputEditText) rootView.findViewById(id);
      if (field == null) {
        break missingId;
      }

      id = R.id.layout;
      TextInputLayout layout = (TextInputLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.payments_ic_camera;
      ImageView paymentsIcCamera = (ImageView) rootView.findViewById(id);
      if (paymentsIcCamera == null) {
        break missingId;
      }

      // No cast is made, so a root of any View type is accepted.
      return new PaymentsdkViewCardNumberBinding(rootView, field, layout, paymentsIcCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
