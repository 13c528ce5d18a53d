/*
 * Screen calls the promo-code presenter makes: referral banner, change-to-suggested-code dialog,
 * back button, loading and content visibility, apply action, field focus and predefined code.
 * Error and message calls are inherited from BaseView.
 */
package promo.code.enter;

import ui.banner.AuthorizedContent;

import app.ui.base2.BaseView;

public interface PromoCodeEnterView extends BaseView {
  void showReferralInfo(AuthorizedContent referralInfo);

  void showChangePromoCodeToSuggestedDialog(Runnable positiveAction, Runnable negativeAction);

  void setBackEnabled(boolean backEnabled);

  void hideContent();

  void hideLoading();

  void showLoading();

  void showApplyPromoCodeActionAvailable();

  void setPromoCodeEnterFieldFocus();

  void hideApplyPromoCodeActionAvailable();

  void showContent();

  void setPredefinedPromoCodeValue(String promoCode);
}
