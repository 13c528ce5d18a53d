/*
 * Mutable static int values named after the parts of the doctor info screen. Assigning one of them
 * changes it for every reader.
 */
package app.doctor.internal;

public final class ResourceIdsLayout {
    public static int container_doctor_info_card = 2131493207;
    public static int fragmentDoctorInfo = 2131493208;
    public static int view_doctor_info_additional = 2131493209;
    public static int view_doctor_info_clinic = 2131493210;
    public static int view_doctor_info_education = 2131493211;
    public static int view_doctor_info_header = 2131493212;
    public static int view_doctor_info_professional_skills = 2131493213;
    public static int view_doctor_info_skills_upgrade = 2131493214;
}
