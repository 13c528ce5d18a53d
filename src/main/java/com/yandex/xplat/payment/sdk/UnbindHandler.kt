/*
 * Accepts any result, ignores it and returns Unit from invoke.
 */
package com.yandex.xplat.payment.sdk

internal class UnbindHandler : (Any?) -> Any? {
  override operator fun invoke(result: Any?) {
  }

  companion object {
    val instance = UnbindHandler()
  }
}
