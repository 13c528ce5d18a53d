/*
 * Binds the views of the paymentsdk_fragment_spasibo layout, whose root is a LinearLayout, into
 * one object with a typed public field for each looked-up view. Callers either inflate the layout
 * through one of the two inflate overloads, which both end in bind, or pass an already inflated
 * root straight to bind. bind looks up seventeen views by ID in a fixed order and stops at the
 * first absent one, throwing a NullPointerException that names that ID. The private constructor
 * runs only when every lookup succeeds, and the object holds no other state and never changes
 * after construction.
 */
package com.yandex.payment.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.yandex.payment.sdk.R;
import com.yandex.payment.sdk.ui.view.HeaderView;
import com.yandex.payment.sdk.ui.view.ProgressResultView;

public final class PaymentsdkFragmentSpasiboBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reachable only through getRoot; it is the very View that
   * was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and non-null once construction succeeds, because bind calls
   * the constructor only after every lookup has returned a view.
   */
  @NonNull
  public final ConstraintLayout customVariant;

  @NonNull
  public final Group customVariantGroup;

  @NonNull
  public final ImageView customVariantRadioButton;

  @NonNull
  public final TextView customVariantTitle;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final TextInputLayout payFromCardLayout;

  @NonNull
  public final TextInputLayout payFromSpasiboLayout;

  @NonNull
  public final RecyclerView paymentCardRecyclerView;

  @NonNull
  public final ProgressResultView progressResultView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView spasiboNoBonusesLabel;

  @NonNull
  public final SeekBar spasiboSlider;

  @NonNull
  public final ConstraintLayout spendAllVariant;

  @NonNull
  public final TextView spendAllVariantHint;

  @NonNull
  public final ImageView spendAllVariantRadioButton;

  @NonNull
  public final TextView spendAllVariantTitle;

  @NonNull
  public final TextView variantsHint;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the arguments are stored as given.
   */
  private PaymentsdkFragmentSpasiboBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout customVariant, @NonNull Group customVariantGroup,
      @NonNull ImageView customVariantRadioButton, @NonNull TextView customVariantTitle,
      @NonNull HeaderView headerView, @NonNull TextInputLayout payFromCardLayout,
      @NonNull TextInputLayout payFromSpasiboLayout,
      @NonNull RecyclerView paymentCardRecyclerView,
      @NonNull ProgressResultView progressResultView, @NonNull ScrollView scrollView,
      @NonNull TextView spasiboNoBonusesLabel, @NonNull SeekBar spasiboSlider,
      @NonNull ConstraintLayout spendAllVariant, @NonNull TextView spendAllVariantHint,
      @NonNull ImageView spendAllVariantRadioButton, @NonNull TextView spendAllVariantTitle,
      @NonNull TextView variantsHint) {
    this.rootView = rootView;
    this.customVariant = customVariant;
    this.customVariantGroup = customVariantGroup;
    this.customVariantRadioButton = customVariantRadioButton;
    this.customVariantTitle = customVariantTitle;
    this.headerView = headerView;
    this.payFromCardLayout = payFromCardLayout;
    this.payFromSpasiboLayout = payFromSpasiboLayout;
    this.paymentCardRecyclerView = paymentCardRecyclerView;
    this.progressResultView = progressResultView;
    this.scrollView = scrollView;
    this.spasiboNoBonusesLabel = spasiboNoBonusesLabel;
    this.spasiboSlider = spasiboSlider;
    this.spendAllVariant = spendAllVariant;
    this.spendAllVariantHint = spendAllVariantHint;
    this.spendAllVariantRadioButton = spendAllVariantRadioButton;
    this.spendAllVariantTitle = spendAllVariantTitle;
    this.variantsHint = variantsHint;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, matching the cast made in
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container and the root is left detached.
   */
  @NonNull
  public static PaymentsdkFragmentSpasiboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used so the root's layout parameters are built for that container;
   * attachToParent may be true only when parent is non-null, because attachment goes through
   * parent.addView.
   */
  @NonNull
  public static PaymentsdkFragmentSpasiboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which is what
    // bind needs both to search from and to cast to LinearLayout.
    View root = inflater.inflate(R.layout.paymentsdk_fragment_spasibo, parent, false);
    if (attachToParent) {
      // Adding the root after inflation leaves it attached to the parent, as inflating with
      // attachment would.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsdkFragmentSpasiboBinding bind(@NonNull View rootView) {
    // id records the ID of the lookup in progress, so after a break it still holds the ID of the
    // view that was not found.
    int id;
    // Each step sets id, searches the whole tree under rootView and leaves the block on null; for
    // example, if header_view is absent the first four lookups succeed, id ends as
    // R.id.header_view and the exception names that entry.
    missingId: {
      id = R.id.custom_variant;
      ConstraintLayout customVariant = (ConstraintLayout) rootView.findViewById(id);
      if (customVariant == null) {
        break missingId;
      }

      id = R.id.custom_variant_group;
      Group customVariantGroup = (Group) rootView.findViewById(id);
      if (customVariantGroup == null) {
        break missingId;
      }

      id = R.id.custom_variant_radio_button;
      ImageView customVariantRadioButton = (ImageView) rootView.findViewById(id);
      if (customVariantRadioButton == null) {
        break missingId;
      }

      id = R.id.custom_variant_title;
      TextView customVariantTitle = (TextView) rootView.findViewById(id);
      if (customVariantTitle == null) {
        break missingId;
      }

      id = R.id.header_view;
      HeaderView headerView = (HeaderView) rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.pay_from_card_layout;
      TextInputLayout payFromCardLayout = (TextInputLayout) rootView.findViewById(id);
      if (payFromCardLayout == null) {
        break missingId;
      }

      id = R.id.pay_from_spasibo_layout;
      TextInputLayout payFromSpasiboLayout = (TextInputLayout) rootView.findViewById(id);
      if (payFromSpasiboLayout == null) {
        break missingId;
      }

      id = R.id.payment_card_recycler_view;
      RecyclerView paymentCardRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (paymentCardRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_result_view;
      ProgressResultView progressResultView = (ProgressResultView) rootView.findViewById(id);
      if (progressResultView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spasibo_no_bonuses_label;
      TextView spasiboNoBonusesLabel = (TextView) rootView.findViewById(id);
      if (spasiboNoBonusesLabel == null) {
        break missingId;
      }

      id = R.id.spasibo_slider;
      SeekBar spasiboSlider = (SeekBar) rootView.findViewById(id);
      if (spasiboSlider == null) {
        break missingId;
      }

      id = R.id.spend_all_variant;
      ConstraintLayout spendAllVariant = (ConstraintLayout) rootView.findViewById(id);
      if (spendAllVariant == null) {
        break missingId;
      }

      id = R.id.spend_all_variant_hint;
      TextView spendAllVariantHint = (TextView) rootView.findViewById(id);
      if (spendAllVariantHint == null) {
        break missingId;
      }

      id = R.id.spend_all_variant_radio_button;
      ImageView spendAllVariantRadioButton = (ImageView) rootView.findViewById(id);
      if (spendAllVariantRadioButton == null) {
        break missingId;
      }

      id = R.id.spend_all_variant_title;
      TextView spendAllVariantTitle = (TextView) rootView.findViewById(id);
      if (spendAllVariantTitle == null) {
        break missingId;
      }

      id = R.id.variants_hint;
      TextView variantsHint = (TextView) rootView.findViewById(id);
      if (variantsHint == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; the cast assumes a LinearLayout root
      // and throws ClassCastException for any other type.
      return new PaymentsdkFragmentSpasiboBinding((LinearLayout) rootView, customVariant,
          customVariantGroup, customVariantRadioButton, customVariantTitle, headerView,
          payFromCardLayout, payFromSpasiboLayout, paymentCardRecyclerView, progressResultView,
          scrollView, spasiboNoBonusesLabel, spasiboSlider, spendAllVariant, spendAllVariantHint,
          spendAllVariantRadioButton, spendAllVariantTitle, variantsHint);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, so the message
    // tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
