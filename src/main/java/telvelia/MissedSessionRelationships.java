/*
 * Gson model of the missed_session relationship, whose nested link holds a type and an id, with
 * only the id exposed. Reaching the id takes getMissedSessions().getData().getId(), and each level
 * is null when its key is absent.
 */
package telvelia;

import com.google.gson.annotations.SerializedName;

public class MissedSessionRelationships  {

    @SerializedName("missed_session")
    private MissedSessionRelation missedSessions;

    public MissedSessionRelation getMissedSessions() {
        return missedSessions;
    }

    public static class MissedSessionRelation {

        @SerializedName("data")
        private MissedSessionLinkData data;

        public MissedSessionLinkData getData() {
            return data;
        }

        public static class MissedSessionLinkData {

            @SerializedName("type")
            private String type;

            @SerializedName("id")
            private String id;

            public String getId() {
                return id;
            }
        }
    }
}
