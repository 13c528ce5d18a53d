package ru.yandex.garvavo.core.utils;

import android.util.Patterns;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Phone numbers in free text, as the setup screen makes them tappable.
 */
public final class PhoneUtils {

    private PhoneUtils() {
    }

    /**
     * Every phone number in the text, in order of appearance; an empty list for null text.
     */
    public static List<String> findPhoneNumbers(String text) {
        List<String> phones = new ArrayList<>();
        if (text == null) {
            return phones;
        }
        Matcher matcher = Patterns.PHONE.matcher(text);
        while (matcher.find()) {
            phones.add(matcher.group());
        }
        return phones;
    }
}
