/*
 * Gson request body carrying a code and a track id, serialized under the keys "code" and
 * "track_id".
 */
package app.tracking;

import com.google.gson.annotations.SerializedName;

public class TrackingRequest
{
    @SerializedName("code")
    private String code;
    @SerializedName("track_id")
    private String trackId;

    public void setCode(String code)
    {
        this.code = code;
    }

    public void setTrackId(String trackId)
    {
        this.trackId = trackId;
    }
}
