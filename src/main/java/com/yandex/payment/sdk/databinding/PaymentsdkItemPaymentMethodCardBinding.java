/*
 * Binds the paymentsdk_item_payment_method_card layout into an object with three ImageViews and a
 * title TextView found by ID, plus the root LinearLayout, which is exposed both through getRoot
 * and as paymentsMethodContainer. Both inflate overloads lead to bind, which looks up the four IDs
 * in a fixed order and throws a NullPointerException naming the first one that is absent. An
 * instance exists only when every lookup succeeded.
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

public final class PaymentsdkItemPaymentMethodCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView paymentMethodIcon;

  @NonNull
  public final ImageView paymentMethodRadioButton;

  @NonNull
  public final ImageView paymentMethodRightIcon;

  /**
   * The same object as rootView, not a child view.
   */
  @NonNull
  public final LinearLayout paymentsMethodContainer;

  @NonNull
  public final TextView paymentsMethodTitle;

  /**
   * Private; bind is the only caller and passes only views it has checked.
   */
  private PaymentsdkItemPaymentMethodCardBinding(@NonNull LinearLayout rootView,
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
  public static PaymentsdkItemPaymentMethodCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentsdkItemPaymentMethodCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root instead of the parent, which bind must receive; attachment
    // happens next only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.paymentsdk_item_payment_method_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsdkItemPaymentMethodCardBinding bind(@NonNull View rootView) {
    int id;
    // The block exits at the first null lookup with id still holding that lookup's ID; for
    // example, if payment_method_icon is missing, id is R.id.payment_method_icon and no later
    // lookup runs.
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

      // The title lookup runs after the container step, which sets no id, so a failure here
      // reports payments_method_title.
      id = R.id.payments_method_title;
      TextView paymentsMethodTitle = (TextView) rootView.findViewById(id);
      if (paymentsMethodTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other root.
      return new PaymentsdkItemPaymentMethodCardBinding((LinearLayout) rootView, paymentMethodIcon,
          paymentMethodRadioButton, paymentMethodRightIcon, paymentsMethodContainer,
          paymentsMethodTitle);
    }
    // Looks up the package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
