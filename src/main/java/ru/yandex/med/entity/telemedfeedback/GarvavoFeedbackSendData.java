/*
 * Collects what a user entered in one feedback form (two scores, two groups of chosen tags and a
 * comment) into a single mutable object. Scores and comment are set through setters, and tags are
 * added through the list objects the getters return.
 */
package ru.yandex.med.entity.telemedfeedback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ru.yandex.med.entity.FeedbackTag;

/**
 * Holds a filled-in garvavo feedback form; serializable so it can travel between screens.
 */
public class GarvavoFeedbackSendData implements Serializable {

    private static final long serialVersionUID = 5934445180366440207L;

    private String comment;
    /**
     * Boxed, so both scores stay null until a setter runs, and unboxing them before then throws
     * NullPointerException.
     */
    private Integer doctorScore;
    /**
     * The tag lists have no setters: the constructor creates them empty, and callers fill them
     * through the getters.
     */
    private final List<FeedbackTag> selectedDoctorTags;
    private final List<FeedbackTag> selectedServiceTags;
    private Integer serviceScore;

    public GarvavoFeedbackSendData() {
        this.selectedDoctorTags = new ArrayList<FeedbackTag>();
        this.selectedServiceTags = new ArrayList<FeedbackTag>();
    }

    public String getComment() {
        return this.comment;
    }

    public Integer getDoctorScore() {
        return this.doctorScore;
    }

    /**
     * Returns the field itself, not a copy, so adding to the result changes this object.
     */
    public List<FeedbackTag> getSelectedDoctorTags() {
        return this.selectedDoctorTags;
    }

    public List<FeedbackTag> getSelectedServiceTags() {
        return this.selectedServiceTags;
    }

    public Integer getServiceScore() {
        return this.serviceScore;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDoctorScore(Integer doctorScore) {
        this.doctorScore = doctorScore;
    }

    public void setServiceScore(Integer serviceScore) {
        this.serviceScore = serviceScore;
    }
}
