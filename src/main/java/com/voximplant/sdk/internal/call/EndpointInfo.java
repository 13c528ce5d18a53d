/*
 * Holds one endpoint's id, display name, username, SIP URI and place, filled through a builder.
 * createBuilder makes an empty EndpointInfo and an inner builder bound to it; each builder setter
 * writes straight into that instance through the static setX2 helpers, and build returns that same
 * instance. Setting values after build therefore changes the object already returned.
 */
package com.voximplant.sdk.internal.call;

public class EndpointInfo {
    private String mDisplayName;
    private String mId;
    private int mPlace;
    private String mSipUri;
    private String mUserName;

    /**
     * A non-static inner class, so each builder is tied to the EndpointInfo it was created with.
     */
    public class EndpointInfoBuilder {
        public EndpointInfo build() {
            return EndpointInfo.this;
        }

        public EndpointInfoBuilder setDisplayName(final String displayName) {
            setDisplayName2(EndpointInfo.this, displayName);
            return this;
        }

        public EndpointInfoBuilder setId(final String id) {
            setId2(EndpointInfo.this, id);
            return this;
        }

        public EndpointInfoBuilder setPlace(final int place) {
            setPlace2(EndpointInfo.this, place);
            return this;
        }

        public EndpointInfoBuilder setSipUri(final String sipUri) {
            setSipUri2(EndpointInfo.this, sipUri);
            return this;
        }

        public EndpointInfoBuilder setUserName(final String userName) {
            setUserName2(EndpointInfo.this, userName);
            return this;
        }

        /**
         * Private, so builders come only from createBuilder.
         */
        private EndpointInfoBuilder() {
        }
    }

    /**
     * Public static setters that change any given instance directly, including one already built.
     */
    public static void setDisplayName2(final EndpointInfo endpointInfo, String displayName) {
        endpointInfo.mDisplayName = displayName;
    }

    public static void setId2(final EndpointInfo endpointInfo, String id) {
        endpointInfo.mId = id;
    }

    public static void setPlace2(final EndpointInfo endpointInfo, int place) {
        endpointInfo.mPlace = place;
    }

    public static void setSipUri2(final EndpointInfo endpointInfo, String sipUri) {
        endpointInfo.mSipUri = sipUri;
    }

    public static void setUserName2(final EndpointInfo endpointInfo, String userName) {
        endpointInfo.mUserName = userName;
    }

    public static EndpointInfoBuilder createBuilder() {
        // Qualified inner-class creation: the new EndpointInfo becomes the builder's enclosing
        // instance.
        return new EndpointInfo().new EndpointInfoBuilder();
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getId() {
        return mId;
    }

    public int getPlace() {
        return mPlace;
    }

    public String getSipUri() {
        return mSipUri;
    }

    public String getUserName() {
        return mUserName;
    }

    @Override
    public String toString() {
        // Prints id, display name and SIP URI; username and place are left out.
        return "[" + mId + ", " + mDisplayName + ", " + mSipUri + "]";
    }
}
