/*
 * Turns a day number from 1 to 7 into a localized string read from the given Context's resources,
 * with a separate string for days 4, 6 and 7 when the adj flag is set.
 */
package ru.yandex.med.implementation.mappers;

import android.content.Context;

import app.res.StringIds;

public class DayNameMapper {
    public final Context context;

    public DayNameMapper(Context context) {
        this.context = context;
    }


    /**
     * Only days 4, 6 and 7 read adj, so for 1, 2, 3 and 5 the flag changes nothing. A null number
     * throws NullPointerException when the switch unboxes it, and any value outside 1 to 7, such
     * as 0 or 8, throws RuntimeException carrying that number.
     */
    public String dayName(Integer number, boolean adj) {
        switch (number) {
            case 1:
                return context.getString(StringIds.dayName1);
            case 2:
                return context.getString(StringIds.dayName2);
            case 3:
                return context.getString(StringIds.dayName3);
            case 4:
                return context.getString(adj ? StringIds.dayName4Adj : StringIds.dayName4);
            case 5:
                return context.getString(StringIds.dayName5);
            case 6:
                return context.getString(adj ? StringIds.dayName6Adj : StringIds.dayName6);
            case 7:
                return context.getString(adj ? StringIds.dayName7Adj : StringIds.dayName7);
            default:
                throw new RuntimeException("wrong number of day " + number);
        }
    }
}
