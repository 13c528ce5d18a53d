/*
 * Disposes a buffer only if it is a DisposableBuffer; any other buffer is left alone.
 */
package buffers

import java.nio.Buffer

public fun disposeBuffer(buffer: Buffer) {
    ((buffer as? DisposableBuffer)?.dispose())
}
