package app.observable;

import kotlin.reflect.KProperty;

/**
 * Delegate that provides the value of a property.
 * @param T type of thisRef
 * @param V property's value type
 */
public interface ReadOnlyDelegate<T,V> {

    V getvalue(T thisRef, KProperty<?> property);
}
