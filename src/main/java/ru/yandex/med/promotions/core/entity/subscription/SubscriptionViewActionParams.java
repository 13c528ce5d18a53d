/*
 * Immutable description of a subscription card's button: one of three action types, its texts, and
 * the active and renewable flags. Instances are created only through the nested builder and
 * compare by value, with equals and hashCode covering all eight fields and treating two null
 * strings as equal.
 */
package ru.yandex.med.promotions.core.entity.subscription;

public class SubscriptionViewActionParams {

    public final ActionType actionType;
    public final String title;
    public final boolean active;
    public final boolean renewable;

    public final String buttonText;

    /**
     * SubscriptionsMapper sets neither description nor footnote, so both stay null on cards it
     * builds.
     */
    public final String description;

    public final String subtitle;

    public final String footnote;

    /**
     * Resolved from the button's action string through SubscriptionsMapper.ACTION_TYPE_BY_NAME;
     * strings outside that map produce no params object at all.
     */
    public enum ActionType {
        BUY,
        CANCEL_NEXT,
        RESUME,
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    public String getFootnote() {
        return footnote;
    }

    public String getButtonText() {
        return buttonText;
    }

    public ActionType getActionType() {
        return actionType;
    }

    /**
     * Requires exactly the same class, so a subclass instance never equals a base one; the enum is
     * compared by identity, which is enough for enum constants.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SubscriptionViewActionParams that = (SubscriptionViewActionParams) o;

        if (active != that.active) return false;
        if (renewable != that.renewable) return false;
        if (actionType != that.actionType) return false;
        // Each of these ternaries treats null and null as equal and null versus non-null as
        // different, the same rule hashCode follows by using 0 for null.
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) return false;
        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) return false;
        return footnote != null ? footnote.equals(that.footnote) : that.footnote == null;
    }

    public String getTitle() {
        return title;
    }

    public boolean isRenewable() {
        return renewable;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Combines the fields in equals order with multiplier 31, null as 0 and booleans as 1 or 0, so
     * equal objects hash alike. Example: with only active true and everything else null or false,
     * the result is 1 after active, then 31, 961, 29791, 923521 and 28629151 after the remaining
     * five steps.
     */
    @Override
    public int hashCode() {
        int result = actionType != null ? actionType.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (active ? 1 : 0);
        result = 31 * result + (renewable ? 1 : 0);
        result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + (footnote != null ? footnote.hashCode() : 0);
        return result;
    }

    private SubscriptionViewActionParams(final SubscriptionViewActionParams.SubscriptionViewActionParamsBuilder builder) {
        actionType = builder.actionType;
        title = builder.title;
        active = builder.active;
        renewable = builder.renewable;
        buttonText = builder.buttonText;
        description = builder.description;
        subtitle = builder.subtitle;
        footnote = builder.footnote;
    }

    /**
     * Unset fields default to null, or false for the two booleans, so a params object built with
     * no setters equals any other such object.
     */
    public static final class SubscriptionViewActionParamsBuilder {
        private ActionType actionType;
        private String title;
        private boolean active;
        private boolean renewable;
        private String buttonText;

        private String description;

        private String subtitle;

        private String footnote;

        public SubscriptionViewActionParams build() {
            return new SubscriptionViewActionParams(this);
        }

        public SubscriptionViewActionParams.SubscriptionViewActionParamsBuilder setSubtitle(final String value) {
            this.subtitle = value;
            return this;
        }

        public SubscriptionViewActionParams.SubscriptionViewActionParamsBuilder setDescription(final String value) {
            this.description = value;
            return this;
        }

        public SubscriptionViewActionParams.SubscriptionViewActionParamsBuilder setFootnote(final String value) {
            this.footnote = value;
            return this;
        }

        public SubscriptionViewActionParams.SubscriptionViewActionParamsBuilder setButtonText(final String value) {
            this.buttonText = value;
            return this;
        }

        public SubscriptionViewActionParams.SubscriptionViewActionParamsBuilder setActionType(final ActionType value) {
            this.actionType = value;
            return this;
        }

        public SubscriptionViewActionParams.SubscriptionViewActionParamsBuilder setTitle(final String value) {
            this.title = value;
            return this;
        }

        public SubscriptionViewActionParams.SubscriptionViewActionParamsBuilder setRenewable(final boolean value) {
            this.renewable = value;
            return this;
        }

        public SubscriptionViewActionParams.SubscriptionViewActionParamsBuilder setActive(final boolean value) {
            this.active = value;
            return this;
        }
    }
}
