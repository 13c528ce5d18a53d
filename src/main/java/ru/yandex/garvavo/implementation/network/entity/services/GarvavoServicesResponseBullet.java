/*
 * Gson model of one bullet line in a service description: an icon, a font color string and the
 * text, each exposed as read.
 */
package ru.yandex.garvavo.implementation.network.entity.services;

import com.google.gson.annotations.SerializedName;

public final class GarvavoServicesResponseBullet {

    @SerializedName("icon")
    private BulletIcon icon;
    @SerializedName("font_color")
    private String fontColor;
    @SerializedName("text")
    private String text;

    public String getFontColor() {
        return fontColor;
    }

    public BulletIcon getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }

    /**
     * Lists the icons a bullet can show. Gson matches JSON names such as "check_blue", and leaves
     * the icon field null for any name it does not know.
     */
    public enum BulletIcon {
        @SerializedName("check_blue")
        CHECK_BLUE,
        @SerializedName("check_red")
        CHECK_RED,
        @SerializedName("cross_black")
        CROSS_BLACK,
    }
}
