/*
 * Opens the promo code screen in one of three modes chosen by intent extras. createFragment picks
 * the matching PromoCodeFragment factory from those extras.
 */
package ru.yandex.med.ui.promo.code;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import promo.code.enter.PromoCodeFragment;

import app.ui.base2.SingleFragmentActivity;

public class PromoCodeActivity extends SingleFragmentActivity<PromoCodeFragment> {

    public static Intent createIntent(Context context, String promoCode, boolean showChangeUi) {
        return new Intent(context, PromoCodeActivity.class)
                .putExtra("EXTRA_PROMO_CODE", promoCode)
                .putExtra("EXTRA_CHANGE_MODE", showChangeUi);
    }

    /**
     * Возвращает Intent, открывающий PromoCodeActivity
     *
     * @param context      Context
     * @param showChangeUi флаг режима смены промокода
     * @return Intent
     */
    public static Intent createChangeModeIntent(Context context, boolean showChangeUi) {
        return new Intent(context, PromoCodeActivity.class)
                .putExtra("EXTRA_CHANGE_MODE", showChangeUi);
    }

    /**
     * Auto-apply intents carry no change-mode flag, so it reads as false.
     */
    public static Intent createAutoApplyIntent(Context context, String promoCode) {
        return new Intent(context, PromoCodeActivity.class)
                .putExtra("EXTRA_PROMO_CODE", promoCode)
                .putExtra("EXTRA_AUTO_APPLY", true);
    }

    @Override
    public PromoCodeFragment createFragment(Bundle savedInstanceState) {
        Intent intent = getIntent();
        final boolean changeMode = intent.getBooleanExtra("EXTRA_CHANGE_MODE", false);
        final boolean autoApply = intent.getBooleanExtra("EXTRA_AUTO_APPLY", false);
        final String promoCode = intent.getStringExtra("EXTRA_PROMO_CODE");
        // Auto-apply wins over every other extra. For example, the createAutoApplyIntent(ctx, "X")
        // path goes straight to newInstanceAutoApply("X").
        if (autoApply) {
            return PromoCodeFragment.newInstanceAutoApply(promoCode);
        }
        // A null or empty code means no code was given. For example, createChangeModeIntent(ctx,
        // true) reaches this branch and only the flag true is passed on.
        if (TextUtils.isEmpty(promoCode)) {
            return PromoCodeFragment.newInstanceForChangeFlag(changeMode);
        }
        // Reached only when a non-empty code is present without auto-apply. The code and the
        // change flag are passed on together.
        return PromoCodeFragment.newInstanceForChangeMode(promoCode, changeMode);
    }
}
