/*
 * Defines the profile fields a profile screen can ask for, a few preset field lists, and Params,
 * the Serializable bundle passed through an Intent to configure that screen. Params starts from
 * defaultFields and the operation type given to its constructor. Setters then change single
 * options before the object is serialized.
 */
package ru.yandex.med.auth.utils.constants;

import java.io.Serializable;

public class ProfileDataDescriptor {

    /**
     * The preset arrays are shared static instances, and Params stores a reference to whichever
     * one it is given, so changing an element changes it for every user of that array.
     */
    public static final ProfileFields[] firstNamePhoneFields = new ProfileFields[]{
            ProfileFields.FIRST_NAME,
            ProfileFields.PHONE
    };

    public static final ProfileFields[] defaultFields = new ProfileFields[]{
            ProfileFields.FIRST_NAME,
            ProfileFields.GENDER,
            ProfileFields.DATE_OF_BIRTH,
            ProfileFields.PHONE,
    };
    public static final ProfileFields[] nameAndPhoneFields = new ProfileFields[]{
            ProfileFields.FIRST_NAME,
            ProfileFields.LAST_NAME,
            ProfileFields.PHONE
    };
    /**
     * A zero-length list; passing it to setProfileFields leaves Params with no fields.
     */
    public static final ProfileFields[] emptyFields = new ProfileFields[]{};

    /**
     * Both aliases point to the same array object as defaultFields, not to copies: FIRST_NAME,
     * GENDER, DATE_OF_BIRTH, PHONE.
     */
    public static final ProfileFields[] defaultFieldsAlias = defaultFields;
    public static final ProfileFields[] fallbackFields = defaultFieldsAlias;

    /**
     * Enum constants serialize by name, so reordering them keeps serialized Params readable, while
     * renaming or removing one breaks reading them back.
     */
    public enum ProfileFields {
        FIRST_NAME,
        LAST_NAME,
        PATRONYMIC_NAME,
        GENDER,
        DATE_OF_BIRTH,
        PHONE,
    }

    public static final class Params implements Serializable {

        /**
         * Fixed version id; changing it, or making incompatible changes to the fields, makes
         * Params serialized earlier fail to deserialize.
         */
        private static final long serialVersionUID = -7424530066603933608L;
        private String profileId;
        private long passportUid;
        /**
         * Unset fields keep these defaults: the default field list, back button enabled, not
         * opened from garnezo, passportUid 0, and null profile id and push token.
         */
        private ProfileFields[] profileFields = defaultFields;
        private String pushToken;
        /**
         * Integer set only through the constructor, with no setter.
         */
        private int profileOperationType;
        private boolean backButtonEnabled = true;
        private boolean openedFromGarnezo;

        public Params(final int profileOperationType) {
            this.profileOperationType = profileOperationType;
        }

        public long getPassportUid() {
            return passportUid;
        }

        public ProfileFields[] getProfileFields() {
            return profileFields;
        }

        public String getProfileId() {
            return profileId;
        }

        public int getProfileOperationType() {
            return profileOperationType;
        }

        public String getPushToken() {
            return pushToken;
        }

        public boolean isBackButtonEnabled() {
            return backButtonEnabled;
        }

        public boolean isOpenedFromGarnezo() {
            return openedFromGarnezo;
        }

        public void setBackButtonEnabled(final boolean backButtonEnabled) {
            this.backButtonEnabled = backButtonEnabled;
        }

        public void setOpenedFromGarnezo(final boolean openedFromGarnezo) {
            this.openedFromGarnezo = openedFromGarnezo;
        }

        public void setPassportUid(final long passportUid) {
            this.passportUid = passportUid;
        }

        /**
         * With varargs, calling setProfileFields() with no arguments stores an empty array, and
         * passing an existing array stores that array itself without copying it.
         */
        public void setProfileFields(final ProfileFields... profileFields) {
            this.profileFields = profileFields;
        }

        public void setProfileId(final String profileId) {
            this.profileId = profileId;
        }

        public void setPushToken(final String pushToken) {
            this.pushToken = pushToken;
        }
    }
}
