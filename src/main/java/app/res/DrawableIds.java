/*
 * Copies R.drawable values into public static int fields, and R here resolves to app.res.R because
 * nothing is imported. Unlike ViewIds, field names do not always match: most camelCase fields read
 * a snake_case R.drawable field, and the same resource can sit under two names. The fields are not
 * final, so they cannot be switch case labels and any code may reassign them. Reading any one
 * field initializes the class and reads every R.drawable field below.
 */
package app.res;

/**
 * Drawables that the screens and view holders show. Each field reads R.drawable when the class loads.
 */
public final class DrawableIds {
    /**
     * The uppercase name reads the lowercase R.drawable.action_done_icon; look it up by the R name
     * when searching the resources.
     */
    public static int ACTION_DONE_ICON = R.drawable.action_done_icon;

    public static int actionIcon = R.drawable.action_icon;

    public static int adultTestMax = R.drawable.adult_test_max;

    public static int adultTestMin = R.drawable.adult_test_min;

    public static int allergologistMax = R.drawable.allergologist_max;

    public static int allergologistMin = R.drawable.allergologist_min;

    /**
     * avatar_placeholder and avatarPlaceholder both read R.drawable.avatar_placeholder. Either
     * name gives the same value until one of them is reassigned, since each is its own non-final
     * field.
     */
    public static int avatar_placeholder = R.drawable.avatar_placeholder;

    public static int avatarFallback = R.drawable.avatar_fallback;

    public static int avatarPlaceholder = R.drawable.avatar_placeholder;

    /**
     * Shares its simple name with ViewIds.bulletIcon, which reads R.id instead of R.drawable, so
     * an unqualified bulletIcon depends on which class is imported.
     */
    public static int bulletIcon = R.drawable.bullet_icon;

    public static int c = R.drawable.c;

    public static int childTestMax = R.drawable.child_test_max;

    public static int childTestMin = R.drawable.child_test_min;

    public static int close = R.drawable.close;

    public static int cosmetologistMax = R.drawable.cosmetologist_max;

    public static int cosmetologistMin = R.drawable.cosmetologist_min;

    public static int dermatologistMax = R.drawable.dermatologist_max;

    public static int dermatologistMin = R.drawable.dermatologist_min;

    public static int dermatovenerologistMax = R.drawable.dermatovenerologist_max;

    public static int dermatovenerologistMin = R.drawable.dermatovenerologist_min;

    /**
     * ViewIds also has a divider field, read from R.id. The two are different resource kinds, so
     * qualify by class.
     */
    public static int divider = R.drawable.divider;

    /**
     * A separate drawable from avatarFallback and ic_avatar_blank. Each reads its own R.drawable
     * field.
     */
    public static int doctorAvatarFallback = R.drawable.doctor_avatar_fallback;

    public static int gastroenterologistMax = R.drawable.gastroenterologist_max;

    public static int gastroenterologistMin = R.drawable.gastroenterologist_min;

    public static int gynecologistMax = R.drawable.gynecologist_max;

    public static int gynecologistMin = R.drawable.gynecologist_min;

    public static int h = R.drawable.h;

    public static int ic_avatar_blank = R.drawable.ic_avatar_blank;

    public static int iconPlaceholder = R.drawable.icon_placeholder;

    public static int m = R.drawable.m;

    public static int map_placeholder = R.drawable.map_placeholder;

    public static int n = R.drawable.n;

    public static int navigationBack = R.drawable.navigation_back;

    public static int navigationIcon = R.drawable.navigation_icon;

    public static int neurologistMax = R.drawable.neurologist_max;

    public static int neurologistMin = R.drawable.neurologist_min;

    public static int pediatricianMax = R.drawable.pediatrician_max;

    public static int pediatricianMin = R.drawable.pediatrician_min;

    public static int pediatricNeurologistMax = R.drawable.pediatric_neurologist_max;

    public static int pediatricNeurologistMin = R.drawable.pediatric_neurologist_min;

    /**
     * Unlike most specialty entries in this class, this one has no matching Max field. The same
     * holds for psychologistMin.
     */
    public static int pediatricPsychologistMin = R.drawable.pediatric_psychologist_min;

    public static int photoPlaceholder = R.drawable.photo_placeholder;

    public static int psychologistMin = R.drawable.psychologist_min;

    public static int r = R.drawable.r;

    public static int s = R.drawable.s;

    public static int t = R.drawable.t;

    public static int therapistMax = R.drawable.therapist_max;

    public static int therapistMin = R.drawable.therapist_min;

    public static int urologistMax = R.drawable.urologist_max;

    public static int urologistMin = R.drawable.urologist_min;

    public static int veterinarianMax = R.drawable.veterinarian_max;

    public static int veterinarianMin = R.drawable.veterinarian_min;

    public static int Z = R.drawable.z;
}
