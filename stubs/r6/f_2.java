/*
 * Stand-in for Google Play services' OnSuccessListener (obfuscated name the app calls).
 */
package r6;

public interface f_2<T> {

    void a(T result);
}
