/*
 * Turns a java.util.Calendar month constant into a localized month name read from the given
 * Context's resources.
 */
package ru.yandex.med.implementation.mappers;

import android.content.Context;

import java.util.Calendar;

import app.res.StringIds;

public class MonthNameMapper {
    public final Context context;

    public MonthNameMapper(Context context) {
        this.context = context;
    }

    /**
     * Expects the zero-based value that Calendar.get(Calendar.MONTH) returns, so 0 yields the
     * January string and 11 the December one; a one-based month such as 1 for January yields the
     * February string instead. Any other value, including Calendar.UNDECIMBER (12) or a negative
     * number, returns null rather than throwing, so callers must check for null.
     */
    public String monthName(int number) {
        switch (number) {
            case Calendar.JANUARY:
                return this.context.getString(StringIds.january);
            case Calendar.FEBRUARY:
                return this.context.getString(StringIds.february);
            case Calendar.MARCH:
                return this.context.getString(StringIds.march);
            case Calendar.APRIL:
                return this.context.getString(StringIds.april);
            case Calendar.MAY:
                return this.context.getString(StringIds.may);
            case Calendar.JUNE:
                return this.context.getString(StringIds.june);
            case Calendar.JULY:
                return this.context.getString(StringIds.july);
            case Calendar.AUGUST:
                return this.context.getString(StringIds.august);
            case Calendar.SEPTEMBER:
                return this.context.getString(StringIds.september);
            case Calendar.OCTOBER:
                return this.context.getString(StringIds.october);
            case Calendar.NOVEMBER:
                return this.context.getString(StringIds.november);
            case Calendar.DECEMBER:
                return this.context.getString(StringIds.december);
            default:
                return null;
        }

    }
}
