/*
 * Turns a byte array into a load request whose fetcher converts it on demand. buildLoadData pairs
 * a cache key made from the array with a ByteArrayFetcher holding the same array and the loader's
 * decoder. When loadData runs, the fetcher decodes the bytes and hands the result straight to the
 * callback. The two factories differ only in the decoder they plug in, one producing an
 * InputStream and the other a ByteBuffer.
 */
package loaders;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

import data.DataFetcher;
import load.Options;
import signature.ObjectKey;

/**
 * Loads data from byte[]s.
 *
 * @param <Data> The type of data that will be produced ({@link java.io.InputStream},
 *               {@link java.nio.ByteBuffer}, etc).
 */
public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {

    /**
     * Shared by every fetcher this loader builds; it decides both the reported data class and how
     * bytes become that data.
     */
    public final ByteArrayDecoder<Data> decoder;

    public ByteArrayLoader(ByteArrayDecoder<Data> decoder) {
        this.decoder = decoder;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(@NonNull byte[] bytes, int width, int height,
                                                          @NonNull Options options) {
        return new ModelLoader.LoadData<>(new ObjectKey(bytes),
                new ByteArrayFetcher<>(bytes, decoder));
    }

    @Override
    public boolean handles(@NonNull byte[] bytes) {
        // Any byte array is accepted, including an empty one, so this loader never declines a
        // model.
        return true;
    }

    /**
     * Converts a byte[] into an formatted object to be decoded.
     *
     * @param <Data> The type of object that will be decoded (such as an InputStream or ByteBuffer)
     */
    public interface ByteArrayDecoder<Data> {
        /**
         * Returned by the fetcher's getDataClass, so it must match the type decode produces.
         */
        Class<Data> getDataClass();

        Data decode(byte[] model);
    }

    /**
     * Fetches data by decoding a byte[] with a {@link ByteArrayDecoder}.
     */
    public static class ByteArrayFetcher<Data> implements DataFetcher<Data> {
        public final byte[] bytes;
        public final ByteArrayDecoder<Data> decoder;

        public ByteArrayFetcher(byte[] bytes, ByteArrayDecoder<Data> decoder) {
            this.bytes = bytes;
            this.decoder = decoder;
        }

        /**
         * The fetcher holds only the array and the decoder, so there is nothing to release here or
         * to stop in cancel.
         */
        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @NonNull
        @Override
        public Class<Data> getDataClass() {
            return decoder.getDataClass();
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super Data> callback) {
            // Decoding runs synchronously on the calling thread and onLoadFailed is never called,
            // so an exception thrown by decode propagates out of loadData.
            callback.onDataReady(decoder.decode(bytes));
        }
    }

    /**
     * Factory for ByteArrayLoaders that produce {@link java.io.InputStream}s.
     */
    public static class ByteArrayStreamLoaderFactory implements ModelLoaderFactory<byte[], InputStream> {
        public ByteArrayStreamLoaderFactory() {
        }

        @NonNull
        @Override
        public ModelLoader<byte[], InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new ByteArrayLoader<>(new ByteArrayDecoder<InputStream>() {
                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override
                public InputStream decode(byte[] model) {
                    // ByteArrayInputStream reads the model array in place without copying it, so
                    // later changes to the array show through the stream.
                    return new ByteArrayInputStream(model);
                }
            });
        }
    }

    public static class ByteArrayBufferLoaderFactory implements ModelLoaderFactory<byte[], ByteBuffer> {
        public ByteArrayBufferLoaderFactory() {
        }

        @NonNull
        @Override
        public ModelLoader<byte[], ByteBuffer> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new ByteArrayLoader<>(new ByteArrayDecoder<ByteBuffer>() {
                @Override
                public Class<ByteBuffer> getDataClass() {
                    return ByteBuffer.class;
                }

                @Override
                public ByteBuffer decode(byte[] model) {
                    // wrap shares the array rather than copying it; a 16-byte array gives a buffer
                    // at position 0 with 16 bytes remaining.
                    return ByteBuffer.wrap(model);
                }
            });
        }
    }
}
