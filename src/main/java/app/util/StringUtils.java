package app.util;

import androidx.annotation.NonNull;

public class StringUtils {

    @NonNull
    public static String emptyIfNull(String text) {
        return text != null ? text : "";
    }

}
