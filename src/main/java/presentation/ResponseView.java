package presentation;

import mailerror.EmailErrorType;

/**
 * A host that shows the error of a response that could not be sent.
 */
public interface ResponseView {

    void showEmailError(EmailErrorType type);
}
