/*
 * Binds the paymentsdk_item_payment_method layout: three ImageViews and a title TextView found by
 * ID, plus the root LinearLayout exposed a second time as paymentsMethodContainer. Both inflate
 * overloads end in bind, which checks the IDs in order and throws a NullPointerException naming
 * the first absent one. The object is built only when all four lookups succeed.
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

public final class PaymentsdkItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView paymentMethodIcon;

  @NonNull
  public final ImageView paymentMethodRadioButton;

  @NonNull
  public final ImageView paymentMethodRightIcon;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout paymentsMethodContainer;

  @NonNull
  public final TextView paymentsMethodTitle;

  /**
   * Private, so instances come only from bind, with every argument already checked non-null.
   */
  private PaymentsdkItemPaymentMethodBinding(@NonNull LinearLayout rootView,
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
  public static PaymentsdkItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentsdkItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root, which bind needs; attachment, when
    // requested, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.paymentsdk_item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsdkItemPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being looked up, so a break leaves it on the missing view; for example, a
    // layout lacking payment_method_right_icon passes two lookups and the message names that ID.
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

      // The container step above sets no id, so it can never be the cause of a missing-view
      // exception.
      id = R.id.payments_method_title;
      TextView paymentsMethodTitle = (TextView) rootView.findViewById(id);
      if (paymentsMethodTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here.
      return new PaymentsdkItemPaymentMethodBinding((LinearLayout) rootView, paymentMethodIcon,
          paymentMethodRadioButton, paymentMethodRightIcon, paymentsMethodContainer,
          paymentsMethodTitle);
    }
    // Converts the numeric ID into its package:type/entry resource name so the message shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
