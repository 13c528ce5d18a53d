/*
 * Collects a feedback form's state: a doctor score, a clinic score, a comment, and two lists of
 * chosen tags. Scores and comment are set through setters, while the tag lists are fixed at
 * construction and filled by callers through the getters.
 */
package ru.yandex.med.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FeedbackSendData implements Serializable {

    private static final long serialVersionUID = 3029401315604746156L;

    /**
     * Final and created empty in the constructor; the getters return this same list, so tags added
     * or removed through them change this object.
     */
    private final List<FeedbackTag> selectedDoctorTags;
    private final List<FeedbackTag> selectedClinicTags;

    /**
     * Boxed, so a score stays null until it is set.
     */
    private Integer doctorScore;
    private Integer clinicScore;
    private String comment;

    public FeedbackSendData() {
        selectedDoctorTags = new ArrayList<>();
        selectedClinicTags = new ArrayList<>();
    }

    public Integer getClinicScore() {
        return clinicScore;
    }

    public String getComment() {
        return comment;
    }

    public Integer getDoctorScore() {
        return doctorScore;
    }

    public List<FeedbackTag> getSelectedClinicTags() {
        return selectedClinicTags;
    }

    public List<FeedbackTag> getSelectedDoctorTags() {
        return selectedDoctorTags;
    }

    public void setClinicScore(final Integer clinicScore) {
        this.clinicScore = clinicScore;
    }

    public void setComment(final String comment) {
        this.comment = comment;
    }

    public void setDoctorScore(final Integer doctorScore) {
        this.doctorScore = doctorScore;
    }
}
