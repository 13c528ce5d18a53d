/*
 * Maps a deep link's app name, section name and path to a screen event. Both public methods first
 * check the app name and the section against two allow-lists. findSection then splits the path
 * into non-empty segments and picks an event by section, using the last segment as the item id.
 * The work runs on subscription, and a rejected link gives an empty Maybe.
 */
package ru.yandex.med.implementation.facade;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import garvavo.api.ServiceSearchApi;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import state.ArticleEvent;
import state.ArticlesEvent;
import state.ConsultationEvent;
import state.ConsultationTopicEvent;
import state.FavoriteDoctorsEvent;
import state.MainScreenEvent;
import state.MedcardEvent;
import state.PromocodeEvent;
import state.PromocodesEvent;
import state.events.StateEvent;
import state.SubscriptionEvent;
import state.SubscriptionsEvent;
import state.TelemedSessionEvent;

import app.util.StringUtils;

import common.util.CollectionUtils;

/**
 * Implementation of {@link ServiceSearchApi}.
 */
public class DeepLinkSectionFacadeImpl implements ServiceSearchApi {

    /**
     * Only links whose app name is in this list are handled. Any other app name makes
     * resolveSection return null and isSectionAllowed return false.
     */
    public static final List<String> ALLOWED_APPS = Collections.unmodifiableList(Arrays.asList("yahealth", "ru.yandex.mobile.medicine.stage"));
    /**
     * Sections that isAllowed accepts. Each name here has a case in createSectionModel, so an
     * allowed section always yields an event.
     */
    public static final List<String> ALLOWED_SECTIONS = Collections.unmodifiableList(Arrays.asList("consultation", "articles",
            "subscriptions", "garnezo", "promocodes", "main",
            "favorite_doctors", "garvavo_sessions"));

    @Override
    public Maybe<StateEvent> findSection(final String appName, final String sectionName, final String path) {
        // A null from resolveSection becomes an empty Maybe, and an exception becomes an error.
        return Maybe.fromCallable(new Callable<StateEvent>() {

            @Override
            public StateEvent call() throws Exception {
                return resolveSection(appName, sectionName, path);
            }
        });
    }

    @Override
    public Single<Boolean> isSectionAllowed(final String appName, final String sectionName) {
        return Single.fromCallable(new Callable<Boolean>() {

            @Override
            public Boolean call() throws Exception {
                return checkAllowed(appName, sectionName);
            }
        });

    }

    private boolean isTopicPair(List<String> parts) {
        // Example: the path "topic/42" splits to ["topic","42"] and passes; "/topic/" splits to
        // ["topic"] and fails the size check.
        return parts.size() == 2 && "topic".equals(parts.get(0));
    }

    private Boolean checkAllowed(final String appName, final String sectionName) throws Exception {
        return isAllowed(appName, sectionName);
    }

    private StateEvent resolveSection(String appName, String sectionName, String path) throws Exception {
        if (isAllowed(appName, sectionName)) {
            return createSectionModel(sectionName, path);
        }
        return null;
    }

    /**
     * The argument is the last non-empty path segment. An empty argument picks the list event, a
     * non-empty one picks the single-item event. The main, favorite_doctors and garnezo sections
     * ignore the path.
     */
    private StateEvent createSectionModel(String sectionName, String path) {
        // Example: the path "/x//12/" becomes ["x","12"], so argument is "12", and for the
        // articles section that gives ArticleEvent("12").
        List<String> stringList = splitPath(path);
        String argument = CollectionUtils.last(stringList);
        switch (sectionName) {
            case "consultation":
                // Only a path of exactly "topic" plus an id gives a topic event; any other path,
                // including a lone "topic", gives ConsultationEvent with the last segment.
                if (isTopicPair(stringList)) {
                    return new ConsultationTopicEvent(argument);
                } else {
                    return new ConsultationEvent(argument);
                }
            case "articles":
                if (StringUtils.isEmpty(argument)) {
                    return new ArticlesEvent();
                } else {
                    return new ArticleEvent(argument);
                }
            case "garvavo_sessions":
                // A session link without an id falls back to the main screen instead of a session
                // screen.
                if (StringUtils.isEmpty(argument)) {
                    return new MainScreenEvent();
                } else {
                    return new TelemedSessionEvent(argument);
                }
            case "main":
                return new MainScreenEvent();
            case "favorite_doctors":
                return new FavoriteDoctorsEvent();
            case "garnezo":
                return new MedcardEvent();
            case "promocodes":
                if (StringUtils.isEmpty(argument)) {
                    return new PromocodesEvent();
                } else {
                    return new PromocodeEvent(argument);
                }
            case "subscriptions":
                if (StringUtils.isEmpty(argument)) {
                    return new SubscriptionsEvent();
                } else {
                    return new SubscriptionEvent(argument);
                }
        }
        // Reached only for a section with no case above.
        return null;
    }

    // Splits the path into its non-empty segments.
    private List<String> splitPath(String argument) {
        // split("/") leaves an empty first element for a leading slash and empty elements for
        // doubled slashes; the filter drops them. A null path throws inside split, which
        // findSection reports as an error.
        return Observable.fromArray(argument.split("/"))
                .filter(new io.reactivex.functions.Predicate<String>() {
                    @Override
                    public boolean test(String s) {
                        return !StringUtils.isEmpty(s);
                    }
                }).toList().blockingGet();
    }

    private boolean isAllowed(String appName, String sectionName) {
        // Both lists must match; contains uses equals, so the comparison is exact and
        // case-sensitive.
        return ALLOWED_APPS.contains(appName) && ALLOWED_SECTIONS.contains(sectionName);
    }

}
