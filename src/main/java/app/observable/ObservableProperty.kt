package app.observable

/* ktlint-disable */
public abstract class ObservableProperty<V>(initialValue: V) :
    kotlin.properties.ReadWriteProperty<Any?, V> {

    /**
     * Assigning value directly skips both beforeChange and afterChange.
     */
    var value: V = initialValue

    override fun getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): V {
        return value
    }

    override fun setValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>, newValue: V) {
        val oldValue = this.value
        // If beforeChange returns false, the value is left as it was and afterChange is not called
        // for this write.
        if (!beforeChange(property, oldValue, newValue)) {
            return
        }
        // The new value is stored before afterChange runs, so reading value inside afterChange
        // already returns newValue.
        this.value = newValue
        afterChange(property, oldValue, newValue)
    }

    /**
     * This method is called right before the value of the given property is going to be changed.
     *
     * @param property the [KProperty][kotlin.reflect.KProperty] instance representing the property changing its value
     * @param oldValue the property value before the change
     * @param newValue the property value after the change
     * @return `true` if the property value should be set to the new value or `false` it should left intact.
     */
    open fun beforeChange(property: kotlin.reflect.KProperty<*>, oldValue: V, newValue: V): Boolean = true

    /**
     * This method is called right after the value of the given property has been changed.
     *
     * @param property the [KProperty][kotlin.reflect.KProperty] instance representing the property changing its value
     * @param oldValue the property value before the change
     * @param newValue the property value after the change
     */
    abstract fun afterChange(property: kotlin.reflect.KProperty<*>, oldValue: V, newValue: V)

    override fun toString() = "ObservableProperty(value=$value)"
}
