/*
 * Reads the first byte of a buffer and maps the H.264 profile_idc values 66, 77, 88 and 100 to
 * profile names, falling back to a label that shows the raw value.
 */
package app.media;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

public class AvcProfile {
    public static byte getNalHeader(@NonNull ByteBuffer spsBuffer) {
        return spsBuffer.get(0);
    }

    @NonNull
    public static String profileName(byte header) {
        switch (header) {
            case 66:
                return "Baseline Profile";
            case 77:
                return "Main Profile";
            case 88:
                return "Extended Profile";
            case 100:
                return "High Profile";
            default:
                // Java bytes are signed, so values above 127 print as negatives; 0x90, for
                // example, shows as -112.
                return "Unknown Profile (" + header + ")";
        }
    }
}
