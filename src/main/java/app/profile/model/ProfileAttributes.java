package app.profile.model;

import v9.c_2;

/**
 * No constructor or setter assigns these fields. The String fields stay null and isDefault stays
 * false unless code outside this class sets them.
 */
public class ProfileAttributes {

    @c_2("category")
    private String category;

    @c_2("name")
    private String name;

    @c_2("avatar_url")
    private String avatarUrl;

    @c_2("is_default")
    private boolean isDefault;

    @c_2("gender")
    private String gender;

    /**
     * birthDate is held as a raw String, and this class does no parsing or validation of it.
     */
    @c_2("birth_date")
    private String birthDate;

    public String getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthDate() {
        return birthDate;
    }
}
