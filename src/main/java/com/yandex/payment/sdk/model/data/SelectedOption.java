/*
 * Records which payment choice the user made: an existing PaymentOption, or a newly entered card
 * turned into an option. The Companion holds the two factories; fromOption wraps an option with no
 * card, while fromNewCard derives an option from the card and keeps the card as well, so callers
 * check the type to know whether getCard returns a value.
 */
package com.yandex.payment.sdk.model.data;

import com.yandex.passport.R$style;

import shared.payment.sdk.core.models.PaymentCard;
import shared.payment.sdk.core.models.PaymentMethod2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A wrapper to store the [PaymentOption] selected by the user and optionally save the [PaymentCard]
 * if present
 */
public final class SelectedOption {

    public static final Companion Companion = new Companion(null);

    public enum Type {
        OPTION,
        NEW_CARD,
    }

    private final Type type;
    private final PaymentOption option;
    private final PaymentCard card;

    /**
     * Type and option must be non-null; card may be null, and fromOption always passes null for
     * it.
     */
    public SelectedOption(Type type, PaymentOption option, PaymentCard card) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(option, "option");
        this.type = type;
        this.option = option;
        this.card = card;
    }

    public final PaymentCard getCard() {
        return this.card;
    }

    public final PaymentOption getOption() {
        return this.option;
    }

    public final Type getType() {
        return this.type;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds a PaymentMethod2 from the card tagged "NEW_CARD" and copies its id, account and
         * system into a fresh PaymentOption, so a new card reads like any other option while the
         * raw card stays attached.
         */
        public final SelectedOption fromNewCard(PaymentCard card) {
            Intrinsics.checkNotNullParameter(card, "card");
            PaymentMethod2 paymentMethod = R$style.toPaymentMethod("NEW_CARD", card);
            return new SelectedOption(SelectedOption.Type.NEW_CARD, new PaymentOption(paymentMethod.id, paymentMethod.account, paymentMethod.system), card);
        }

        public final SelectedOption fromOption(PaymentOption option) {
            Intrinsics.checkNotNullParameter(option, "option");
            return new SelectedOption(SelectedOption.Type.OPTION, option, null);
        }
    }
}
