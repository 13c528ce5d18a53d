/*
 * Immutable holder for seven nullable strings describing subscription details: heading, caption,
 * call-to-action label, badge, image URL, price text and legal text. The nested Builder collects
 * them through chained setters. Its private static readers are how the private constructor obtains
 * the values. Unlike the card and section types, build applies no normalisation, and no equals or
 * hashCode is defined, so two instances compare by identity.
 */
package app.subscription3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SubscriptionDetails {

    @Nullable
    private final String priceText;

    @Nullable
    private final String legalText;

    @Nullable
    private final String imageUrl;

    @Nullable
    private final String badge;

    @Nullable
    private final String heading;

    @Nullable
    private final String caption;

    @Nullable
    private final String ctaLabel;

    /**
     * The fields are independent, so the order of these assignments has no effect. Each null in
     * the builder stays null here.
     */
    private SubscriptionDetails(Builder builder) {
        this.heading = Builder.readHeading(builder);
        this.caption = Builder.readCaption(builder);
        this.ctaLabel = Builder.readCtaLabel(builder);
        this.badge = Builder.readBadge(builder);
        this.imageUrl = Builder.readImageUrl(builder);
        this.priceText =Builder.readPriceText(builder);
        this.legalText =Builder.readLegalText(builder);
    }

    @Nullable
    public String getPriceText() {
        return priceText;
    }

    @Nullable
    public String getLegalText() {
        return legalText;
    }

    /**
     * Returned as given. No format check is made, so callers must handle malformed or empty
     * values.
     */
    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    @Nullable
    public String getBadge() {
        return badge;
    }

    @Nullable
    public String getHeading() {
        return heading;
    }

    @Nullable
    public String getCaption() {
        return caption;
    }

    @Nullable
    public String getCtaLabel() {
        return ctaLabel;
    }

    /**
     * Nothing is required: a builder with no setter calls yields details whose getters all return
     * null.
     */
    public static final class Builder {

        @Nullable
        private String heading;

        @Nullable
        private String caption;

        @Nullable
        private String ctaLabel;

        @Nullable
        private String badge;
        @Nullable
        private String imageUrl;

        @Nullable
        private String priceText;

        @Nullable
        private String legalText;

        /**
         * The readers are private to the builder but reachable from the enclosing class. That lets
         * the constructor read the fields without the builder exposing getters.
         */
        @Nullable
        private static String readPriceText(@NonNull Builder builder) {
            return builder.priceText;
        }

        @Nullable
        private static String readLegalText(@NonNull Builder builder) {
            return builder.legalText;
        }

        @Nullable
        private static String readImageUrl(@NonNull Builder builder) {
            return builder.imageUrl;
        }

        @Nullable
        private static String readBadge(@NonNull Builder builder) {
            return builder.badge;
        }

        @Nullable
        private static String readHeading(@NonNull Builder builder) {
            return builder.heading;
        }

        @Nullable
        private static String readCaption(@NonNull Builder builder) {
            return builder.caption;
        }

        @Nullable
        private static String readCtaLabel(@NonNull Builder builder) {
            return builder.ctaLabel;
        }

        /**
         * Setters overwrite any earlier value and return this, so calls can be chained in any
         * order.
         */
        public Builder setPriceText(@Nullable String priceText) {
            this.priceText = priceText;
            return this;
        }

        public Builder setLegalText(@Nullable String legalText) {
            this.legalText = legalText;
            return this;
        }

        public Builder setImageUrl(@Nullable String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setBadge(@Nullable String badge) {
            this.badge = badge;
            return this;
        }

        public Builder setHeading(@Nullable String heading) {
            this.heading = heading;
            return this;
        }

        public Builder setCaption(@Nullable String caption) {
            this.caption = caption;
            return this;
        }

        public Builder setCtaLabel(@Nullable String ctaLabel) {
            this.ctaLabel = ctaLabel;
            return this;
        }

        /**
         * Leaves the builder unchanged, so one builder can produce several instances, each
         * carrying the values set so far.
         */
        public SubscriptionDetails build() {
            return new SubscriptionDetails(this);
        }
    }

}
