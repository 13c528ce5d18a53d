/*
 * One mutable static int named experienceYears.
 */
package app.doctor.internal;

public final class ResourceIdsSingleton {
    public static int experienceYears = 2131755011;
}
