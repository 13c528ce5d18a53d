/*
 * Gson body for one rating: a rate that starts at 1, plus the feedback text and email given at
 * construction.
 */
package app.beldevex;

import com.google.gson.annotations.SerializedName;

public class RateAttributes {

    /**
     * No constructor argument or setter touches this, so every instance serializes with rate 1.
     */
    @SerializedName("rate")
    private int rate = 1;

    @SerializedName("feedback")
    private final String feedback;

    @SerializedName("email")
    private final String email;

    public RateAttributes(String feedback, String email) {
        this.feedback = feedback;
        this.email = email;
    }
}
