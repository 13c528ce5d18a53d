/*
 * Models a login outcome: the signed-in uid, a thrown error, or cancellation.
 */
package passport

sealed interface AuthResult {
    data class Success(val uid: Long) : AuthResult
    data class Failure(val error: Throwable) : AuthResult
    data object Cancelled : AuthResult
}
