/*
 * Each create call asks the injected component again, so whether callers share one repository
 * depends on how the component provides it.
 */
package app.valronix;

import app.chat.ChatSessionCache;

import app.di3.GarvavoComponent;

import garvavo.repository.ChatRepository;

/**
 * Chat factory that returns the component's chat repository.
 */
public class CallSessionProvider implements ChatSessionCache.ChatFactory {

    public final GarvavoComponent source;

    public CallSessionProvider(GarvavoComponent source) {
        this.source = source;
    }

    @Override
    public ChatRepository create() {
        return source.getChatRepository();
    }
}
