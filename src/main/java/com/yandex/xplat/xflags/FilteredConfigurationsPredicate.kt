/*
 * A predicate that depends only on position: it is true exactly when the registry does not report
 * the index, and the configuration value is ignored.
 */
package com.yandex.xplat.xflags

import platform.runtime.shared.common.FlagNameList
import platform.runtime.shared.flags.FlagConfiguration

internal class FilteredConfigurationsPredicate(val registry: FlagNameList<kotlin.Int>) : Function2<FlagConfiguration, kotlin.Int, kotlin.Boolean> {
    override fun invoke(value: FlagConfiguration, index: kotlin.Int): kotlin.Boolean {
        return !registry.containsIndex(index)
    }
}
