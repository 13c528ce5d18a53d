package xc

import kotlin.math.roundToInt

/**
 * A size in pixels worked out as a fraction, rounded to whole pixels.
 */
fun Double.toPixels(): Int = roundToInt()
