/*
 * Resolves a push notification by trying the handlers in list order. The first handler whose
 * matches accepts the header and payload creates the notification. The search runs lazily when the
 * Maybe is subscribed, and no match gives an empty Maybe.
 */
package ru.yandex.med.implementation.facade;

import io.reactivex.Maybe;

import garvavo.api.SurveyApi;

import java.util.List;
import java.util.concurrent.Callable;

import app.message.Header2;
import app.message.Payload;
import app.message.PushNotification;

import app.push2.PushHandler;

import common.util.ListUtils;

public class CompositeRouteResolver implements SurveyApi {

    private final List<PushHandler> strategies;

    public CompositeRouteResolver(List<PushHandler> strategies) {
        this.strategies = ListUtils.unmodifiableCopy(strategies);
    }

    @Override
    public Maybe<PushNotification> resolveRoute(final Header2 header, final Payload payload) {
        // Maybe.fromCallable turns a null from findMatchingHandler into an empty completion. An
        // exception thrown by matches or create becomes an error signal.
        return Maybe.fromCallable(new Callable<PushNotification>() {
            @Override
            public PushNotification call() throws Exception {
                return findMatchingHandler(header, payload);
            }
        });
    }

    private PushNotification findMatchingHandler(Header2 headers, Payload payload) throws Exception {
        // When several handlers match, the earliest one in the list wins and later ones are never
        // asked.
        for (PushHandler strategy : strategies) {
            if (strategy.matches(headers, payload)) {
                return strategy.create(headers, payload);
            }
        }
        return null;
    }
}
