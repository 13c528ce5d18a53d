/*
 * Writes and reads the first-open time; the getter returns a boxed Long.
 */
package storage;

public interface FirstOpenTimeSource {

    void setFirstOpenTime(long time);

    Long getFirstOpenTime();
}
