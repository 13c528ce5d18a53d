/*
 * Predicate that keeps only configurations whose source is global.
 */
package com.yandex.xplat.xflags

import lib.xplat.shared.flags.FlagsConfiguration

internal object GlobalConfigsFilter : (FlagsConfiguration) -> Boolean {
    override fun invoke(config: FlagsConfiguration): Boolean {
        return config.source == FlagsConfigurationSource.global
    }
}
