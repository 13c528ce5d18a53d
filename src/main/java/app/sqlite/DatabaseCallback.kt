/*
 * Hook that receives a SupportDatabase for a schema check; by default it does nothing.
 */
package app.sqlite

import database.SupportDatabase

interface DatabaseCallback {
    fun onSchemaCheck(db: SupportDatabase) {}
}
