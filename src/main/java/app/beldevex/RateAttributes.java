package app.beldevex;

import json.JsonField;

public class RateAttributes {

    /**
     * Stays 1 for every request; only feedback and email vary.
     */
    @JsonField("rate")
    private int rate = 1;

    @JsonField("feedback")
    private final String feedback;

    @JsonField("email")
    private final String email;

    public RateAttributes(String feedback, String email) {
        this.feedback = feedback;
        this.email = email;
    }
}
