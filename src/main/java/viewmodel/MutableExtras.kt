/*
 * Writable extras that start with a copy of the given extras' entries, so later writes here don't
 * change the source.
 */
package viewmodel

class MutableExtras(initialExtras: ViewModelExtras = ViewModelExtras.EmptyExtras) : ViewModelExtras() {
    init {
        extras.putAll(initialExtras.extras)
    }

    override fun <T> get(key: ExtrasKey<T>): T? {
        return extras[key] as T?
    }

    operator fun <T> set(key: ExtrasKey<T>, o: T) {
        extras[key] = o
    }
}
