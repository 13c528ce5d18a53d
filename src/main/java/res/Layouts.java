/*
 * Each id is copied from R.layout once, during class initialization, so a field holds whatever R
 * held at that moment. The fields are public, mutable and not constant expressions: a reassignment
 * from anywhere is seen by every later reader, and none can appear as a switch case label.
 */
package res;

/**
 * Layouts of the list items and dialogs. Each field reads R.layout when the class loads.
 */
public final class Layouts {
    public static int actionDialog = R.layout.action_dialog;

    public static int addFavoriteDoctor = R.layout.add_favorite_doctor;

    public static int doctorCard = R.layout.doctor_card;

    public static int emptyDoctorsStub = R.layout.empty_doctors_stub;

    public static int emptyGarvavoSessionsStub = R.layout.empty_garvavo_sessions_stub;

    public static int favoriteDoctor = R.layout.favorite_doctor;

    public static int fragment_garvavo = R.layout.fragment_garvavo;

    public static int fragment_prescription_photo = R.layout.fragment_prescription_photo;

    public static int garneZoTabs = R.layout.garne_zo_tabs;

    public static int garvavoSession = R.layout.garvavo_session;

    public static int loadingStub = R.layout.loading_stub;

    public static int profilesHeader = R.layout.profiles_header;

    public static int suggestedTaxonomyDialog = R.layout.suggested_taxonomy_dialog;
}
