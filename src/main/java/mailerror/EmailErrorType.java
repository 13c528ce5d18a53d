package mailerror;

/**
 * Why the rate-us screen could not hand the response over to an e-mail app.
 */
public enum EmailErrorType {
    NO_EMAIL_APP
}
