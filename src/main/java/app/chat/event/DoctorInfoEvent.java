/*
 * Mutable chat event holding a doctor's profile, clinic and time-slot data. It declares no
 * constructor of its own, so instances start empty and are filled one field at a time, either
 * through the setters or by writing the public fields directly. Boxed fields such as rating and
 * experience stay null until set, while online starts as false.
 */
package app.chat.event;

public class DoctorInfoEvent extends ChatEvent {
    public String doctorId;
    public String name;
    public String photo;
    /**
     * Has a getter but no setter, so it is filled only by assigning the public field; getRating
     * returns null until then.
     */
    public Double rating;
    public String grade;
    public String description;
    public String degree;
    public String education;
    public Integer experience;
    public String clinicId;
    public String clinicName;
    public String clinicLogoUrl;
    public boolean online;
    public String timeSlot;
    public String timeSlotLabel;
    public String chatUserId;
    /**
     * Like rating, it can be read through a getter but written only through the public field.
     */
    public String skillsUpgrade;

    public String getDoctorId() {
        return doctorId;
    }

    public String getName() {
        return name;
    }

    /**
     * Builds the URL by appending "square_200" straight onto photo with no separator, so photo
     * must already end where the suffix belongs; for example photo "img/42/" yields
     * "img/42/square_200". If photo is null, string concatenation yields "nullsquare_200" rather
     * than throwing.
     */
    public String getSquarePhoto200Url() {
        return photo + "square_200";
    }

    public Double getRating() {
        return rating;
    }

    public String getGrade() {
        return grade;
    }

    public String getDescription() {
        return description;
    }

    public String getDegree() {
        return degree;
    }

    public String getEducation() {
        return education;
    }

    public Integer getExperience() {
        return experience;
    }

    public String getClinicId() {
        return clinicId;
    }

    public String getClinicName() {
        return clinicName;
    }

    public String getClinicLogoUrl() {
        return clinicLogoUrl;
    }

    public boolean isOnline() {
        return online;
    }

    public String getTimeSlot() {
        return timeSlot;
    }

    public String getTimeSlotLabel() {
        return timeSlotLabel;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setExperience(Integer experience) {
        this.experience = experience;
    }

    public void setClinicId(String clinicId) {
        this.clinicId = clinicId;
    }

    public void setClinicName(String clinicName) {
        this.clinicName = clinicName;
    }

    public void setClinicLogoUrl(String clinicLogoUrl) {
        this.clinicLogoUrl = clinicLogoUrl;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }

    public void setTimeSlotLabel(String timeSlotLabel) {
        this.timeSlotLabel = timeSlotLabel;
    }

    public String getChatUserId() {
        return chatUserId;
    }

    public void setChatUserId(String chatUserId) {
        this.chatUserId = chatUserId;
    }

    public String getSkillsUpgrade() {
        return skillsUpgrade;
    }
}
