/*
 * Event sink contract covering a start signal, plain posts and sticky posts.
 */
package app.config;

public interface EventSink {
    void start();

    void post(Object event);

    void postSticky(Object event);
}
