/*
 * Binary condition operation computing the logical OR of two parameters read as booleans; when the
 * first is true, the second's asBoolean is not called.
 */
package com.yandex.xplat.xflags

import com.yandex.passport.R

import shared.core.xplat.flags.BinaryOperation
import shared.core.xplat.flags.ConditionParameter

open class OrOperation : BinaryOperation {
    override fun execute(variable1: ConditionParameter<*>, variable2: ConditionParameter<*>): ConditionParameter<*> {
	return R.style.compareImpl(variable1, variable2) { a, b ->
	     a.asBoolean() || b.asBoolean()
	}
    }
}
