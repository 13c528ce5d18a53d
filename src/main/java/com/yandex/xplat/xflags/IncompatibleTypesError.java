/*
 * Reports two incompatible variable types, naming both through their toString in the message.
 */
package com.yandex.xplat.xflags;

import com.yandex.xplat.common.YSError;

public class IncompatibleTypesError extends YSError {
    public  IncompatibleTypesError(VariableType type1, VariableType type2) {
        super("Incompatible types " + type1.toString() + " and " + type2.toString(), null, 2);
    }

}
