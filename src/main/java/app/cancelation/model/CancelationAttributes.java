/*
 * Groups the four cancelation payloads Gson reads from one attributes object: the warning, the
 * reasons question, the reasons list and the last popup. Each nested resource is null when its key
 * is missing, so callers check before calling getData.
 */
package app.cancelation.model;

import com.google.gson.annotations.SerializedName;

public final class CancelationAttributes {

    @SerializedName("cancelation_warning")
    private CancelWarningResource cancelWarning;

    @SerializedName("cancelation_reasons_question")
    private ReasonsQuestionResource cancelReasonsQuestion;

    @SerializedName("reasons")
    private ReasonsList reasons;

    @SerializedName("cancelation_last_popup")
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
