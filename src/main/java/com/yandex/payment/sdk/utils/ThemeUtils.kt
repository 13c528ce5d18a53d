/*
 * Reads theme attributes with resource references followed, and returns null or the caller's
 * default when the theme lacks the attribute.
 */
package com.yandex.payment.sdk.utils

import android.content.res.Resources
import android.util.TypedValue

internal fun Resources.Theme.resolveAttribute(attr: Int): TypedValue? =
    TypedValue().takeIf { resolveAttribute(attr, it, true) }

internal fun Resources.Theme.resolveColor(attr: Int, defaultValue: Int): Int =
    resolveAttribute(attr)?.data ?: defaultValue

/**
 * Any nonzero data word counts as true.
 */
internal fun Resources.Theme.resolveBoolean(attr: Int, defaultValue: Boolean = false): Boolean =
    resolveAttribute(attr)?.let { it.data != 0 } ?: defaultValue

internal fun Resources.Theme.resolveResourceId(attr: Int, defaultValue: Int = 0): Int =
    resolveAttribute(attr)?.resourceId ?: defaultValue
