/*
 * Keeps exposed flag logs in a PrefsStorage, with one string-set entry per key. appendExposedLogs
 * adds single values to these sets. updateWithKnownFlagLogs trims the stored sets to values that
 * are still known, and getExposedFlagLogs reads every key back. Each write method opens one editor
 * and commits once after its loop.
 */
package com.yandex.xplat.xflags

import com.yandex.passport.R
import com.yandex.xplat.common.Collections
import lib.xplat.shared.common.FlagNameList
import lib.xplat.shared.common.PrefsStorage
import lib.xplat.shared.flags.ExposedFlagLogs

open class DefaultExposedFlagLogs(private val prefs: PrefsStorage) : ExposedFlagLogs {
    override fun appendExposedLogs(exposedFlagLogs: Map<String, String>): Boolean {
        var isModified = false
        val editor = prefs.edit()
        for ((key, value) in exposedFlagLogs) {
            val flagNameList = prefs.getStringSet(key, FlagNameList<String>())
            // The copy is a new mutable set, so adding a value does not touch the set returned by
            // prefs.
            val updatedFlagNameList = FlagNameList(flagNameList.values.toMutableSet())
            if (!updatedFlagNameList.values.contains(value)) {
                isModified = true
                updatedFlagNameList.values.add(value)
                editor.putStringSet(key, updatedFlagNameList)
            }
        }
        // The commit runs even when no key changed, and the return value tells the caller whether
        // anything was added.
        editor.commit()
        return isModified
    }

    override fun updateWithKnownFlagLogs(knownFlagLogs: Map<String, FlagNameList<String>>) {
        val editor = prefs.edit()
        val exposedFlagLogs = getExposedFlagLogs()
        for ((key, vector) in exposedFlagLogs) {
            val knownVector = knownFlagLogs[key] ?: FlagNameList<String>()
            val intersection = Collections.setIntersect(vector, knownVector)
            // Example: if stored is {a,b,c} and known is {b}, only {b} is written. If known is
            // empty, the key is removed. If known is {a,b,c}, nothing is written.
            if (intersection.size() == 0) {
                editor.remove(key)
            } else if (intersection.size() < vector.size()) {
                editor.putStringSet(key, intersection)
            }
        }
        editor.commit()
    }

    override fun getExposedFlagLogs(): Map<String, FlagNameList<String>> {
        val logs = mutableMapOf<String, FlagNameList<String>>()
        val values = prefs.getAll()
        for (key in values.keys) {
            // Every key in the prefs is read as a string set.
            R.style.putValue(logs, key, prefs.getStringSet(key, FlagNameList<String>()))
        }
        return logs
    }
}
