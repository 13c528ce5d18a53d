/*
 * Reports that no variable exists under the given name, quoting the name in the message.
 */
package com.yandex.xplat.xflags;

import com.yandex.xplat.common.YSError;

public class MissingVariableError extends YSError {
    public MissingVariableError(String name) {
        super("There is no variable " + name, null, 2);
    }

}
