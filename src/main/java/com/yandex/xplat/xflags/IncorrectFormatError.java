/*
 * Reports that a condition parameter's value has the wrong format, quoting the parameter's name.
 */
package com.yandex.xplat.xflags;

import com.yandex.xplat.common.YSError;

public class IncorrectFormatError extends YSError {
    public IncorrectFormatError(ConditionParameter variable) {
        super("Incorrect format for Variable: \"" + variable.getName() + "\"", null, 2);
    }

}
