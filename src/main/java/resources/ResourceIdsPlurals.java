package resources;

/**
 * Plurals of the doctor screens. Each field reads R.plurals when the class loads.
 */
public final class ResourceIdsPlurals {
    public static int doctor2_reviews = R.plurals.doctor2_reviews;
}
