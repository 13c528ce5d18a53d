/*
 * Holds one doctor's profile, clinic, address and display data and moves it across Android
 * Parcels. Values go in through DoctorDtoBuilder, which edits a private copy and returns a further
 * copy from build(), so each built DoctorDto is separate from the builder and from any doctor it
 * started from. The copy constructor, the Parcel constructor and writeToParcel each list every
 * field and must be kept in step when a field is added. prepare() is the only DoctorDto method
 * that changes fields after construction, filling display fields from others.
 */
package app.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A doctor as the screens, the favorite doctors' store (ReferralDao) and the mappers hand it on.
 * Immutable: changes go through {@link DoctorDtoBuilder}, which starts from a copy.
 */
public class DoctorDto implements Parcelable {

    /**
     * Android finds this field by name to restore a DoctorDto from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<DoctorDto> CREATOR = new Creator<DoctorDto>() {
        @Override
        public DoctorDto createFromParcel(Parcel in) {
            return new DoctorDto(in);
        }

        @Override
        public DoctorDto[] newArray(int size) {
            // The array comes back with every slot null, ready for the platform to fill.
            return new DoctorDto[size];
        }
    };
    /**
     * Two identifiers are kept, id and garvavoId. Nothing in this class links them, and each is
     * copied and parceled on its own.
     */
    private String id;
    private String garvavoId;
    private String name;
    private String shortName;
    private String avatar;
    private String avatarLarge;
    private String degree;
    private String grade;
    private String education;
    /**
     * experience, rating, reviews, consultationCount, count and amount are boxed so they can be
     * null. They travel through writeValue and readValue, which keep null apart from zero.
     */
    private Integer experience;
    private String description;
    private Double rating;
    private Integer reviews;
    private String skillsUpgrade;
    /**
     * favorite is the source of enabled: prepare() copies it across, overwriting whatever enabled
     * held.
     */
    private boolean favorite;
    private boolean active;
    private boolean online;
    private boolean incomplete;
    private String taxonomyCaption;
    private String taxonomyId;
    private String clinicName;
    private String clinicLogoUrl;
    private String clinicId;
    private String clinicPhone;
    private String clinicAddress;
    private String doctorTitle;
    private String doctorExperience;
    private Integer consultationCount;
    private boolean available;
    /**
     * title, subtitle and nickname may be left null by the builder; prepare() fills them from
     * name, taxonomyCaption and shortName respectively.
     */
    private String title;
    private String subtitle;
    private String firstName;
    private String lastName;
    private String nickname;
    private String region;
    private String city;
    private String street;
    private String postalCode;
    private String country;
    private String type;
    private Integer count;
    private String label;
    private Double amount;
    private String detail;
    private String provider;
    private boolean verified;
    private boolean enabled;

    /**
     * Starts with every reference null and every flag false. The builder's no-argument constructor
     * starts from this.
     */
    public DoctorDto() {
    }

    /**
     * Shallow copy of every field. Strings and boxed numbers are immutable, so sharing them keeps
     * the two objects independent. A field added to the class but not copied here is lost in every
     * build() and every new DoctorDtoBuilder(doctor). A null other throws a NullPointerException.
     */
    public DoctorDto(DoctorDto other) {
        this.id = other.id;
        this.garvavoId = other.garvavoId;
        this.name = other.name;
        this.shortName = other.shortName;
        this.avatar = other.avatar;
        this.avatarLarge = other.avatarLarge;
        this.degree = other.degree;
        this.grade = other.grade;
        this.education = other.education;
        this.experience = other.experience;
        this.description = other.description;
        this.rating = other.rating;
        this.reviews = other.reviews;
        this.skillsUpgrade = other.skillsUpgrade;
        this.favorite = other.favorite;
        this.active = other.active;
        this.online = other.online;
        this.incomplete = other.incomplete;
        this.taxonomyCaption = other.taxonomyCaption;
        this.taxonomyId = other.taxonomyId;
        this.clinicName = other.clinicName;
        this.clinicLogoUrl = other.clinicLogoUrl;
        this.clinicId = other.clinicId;
        this.clinicPhone = other.clinicPhone;
        this.clinicAddress = other.clinicAddress;
        this.doctorTitle = other.doctorTitle;
        this.doctorExperience = other.doctorExperience;
        this.consultationCount = other.consultationCount;
        this.available = other.available;
        this.title = other.title;
        this.subtitle = other.subtitle;
        this.firstName = other.firstName;
        this.lastName = other.lastName;
        this.nickname = other.nickname;
        this.region = other.region;
        this.city = other.city;
        this.street = other.street;
        this.postalCode = other.postalCode;
        this.country = other.country;
        this.type = other.type;
        this.count = other.count;
        this.label = other.label;
        this.amount = other.amount;
        this.detail = other.detail;
        this.provider = other.provider;
        this.verified = other.verified;
        this.enabled = other.enabled;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Parcels carry no field names,
     * so any mismatch shifts every later value.
     */
    protected DoctorDto(Parcel in) {
        id = in.readString();
        garvavoId = in.readString();
        name = in.readString();
        shortName = in.readString();
        avatar = in.readString();
        avatarLarge = in.readString();
        degree = in.readString();
        grade = in.readString();
        education = in.readString();
        // readValue returns the boxed value or null, as written by writeValue. If the stream is
        // out of step and another type sits here, the cast throws a ClassCastException.
        experience = (Integer) in.readValue(Integer.class.getClassLoader());
        description = in.readString();
        rating = (Double) in.readValue(Double.class.getClassLoader());
        reviews = (Integer) in.readValue(Integer.class.getClassLoader());
        skillsUpgrade = in.readString();
        // Each flag is one byte, and any nonzero byte reads back as true.
        favorite = in.readByte() != 0;
        active = in.readByte() != 0;
        online = in.readByte() != 0;
        incomplete = in.readByte() != 0;
        taxonomyCaption = in.readString();
        taxonomyId = in.readString();
        clinicName = in.readString();
        clinicLogoUrl = in.readString();
        clinicId = in.readString();
        clinicPhone = in.readString();
        clinicAddress = in.readString();
        doctorTitle = in.readString();
        doctorExperience = in.readString();
        consultationCount = (Integer) in.readValue(Integer.class.getClassLoader());
        available = in.readByte() != 0;
        title = in.readString();
        subtitle = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        nickname = in.readString();
        region = in.readString();
        city = in.readString();
        street = in.readString();
        postalCode = in.readString();
        country = in.readString();
        type = in.readString();
        count = (Integer) in.readValue(Integer.class.getClassLoader());
        label = in.readString();
        amount = (Double) in.readValue(Double.class.getClassLoader());
        detail = in.readString();
        provider = in.readString();
        verified = in.readByte() != 0;
        enabled = in.readByte() != 0;
    }

    /**
     * Boxed numbers go through writeValue so that null survives, and Strings through writeString,
     * which also accepts null. The flags argument is unused.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(garvavoId);
        dest.writeString(name);
        dest.writeString(shortName);
        dest.writeString(avatar);
        dest.writeString(avatarLarge);
        dest.writeString(degree);
        dest.writeString(grade);
        dest.writeString(education);
        // writeValue writes a type tag before the value, so a null experience is sent as the tag
        // alone and reads back as null.
        dest.writeValue(experience);
        dest.writeString(description);
        dest.writeValue(rating);
        dest.writeValue(reviews);
        dest.writeString(skillsUpgrade);
        // Booleans go out as 1 or 0 in a byte, matching the != 0 test used when reading.
        dest.writeByte((byte) (favorite ? 1 : 0));
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeByte((byte) (online ? 1 : 0));
        dest.writeByte((byte) (incomplete ? 1 : 0));
        dest.writeString(taxonomyCaption);
        dest.writeString(taxonomyId);
        dest.writeString(clinicName);
        dest.writeString(clinicLogoUrl);
        dest.writeString(clinicId);
        dest.writeString(clinicPhone);
        dest.writeString(clinicAddress);
        dest.writeString(doctorTitle);
        dest.writeString(doctorExperience);
        dest.writeValue(consultationCount);
        dest.writeByte((byte) (available ? 1 : 0));
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(nickname);
        dest.writeString(region);
        dest.writeString(city);
        dest.writeString(street);
        dest.writeString(postalCode);
        dest.writeString(country);
        dest.writeString(type);
        dest.writeValue(count);
        dest.writeString(label);
        dest.writeValue(amount);
        dest.writeString(detail);
        dest.writeString(provider);
        dest.writeByte((byte) (verified ? 1 : 0));
        dest.writeByte((byte) (enabled ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flag is 0.
        return 0;
    }

    /**
     * Called before the doctor is stored: the stored row's title, subtitle and nickname take the
     * doctor's name, specialty and short name where they are unset, and enabled its favorite flag.
     */
    public void prepare() {
        // Only null counts as unset: a title of "" is kept, while a null title takes name, and
        // stays null if name is null too.
        if (title == null) {
            title = name;
        }
        // subtitle falls back to taxonomyCaption. If both are null it stays null, and calling
        // prepare() again changes nothing for these three fields.
        if (subtitle == null) {
            subtitle = taxonomyCaption;
        }
        // nickname takes shortName only when nickname is null.
        if (nickname == null) {
            nickname = shortName;
        }
        // Unlike the three fields above, enabled is overwritten every time. A DoctorDto built with
        // enabled(true) and favorite false ends prepare() with enabled false.
        enabled = favorite;
    }

    /**
     * Getters return the stored references as they are. DoctorDto has no setters, so only the
     * builder and prepare() decide these values.
     */
    public String getId() {
        return id;
    }

    public String getGarvavoId() {
        return garvavoId;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarLarge() {
        return avatarLarge;
    }

    public String getDegree() {
        return degree;
    }

    public String getGrade() {
        return grade;
    }

    public String getEducation() {
        return education;
    }

    /**
     * May return null; unboxing it to int for a doctor without experience throws a
     * NullPointerException.
     */
    public Integer getExperience() {
        return experience;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Null means no rating was set, which is different from 0.0.
     */
    public Double getRating() {
        return rating;
    }

    public Integer getReviews() {
        return reviews;
    }

    public String getSkillsUpgrade() {
        return skillsUpgrade;
    }

    /**
     * favorite and enabled can disagree until prepare() runs; after that, isEnabled() equals
     * isFavorite() on this object.
     */
    public boolean isFavorite() {
        return favorite;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isIncomplete() {
        return incomplete;
    }

    public String getTaxonomyCaption() {
        return taxonomyCaption;
    }

    public String getTaxonomyId() {
        return taxonomyId;
    }

    public String getClinicName() {
        return clinicName;
    }

    public String getClinicLogoUrl() {
        return clinicLogoUrl;
    }

    public String getClinicId() {
        return clinicId;
    }

    public String getClinicPhone() {
        return clinicPhone;
    }

    public String getClinicAddress() {
        return clinicAddress;
    }

    public String getDoctorTitle() {
        return doctorTitle;
    }

    public String getDoctorExperience() {
        return doctorExperience;
    }

    /**
     * May be null when no count was set; check before unboxing.
     */
    public Integer getConsultationCount() {
        return consultationCount;
    }

    public boolean isAvailable() {
        return available;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRegion() {
        return region;
    }

    public String getCity() {
        return city;
    }

    public String getStreet() {
        return street;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getCountry() {
        return country;
    }

    public String getType() {
        return type;
    }

    /**
     * May be null, like the other boxed numbers.
     */
    public Integer getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }

    public Double getAmount() {
        return amount;
    }

    public String getDetail() {
        return detail;
    }

    public String getProvider() {
        return provider;
    }

    public boolean isVerified() {
        return verified;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Collects values on a private DoctorDto and copies it at build(), so one builder can produce
     * several independent objects. Setter calls made later do not reach objects already built.
     * Setters return this for chaining, and none checks for null or ranges.
     */
    public static class DoctorDtoBuilder {

        /**
         * Never handed out; only copies of it leave the builder.
         */
        private final DoctorDto dto;

        /**
         * Starts from an empty DoctorDto with every reference null and every flag false.
         */
        public DoctorDtoBuilder() {
            dto = new DoctorDto();
        }

        /**
         * Copies the given doctor first, so setters change only the builder's copy and leave the
         * original as it was. A null doctor throws a NullPointerException.
         */
        public DoctorDtoBuilder(DoctorDto doctor) {
            dto = new DoctorDto(doctor);
        }

        /**
         * Each setter overwrites one field on the working copy; calling one twice keeps the last
         * value.
         */
        public DoctorDtoBuilder id(String id) {
            dto.id = id;
            return this;
        }

        /**
         * garvavoId is set independently of id, and nothing here keeps the two in step.
         */
        public DoctorDtoBuilder garvavoId(String garvavoId) {
            dto.garvavoId = garvavoId;
            return this;
        }

        public DoctorDtoBuilder name(String name) {
            dto.name = name;
            return this;
        }

        public DoctorDtoBuilder shortName(String shortName) {
            dto.shortName = shortName;
            return this;
        }

        public DoctorDtoBuilder avatar(String avatar) {
            dto.avatar = avatar;
            return this;
        }

        public DoctorDtoBuilder avatarLarge(String avatarLarge) {
            dto.avatarLarge = avatarLarge;
            return this;
        }

        public DoctorDtoBuilder degree(String degree) {
            dto.degree = degree;
            return this;
        }

        public DoctorDtoBuilder grade(String grade) {
            dto.grade = grade;
            return this;
        }

        public DoctorDtoBuilder education(String education) {
            dto.education = education;
            return this;
        }

        /**
         * Null is accepted and parcels as null.
         */
        public DoctorDtoBuilder experience(Integer experience) {
            dto.experience = experience;
            return this;
        }

        public DoctorDtoBuilder description(String description) {
            dto.description = description;
            return this;
        }

        public DoctorDtoBuilder rating(Double rating) {
            dto.rating = rating;
            return this;
        }

        public DoctorDtoBuilder reviews(Integer reviews) {
            dto.reviews = reviews;
            return this;
        }

        public DoctorDtoBuilder skillsUpgrade(String skillsUpgrade) {
            dto.skillsUpgrade = skillsUpgrade;
            return this;
        }

        /**
         * Setting favorite does not touch enabled; only prepare() links the two.
         */
        public DoctorDtoBuilder favorite(boolean favorite) {
            dto.favorite = favorite;
            return this;
        }

        public DoctorDtoBuilder active(boolean active) {
            dto.active = active;
            return this;
        }

        public DoctorDtoBuilder online(boolean online) {
            dto.online = online;
            return this;
        }

        public DoctorDtoBuilder incomplete(boolean incomplete) {
            dto.incomplete = incomplete;
            return this;
        }

        public DoctorDtoBuilder taxonomyCaption(String taxonomyCaption) {
            dto.taxonomyCaption = taxonomyCaption;
            return this;
        }

        public DoctorDtoBuilder taxonomyId(String taxonomyId) {
            dto.taxonomyId = taxonomyId;
            return this;
        }

        public DoctorDtoBuilder clinicName(String clinicName) {
            dto.clinicName = clinicName;
            return this;
        }

        public DoctorDtoBuilder clinicLogoUrl(String clinicLogoUrl) {
            dto.clinicLogoUrl = clinicLogoUrl;
            return this;
        }

        public DoctorDtoBuilder clinicId(String clinicId) {
            dto.clinicId = clinicId;
            return this;
        }

        public DoctorDtoBuilder clinicPhone(String clinicPhone) {
            dto.clinicPhone = clinicPhone;
            return this;
        }

        public DoctorDtoBuilder clinicAddress(String clinicAddress) {
            dto.clinicAddress = clinicAddress;
            return this;
        }

        public DoctorDtoBuilder doctorTitle(String doctorTitle) {
            dto.doctorTitle = doctorTitle;
            return this;
        }

        public DoctorDtoBuilder doctorExperience(String doctorExperience) {
            dto.doctorExperience = doctorExperience;
            return this;
        }

        /**
         * Null is accepted, meaning no count was given.
         */
        public DoctorDtoBuilder consultationCount(Integer consultationCount) {
            dto.consultationCount = consultationCount;
            return this;
        }

        public DoctorDtoBuilder available(boolean available) {
            dto.available = available;
            return this;
        }

        public DoctorDtoBuilder title(String title) {
            dto.title = title;
            return this;
        }

        public DoctorDtoBuilder subtitle(String subtitle) {
            dto.subtitle = subtitle;
            return this;
        }

        public DoctorDtoBuilder firstName(String firstName) {
            dto.firstName = firstName;
            return this;
        }

        public DoctorDtoBuilder lastName(String lastName) {
            dto.lastName = lastName;
            return this;
        }

        public DoctorDtoBuilder nickname(String nickname) {
            dto.nickname = nickname;
            return this;
        }

        public DoctorDtoBuilder region(String region) {
            dto.region = region;
            return this;
        }

        public DoctorDtoBuilder city(String city) {
            dto.city = city;
            return this;
        }

        public DoctorDtoBuilder street(String street) {
            dto.street = street;
            return this;
        }

        public DoctorDtoBuilder postalCode(String postalCode) {
            dto.postalCode = postalCode;
            return this;
        }

        public DoctorDtoBuilder country(String country) {
            dto.country = country;
            return this;
        }

        public DoctorDtoBuilder type(String type) {
            dto.type = type;
            return this;
        }

        public DoctorDtoBuilder count(Integer count) {
            dto.count = count;
            return this;
        }

        public DoctorDtoBuilder label(String label) {
            dto.label = label;
            return this;
        }

        public DoctorDtoBuilder amount(Double amount) {
            dto.amount = amount;
            return this;
        }

        public DoctorDtoBuilder detail(String detail) {
            dto.detail = detail;
            return this;
        }

        public DoctorDtoBuilder provider(String provider) {
            dto.provider = provider;
            return this;
        }

        public DoctorDtoBuilder verified(boolean verified) {
            dto.verified = verified;
            return this;
        }

        /**
         * A value set here is replaced by favorite if prepare() later runs on the built object.
         */
        public DoctorDtoBuilder enabled(boolean enabled) {
            dto.enabled = enabled;
            return this;
        }

        /**
         * Returns a fresh copy each time: two build() calls yield equal but distinct objects, and
         * prepare() on one affects neither the other nor the builder.
         */
        public DoctorDto build() {
            return new DoctorDto(dto);
        }
    }
}
