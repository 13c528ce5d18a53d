package telvelia;

import v9.c_2;

/**
 * Reaching the id takes getMissedSessions().getData().getId(), and any level may be null.
 */
public class MissedSessionRelationships  {

    @c_2("missed_session")
    private MissedSessionRelation missedSessions;

    public MissedSessionRelation getMissedSessions() {
        return missedSessions;
    }

    public static class MissedSessionRelation {

        @c_2("data")
        private MissedSessionLinkData data;

        public MissedSessionLinkData getData() {
            return data;
        }

        public static class MissedSessionLinkData {

            /**
             * type is stored but has no getter.
             */
            @c_2("type")
            private String type;

            @c_2("id")
            private String id;

            public String getId() {
                return id;
            }
        }
    }
}
