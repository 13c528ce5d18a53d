package app.observable;

import kotlin.reflect.KProperty;

/**
 * Delegate that provides and stores the value of a property.
 * @param T type of thisRef
 * @param V property's value type
 */
public interface ReadWriteDelegate<T,V> extends ReadOnlyDelegate<T,V> {

    /**
     * Redeclared unchanged so read and write sit together on this interface.
     */
    @Override
    V getvalue(T thisRef, KProperty<?> property);

    /**
     * Receives each assignment; v is the new value to store.
     */
    void setvalue(T thisRef, KProperty<?> property, V v);
}
