/*
 * Checks an EmailField's value with Helpers.validateEmail$paymentsdk_release. It returns null when
 * that check passes and ValidationError.DEFAULT otherwise, so a null result means the value is
 * valid.
 */
package com.yandex.payment.sdk.model;

import com.yandex.payment.sdk.utils.Helpers;

import shared.xplat.core.payment.sdk.EmailField;
import shared.xplat.core.payment.sdk.FieldValidator;
import shared.xplat.core.payment.sdk.ValidationError;

public final class RegexpCardEmailValidator extends FieldValidator<EmailField> {
    @Override
    public ValidationError validate(EmailField emailField) {
        return Helpers.INSTANCE.validateEmail$paymentsdk_release(emailField.value) ? null : ValidationError.DEFAULT;
    }
}
