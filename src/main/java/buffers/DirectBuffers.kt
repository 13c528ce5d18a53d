/*
 * Allocates direct buffers in the platform's native byte order.
 */
package buffers

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

public fun allocateByteBuffer(size: Int): ByteBuffer {
    return ByteBuffer
        .allocateDirect(size)
        .order(ByteOrder.nativeOrder())
        .apply { limit(capacity()) }
}

public fun allocateFloatBuffer(size: Int): FloatBuffer {
    // size counts floats, not bytes: 4 floats take 16 bytes.
    return allocateByteBuffer(size * Float.SIZE_BYTES).asFloatBuffer()
}
