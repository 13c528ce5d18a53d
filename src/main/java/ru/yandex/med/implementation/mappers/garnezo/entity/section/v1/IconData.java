package ru.yandex.med.implementation.mappers.garnezo.entity.section.v1;

import v9.c_2;

/**
 * Icon addresses keyed by screen scale, from 1.0 for mdpi to 4.0 for xxxhdpi; an unset scale's
 * getter returns null.
 */
public class IconData {

    @c_2("1.0")
    private String mdpi;
    @c_2("1.5")
    private String hdpi;
    @c_2("2.0")
    private String xhdpi;
    @c_2("3.0")
    private String xxhdpi;
    @c_2("4.0")
    private String xxxhdpi;

    public String getHdpi() {
        return hdpi;
    }

    public String getMdpi() {
        return mdpi;
    }

    public String getXhdpi() {
        return xhdpi;
    }

    public String getXxhdpi() {
        return xxhdpi;
    }

    public String getXxxhdpi() {
        return xxxhdpi;
    }
}
