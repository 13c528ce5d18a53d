/*
 * Holds dimen-prefixed literal IDs and aliases copying R.drawable entries; every field is public,
 * static and non-final, so any code can overwrite it.
 */
package app.res3;

public final class DimenResources {

    /**
     * Each literal is its name's hex suffix in decimal: 0x7f07014b gives 2131165515.
     */
    public static int dimen_7f07014b = 2131165515;

    public static int dimen_7f07015a = 2131165530;

    public static int dimen_7f070160 = 2131165536;

    public static int dimen_7f070162 = 2131165538;

    public static int dimen_7f070163 = 2131165539;

    public static int dimen_7f0701b5 = 2131165621;

    public static int dimen_7f0701c4 = 2131165636;

    public static int dimen_7f070257 = 2131165783;

    public static int audio_permission_icon = R.drawable.audio_permission_icon;

    public static int avatar_placeholder = R.drawable.avatar_placeholder;

    /**
     * Copies the same R.drawable.avatar_placeholder as avatar_placeholder above, so the two start
     * equal but can be reassigned separately.
     */
    public static int avatarPlaceholder = R.drawable.avatar_placeholder;

    public static int defaultPhoto = R.drawable.default_photo;

    public static int doctor_photo_placeholder = R.drawable.doctor_photo_placeholder;

    public static int ic_back = R.drawable.ic_back;

    public static int upload_file_background = R.drawable.upload_file_background;

    public static int video_permission_icon = R.drawable.video_permission_icon;
}
