/*
 * Binds a progress and result screen, all found by id under a root: a brand image, a close button
 * of type PaymentButtonView, a progress bar, a result image and a result text. inflate attaches
 * that layout to the given parent and binds the parent itself, making the parent the root. bind
 * resolves five ids in a fixed order and throws a NullPointerException naming the first it cannot
 * find, so no binding is built with a missing view.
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
import com.yandex.payment.sdk.ui.view.PaymentButtonView;

import java.util.Objects;

public final class PaymentsdkViewProgressResultBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView brandImage;

  /**
   * Typed as PaymentButtonView, so the view under close_button must be that class or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final PaymentButtonView closeButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final TextView resultText;

  private PaymentsdkViewProgressResultBinding(@NonNull View rootView,
      @NonNull ImageView brandImage, @NonNull PaymentButtonView closeButton,
      @NonNull ProgressBar progressBar, @NonNull ImageView resultImage,
      @NonNull TextView resultText) {
    this.rootView = rootView;
    this.brandImage = brandImage;
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.resultImage = resultImage;
    this.resultText = resultText;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsdkViewProgressResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Order matters only for the error: with progress_bar and result_text both missing, the
    // exception names progress_bar.
    missingId: {
      id = R.id.brand_image;
      ImageView brandImage = rootView.findViewById(id);
      if (brandImage == null) {
        break missingId;
      }

      id = R.id.close_button;
      PaymentButtonView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.result_image;
      ImageView resultImage = rootView.findViewById(id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = rootView.findViewById(id);
      if (resultText == null) {
        break missingId;
      }

      return new PaymentsdkViewProgressResultBinding((View) rootView, brandImage, closeButton,
          progressBar, resultImage, resultText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PaymentsdkViewProgressResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.paymentsdk_view_progress_result, parent);
    return PaymentsdkViewProgressResultBinding.bind(parent);
  }
}
