/*
 * Compares two strings by content and returns false whenever either one is null, including when
 * both are.
 */
package app.device;

public final class StringComparator {
 public  static  boolean equalsFast (  String string1, String string2){
    return string1 != null && string2 != null &&
            string1.length() == string2.length() && string1.equals(string2);
}
}
