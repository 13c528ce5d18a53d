package app.config;

/**
 * Posted through an EventSink when it starts.
 */
public class ReadyEvent {
}
