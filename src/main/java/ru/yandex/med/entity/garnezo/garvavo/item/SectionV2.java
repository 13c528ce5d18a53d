/*
 * Immutable section of child session data items, built in one step through a fluent builder. The
 * builder also carries the version, value JSON, style JSON and type fields that the constructor
 * writes into the base item. build hands the builder to the constructor, which takes each value as
 * is, and getComponents turns a never-set component list into an empty one.
 */
package ru.yandex.med.entity.garnezo.garvavo.item;

import java.util.Collections;
import java.util.List;

import ru.yandex.med.entity.garnezo.garvavo.BaseGarvavoSessionDataItem;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionDataType;

public class SectionV2 extends BaseGarvavoSessionDataItem {
    private static final long serialVersionUID = -5062075226184081146L;
    private final List<BaseGarvavoSessionDataItem> components;

    public static final class SectionV2Builder {
        public List<BaseGarvavoSessionDataItem> components;
        public String styleJson;
        public GarvavoSessionDataType type;
        public String valueJson;
        public int version;

        public SectionV2Builder setVersion(int version) {
            this.version = version;
            return this;
        }

        public SectionV2Builder setValueJson(String valueJson) {
            this.valueJson = valueJson;
            return this;
        }

        public SectionV2Builder setStyleJson(String styleJson) {
            this.styleJson = styleJson;
            return this;
        }

        public SectionV2Builder setType(GarvavoSessionDataType garvavoSessionDataType) {
            this.type = garvavoSessionDataType;
            return this;
        }

        public SectionV2Builder setComponents(List<BaseGarvavoSessionDataItem> components) {
            // Wraps the caller's list in a read-only view instead of copying it, so later changes
            // to that list still show through. A null argument throws here.
            this.components = Collections.unmodifiableList(components);
            return this;
        }

        public SectionV2 build() {
            return new SectionV2(this);
        }
    }

    public List<BaseGarvavoSessionDataItem> getComponents() {
        List<BaseGarvavoSessionDataItem> list = this.components;
        // A builder whose setComponents was never called leaves the field null; callers then get
        // an empty list instead of null.
        return list == null ? Collections.emptyList() : list;
    }

    /**
     * The component list reference is taken from the builder with no further copy.
     */
    public SectionV2(SectionV2Builder sectionV2Builder) {
        this.version = sectionV2Builder.version;
        this.valueJson = sectionV2Builder.valueJson;
        this.styleJson = sectionV2Builder.styleJson;
        this.type = sectionV2Builder.type;
        this.components = sectionV2Builder.components;
    }
}
