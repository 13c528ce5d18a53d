package ru.yandex.garvavo.implementation.repository;

import garvavo.repository.SelectionCallback;

import app.event.EventDao;

import app.garvavo.analytics.AnalyticsEvent;

import holders.StringTriple;

import session.mapper.EventToSessionMapper;

public class MessageStorageRepository implements SelectionCallback {

    public final EventDao store;
    public final EventToSessionMapper mapper;

    public MessageStorageRepository(
            EventDao store,
            EventToSessionMapper mapper
    ) {
        this.store = store;
        this.mapper = mapper;
    }

    @Override
    public void markSent(AnalyticsEvent event) {
        store.insertEvent(mapper.map(event));
    }

    /**
     * An event counts as sent when any stored event matches its section and the third value of
     * its mapped triple.
     */
    @Override
    public boolean wasSent(AnalyticsEvent event) {
        // Uses the same mapping as markSent, so stored and queried values are built the same
        // way.
        StringTriple eventData = mapper.map(event);
        return !store.findEvents(event.getSection(), eventData.getThird()).isEmpty();
    }
}
