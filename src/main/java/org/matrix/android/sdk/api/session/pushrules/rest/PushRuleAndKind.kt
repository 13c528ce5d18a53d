/*
 * Pairs a push rule with the rule set kind it belongs to.
 */
package org.matrix.android.sdk.api.session.pushrules.rest

import org.matrix.android.sdk.api.session.pushrules.RuleSetKey

data class PushRuleAndKind(val pushRule: PushRule, val kind: RuleSetKey)
