package app.ui.display;

import androidx.annotation.NonNull;

import app.hash.Md5Hasher;

import java.util.Locale;

public final class KeyBuilder {

    // Hashes the value and the suffix joined by the letter 'y'.
    @NonNull
    public static String makeKey(long value, @NonNull String suffix) {
        // For value 5 and suffix "ab", the hashed text is "5yab".
        return Md5Hasher.hash(String.format(Locale.US, "%sy%s", value, suffix));
    }
}
