/*
 * Extension helpers for Android cursors. One copies rows into an in-memory MatrixCursor, keeping
 * each cell's storage type, and closes the source. The others turn a column name into an index.
 * getColumnIndexOrThrow asks getColumnIndexOrFallback, which tries the exact name, then the
 * backtick-quoted name, then a suffix match over all column names that runs only on API 25 and
 * below. If all of these fail it throws and lists the available columns.
 */
@file:JvmName("CursorUtils")

package app.cursor

import android.database.Cursor
import android.database.MatrixCursor
import android.os.Build

// Copies all rows into an in-memory cursor and closes this one.
fun Cursor.toMatrixCursor(): Cursor {
    // use closes the source cursor even if a read throws. Rows are read from the cursor's current
    // position onward, so only a cursor still before its first row is copied whole.
    return use { cursor ->
        val matrixCursor = MatrixCursor(cursor.columnNames, cursor.count)
        while (cursor.moveToNext()) {
            val array = Array<Any?>(cursor.columnCount) { i ->
                when (cursor.getType(i)) {
                    Cursor.FIELD_TYPE_NULL -> null
                    Cursor.FIELD_TYPE_INTEGER -> cursor.getLong(i)
                    Cursor.FIELD_TYPE_FLOAT -> cursor.getDouble(i)
                    Cursor.FIELD_TYPE_STRING -> cursor.getString(i)
                    Cursor.FIELD_TYPE_BLOB -> cursor.getBlob(i)
                    else -> throw IllegalStateException()
                }
            }

            matrixCursor.addRow(array)
        }
        matrixCursor
    }
}

fun Cursor.findColumnIndexCompat(name: String): Int {
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) return -1
    if (name.isEmpty()) return -1

    val columnNames = columnNames
    return indexOfColumn(columnNames, name)
}

internal fun indexOfColumn(names: Array<out String>, name: String): Int {
    // For name "id" this gives ".id`", so a quoted qualified name such as "`users.id`" matches.
    val likeMySQL = ("." + name).toString() + "`"
    return names.indexOfFirst {
        // A match needs at least a dot and one more character in front of the name, e.g. "a.id"
        // has length 4 for "id".
        if (it.length >= name.length + 2) {
            // check if column name ends with the dotted name
            if (it.endsWith("." + name)) return@indexOfFirst true

            if (it[0] == '`' && it.endsWith(likeMySQL)) return@indexOfFirst true
        }

        false
    }
}

fun Cursor.getColumnIndexOrFallback(name: String): Int {
    val columnIndex = getColumnIndex(name)
    if (columnIndex >= 0) return columnIndex

    val columnIndex1 = getColumnIndex("`" + name + "`")
    if (columnIndex1 >= 0) return columnIndex1

    return findColumnIndexCompat(name)
}

fun Cursor.getColumnIndexOrThrow(name: String): Int {
    val columnIndex = getColumnIndexOrFallback(name)
    if (columnIndex >= 0) return columnIndex

    // If reading the names fails, an empty list is used so the IllegalArgumentException is still
    // thrown.
    val available = try {
        columnNames.joinToString()
    } catch (e: Exception) {
        ""
    }

    throw IllegalArgumentException("column '" + name + "' does not exist. Available columns: " + available)
}
