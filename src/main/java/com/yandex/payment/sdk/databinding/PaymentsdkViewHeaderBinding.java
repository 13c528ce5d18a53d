/*
 * Binds a header row of six views, found by id under a root: two text views, three image views and
 * a Space. inflate attaches the header layout to the parent and binds the parent, so findViewById
 * searches the parent's whole subtree and takes the first view it meets for each id. bind fetches
 * the views in a fixed order and throws on the first one absent. A caller therefore gets either a
 * binding with every field set or an exception naming one id.
 */
package com.yandex.payment.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yandex.payment.sdk.R;

import java.util.Objects;

public final class PaymentsdkViewHeaderBinding {
  @NonNull
  private final View rootView;

  /**
   * Each public field is final and set once in the constructor, and bind never passes null for any
   * of them.
   */
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Space backButtonSpace;

  @NonNull
  public final ImageView brandIcon;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView titleText;

  private PaymentsdkViewHeaderBinding(@NonNull View rootView, @NonNull TextView actionButton,
      @NonNull ImageView backButton, @NonNull Space backButtonSpace, @NonNull ImageView brandIcon,
      @NonNull ImageView closeButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.backButton = backButton;
    this.backButtonSpace = backButtonSpace;
    this.brandIcon = brandIcon;
    this.closeButton = closeButton;
    this.titleText = titleText;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsdkViewHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Checks run in this order: action button, back button, back button space, brand icon, close
    // button, title text. If close button and title text are both missing, the exception names the
    // close button id.
    missingId: {
      id = R.id.action_button;
      TextView actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_button_space;
      Space backButtonSpace = rootView.findViewById(id);
      if (backButtonSpace == null) {
        break missingId;
      }

      id = R.id.brand_icon;
      ImageView brandIcon = rootView.findViewById(id);
      if (brandIcon == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new PaymentsdkViewHeaderBinding((View) rootView, actionButton, backButton,
          backButtonSpace, brandIcon, closeButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PaymentsdkViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Two-argument inflate attaches the inflated views to parent, which is why bind is then given
    // parent rather than a returned child.
    inflater.inflate(R.layout.paymentsdk_view_header, parent);
    return PaymentsdkViewHeaderBinding.bind(parent);
  }
}
