/*
 * Serializable holder for one session data item: a type tag, JSON text for its value and its
 * style, and an int version. It has a plain getter and setter per field, with no validation or
 * defaults beyond null and zero.
 */
package ru.yandex.med.entity.garnezo.garvavo;

import java.io.Serializable;

public class BaseGarvavoSessionDataItem implements Serializable {
    /**
     * Changing this value makes instances serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 753685688552955213L;

    protected String styleJson;

    protected GarvavoSessionDataType type;

    protected String valueJson;

    protected int version;

    public String getStyleJson() {
        return styleJson;
    }

    public GarvavoSessionDataType getType() {
        return type;
    }

    public String getValueJson() {
        return valueJson;
    }

    public int getVersion() {
        return version;
    }

    public void setStyleJson(String styleJson) {
        this.styleJson = styleJson;
    }

    public void setType(GarvavoSessionDataType type) {
        this.type = type;
    }

    public void setValueJson(String valueJson) {
        this.valueJson = valueJson;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
