package xc

import kotlin.math.roundToInt

/** A length already measured in pixels, rounded to whole pixels. */
fun Double.toPixels(): Int = roundToInt()
