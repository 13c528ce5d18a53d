/*
 * Generic callback that takes one object of type T.
 */
package app.mvp2;

public interface Receiver<T> {

    void receive(T tObject);

}
