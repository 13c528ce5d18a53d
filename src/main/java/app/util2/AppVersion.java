/*
 * Holds a three-part numeric version and orders versions field by field: major first, then minor,
 * then patch. parse turns a dotted string into an instance and returns ZERO for input it cannot
 * use. equals, hashCode and toString all read the same three fields, so equal versions hash alike
 * and print as major.minor.patch.
 */
package app.util2;

import androidx.annotation.NonNull;

/**
 * Утилитный класс для сравнения версий приложения в формате major.minor.patch.
 */
public final class AppVersion implements Comparable<AppVersion> {

    /**
     * parse returns this for unusable input, so a failed parse looks the same as a literal
     * "0.0.0".
     */
    public static final AppVersion ZERO = new AppVersion(0, 0, 0);

    public final int major;
    public final int minor;
    public final int patch;

    public AppVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @NonNull
    public static AppVersion parse(String version) {
        if (version == null || version.isEmpty()) {
            return ZERO;
        }
        try {
            String[] parts = version.split("\\.");
            int major = parts.length > 0 ? Integer.parseInt(parts[0]) : 0;
            int minor = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
            int patch = parts.length > 2 ? Integer.parseInt(parts[2]) : 0;
            return new AppVersion(major, minor, patch);
        } catch (NumberFormatException e) {
            return ZERO;
        }
    }

    @Override
    public int compareTo(@NonNull AppVersion other) {
        // Fields are compared as numbers, not text, so 1.10.0 sorts after 1.9.0. A later field is
        // only checked when all earlier fields tie.
        int cmp = Integer.compare(this.major, other.major);
        if (cmp != 0) {
            return cmp;
        }
        cmp = Integer.compare(this.minor, other.minor);
        if (cmp != 0) {
            return cmp;
        }
        return Integer.compare(this.patch, other.patch);
    }

    public boolean isZero() {
        return major == 0 && minor == 0 && patch == 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppVersion)) return false;
        AppVersion that = (AppVersion) o;
        return major == that.major && minor == that.minor && patch == that.patch;
    }

    @Override
    public int hashCode() {
        int result = major;
        result = 31 * result + minor;
        result = 31 * result + patch;
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }
}
