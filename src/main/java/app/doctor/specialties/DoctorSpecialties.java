/*
 * Maps specialty keys to fixed minimum and maximum ages and answers age queries by key. Each
 * specialty gets one immutable AgeLimits built from DrawableIds constants when the class loads.
 * specialtyByName then indexes those objects by lowercase key, and some keys share one object.
 * minAgeFor and maxAgeFor read that map and fall back to the therapist limits.
 */
package app.doctor.specialties;

import java.util.Collections;
import java.util.Map;

import app.res.DrawableIds;

public final class DoctorSpecialties {
    public static final AgeLimits therapist = new AgeLimits(DrawableIds.therapistMin, DrawableIds.therapistMax);
    public static final AgeLimits pediatrician = new AgeLimits(DrawableIds.pediatricianMin, DrawableIds.pediatricianMax);
    public static final AgeLimits gynecologist = new AgeLimits(DrawableIds.gynecologistMin, DrawableIds.gynecologistMax);
    public static final AgeLimits veterinarian = new AgeLimits(DrawableIds.veterinarianMin, DrawableIds.veterinarianMax);
    public static final AgeLimits childTest = new AgeLimits(DrawableIds.childTestMin, DrawableIds.childTestMax);
    public static final AgeLimits adultTest = new AgeLimits(DrawableIds.adultTestMin, DrawableIds.adultTestMax);
    public static final AgeLimits dermatologist = new AgeLimits(DrawableIds.dermatologistMin, DrawableIds.dermatologistMax);
    public static final AgeLimits neurologist = new AgeLimits(DrawableIds.neurologistMin, DrawableIds.neurologistMax);
    public static final AgeLimits dermatovenerologist = new AgeLimits(DrawableIds.dermatovenerologistMin, DrawableIds.dermatovenerologistMax);
    public static final AgeLimits pediatricNeurologist = new AgeLimits(DrawableIds.pediatricNeurologistMin, DrawableIds.pediatricNeurologistMax);
    public static final AgeLimits gastroenterologist = new AgeLimits(DrawableIds.gastroenterologistMin, DrawableIds.gastroenterologistMax);
    public static final AgeLimits urologist = new AgeLimits(DrawableIds.urologistMin, DrawableIds.urologistMax);
    public static final AgeLimits cosmetologist = new AgeLimits(DrawableIds.cosmetologistMin, DrawableIds.cosmetologistMax);
    /**
     * A separate instance, but built from the gynecologist bounds, so both report identical ages.
     */
    public static final AgeLimits gynecologistExpress = new AgeLimits(DrawableIds.gynecologistMin, DrawableIds.gynecologistMax);
    public static final AgeLimits allergologist = new AgeLimits(DrawableIds.allergologistMin, DrawableIds.allergologistMax);
    public static final AgeLimits psychologist = new AgeLimits(DrawableIds.psychologistMin, DrawableIds.therapistMax);
    public static final AgeLimits pediatricPsychologist = new AgeLimits(DrawableIds.pediatricPsychologistMin, DrawableIds.therapistMax);
    /**
     * An alias, not a copy: it is the same object as therapist, so an unknown key yields exactly
     * the therapist bounds.
     */
    public static final AgeLimits defaultSpecialty = therapist;
    /**
     * A read-only view, so put calls made outside the initializer block throw
     * UnsupportedOperationException. It must stay below the fields it reads, because static
     * initializers run in text order. Moved above them, it would store null values and make the
     * age lookups throw NullPointerException.
     */
    public static final Map<String, AgeLimits> specialtyByName = Collections.unmodifiableMap(new androidx.collection.ArrayMap<String, AgeLimits>() {
        {
            put("therapist", therapist());
            put("pediatrician", pediatrician());
            // pediatrician_express has no limits of its own and reuses the pediatrician object.
            put("pediatrician_express", pediatrician());
            put("gynecologist", gynecologist());
            put("veterinarian", veterinarian());
            put("childtest", childTest());
            put("adulttest", adultTest());
            put("dermatologist", dermatologist());
            put("neurologist", neurologist());
            put("dermatovenerologist", dermatovenerologist());
            put("pediatric_neurologist", pediatricNeurologist());
            put("gastroenterologist", gastroenterologist());
            put("urologist", urologist());
            put("cosmetologist", cosmetologist());
            put("allergologist", allergologist());
            put("gynecologist_express", gynecologistExpress());
            put("psychologist", psychologist());
            put("pediatric_psychologist", pediatricPsychologist());
        }
    });

    public static AgeLimits adultTest() {
        return adultTest;
    }

    public static AgeLimits allergologist() {
        return allergologist;
    }

    public static AgeLimits childTest() {
        return childTest;
    }

    public static AgeLimits cosmetologist() {
        return cosmetologist;
    }

    public static AgeLimits dermatologist() {
        return dermatologist;
    }

    public static AgeLimits dermatovenerologist() {
        return dermatovenerologist;
    }

    public static AgeLimits gastroenterologist() {
        return gastroenterologist;
    }

    public static AgeLimits gynecologist() {
        return gynecologist;
    }

    public static AgeLimits gynecologistExpress() {
        return gynecologistExpress;
    }

    public static AgeLimits neurologist() {
        return neurologist;
    }

    public static AgeLimits pediatrician() {
        return pediatrician;
    }

    public static AgeLimits pediatricNeurologist() {
        return pediatricNeurologist;
    }

    public static AgeLimits pediatricPsychologist() {
        return pediatricPsychologist;
    }

    public static AgeLimits psychologist() {
        return psychologist;
    }

    public static AgeLimits therapist() {
        return therapist;
    }

    public static AgeLimits urologist() {
        return urologist;
    }

    public static AgeLimits veterinarian() {
        return veterinarian;
    }

    // Unknown specialties fall back to the default limits.
    public static int maxAgeFor(String name) {
        // Keys match exactly. For example, maxAgeFor("urologist") returns urologistMax, while
        // maxAgeFor("Urologist") misses the key and returns therapistMax.
        return AgeLimits.maxAgeOf(specialtyByName.containsKey(name) ? specialtyByName.get(name) : defaultSpecialty);
    }

    /**
     * Uses the same lookup as maxAgeFor. For example, "pediatric_psychologist" yields
     * pediatricPsychologistMin, and any unlisted key yields therapistMin.
     */
    public static int minAgeFor(String name) {
        return AgeLimits.minAgeOf(specialtyByName.containsKey(name) ? specialtyByName.get(name) : defaultSpecialty);
    }

    /**
     * An immutable pair of bounds. The constructor stores them as given and does not check that
     * minAge is at most maxAge.
     */
    public static final class AgeLimits {
        public final int minAge;
        public final int maxAge;

        public AgeLimits(int minAge, int maxAge) {
            this.minAge = minAge;
            this.maxAge = maxAge;
        }

        /**
         * The static form of getMaxAge, where a null argument throws NullPointerException. The
         * lookups above never pass null, since every map value and the default are set before use.
         */
        public static int maxAgeOf(AgeLimits ageLimits) {
            return ageLimits.getMaxAge();
        }

        public static int minAgeOf(AgeLimits ageLimits) {
            return ageLimits.getMinAge();
        }

        public final int getMaxAge() {
            return this.maxAge;
        }

        public final int getMinAge() {
            return this.minAge;
        }
    }
}
