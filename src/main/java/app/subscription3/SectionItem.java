/*
 * Immutable item with a nullable key, a nullable label and an int position; its nested Builder
 * gathers the values, and its private static readers feed the private constructor.
 */
package app.subscription3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SectionItem {
    /**
     * Defaults to 0 when setPosition is never called, because the builder field is a plain int.
     * SubscriptionSection sorts its items by this value in ascending order.
     */
    private final int position;

    @Nullable
    private final String key;

    @Nullable
    private final String label;

    private SectionItem(@NonNull Builder builder) {
        this.key = Builder.readKey(builder);
        this.label = Builder.readLabel(builder);
        this.position = Builder.readPosition(builder);
    }

    public int getPosition() {
        return position;
    }

    @Nullable
    public String getKey() {
        return key;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    /**
     * The builder is mutable and reusable. build resets no field, so each later build repeats the
     * earlier values unless a setter overwrites them.
     */
    public static final class Builder {

        @Nullable
        private String key;

        @Nullable
        private String label;

        private int position;

        @Nullable
        private static String readKey(@NonNull Builder builder) {
            return builder.key;
        }

        @Nullable
        private static String readLabel(@NonNull Builder builder) {
            return builder.label;
        }

        private static int readPosition(@NonNull Builder builder) {
            return builder.position;
        }

        @NonNull
        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        @NonNull
        public Builder setKey(@Nullable String key) {
            this.key = key;
            return this;
        }

        @NonNull
        public Builder setLabel(@Nullable String label) {
            this.label = label;
            return this;
        }

        @NonNull
        public SectionItem build() {
            // Each call returns a new item, so changing the builder afterwards leaves items
            // already built unchanged.
            return new SectionItem(this);
        }
    }
}
