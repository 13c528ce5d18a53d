package ru.yandex.garvavo.core.entity;

/**
 * One bullet line of an offer as the catalog gives it: an icon, a colour string and text.
 */
public final class GarvavoServiceBullet {

    private final BulletIcon icon;
    private final String fontColor;
    private final String text;

    public GarvavoServiceBullet(BulletIcon icon, String fontColor, String text) {
        this.icon = icon;
        this.fontColor = fontColor;
        this.text = text;
    }

    public BulletIcon getIcon() {
        return icon;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getText() {
        return text;
    }

    public enum BulletIcon {
        CHECK_BLUE,
        CHECK_RED,
        CROSS_BLACK
    }
}
