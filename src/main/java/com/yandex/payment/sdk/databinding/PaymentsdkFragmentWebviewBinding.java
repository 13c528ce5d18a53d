/*
 * Wraps the paymentsdk_fragment_webview layout, whose root LinearLayout is the only view bound.
 * bind does no ID lookup, so it never throws for a missing view, and the root is exposed twice,
 * through getRoot and as rootLayout.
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

import java.util.Objects;

public final class PaymentsdkFragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private PaymentsdkFragmentWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsdkFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentsdkFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself, which bind then wraps; attachment, when
    // asked, needs a non-null parent.
    View root = inflater.inflate(R.layout.paymentsdk_fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsdkFragmentWebviewBinding bind(@NonNull View rootView) {
    // Fails at once with a NullPointerException carrying the message rootView, since the cast that
    // follows would accept null.
    Objects.requireNonNull(rootView, "rootView");

    // The root is itself the bound view, so a root that is not a LinearLayout throws
    // ClassCastException.
    LinearLayout rootLayout = (LinearLayout) rootView;

    return new PaymentsdkFragmentWebviewBinding((LinearLayout) rootView, rootLayout);
  }
}
