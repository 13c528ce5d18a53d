/*
 * Binds the paymentsdk_item_payment_method_unbind layout: three ImageViews and a title TextView
 * looked up by ID, and the root LinearLayout, reachable both through getRoot and as
 * paymentsMethodContainer. Each inflate overload ends in bind, which checks the four IDs in order
 * and throws a NullPointerException naming the first missing one. The object is created only when
 * every lookup found a view.
 */
package com.yandex.payment.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yandex.payment.sdk.R;

public final class PaymentsdkItemPaymentMethodUnbindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView paymentMethodIcon;

  @NonNull
  public final ImageView paymentMethodRadioButton;

  @NonNull
  public final ImageView paymentMethodRightIcon;

  /**
   * Holds the root itself, so it and rootView are one object.
   */
  @NonNull
  public final LinearLayout paymentsMethodContainer;

  @NonNull
  public final TextView paymentsMethodTitle;

  /**
   * Private, so bind, which has already rejected null views, is the only way to obtain an
   * instance.
   */
  private PaymentsdkItemPaymentMethodUnbindBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView paymentMethodIcon, @NonNull ImageView paymentMethodRadioButton,
      @NonNull ImageView paymentMethodRightIcon,
      @NonNull LinearLayout paymentsMethodContainer, @NonNull TextView paymentsMethodTitle) {
    this.rootView = rootView;
    this.paymentMethodIcon = paymentMethodIcon;
    this.paymentMethodRadioButton = paymentMethodRadioButton;
    this.paymentMethodRightIcon = paymentMethodRightIcon;
    this.paymentsMethodContainer = paymentsMethodContainer;
    this.paymentsMethodTitle = paymentsMethodTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsdkItemPaymentMethodUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentsdkItemPaymentMethodUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the root, not the parent; the manual attach that follows needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.paymentsdk_item_payment_method_unbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsdkItemPaymentMethodUnbindBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the exception names exactly the view that failed;
    // for example, with payment_method_radio_button absent, only the icon lookup has passed and id
    // is R.id.payment_method_radio_button.
    missingId: {
      id = R.id.payment_method_icon;
      ImageView paymentMethodIcon = (ImageView) rootView.findViewById(id);
      if (paymentMethodIcon == null) {
        break missingId;
      }

      id = R.id.payment_method_radio_button;
      ImageView paymentMethodRadioButton = (ImageView) rootView.findViewById(id);
      if (paymentMethodRadioButton == null) {
        break missingId;
      }

      id = R.id.payment_method_right_icon;
      ImageView paymentMethodRightIcon = (ImageView) rootView.findViewById(id);
      if (paymentMethodRightIcon == null) {
        break missingId;
      }

      // The root layout itself serves as the container
      LinearLayout paymentsMethodContainer = (LinearLayout) rootView;

      // The container step sets no id, so a failure reported after it can only be this title
      // lookup.
      id = R.id.payments_method_title;
      TextView paymentsMethodTitle = (TextView) rootView.findViewById(id);
      if (paymentsMethodTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root throws ClassCastException.
      return new PaymentsdkItemPaymentMethodUnbindBinding((LinearLayout) rootView,
          paymentMethodIcon, paymentMethodRadioButton, paymentMethodRightIcon, paymentsMethodContainer,
          paymentsMethodTitle);
    }
    // Resolves the numeric ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
