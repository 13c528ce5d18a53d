package app.cancelation.model;

import json.JsonField;

public final class CancelationAttributes {

    @JsonField("cancelation_warning")
    private CancelWarningResource cancelWarning;

    @JsonField("cancelation_reasons_question")
    private ReasonsQuestionResource cancelReasonsQuestion;

    @JsonField("reasons")
    private ReasonsList reasons;

    @JsonField("cancelation_last_popup")
    private LastPopupResource cancelLastPopup;

    public LastPopupResource getCancelLastPopup() {
        return cancelLastPopup;
    }

    public ReasonsQuestionResource getCancelReasonsQuestion() {
        return cancelReasonsQuestion;
    }

    public CancelWarningResource getCancelWarning() {
        return cancelWarning;
    }

    public ReasonsList getReasons() {
        return reasons;
    }
}
