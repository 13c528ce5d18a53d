/*
 * Ignores its input and returns resolve applied to statusParams.fail, whatever step it receives.
 */
package com.yandex.xplat.payment.sdk

import com.yandex.xplat.common.resolve
import shared.platform.xplat.payment.sdk.StatusParams

internal class IsVerifiedResultMapper(val statusParams: StatusParams) : (Any?) -> Any? {
  override operator fun invoke(step: Any?): Any? {
    return resolve(statusParams.fail)
  }
}
