package app.tracking;

import v9.c_2;

/**
 * code and trackId stay null until their setters are called.
 */
public class TrackingRequest
{
    @c_2("code")
    private String code;
    @c_2("track_id")
    private String trackId;

    public void setCode(String str)
    {
        code = str;
    }

    public void setTrackId(String str)
    {
        trackId = str;
    }
}
