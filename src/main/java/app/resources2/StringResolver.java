/*
 * Resolves an integer resource id to its string.
 */
package app.resources2;

public interface StringResolver
{
    String getString(int i);
}
