package ru.yandex.med.auth.config.params;

/**
 * Исключение, которое отражает незавершённость сборки coжержимого класса MedParams
 */
class IncompleteParamsBuilderException extends RuntimeException {

    private static final long serialVersionUID = 6317455842990874513L;

    /**
     * Thrown by MedParamsBuilder.build when a required field is null or the partner is empty.
     */
    public IncompleteParamsBuilderException() {
        super("You haven't applied all required params to MedParams object");
    }
}
