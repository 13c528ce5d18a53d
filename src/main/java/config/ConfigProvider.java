package config;

import io.reactivex.Observable;

/**
 * Source of the app's startup configuration: each subscription loads it again and emits the
 * outcome.
 */
public interface ConfigProvider<T> {

    Observable<T> observe();
}
