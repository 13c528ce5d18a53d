/*
 * Holds display data for one catalog offer in final fields. The values are collected in a mutable
 * builder, through its public fields or chained setters, and build() fills in empty lists before
 * calling the constructor. With no equals or hashCode override, instances compare by reference.
 * The lists are not copied at any step, so the built object, the builder and any caller share the
 * same list instances.
 */
package ru.yandex.garvavo.core.entity;

import java.util.Collections;
import java.util.List;

/**
 * How one offer of the catalog (a service or a subscription) is shown: its texts, colours, price
 * fragments, bullets and position. Immutable; built through GarvavoServiceViewDataBuilder. Used as
 * a map key by identity.
 */
public final class GarvavoServiceViewData {

    private final String header;
    private final String note;
    private final String actionTitle;
    private final String price;
    private final String fullPrice;
    private final String discountPercentText;
    private final String priceDescription;
    /**
     * Defaults to 0 when setPosition was never called.
     */
    private final int position;
    private final String buttonFontColor;
    private final String buttonBackgroundColor;
    private final String buttonActiveFontColor;
    private final String buttonActiveBackgroundColor;
    private final String priceDescriptionFontColor;
    private final String priceUserDescriptionFontColor;
    private final List<GarvavoServiceBullet> bullets;
    private final List<GarvavoServicePriceComponent> priceComponents;
    /**
     * Null if the builder never got setType.
     */
    private final Type type;

    /**
     * Copies each builder field as it stands at this moment, so later changes to the builder's
     * scalar fields do not reach this object. Called directly instead of through build(), it can
     * receive null for bullets and priceComponents.
     */
    public GarvavoServiceViewData(GarvavoServiceViewDataBuilder builder) {
        this.header = builder.header;
        this.note = builder.note;
        this.actionTitle = builder.actionTitle;
        this.price = builder.price;
        this.fullPrice = builder.fullPrice;
        this.discountPercentText = builder.discountPercentText;
        this.priceDescription = builder.priceDescription;
        this.position = builder.position;
        this.buttonFontColor = builder.buttonFontColor;
        this.buttonBackgroundColor = builder.buttonBackgroundColor;
        this.buttonActiveFontColor = builder.buttonActiveFontColor;
        this.buttonActiveBackgroundColor = builder.buttonActiveBackgroundColor;
        this.priceDescriptionFontColor = builder.priceDescriptionFontColor;
        this.priceUserDescriptionFontColor = builder.priceUserDescriptionFontColor;
        // Stores the builder's list reference itself, so later changes to that list show up
        // through getBullets.
        this.bullets = builder.bullets;
        this.priceComponents = builder.priceComponents;
        this.type = builder.type;
    }

    public String getHeader() {
        return header;
    }

    public String getNote() {
        return note;
    }

    public String getActionTitle() {
        return actionTitle;
    }

    /**
     * fullPrice and price are stored side by side; neither is computed from the other or from
     * priceComponents.
     */
    public String getFullPrice() {
        return fullPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceDescription() {
        return priceDescription;
    }

    public int getPosition() {
        return position;
    }

    /**
     * After build() without setBullets this is Collections.emptyList(), which throws
     * UnsupportedOperationException on add.
     */
    public List<GarvavoServiceBullet> getBullets() {
        return bullets;
    }

    /**
     * Same as getBullets: empty and unmodifiable when no list was set before build().
     */
    public List<GarvavoServicePriceComponent> getPriceComponents() {
        return priceComponents;
    }

    public Type getType() {
        return type;
    }

    /**
     * Only two kinds exist here; a switch over Type needs both cases or a default.
     */
    public enum Type {
        SERVICE, SUBSCRIPTION
    }

    /**
     * Its fields are public, so callers may assign them directly as well as through the setters.
     * Every setter returns this for chaining, and no setter validates or copies its argument.
     */
    public static final class GarvavoServiceViewDataBuilder {
        public String header;
        public String note;
        public String actionTitle;
        public String price;
        public String fullPrice;
        public String discountPercentText;
        public String priceDescription;
        public int position;
        public String buttonFontColor;
        public String buttonBackgroundColor;
        public String buttonActiveFontColor;
        public String buttonActiveBackgroundColor;
        public String priceDescriptionFontColor;
        public String priceUserDescriptionFontColor;
        public List<GarvavoServiceBullet> bullets;
        public List<GarvavoServicePriceComponent> priceComponents;
        /**
         * Left null unless set; build() does not default it.
         */
        public Type type;

        /**
         * Setters overwrite any earlier value, so the last call for a field wins.
         */
        public GarvavoServiceViewDataBuilder setHeader(String header) {
            this.header = header;
            return this;
        }

        public GarvavoServiceViewDataBuilder setNote(String note) {
            this.note = note;
            return this;
        }

        public GarvavoServiceViewDataBuilder setActionTitle(String actionTitle) {
            this.actionTitle = actionTitle;
            return this;
        }

        public GarvavoServiceViewDataBuilder setPrice(String price) {
            this.price = price;
            return this;
        }

        public GarvavoServiceViewDataBuilder setFullPrice(String fullPrice) {
            this.fullPrice = fullPrice;
            return this;
        }

        public GarvavoServiceViewDataBuilder setDiscountPercentText(String discountPercentText) {
            this.discountPercentText = discountPercentText;
            return this;
        }

        public GarvavoServiceViewDataBuilder setPriceDescription(String priceDescription) {
            this.priceDescription = priceDescription;
            return this;
        }

        /**
         * Takes any int, negative included, without checks.
         */
        public GarvavoServiceViewDataBuilder setPosition(int position) {
            this.position = position;
            return this;
        }

        public GarvavoServiceViewDataBuilder setButtonFontColor(String buttonFontColor) {
            this.buttonFontColor = buttonFontColor;
            return this;
        }

        public GarvavoServiceViewDataBuilder setButtonBackgroundColor(String buttonBackgroundColor) {
            this.buttonBackgroundColor = buttonBackgroundColor;
            return this;
        }

        public GarvavoServiceViewDataBuilder setButtonActiveFontColor(String buttonActiveFontColor) {
            this.buttonActiveFontColor = buttonActiveFontColor;
            return this;
        }

        public GarvavoServiceViewDataBuilder setButtonActiveBackgroundColor(String buttonActiveBackgroundColor) {
            this.buttonActiveBackgroundColor = buttonActiveBackgroundColor;
            return this;
        }

        public GarvavoServiceViewDataBuilder setPriceDescriptionFontColor(String priceDescriptionFontColor) {
            this.priceDescriptionFontColor = priceDescriptionFontColor;
            return this;
        }

        public GarvavoServiceViewDataBuilder setPriceUserDescriptionFontColor(String priceUserDescriptionFontColor) {
            this.priceUserDescriptionFontColor = priceUserDescriptionFontColor;
            return this;
        }

        /**
         * Passing null is allowed: build() replaces it with an empty list.
         */
        public GarvavoServiceViewDataBuilder setBullets(List<GarvavoServiceBullet> bullets) {
            this.bullets = bullets;
            return this;
        }

        public GarvavoServiceViewDataBuilder setPriceComponents(List<GarvavoServicePriceComponent> priceComponents) {
            this.priceComponents = priceComponents;
            return this;
        }

        public GarvavoServiceViewDataBuilder setType(Type type) {
            this.type = type;
            return this;
        }

        /**
         * Missing bullet and price component lists become empty ones.
         */
        public GarvavoServiceViewData build() {
            // build() writes the replacement into the builder itself, so after the first build the
            // builder holds the empty list; a later setBullets is still honoured by the next
            // build.
            if (bullets == null) {
                bullets = Collections.emptyList();
            }
            if (priceComponents == null) {
                priceComponents = Collections.emptyList();
            }
            // Each call returns a new instance, so calling build twice yields two objects that
            // share the same lists but are different map keys.
            return new GarvavoServiceViewData(this);
        }
    }
}
