/*
 * Turns a CardValidationConfig into a CardValidators bundle. The public build makes a card number
 * chain (presence, Luhn, then an optional BIN range check) and an expiry chain (presence, then an
 * optional minimum date). It pairs them with holder name, email and phone validators. The two
 * private build overloads repeat the card number and expiry steps for a single config part. A
 * minimum month outside 1 to 12 throws InvalidArgumentError, and then no CardValidators is
 * returned.
 */
package com.yandex.payment.sdk.model;

import com.yandex.passport.R$style;
import com.yandex.payment.sdk.model.data.CardBinValidationConfig;
import com.yandex.payment.sdk.model.data.CardExpirationDateValidationConfig;
import com.yandex.payment.sdk.model.data.CardValidationConfig;
import com.yandex.xplat.payment.sdk.CardBinRangeBuilder$build$1;
import com.yandex.xplat.payment.sdk.InvalidArgumentError;

import shared.xplat.core.payment.sdk.BinRangeBuilder;
import shared.xplat.core.payment.sdk.BinRangeValidator;
import shared.xplat.core.payment.sdk.CardBin;
import shared.xplat.core.payment.sdk.CardHolderNameValidator;
import shared.xplat.core.payment.sdk.CardNumberLuhnValidator;
import shared.xplat.core.payment.sdk.CardNumberPresenceValidator;
import shared.xplat.core.payment.sdk.CardValidators;
import shared.xplat.core.payment.sdk.CompositeValidator;
import shared.xplat.core.payment.sdk.ExpirationDate;
import shared.xplat.core.payment.sdk.ExpirationDateValidator;
import shared.xplat.core.payment.sdk.ExpirationPresenceValidator;
import shared.xplat.core.payment.sdk.FieldValidator;
import shared.xplat.core.payment.sdk.ValidationError;

import java.util.List;

import kotlin.Pair;

public final class CardValidationBridgeKt {
    /**
     * Validators are added to each CompositeValidator in a fixed order: the presence check comes
     * first, then the content checks.
     */
    public static final CardValidators build(CardValidationConfig cardValidationConfig) {
        CardBinValidationConfig binConfig = cardValidationConfig.getBinConfig();
        CompositeValidator binValidator = new CompositeValidator();
        binValidator.add(new CardNumberPresenceValidator());
        binValidator.add(new CardNumberLuhnValidator());
        // The range check is added only when ranges are set; with null ranges, only the presence
        // and Luhn checks apply. An empty but non-null range list still adds a BinRangeValidator,
        // and it has no ranges.
        if (binConfig.getRanges$paymentsdk_release() != null) {
            Iterable<Pair<String, String>> ranges = binConfig.getRanges$paymentsdk_release();
            BinRangeBuilder binRangeBuilder = new BinRangeBuilder();
            // Each Pair gives the two bounds of one range, and they are passed to addRange in
            // first, second order.
            for (Pair<String, String> pair : ranges) {
                binRangeBuilder.addRange(pair.getFirst(), pair.getSecond());
            }
            String binErrorMessage = binConfig.getErrorMessage$paymentsdk_release();
            // A configured message replaces ValidationError.DEFAULT. With no message, the default
            // error is used.
            ValidationError binError = binErrorMessage != null ? new ValidationError(binErrorMessage) : ValidationError.DEFAULT;
            List binRanges = binRangeBuilder.ranges;
            // The builder's ranges list is sorted in place with the comparator
            // CardBinRangeBuilder$build$1.instance before BinRangeValidator receives it.
            R$style.sortWith(binRanges, CardBinRangeBuilder$build$1.instance);
            binValidator.add(new BinRangeValidator(binRanges, binError));
        }
        CardExpirationDateValidationConfig expirationDateConfig = cardValidationConfig.getExpirationDateConfig();
        CompositeValidator expirationValidator = new CompositeValidator();
        expirationValidator.add(new ExpirationPresenceValidator(null, 1));
        // The minimum-date check needs both year and month; if either is null, only the presence
        // check is kept. This null test also guards the int unboxing below.
        if (expirationDateConfig.getMinExpirationYear$paymentsdk_release() != null
                && expirationDateConfig.getMinExpirationMonth$paymentsdk_release() != null) {
            String expirationErrorMessage = expirationDateConfig.getErrorMessage$paymentsdk_release();
            ValidationError expirationError = expirationErrorMessage != null ? new ValidationError(expirationErrorMessage) : ValidationError.DEFAULT;
            // minYear is cut to two digits below, for example 2027 % 100 = 27 and 2100 % 100 = 0.
            int minYear = expirationDateConfig.getMinExpirationYear$paymentsdk_release();
            int minMonth = expirationDateConfig.getMinExpirationMonth$paymentsdk_release();
            // For example, month 0 or 13 throws here. By then the card number chain is already
            // built, but the exception leaves build without a result.
            if (minMonth < 1 || minMonth > 12) {
                throw new InvalidArgumentError("Invalid month specified: " + minMonth);
            }
            // The validator works with a two-digit year
            expirationValidator.add(new ExpirationDateValidator(minYear % 100, minMonth, expirationError, null));
        }
        // Holder name, email and phone validators are included whatever the config says.
        return new CardValidators(binValidator, expirationValidator, new CardHolderNameValidator(), new RegexpCardEmailValidator(), new RegexpCardPhoneValidator());
    }

    /**
     * Builds the expiry chain for one config part: a presence check, then a minimum-date check
     * only when both year and month are set.
     */
    private static final FieldValidator<ExpirationDate> build(CardExpirationDateValidationConfig cardExpirationDateValidationConfig) {
        CompositeValidator compositeValidator = new CompositeValidator();
        compositeValidator.add(new ExpirationPresenceValidator(null, 1));
        if (!(cardExpirationDateValidationConfig.getMinExpirationYear$paymentsdk_release() == null || cardExpirationDateValidationConfig.getMinExpirationMonth$paymentsdk_release() == null)) {
            String errorMessage = cardExpirationDateValidationConfig.getErrorMessage$paymentsdk_release();
            ValidationError validationError = errorMessage != null ? new ValidationError(errorMessage) : ValidationError.DEFAULT;
            Integer minExpirationYear = cardExpirationDateValidationConfig.getMinExpirationYear$paymentsdk_release();
            // This unboxing runs only after both values have tested non-null above.
            int minYear = minExpirationYear.intValue();
            Integer minExpirationMonth = cardExpirationDateValidationConfig.getMinExpirationMonth$paymentsdk_release();
            int minMonth = minExpirationMonth.intValue();
            if (minMonth < 1 || minMonth > 12) {
                throw new InvalidArgumentError("Invalid month specified: " + minMonth);
            }
            // The validator works with a two-digit year
            int shortYear = minYear % 100;
            compositeValidator.add(new ExpirationDateValidator(shortYear, minMonth, validationError, null));
        }
        return compositeValidator;
    }

    /**
     * Builds the card number chain alone in the same order as the public build: presence, Luhn,
     * then a BIN range check only when ranges are set.
     */
    private static final FieldValidator<CardBin> build(CardBinValidationConfig cardBinValidationConfig) {
        CompositeValidator compositeValidator = new CompositeValidator();
        compositeValidator.add(new CardNumberPresenceValidator());
        compositeValidator.add(new CardNumberLuhnValidator());
        if (cardBinValidationConfig.getRanges$paymentsdk_release() != null) {
            Iterable<Pair<String, String>> ranges = cardBinValidationConfig.getRanges$paymentsdk_release();
            BinRangeBuilder binRangeBuilder = new BinRangeBuilder();
            for (Pair<String, String> pair : ranges) {
                binRangeBuilder.addRange(pair.getFirst(), pair.getSecond());
            }
            String errorMessage = cardBinValidationConfig.getErrorMessage$paymentsdk_release();
            ValidationError validationError = errorMessage != null ? new ValidationError(errorMessage) : ValidationError.DEFAULT;
            List binRanges = binRangeBuilder.ranges;
            // Ranges are sorted before BinRangeValidator receives them, as in the public build.
            R$style.sortWith(binRanges, CardBinRangeBuilder$build$1.instance);
            compositeValidator.add(new BinRangeValidator(binRanges, validationError));
        }
        return compositeValidator;
    }
}
