/*
 * Declares what the flags graph hands out: flag sync, the flags store, a flags provider and the
 * condition parameters keyed by string.
 */
package com.yandex.payment.sdk.di;

import shared.crossplatform.common.flags.ConditionParameter;
import shared.crossplatform.common.flags.FlagsProvider;
import shared.crossplatform.common.flags.FlagsStore;
import shared.crossplatform.common.flags.FlagsSync;

import java.util.Map;

public interface FlagsComponent {
    FlagsSync flagsSync();

    FlagsStore flagsStore();

    FlagsProvider xmailFlagsProvider();

    Map<String, ConditionParameter> conditionParams();
}
