/*
 * Immutable inbox notification with an id, title, text, a URL and a deeplink to open, a sound,
 * sticky and silent flags, a type and view data. Values are gathered in the nested builder through
 * chained setters and copied into public final fields when build calls the constructor. Because of
 * this, a built notification's fields never change, even if the builder is reused. Fields can be
 * read either directly or through the getters.
 */
package ru.yandex.med.entity.inbox.notification;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public final class InboxNotification {

    @Nullable
    public final String id;
    @Nullable
    public final String title;
    @Nullable
    public final String text;
    @Nullable
    public final String openUrl;
    @Nullable
    public final String deeplink;
    @Nullable
    public final InboxNotification.Sound sound;
    /**
     * Primitives, so they are false when the builder never sets them; every other field may be
     * null.
     */
    public final boolean sticky;
    public final boolean silent;
    @Nullable
    public final InboxNotification.Type type;
    @Nullable
    public final InboxNotificationViewData viewData;
    
    /**
     * Copies each builder field once; a new field has to be added to the builder, here and to a
     * getter, or it stays at its default.
     */
    public InboxNotification(final InboxNotification.InboxNotificationBuilder builder) {
        this.id = builder.id;
        this.title = builder.title;
        this.text = builder.text;
        this.openUrl = builder.openUrl;
        this.deeplink = builder.deeplink;
        this.sound = builder.sound;
        this.type = builder.type;
        this.silent = builder.silent;
        this.sticky = builder.sticky;
        this.viewData = builder.viewData;
    }
    
    public String getText() {
        return text;
    }
    
    public String getId() {
        return id;
    }
    
    public String getDeeplink() {
        return deeplink;
    }
    
    public String getOpenUrl() {
        return openUrl;
    }
    
    public InboxNotification.Sound getSound() {
        return sound;
    }
    
    public String getTitle() {
        return title;
    }
    
    public InboxNotification.Type getType() {
        return type;
    }
    
    public InboxNotificationViewData getViewData() {
        return viewData;
    }
    
    public boolean isSticky() {
        return sticky;
    }
    
    public boolean isSilent() {
        return silent;
    }
    
    /**
     * DEFAULT is the only constant; the nullable field also allows no sound at all.
     */
    public enum Sound {
        DEFAULT
    }
    
    /**
     * FIRST_ADVICE_DISCOUNT is the only constant; the type may also be null.
     */
    public enum Type {
        FIRST_ADVICE_DISCOUNT
    }
    
    /**
     * Mutable collector whose public fields start as null or false; the setters return the builder
     * so calls chain, and one builder can build more than one notification.
     */
    public static final class InboxNotificationBuilder {
        @Nullable
        public String id;
        @Nullable
        public String title;
        @Nullable
        public String text;
        @Nullable
        public String openUrl;
        @Nullable
        public String deeplink;
        @Nullable
        public InboxNotification.Sound sound;
        public boolean sticky;
        public boolean silent;
        @Nullable
        public InboxNotification.Type type;
        @Nullable
        public InboxNotificationViewData viewData;
        
        
        public InboxNotification.InboxNotificationBuilder setText(@Nullable final String text) {
            this.text = text;
            return this;
        }
        
        
        /**
         * Unlike most setters, the argument is marked not-null; if setId is never called, the id
         * stays null.
         */
        public InboxNotification.InboxNotificationBuilder setId(@NotNull final String id) {
            this.id = id;
            return this;
        }
        
        public InboxNotification.InboxNotificationBuilder setDeeplink(@Nullable final String deeplink) {
            this.deeplink = deeplink;
            return this;
        }
        
        public InboxNotification.InboxNotificationBuilder setOpenUrl(@Nullable final String openUrl) {
            this.openUrl = openUrl;
            return this;
        }
        
        public InboxNotification.InboxNotificationBuilder setSound(@Nullable final InboxNotification.Sound sound) {
            this.sound = sound;
            return this;
        }
        
        public InboxNotification.InboxNotificationBuilder setTitle(@Nullable final String title) {
            this.title = title;
            return this;
        }
        
        public InboxNotification.InboxNotificationBuilder setType(@Nullable final InboxNotification.Type type) {
            this.type = type;
            return this;
        }
        
        public InboxNotification.InboxNotificationBuilder setSticky(final boolean sticky) {
            this.sticky = sticky;
            return this;
        }
        
        public InboxNotification.InboxNotificationBuilder setViewData(@NotNull final InboxNotificationViewData inboxNotificationViewData) {
            this.viewData = inboxNotificationViewData;
            return this;
        }
        
        public InboxNotification.InboxNotificationBuilder setSilent(final boolean silent) {
            this.silent = silent;
            return this;
        }
        
        /**
         * Each call makes a new notification from the builder's current values.
         */
        public InboxNotification build() {
            return new InboxNotification(this);
        }
    }
}
