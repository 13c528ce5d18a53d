/*
 * Gson model of the session start screen: its texts and whether a start button is shown.
 * has_button is a primitive, so a missing key reads as false.
 */
package telvelia;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public final class SessionStartAttributes {

    @SerializedName("texts")
    private SessionStartTexts texts;

    @SerializedName("has_button")
    private boolean hasStartButton;

    public SessionStartTexts getTexts() {
        return texts;
    }

    public boolean isHasStartButton() {
        return hasStartButton;
    }

    public static class SessionStartTexts {

        @SerializedName("common")
        private Map<String, String> common;

        /**
         * Each getter looks up a fixed key in common and returns null when that key is missing; if
         * common itself is absent, the call throws NullPointerException.
         */
        public String getButtonText() {
            return common.get("button_text");
        }

        public String getHeader() {
            return common.get("header");
        }

        public String getMessage() {
            return common.get("message");
        }
    }


}
