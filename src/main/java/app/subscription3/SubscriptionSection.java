/*
 * Immutable section with nullable text fields, an icon URL and a list of SectionItem entries. The
 * nested Builder stores values as given. build copies the item list and sorts the copy by
 * ascending position before handing it to the private constructor. getItems then exposes that
 * sorted list through a read-only view, or an empty list when no items were set.
 */
package app.subscription3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SubscriptionSection {

    /**
     * Either null or the sorted copy made in build; never the caller's own list.
     */
    @Nullable
    private final List<SectionItem> items;

    @Nullable
    private final String iconUrl;

    @Nullable
    private final String actionText;

    @Nullable
    private final String header;

    @Nullable
    private final String footer;

    @Nullable
    private final String title;

    @Nullable
    private final String subtitle;

    private SubscriptionSection(Builder builder) {
        this.title = Builder.readTitle(builder);
        this.subtitle = Builder.readSubtitle(builder);
        this.footer = Builder.readFooter(builder);
        this.header = Builder.readHeader(builder);
        this.actionText = Builder.readActionText(builder);
        this.iconUrl = Builder.readIconUrl(builder);
        this.items = Builder.readItems(builder);
    }

    @NonNull
    public List<SectionItem> getItems() {
        // Creates a new read-only view on each call. Null becomes Collections.emptyList, so
        // callers never need a null check.
        return  items == null ? Collections.emptyList() : Collections.unmodifiableList(items);
    }

    @Nullable
    public String getIconUrl() {
        return iconUrl;
    }

    @Nullable
    public String getActionText() {
        return actionText;
    }

    @Nullable
    public String getHeader() {
        return header;
    }

    @Nullable
    public String getFooter() {
        return footer;
    }

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public static final class Builder {

        private String title;

        private String subtitle;

        private String footer;

        private String header;

        private String actionText;

        private String iconUrl;

        private List<SectionItem> items;

        @Nullable
        private static String readTitle(@NonNull Builder builder) {
            return builder.title;
        }

        @Nullable
        private static String readSubtitle(@NonNull Builder builder) {
            return builder.subtitle;
        }

        @Nullable
        private static String readFooter(@NonNull Builder builder) {
            return builder.footer;
        }

        @Nullable
        private static String readHeader(@NonNull Builder builder) {
            return builder.header;
        }

        @Nullable
        private static String readActionText(@NonNull Builder builder) {
            return builder.actionText;
        }

        @Nullable
        private static String readIconUrl(@NonNull Builder builder) {
            return builder.iconUrl;
        }

        @Nullable
        private static List<SectionItem> readItems(@NonNull Builder builder) {
            return builder.items;
        }

        @NonNull
        public Builder setTitle(@Nullable String title) {
            this.title = title;
            return this;
        }

        @NonNull
        public Builder setSubtitle(@Nullable String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        @NonNull
        public Builder setFooter(@Nullable String footer) {
            this.footer = footer;
            return this;
        }

        @NonNull
        public Builder setHeader(@Nullable String header) {
            this.header = header;
            return this;
        }

        @NonNull
        public Builder setActionText(@Nullable String actionText) {
            this.actionText = actionText;
            return this;
        }

        @NonNull
        public Builder setIconUrl(@Nullable String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        /**
         * Keeps the caller's reference until build, so edits to that list before build change the
         * resulting order and contents.
         */
        @NonNull
        public Builder setItems(@Nullable List<SectionItem> items) {
            this.items = items;
            return this;
        }

        @NonNull
        public SubscriptionSection build() {
            // Sorting a copy leaves the caller's list in its original order. Integer.compareTo
            // avoids the overflow that a subtraction comparator would hit with positions near the
            // int limits. Collections.sort is stable, so items with equal positions keep their
            // input order: positions 3, 1, 3 become 1, 3, 3, with the two 3s in input order. A
            // null element makes getPosition throw NullPointerException.
            var items = this.items;
            if (items != null) {
                items = new ArrayList<>(items);
                Collections.sort(items, (o1, o2) -> Integer.valueOf(o1.getPosition()).compareTo(o2.getPosition()));
            }
            // Stores the sorted copy back in the builder, so a second build copies and sorts it
            // again with the same result.
            this.items = items;
            return new SubscriptionSection(this);
        }
    }
}
