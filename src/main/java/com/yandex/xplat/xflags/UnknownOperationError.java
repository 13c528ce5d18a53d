/*
 * Reports an operation string that is not recognized, quoting it in single quotes in the message.
 */
package com.yandex.xplat.xflags;

import com.yandex.xplat.common.YSError;

public class UnknownOperationError extends YSError {

    public UnknownOperationError(String operation) {
        super("Unknown operation '" + operation + "'", null, 2);
    }

}
