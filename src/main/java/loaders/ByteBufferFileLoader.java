/*
 * Loads a whole file into a ByteBuffer. buildLoadData keys the request by the File and wraps it in
 * a ByteBufferFileFetcher, whose loadData reads the file through ByteBufferUtil and reports either
 * the buffer or the IOException to the callback. The factory holds no state and builds a new
 * loader on each call.
 */
package loaders;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import data.DataFetcher;
import load.Options;
import signature.ObjectKey;
import util.ByteBufferUtil;

/**
 * Loads {@link java.nio.ByteBuffer}s from {@link File}s.
 */
public class ByteBufferFileLoader implements ModelLoader<File, ByteBuffer> {

    @Override
    public ModelLoader.LoadData<ByteBuffer> buildLoadData(@NonNull File file, int width, int height,
                                                           @NonNull Options options) {
        return new ModelLoader.LoadData<>(new ObjectKey(file), new ByteBufferFileFetcher(file));
    }

    @Override
    public boolean handles(@NonNull File file) {
        // Every File is accepted; a missing or unreadable file is only detected later, when
        // loadData fails.
        return true;
    }

    /**
     * Factory for loading {@link java.nio.ByteBuffer}s from {@link File}s.
     */
    public static class ByteBufferFileLoaderFactory implements ModelLoaderFactory<File, ByteBuffer> {
        public ByteBufferFileLoaderFactory() {
        }

        @NonNull
        @Override
        public ModelLoader<File, ByteBuffer> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new ByteBufferFileLoader();
        }

    }

    public static final class ByteBufferFileFetcher implements DataFetcher<ByteBuffer> {
        public final File file;

        public ByteBufferFileFetcher(File file) {
            this.file = file;
        }

        /**
         * The fetcher keeps no reference to the loaded buffer, so it has nothing to release here.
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
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super ByteBuffer> callback) {
            ByteBuffer result;
            try {
                result = ByteBufferUtil.fromFile(file);
            } catch (IOException e) {
                callback.onLoadFailed(e);
                // Returning after the failure report means the callback never receives both a
                // failure and a result.
                return;
            }
            callback.onDataReady(result);
        }
    }
}
