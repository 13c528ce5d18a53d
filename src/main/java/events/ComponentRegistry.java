package events;

import java.util.Set;

import messages.Message;

/**
 * How a registered message affects getHandledTypes is left to implementations.
 */
public interface ComponentRegistry {
    /**
     * Register a message
     */
    void register(Message message);

    /**
     * Get a handled type collection
     */
    Set<Class<? extends Message>> getHandledTypes();
}
