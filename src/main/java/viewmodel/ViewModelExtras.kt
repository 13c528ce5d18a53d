package viewmodel

/**
 * generic map-like structure with typed keys and free values
 */
abstract class ViewModelExtras {
    /**
     * Internal so MutableExtras can copy entries; EmptyExtras never reads it.
     */
    internal val extras: MutableMap<ExtrasKey<*>, Any?> = mutableMapOf()

    interface ExtrasKey<T>
    abstract operator fun <T> get(key: ExtrasKey<T>): T?

    object EmptyExtras : ViewModelExtras() {
        override fun <T> get(key: ExtrasKey<T>): T? {
            return null
        }
    }
}
