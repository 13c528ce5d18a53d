/*
 * Finds a component of a requested type for a fragment by walking up its hosts: parent fragments
 * first, then the hosting activity, then that activity's application. Two overloads do the same
 * walk, one with a reified type parameter and one taking a Class object. They differ in what they
 * throw when nothing matches.
 */
package com.yandex.payment.sdk.di.android

import androidx.fragment.app.Fragment
import com.yandex.payment.sdk.utils.instanceOf

@Suppress("UNCHECKED_CAST")
internal object ComponentFinder {

    /**
     Поиск компонента типа T у родительского фрагмента, активити или приложения
     */
    @Suppress("ThrowsCount")
    inline fun <reified T> find(fragment: Fragment): T {
        // Every ancestor fragment is checked here, nearest first, as in the Class overload below.
        var parent = fragment.parentFragment
        while (parent != null) {
            if (T::class.java.isInstance(parent)) {
                return parent as T
            }
            parent = parent.parentFragment
        }

        if (T::class.java.isInstance(fragment.activity)) {
            return fragment.activity as? T ?: throw IllegalArgumentException()
        }

        if (T::class.java.isInstance(fragment.activity?.application)) {
            return fragment.activity?.application as? T ?: throw IllegalArgumentException()
        }

        // Reached when no ancestor fragment, activity or application is a T; a detached fragment
        // with no activity also ends here, since isInstance returns false for null.
        throw NullPointerException()
    }

    /**
     * JvmStatic lets Java call this as a static method, as Java cannot call the inline reified
     * overload.
     */
    @JvmStatic
    @Suppress("ThrowsCount")
    fun <T : Any> find(clazz: Class<T>, fragment: Fragment): T {
        var parentFragment = fragment.parentFragment
        while (parentFragment != null) {
            if (instanceOf(parentFragment, clazz)) {
                return parentFragment as T
            }
            parentFragment = parentFragment.parentFragment
        }

        val activity = fragment.activity
        if (instanceOf(activity, clazz)) {
            return activity as T
        }

        val application = activity?.application
        if (instanceOf(application, clazz)) {
            return application as T
        }

        // The message names both the wanted type and the asking fragment's class.
        throw IllegalArgumentException("No ${clazz.simpleName} was found for ${fragment.javaClass.canonicalName}")
    }
}
