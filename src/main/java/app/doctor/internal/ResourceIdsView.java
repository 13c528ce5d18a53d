/*
 * Mutable static int values named after views of the doctor info screen, such as the header,
 * clinic, education, skills, rating and back button. The class holds no logic. Any code that reads
 * these fields sees whatever value was last assigned, because they are neither final nor copied.
 */
package app.doctor.internal;

public final class ResourceIdsView {
    public static int additional = 2131296406;
    public static int address = 2131296502;
    public static int backButton = 2131296503;
    public static int clinic = 2131296604;
    public static int clinic_name = 2131296605;
    public static int doctorInfoContainer = 2131296609;
    public static int education = 2131296610;
    public static int education_label = 2131296611;
    public static int education_text = 2131296612;
    public static int header = 2131296613;
    public static int logo = 2131296615;
    public static int name = 2131296617;
    public static int photo = 2131296624;
    public static int professional_skills = 2131296634;
    public static int rating = 2131296635;
    public static int review_count = 2131296639;
    public static int skills_label_view = 2131296640;
    public static int skills_upgrade = 2131296641;
    public static int skills_view = 2131297018;
    public static int title = 2131297019;
    public static int upgrade_label = 2131297165;
    public static int upgrade_text = 2131297166;
}
