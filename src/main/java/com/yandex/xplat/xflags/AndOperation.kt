/*
 * Combines two condition parameters with logical AND after converting each one with asBoolean.
 */
package com.yandex.xplat.xflags

import com.yandex.passport.R
import lib.xplat.shared.flags.ConditionOperation
import lib.xplat.shared.flags.ConditionParameter

internal open class AndOperation : ConditionOperation {
    /**
     * Returns the combined result as a ConditionParameter, so it can feed further operations.
     */
    override fun execute(
        variable1: ConditionParameter,
        variable2: ConditionParameter,
    ): ConditionParameter {
        // Both operands are evaluated before they are combined
        return R.style.booleanOperation(variable1, variable2) { a: ConditionParameter, b: ConditionParameter ->
            a.asBoolean() and b.asBoolean()
        }
    }
}
