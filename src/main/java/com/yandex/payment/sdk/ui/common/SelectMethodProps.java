/*
 * Immutable display data for a payment-method selection list: an ordered list of CellProps rows,
 * the id of the selected method, which may be null, and a flag for hiding checkboxes. Each
 * CellProps carries an id, a title, a required left icon resource, an optional right icon and a
 * Style. Style is a closed hierarchy. Cvn holds a CardPaymentSystem per instance, while Expanded,
 * Unbind and Regular are stateless singletons, so a single shared instance of each is used
 * everywhere. Companion.getEMPTY hands out one shared instance with no rows.
 */
package com.yandex.payment.sdk.ui.common;

import com.yandex.xplat.payment.sdk.CardPaymentSystem;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectMethodProps {
    public static final Companion Companion = new Companion(null);

    /**
     * Stored as given, not copied, so the caller's list is shared. The constructor rejects null.
     */
    private final List<CellProps> items;

    /**
     * Unlike items, this has no null check, so null is an accepted value.
     */
    private final String selectedMethodId;
    private final boolean hideCheckboxes;

    public final List<CellProps> getItems() {
        return items;
    }

    public final String getSelectedMethodId() {
        return selectedMethodId;
    }

    public final boolean getHideCheckboxes() {
        return hideCheckboxes;
    }

    /**
     * One shared empty value: Kotlin's EmptyList singleton, no selected id and hideCheckboxes
     * false.
     */
    private static final SelectMethodProps EMPTY = new SelectMethodProps(EmptyList.INSTANCE, null, false);

    public SelectMethodProps(List<CellProps> items, String selectedMethodId, boolean hideCheckboxes) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.selectedMethodId = selectedMethodId;
        this.hideCheckboxes = hideCheckboxes;
    }

    public static final class CellProps {
        public static final Companion Companion = new Companion(null);

        private final String id;

        private final String title;
        /**
         * A plain int, so every row has a left icon resource. The right icon below is an Integer
         * and may be null.
         */
        private final int leftIconResId;

        private final Integer rightIconResId;

        private final Style style;

        public final String getId() {
            return id;
        }

        public final String getTitle() {
            return title;
        }

        public final int getLeftIconResId() {
            return leftIconResId;
        }

        public final Integer getRightIconResId() {
            return rightIconResId;
        }

        public final Style getStyle() {
            return style;
        }

        public CellProps(String id, String title, int leftIconResId,
                         Integer rightIconResId, Style style) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(style, "style");
            this.id = id;
            this.title = title;
            this.leftIconResId = leftIconResId;
            this.rightIconResId = rightIconResId;
            this.style = style;
        }

        /**
         * The private constructor limits subclasses to the four nested here, so an instanceof
         * chain over Cvn, Expanded, Unbind and Regular covers every case.
         */
        public static abstract class Style {
            private Style() {
            }

            /**
             * This is the only style that carries data, and its paymentSystem must be non-null.
             */
            public static final class Cvn extends Style {
                private final CardPaymentSystem paymentSystem;

                public final CardPaymentSystem getPaymentSystem() {
                    return paymentSystem;
                }

                public Cvn(CardPaymentSystem paymentSystem) {
                    super(null);
                    Intrinsics.checkNotNullParameter(paymentSystem, "paymentSystem");
                    this.paymentSystem = paymentSystem;
                }
            }

            public static final class Expanded extends Style {
                /**
                 * Only one instance exists because the constructor is private, and the same holds
                 * for Unbind and Regular.
                 */
                public static final Expanded INSTANCE = new Expanded();
                private Expanded() {
                    super(null);
                }
            }

            public static final class Unbind extends Style {
                public static final Unbind INSTANCE = new Unbind();
                private Unbind() {
                    super(null);
                }
            }

            public static final class Regular extends Style {
                public static final Regular INSTANCE = new Regular();
                private Regular() {
                    super(null);
                }
            }

            /**
             * Takes Kotlin's DefaultConstructorMarker only to reach the private constructor. The
             * nested subclasses call it through super(null).
             */
            public /* synthetic */ Style(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        public static final class Companion {
            private Companion() {
            }

            public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the same EMPTY object on every call, so callers can compare against it by
         * identity.
         */
        public final SelectMethodProps getEMPTY() {
            return SelectMethodProps.EMPTY;
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
