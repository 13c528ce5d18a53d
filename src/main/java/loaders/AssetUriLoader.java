package loaders;

import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.InputStream;

import data.DataFetcher;
import data.FileDescriptorAssetPathFetcher;
import data.StreamAssetPathFetcher;
import load.Options;
import signature.ObjectKey;

/**
 * Loads "file:///android_asset/..." {@link Uri}s: the asset path is taken from the {@link Uri}
 * and handed to the given {@link AssetFetcherFactory}, which turns it into a {@link DataFetcher}.
 *
 * @param <Data>  The type of data that the {@link DataFetcher} will fetch (such as
 *                {@link android.os.ParcelFileDescriptor},
 *                {@link java.io.InputStream}, etc).
 */
public class AssetUriLoader<Data> implements ModelLoader<Uri, Data> {

    public static final int prefixLength = "file:///android_asset/".length();
    public final AssetManager assetManager;
    public final AssetFetcherFactory<Data> fetcherFactory;

    /**
     * Creates an asset loader for the given asset manager and fetcher.
     *
     * @param assetManager The manager to use to open assets.
     * @param fetcherFactory The factory to use to create fetchers.
     */
    public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory<Data> fetcherFactory) {
        this.assetManager = assetManager;
        this.fetcherFactory = fetcherFactory;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
        String path = uri.toString().substring(prefixLength);
        // The whole Uri is the cache key, so the same asset reached by two different Uri strings
        // gets two keys.
        return new ModelLoader.LoadData<>(new ObjectKey(uri),
                fetcherFactory.createFetcher(assetManager, path));
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        // The empty check comes first, so get(0) never runs on a Uri with no path segments.
        return "file".equals(uri.getScheme())
                && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }

    /**
     * Factory for loaders that open assets as {@link ParcelFileDescriptor}s.
     */
    public static class AssetFileDescriptorLoaderFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>,
            AssetUriLoader.AssetFetcherFactory<ParcelFileDescriptor> {
        /**
         * The loader receives this manager and passes it back to createFetcher, so the fetcher
         * opens assets through it.
         */
        public final AssetManager assetManager;

        public AssetFileDescriptorLoaderFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> createFetcher(AssetManager assetManager, String path) {
            return new FileDescriptorAssetPathFetcher(assetManager, path);
        }

        @NonNull
        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new AssetUriLoader<>(assetManager, this);
        }
    }

    /**
     * Factory for loaders that open assets as {@link InputStream}s.
     */
    public static class AssetStreamLoaderFactory implements ModelLoaderFactory<Uri, InputStream>,
            AssetUriLoader.AssetFetcherFactory<InputStream> {
        public final AssetManager assetManager;

        public AssetStreamLoaderFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public DataFetcher<InputStream> createFetcher(AssetManager assetManager, String path) {
            return new StreamAssetPathFetcher(assetManager, path);
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new AssetUriLoader<>(assetManager, this);
        }
    }

    /**
     * Interface that allows constructing the correct DataFetcher for opening an Asset as data type
     * Data.
     *
     * @param <Data> The type of data the Fetcher can open the asset for.
     */
    public interface AssetFetcherFactory<Data> {
        DataFetcher<Data> createFetcher(AssetManager assetManager, String path);
    }
}
