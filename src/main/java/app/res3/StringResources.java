/*
 * Holds one string-prefixed literal ID and two aliases copying R.string entries.
 */
package app.res3;

public final class StringResources {

    public static int string_7f110000 = 2131820544;

    public static int alarmSound = R.string.alarmSound;

    public static int referralCodeCopied = R.string.referralCodeCopied;
}
