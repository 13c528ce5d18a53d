/*
 * Logs a failed status-polling error through ErrorLogger, including its message. It then returns
 * reject(error), which hands the same error onward instead of a value.
 */
package com.yandex.xplat.payment.sdk

import com.yandex.xplat.common.YSError
import com.yandex.xplat.common.reject
import shared.platform.xplat.common.ErrorLogger

internal class PollingErrorLogger : (Any?) -> Any? {
  override operator fun invoke(error: Any?): Any? {
    val error = error as YSError
    ErrorLogger.instance.log("Check status polling failed: ${error.message}")
    return reject(error)
  }

  companion object {
    val instance = PollingErrorLogger()
  }
}
