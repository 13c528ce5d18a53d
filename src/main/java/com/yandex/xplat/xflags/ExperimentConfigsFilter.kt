/*
 * Predicate that keeps only configurations whose source is experiment.
 */
package com.yandex.xplat.xflags

import lib.xplat.shared.flags.FlagsConfiguration

internal object ExperimentConfigsFilter : (FlagsConfiguration) -> Boolean {
    override fun invoke(config: FlagsConfiguration): Boolean {
        return config.source == FlagsConfigurationSource.experiment
    }
}
