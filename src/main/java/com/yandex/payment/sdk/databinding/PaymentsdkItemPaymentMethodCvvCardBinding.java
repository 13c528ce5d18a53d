/*
 * Binds the paymentsdk_item_payment_method_cvv_card layout, whose LinearLayout root holds one
 * required CvnView. Both inflate overloads end in bind, which looks up that view and throws a
 * NullPointerException naming cvn_view if it is absent.
 */
package com.yandex.payment.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yandex.payment.sdk.R;
import com.yandex.payment.sdk.ui.view.CvnView;

public final class PaymentsdkItemPaymentMethodCvvCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CvnView cvnView;

  /**
   * Private; only bind constructs, after confirming cvnView is non-null.
   */
  private PaymentsdkItemPaymentMethodCvvCardBinding(@NonNull LinearLayout rootView,
      @NonNull CvnView cvnView) {
    this.rootView = rootView;
    this.cvnView = cvnView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsdkItemPaymentMethodCvvCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentsdkItemPaymentMethodCvvCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than the parent; attaching, when requested, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.paymentsdk_item_payment_method_cvv_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsdkItemPaymentMethodCvvCardBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only be R.id.cvn_view when the block is left.
    missingId: {
      id = R.id.cvn_view;
      CvnView cvnView = (CvnView) rootView.findViewById(id);
      if (cvnView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException.
      return new PaymentsdkItemPaymentMethodCvvCardBinding((LinearLayout) rootView, cvnView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
