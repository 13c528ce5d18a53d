/*
 * A checked exception that carries another throwable as its cause.
 */
package ru.yandex.med.core.dynamic.link;

public final class DynamicLinkRetrieveException extends Exception {

    /**
     * A fixed serialVersionUID keeps serialized instances compatible.
     */
    private static final long serialVersionUID = -2198378262131926307L;

    public DynamicLinkRetrieveException(Throwable cause) {
        super(cause);
    }
}
