/*
 * Holds ten mutable static int fields, none of them final. Five take literal values, and five are
 * assigned from R.color identifiers.
 */
package ru.yandex.med.kit.ui.base;

public final class StringResources {

    public static int titleString = 2131035001;

    public static int messageString = 2131035003;

    public static int okString = 2131035008;

    public static int cancelString = 2131035009;

    public static int retryString = R.color.actionPressedColor;

    public static int errorString = 2131035012;

    public static int loadingString = R.color.actionColor;

    public static int highlighted = R.color.highlighted;

    public static int lightText = R.color.lightText;

    public static int regular = R.color.regular;
}
