package ru.yandex.med.kit.ui.base;

/**
 * The kit's gradient colours (the promo code card's default start and end). Each field reads
 * R.color when the class loads.
 */
public final class KitColors {

    public static int startColor = R.color.kitStartColor;

    public static int endColor = R.color.kitEndColor;
}
