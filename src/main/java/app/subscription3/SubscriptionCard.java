/*
 * Holds the display data of one subscription card: eight nullable strings, a list of tags and an
 * optional action parameter object. Values are collected in the mutable nested Builder. Its
 * private static readers let the private constructor copy each field once, and build is the only
 * path to an instance. build normalises tags so a built card always has a non-null, read-only
 * list. equals and hashCode cover all ten fields, so two cards built from equal values are equal.
 */
package app.subscription3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.yandex.med.promotions.core.entity.subscription.SubscriptionViewActionParams;

/**
 * The class is not final, but its constructor is private, so only code nested inside this class
 * can create or extend it.
 */
public class SubscriptionCard {

    @Nullable
    private final String id;

    @Nullable
    private final String title;

    @Nullable
    private final String subtitle;

    /**
     * Never null in a built card. build replaces null with an empty list and otherwise stores a
     * read-only view over the builder's own copy.
     */
    @Nullable
    private final List<String> tags;

    @Nullable
    private final String priceLabel;

    @Nullable
    private final String discountLabel;

    @Nullable
    private final String badge;

    @Nullable
    private final String note;

    @Nullable
    private final String legalNote;

    @Nullable
    private final SubscriptionViewActionParams action;

    /**
     * Only build calls this, after tags has been normalised, so the fields mirror the builder's
     * state at that moment.
     */
    private SubscriptionCard(Builder builder) {
        this.id = Builder.readId(builder);
        this.title = Builder.readTitle(builder);
        this.subtitle = Builder.readSubtitle(builder);
        this.tags = Builder.readTags(builder);
        this.priceLabel = Builder.readPriceLabel(builder);
        this.discountLabel = Builder.readDiscountLabel(builder);
        this.badge = Builder.readBadge(builder);
        this.note = Builder.readNote(builder);
        this.legalNote = Builder.readLegalNote(builder);
        this.action = Builder.readAction(builder);
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public SubscriptionViewActionParams getAction() {
        return action;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Never returns null, because build always sets tags. The returned list rejects add, remove
     * and set with UnsupportedOperationException.
     */
    @NonNull
    public List<String> getTags() {
        return tags;
    }

    @Nullable
    public String getDiscountLabel() {
        return discountLabel;
    }

    @Nullable
    public String getBadge() {
        return badge;
    }

    @Nullable
    public String getLegalNote() {
        return legalNote;
    }

    @Nullable
    public String getPriceLabel() {
        return priceLabel;
    }

    @Nullable
    public String getNote() {
        return note;
    }

    /**
     * Mutable collector for card values. Every setter returns the builder for chaining, and none
     * validates its input, so any field may stay null.
     */
    public static final class Builder {
        @Nullable
        private String id;

        @Nullable
        private String title;

        @Nullable
        private String subtitle;

        @Nullable
        private List<String> tags;

        @Nullable
        private String priceLabel;

        @Nullable
        private String discountLabel;

        @Nullable
        private String badge;

        @Nullable
        private String note;

        @Nullable
        private String legalNote;

        @Nullable
        private SubscriptionViewActionParams action;

        @Nullable
        private static String readId(@NonNull Builder builder) {
            return builder.id;
        }

        @Nullable
        private static SubscriptionViewActionParams readAction(@NonNull Builder builder) {
            return builder.action;
        }

        @Nullable
        private static String readTitle(@NonNull Builder builder) {
            return builder.title;
        }

        @Nullable
        private static String readSubtitle(@NonNull Builder builder) {
            return builder.subtitle;
        }

        @Nullable
        private static List<String> readTags(@NonNull Builder builder) {
            return builder.tags;
        }

        @Nullable
        private static String readDiscountLabel(@NonNull Builder builder) {
            return builder.discountLabel;
        }

        @Nullable
        private static String readBadge(@NonNull Builder builder) {
            return builder.badge;
        }

        @Nullable
        private static String readPriceLabel(@NonNull Builder builder) {
            return builder.priceLabel;
        }

        @Nullable
        private static String readNote(@NonNull Builder builder) {
            return builder.note;
        }

        @Nullable
        private static String readLegalNote(@NonNull Builder builder) {
            return builder.legalNote;
        }

        public Builder setId(@Nullable String id) {
            this.id = id;
            return this;
        }

        public Builder setAction(@Nullable SubscriptionViewActionParams action) {
            this.action = action;
            return this;
        }

        public Builder setTitle(@Nullable String title) {
            this.title = title;
            return this;
        }

        public Builder setSubtitle(@Nullable String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setTags(@Nullable List<String> tags) {
            // Copies the caller's list, so later changes to it reach neither the builder nor any
            // card built afterwards. Null stays null here and becomes an empty list at build.
            this.tags = tags == null ? null : new ArrayList<>(tags);
            return this;
        }

        public Builder setDiscountLabel(@Nullable String discountLabel) {
            this.discountLabel = discountLabel;
            return this;
        }

        public Builder setBadge(@Nullable String badge) {
            this.badge = badge;
            return this;
        }

        public Builder setPriceLabel(@Nullable String priceLabel) {
            this.priceLabel = priceLabel;
            return this;
        }

        public Builder setNote(@Nullable String note) {
            this.note = note;
            return this;
        }

        public Builder setLegalNote(@Nullable String legalNote) {
            this.legalNote = legalNote;
            return this;
        }

        /**
         * Overwrites the builder's tags with the normalised value before constructing, so the
         * builder afterwards holds a read-only view. A later build wraps that view again, and a
         * later setTags replaces it with a fresh copy.
         */
        public SubscriptionCard build() {
            this.tags = this.tags == null
                    ? Collections.emptyList()
                    : Collections.unmodifiableList(this.tags);
            return new SubscriptionCard(this);
        }

    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        var that = (SubscriptionCard) object;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) return false;
        if (tags != null ? !tags.equals(that.tags) : that.tags != null) return false;
        if (priceLabel != null ? !priceLabel.equals(that.priceLabel) : that.priceLabel != null)
            return false;
        if (discountLabel != null ? !discountLabel.equals(that.discountLabel) : that.discountLabel != null)
            return false;
        if (badge != null ? !badge.equals(that.badge) : that.badge != null) return false;
        if (note != null ? !note.equals(that.note) : that.note != null) return false;
        if (legalNote != null ? !legalNote.equals(that.legalNote) : that.legalNote != null) return false;
        // action is compared last through its own equals, so card equality depends on how
        // SubscriptionViewActionParams defines equality.
        return action != null ? action.equals(that.action) : that.action == null;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + (tags != null ? tags.hashCode() : 0);
        result = 31 * result + (priceLabel != null ? priceLabel.hashCode() : 0);
        result = 31 * result + (discountLabel != null ? discountLabel.hashCode() : 0);
        result = 31 * result + (badge != null ? badge.hashCode() : 0);
        result = 31 * result + (note != null ? note.hashCode() : 0);
        result = 31 * result + (legalNote != null ? legalNote.hashCode() : 0);
        result = 31 * result + (action != null ? action.hashCode() : 0);
        return result;
    }
}
