/*
 * Immutable summary of a session, created through SessionSummaryBuilder. The builder takes name
 * and sessionId in its constructor, and fluent setters optionally fill type, ready, status and
 * label. build() hands the builder to the constructor, which copies each value through the
 * builder's static accessors. Unset options stay null, or false for ready.
 */
package ru.yandex.garvavo.core.entity;

public final class SessionSummary {

    /**
     * name has no getter, so callers read it through the public field.
     */
    public final String name;

    public final String sessionId;

    public final boolean ready;

    public final String status;

    public final String label;

    public final String type;

    // The marker argument is unused; it only distinguishes this overload.
    public SessionSummary(SessionSummaryBuilder builder, SummaryMarker marker) {
        this(builder);
    }

    public String getType() {
        return type;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getStatus() {
        return status;
    }

    public String getLabel() {
        return label;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Each value is a String or a boolean copied once, so changes made to the builder after
     * build() do not affect this summary.
     */
    public SessionSummary(SessionSummaryBuilder builder) {
        name = SessionSummaryBuilder.getName(builder);
        sessionId = SessionSummaryBuilder.getSessionId(builder);
        ready = SessionSummaryBuilder.isReady(builder);
        status = SessionSummaryBuilder.getStatus(builder);
        label = SessionSummaryBuilder.getLabel(builder);
        type = SessionSummaryBuilder.getType(builder);
    }

    public static final class SessionSummaryBuilder {

        public String name;
        public String sessionId;
        public boolean ready;
        public String status;
        public String label;
        public String type;

        /**
         * The two required values are not checked and may be null.
         * SessionCollection.getCurrentSession treats a null sessionId as having no current
         * session.
         */
        public SessionSummaryBuilder(String name, String sessionId) {
            this.name = name;
            this.sessionId = sessionId;
        }

        public SessionSummary build() {
            // The null marker is ignored by that overload, which delegates to
            // SessionSummary(builder).
            return new SessionSummary(this, null);
        }

        public SessionSummaryBuilder setType(String type) {
            this.type = type;
            return this;
        }

        public SessionSummaryBuilder setReady(boolean ready) {
            this.ready = ready;
            return this;
        }

        public SessionSummaryBuilder setStatus(String status) {
            this.status = status;
            return this;
        }

        public SessionSummaryBuilder setLabel(String label) {
            this.label = label;
            return this;
        }

        /**
         * These static accessors are how the SessionSummary constructor reads each builder field.
         */
        public static String getType(SessionSummaryBuilder builder) {
            return builder.type;
        }

        public static String getSessionId(SessionSummaryBuilder builder) {
            return builder.sessionId;
        }

        public static boolean isReady(SessionSummaryBuilder builder) {
            return builder.ready;
        }

        public static String getStatus(SessionSummaryBuilder builder) {
            return builder.status;
        }

        public static String getName(SessionSummaryBuilder builder) {
            return builder.name;
        }

        public static String getLabel(SessionSummaryBuilder builder) {
            return builder.label;
        }
    }
}
