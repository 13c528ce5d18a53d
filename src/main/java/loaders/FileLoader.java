/*
 * Opens a File as some data type through a pluggable FileOpener and hands it to the load callback.
 * FileLoaderFactory builds a FileLoader around its opener; buildLoadData keys the request by the
 * File and creates a FileFetcher. That fetcher opens the file in loadData, keeps the opened
 * object, and closes it through the same opener in cleanup, so loadData is expected to run before
 * cleanup. The two concrete factories supply openers for an InputStream wrapped by Sentry's file
 * instrumentation and for a read-only ParcelFileDescriptor.
 */
package loaders;

import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import io.sentry.instrumentation.file.SentryFileInputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import data.DataFetcher;
import load.Options;
import signature.ObjectKey;

public class FileLoader<Data> implements ModelLoader<File, Data> {

    public final FileOpener<Data> fileOpener;

    public FileLoader(FileOpener<Data> opener) {
        fileOpener = opener;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(@NonNull File file, int width, int height,
                                               @NonNull Options options) {
        return new ModelLoader.LoadData<>(new ObjectKey(file), new FileFetcher<>(file, fileOpener));
    }

    @Override
    public boolean handles(@NonNull File file) {
        // Accepts every File; existence is only checked when the opener runs in loadData.
        return true;
    }

    /**
     * Opens an arbitrary data type from a {@link File}.
     *
     * @param <Data> The type of data returned from the {@link File} (InputStream,
     *               ParcelFileDescriptor, etc).
     */
    public interface FileOpener<Data> {
        Class<Data> getDataClass();

        /**
         * Called from FileFetcher.cleanup, which swallows any IOException thrown here.
         */
        void close(Data data) throws IOException;

        /**
         * FileNotFoundException is the only failure the fetcher catches and turns into
         * onLoadFailed; unchecked exceptions escape loadData.
         */
        Data open(File file) throws FileNotFoundException;
    }

    /**
     * Factory for loading {@link java.io.InputStream}s from File.
     */
    public static class FileStreamLoaderFactory extends FileLoaderFactory<InputStream> {
        public FileStreamLoaderFactory() {
            super(new FileOpener<InputStream>() {
                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override
                public void close(InputStream inputStream) throws IOException {
                    inputStream.close();
                }

                @Override
                public InputStream open(File file)
                        throws FileNotFoundException {
                    // The FileInputStream constructor throws FileNotFoundException for a missing
                    // file or a directory, and the result is wrapped by Sentry's file I/O
                    // instrumentation; cleanup closes the wrapper.
                    return SentryFileInputStream.Factory.create(new FileInputStream(file), file);
                }
            });
        }
    }

    public static class ParcelFileDescriptorLoaderFactory
            extends FileLoaderFactory<ParcelFileDescriptor> {
        public ParcelFileDescriptorLoaderFactory() {
            super(new FileOpener<ParcelFileDescriptor>() {
                @Override
                public Class<ParcelFileDescriptor> getDataClass() {
                    return ParcelFileDescriptor.class;
                }

                @Override
                public void close(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
                    parcelFileDescriptor.close();
                }

                @Override
                public ParcelFileDescriptor open(File file) throws FileNotFoundException {
                    // The descriptor can only read, and open throws FileNotFoundException if the
                    // file cannot be opened.
                    return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                }
            });
        }
    }

    /**
     * Generic factory class for building loaders for arbitrary data types from Files.
     *
     * @param <Data> The type of data returned by the loader built by the factory (InputStream,
     *               ParcelFileDescriptor, etc).
     */
    public static class FileLoaderFactory<Data> implements ModelLoaderFactory<File, Data> {
        public final FileOpener<Data> fileOpener;

        public FileLoaderFactory(FileOpener<Data> fileOpener) {
            this.fileOpener = fileOpener;
        }

        @NonNull
        @Override
        public final ModelLoader<File, Data> build(@NonNull MultiModelLoaderFactory multiFactory) {
            // Declared final so subclasses vary only the opener; each call returns a new loader
            // sharing the same opener instance.
            return new FileLoader<>(fileOpener);
        }
    }

    public static final class FileFetcher<Data> implements DataFetcher<Data> {
        public final File file;
        public final FileOpener<Data> opener;
        /**
         * Assigned by loadData when open succeeds and read by cleanup, which ties the two calls
         * together.
         */
        public Data data;

        public FileFetcher(File file, FileOpener<Data> opener) {
            this.file = file;
            this.opener = opener;
        }

        @Override
        public void cleanup() {
            // Closing is skipped when no object was opened, and a failed close is ignored because
            // the load has already been reported.
            if (data != null) {
                try {
                    opener.close(data);
                } catch (IOException e) {
                    // Ignored.
                }
            }
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @NonNull
        @Override
        public Class<Data> getDataClass() {
            return opener.getDataClass();
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super Data> callback) {
            try {
                data = opener.open(file);
            } catch (FileNotFoundException e) {
                callback.onLoadFailed(e);
                // Returning here means a failed open reports only onLoadFailed and never
                // onDataReady.
                return;
            }
            callback.onDataReady(data);
        }
    }
}
