package chatroommember;

import v9.c_2;

/**
 * Only membership has a getter; the avatar and display name fields are not read here.
 */
public class RoomMember {

    @c_2("avatar_url")
    private String avatar_url;

    @c_2("displayname")
    private String displayname;

    @c_2("membership")
    private String membership;

    public String getMembership() {
        return membership;
    }
}
