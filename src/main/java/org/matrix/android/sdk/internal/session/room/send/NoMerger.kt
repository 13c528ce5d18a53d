/*
 * Merges WorkManager inputs by keeping only the first Data.
 */
package org.matrix.android.sdk.internal.session.room.send

import androidx.work.Data
import androidx.work.InputMerger

class NoMerger : InputMerger() {
    override fun merge(inputs: MutableList<Data>): Data = inputs.first()
}
