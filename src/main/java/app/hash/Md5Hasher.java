/*
 * Hashes with the JDK's MessageDigest and hex-encodes each of the 16 digest bytes as two digits.
 */
package app.hash;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a string's UTF-8 bytes as 32 lower-case hex digits.
 */
public final class Md5Hasher {

    private Md5Hasher() {
    }

    public static String hash(String value) {
        try {
            // A null value throws NullPointerException at getBytes.
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                // b & 0xff widens a signed byte to 0..255, so (byte) -1 prints as ff and not
                // ffffffff.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must support MD5, so this checked exception is wrapped rather
            // than declared.
            throw new IllegalStateException(e);
        }
    }
}
