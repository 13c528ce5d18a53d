/*
 * Reports a failure to cast a condition parameter to an expected variable type, quoting the
 * parameter's name and the type in the message.
 */
package com.yandex.xplat.xflags;

import com.yandex.xplat.common.YSError;

public class VariableCastError extends YSError {
    public VariableCastError(ConditionParameter variable, VariableType expectedType) {
        super("Failed to cast variable: \"" + variable.getName() + "\" to type: \"" + expectedType.toString() + "\"", null, 2);
    }

}
