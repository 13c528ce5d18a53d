/*
 * Three mutable static ints named for experience, rating and review texts.
 */
package app.doctor.internal;

public final class ResourceIdsString {
    public static int experienceFormat = 2131886862;
    public static int doctor2_rating_value = 2131886868;
    public static int doctor2_reviews_count = 2131886869;
}
