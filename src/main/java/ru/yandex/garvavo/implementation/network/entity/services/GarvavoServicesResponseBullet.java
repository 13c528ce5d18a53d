package ru.yandex.garvavo.implementation.network.entity.services;

import json.JsonField;

/**
 * One bullet line of a service description. Getters return fields exactly as parsed, with no
 * defaults, so absent fields come back null.
 */
public final class GarvavoServicesResponseBullet {

    @JsonField("icon")
    private BulletIcon icon;
    @JsonField("font_color")
    private String fontColor;
    @JsonField("text")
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
     * Icon choice for a bullet; JSON values outside these three have no constant.
     */
    public enum BulletIcon {
        @JsonField("check_blue")
        CHECK_BLUE,
        @JsonField("check_red")
        CHECK_RED,
        @JsonField("cross_black")
        CROSS_BLACK,
    }
}
