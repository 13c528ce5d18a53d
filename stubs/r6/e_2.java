/*
 * Stand-in for Google Play services' OnFailureListener (obfuscated name the app calls).
 */
package r6;

public interface e_2 {

    void a(Exception exception);
}
