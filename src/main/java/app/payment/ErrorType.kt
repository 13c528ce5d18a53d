package app.payment

/**
 * What a payment request hands back besides its URL: the data the status check needs once the
 * payment page is closed. One subclass per kind of purchase.
 */
sealed class ErrorType {

    /**
     * A platform doctor's appointment: the chat session and patient it was created for, and the
     * appointment itself.
     */
    data class PlatformDoctorStatusData(
        val sessionId: String,
        val patientId: String,
        val appointmentId: String
    ) : ErrorType()

    /**
     * A consultation session: the session the payment was asked for and its patient, which the
     * status check reads the session with.
     */
    data class Payload(
        val sessionId: String,
        val patientId: String
    ) : ErrorType()

    /**
     * A subscription bought or resumed: its status is read back from the subscription itself.
     */
    class SubscriptionStatusData : ErrorType()
}
