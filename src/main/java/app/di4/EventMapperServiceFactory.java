/*
 * Supplies the EventMapperService from MatrixModule.provideEventMapperService.
 * MatrixSessionFactory consumes that type.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.yandex.garvavo.matrix.adapter.mapper.EventMapperService;

public final class EventMapperServiceFactory implements Factory<EventMapperService> {
    public final MatrixModule module;

    public EventMapperServiceFactory(MatrixModule module) {
        this.module = module;
    }

    public static EventMapperServiceFactory create(MatrixModule module) {
        return new EventMapperServiceFactory(module);
    }

    /**
     * The module method takes no inputs, so this factory needs no providers. A null result throws
     * NullPointerException.
     */
    public static EventMapperService provideInstance(MatrixModule module) {
        /**
         * event mapper service
         */
        return Preconditions.checkNotNullFromProvides(module.provideEventMapperService());
    }

    @Override
    public EventMapperService get() {
        return provideInstance(module);
    }
}
