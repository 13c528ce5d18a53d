/*
 * Holds the logger tag for encryption-content code, nested under the crypto tag.
 */
package org.matrix.android.sdk.internal.crypto;

import org.matrix.android.sdk.api.logger.LoggerTag;

public final class EncryptEventContentUseCaseKt {
  static final LoggerTag loggerTag = new LoggerTag("EncryptEventContentUseCase", LoggerTag.CRYPTO.INSTANCE);
}
