/*
 * Dagger factory for RequestBodyFactory. One shared factory instance lives in a nested holder
 * class, so it is created when first requested. Each get() call still returns a new
 * RequestBodyFactory.
 */
package network.mapper;

public final class RequestBodyFactoryProvider implements dagger.internal.Factory<RequestBodyFactory> {
    public static RequestBodyFactoryProvider getInstance() {
        return RequestBodyFactoryProvider.InstanceHolder.getInstance();
    }

    public static RequestBodyFactory newInstance() {
        return new RequestBodyFactory();
    }

    @Override
    public RequestBodyFactory get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final RequestBodyFactoryProvider INSTANCE = new RequestBodyFactoryProvider();

        public static RequestBodyFactoryProvider getInstance() {
            return INSTANCE;
        }
    }
}
