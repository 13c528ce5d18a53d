package loaders;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import load.Encoder;
import load.Options;
import util.ByteBufferUtil;

/**
 * Encoder that writes the given {@link java.nio.ByteBuffer} to a file.
 */
public class ByteBufferFileEncoder implements Encoder<ByteBuffer> {

    @Override
    public boolean encode(@NonNull ByteBuffer data, @NonNull File file, @NonNull Options options) {
        // Only IOException is turned into false. Other exceptions from toFile escape to the
        // caller.
        try {
            ByteBufferUtil.toFile(data, file);
            return true;
        } catch (IOException e) {
            // Do nothing.
        }
        // Reached only when writing failed.
        return false;
    }
}
