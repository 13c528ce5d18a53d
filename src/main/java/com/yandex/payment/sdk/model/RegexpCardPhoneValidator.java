/*
 * Checks a PhoneField's value with Helpers.validatePhone$paymentsdk_release. It returns null when
 * that check passes and ValidationError.DEFAULT otherwise, so a null result means the value is
 * valid.
 */
package com.yandex.payment.sdk.model;

import com.yandex.payment.sdk.utils.Helpers;

import shared.xplat.core.payment.sdk.FieldValidator;
import shared.xplat.core.payment.sdk.PhoneField;
import shared.xplat.core.payment.sdk.ValidationError;

public final class RegexpCardPhoneValidator extends FieldValidator<PhoneField> {
    @Override
    public ValidationError validate(PhoneField phoneField) {
        return Helpers.INSTANCE.validatePhone$paymentsdk_release(phoneField.value) ? null : ValidationError.DEFAULT;
    }
}
