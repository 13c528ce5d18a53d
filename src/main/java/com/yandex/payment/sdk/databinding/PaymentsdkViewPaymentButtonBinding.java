/*
 * Binds the views of a payment button, looked up by id under a root view: a brand icon, three text
 * views and a progress bar. inflate attaches the button layout to a parent and then calls bind on
 * that parent, so getRoot returns the parent. bind updates the local id before each lookup, so on
 * the first null the thrown message carries that id's resource name.
 */
package com.yandex.payment.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yandex.payment.sdk.R;

import java.util.Objects;

public final class PaymentsdkViewPaymentButtonBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView brandIcon;

  @NonNull
  public final TextView paySubtotalText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView payTotalText;

  @NonNull
  public final ProgressBar progressBar;

  private PaymentsdkViewPaymentButtonBinding(@NonNull View rootView,
      @NonNull ImageView brandIcon, @NonNull TextView paySubtotalText,
      @NonNull TextView payText, @NonNull TextView payTotalText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.brandIcon = brandIcon;
    this.paySubtotalText = paySubtotalText;
    this.payText = payText;
    this.payTotalText = payTotalText;
    this.progressBar = progressBar;
  }

  /**
   * Returns the view that bind searched in, so after inflate it is the caller's parent.
   */
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsdkViewPaymentButtonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Every view is required: a single null ends the block, even if every later id would resolve.
    missingId: {
      id = R.id.brand_icon;
      ImageView brandIcon = rootView.findViewById(id);
      if (brandIcon == null) {
        break missingId;
      }

      id = R.id.pay_subtotal_text;
      TextView paySubtotalText = rootView.findViewById(id);
      if (paySubtotalText == null) {
        break missingId;
      }

      id = R.id.pay_text;
      TextView payText = rootView.findViewById(id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.pay_total_text;
      TextView payTotalText = rootView.findViewById(id);
      if (payTotalText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // findViewById casts to ProgressBar here, so a view of another class under progress_bar
      // throws ClassCastException rather than taking the missing-view path.
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new PaymentsdkViewPaymentButtonBinding((View) rootView, brandIcon, paySubtotalText,
          payText, payTotalText, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PaymentsdkViewPaymentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent throws with the message parent and nothing is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.paymentsdk_view_payment_button, parent);
    return PaymentsdkViewPaymentButtonBinding.bind(parent);
  }
}
