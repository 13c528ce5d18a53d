/*
 * Supplies a chat's doctor as an Address and keeps resolved addresses in an EntityStore keyed by
 * session id. attachSession fills the store from a session up front. loadChatState defers the work
 * to resolveChatDoctor, which is checked first against the store. Only attachSession and the
 * server path write to the store, so addresses built from the session's doctor or the chat's
 * doctor are rebuilt on each load.
 */
package ru.yandex.garvavo.implementation.repository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import androidx.annotation.NonNull;

import app.chat.mapper.DoctorInfoMapper;

import chat2.SessionStatusChecker;

import garvavo.repository.ChatSessionSource;
import garvavo.repository.EntityStore;
import garvavo.repository.GarvavoApi2;

import ru.yandex.garvavo.core.entity.Address;
import ru.yandex.garvavo.core.entity.Chat;
import ru.yandex.garvavo.core.entity.ChatDoctor;
import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.garvavo.core.entity.SessionCollection;

public class ChatDoctorRepository implements ChatSessionSource {

    public final GarvavoApi2 api;
    public final DoctorInfoMapper doctorMapper;
    public final EntityStore cache;

    public ChatDoctorRepository(
            GarvavoApi2 api,
            DoctorInfoMapper doctorMapper,
            EntityStore cache
    ) {
        this.api = api;
        this.doctorMapper = doctorMapper;
        this.cache = cache;
    }

    @Override
    public void attachSession(Session session) {
        // Replaces any earlier entry for the same session id, and passes the session's doctor to
        // the mapper with no null check.
        cache.put(session.getId(), doctorMapper.fromDoctor(session.getDoctor()));
    }

    @Override
    public Observable<Address> loadChatState(Chat chat) {
        // Wrapping the chat in just and then flatMap delays the lookup until subscription. It also
        // turns an exception thrown by resolveChatDoctor into onError.
        return Observable.just(chat).flatMap(this::resolveChatDoctor);
    }

    public final boolean hasSessionDoctor(Chat chat) {
        // Checks that the session and its doctor are both present, so fromSessionDoctor can read
        // the doctor without another check.
        return chat.getSession() != null && chat.getSession().getDoctor() != null;
    }

    /**
     * Lookup order: cached entry, the session's own doctor, the chat's doctor, and finally the
     * first active session from the server. The cache is only consulted when the chat has a session.
     */
    public final ObservableSource<Address> resolveChatDoctor(Chat chat) throws Exception {
        // A chat without a session has no key, so it skips the cache and goes straight to the
        // later fallbacks.
        Address address = chat.getSession() != null ? cache.get(chat.getSession().getId()) : null;
        if (address != null) {
            return Observable.just(address);
        } else if (hasSessionDoctor(chat)) {
            return fromSessionDoctor(chat);
        } else {
            ChatDoctor chatDoctor = chat.getChatDoctor();
            if (chatDoctor != null) {
                return fromChatDoctor(chatDoctor);
            } else {
                return fetchDoctorFromSessions(chat);
            }
        }
    }

    public final void cacheChatDoctor(Chat chat, Address address) throws Exception {
        if (chat.getSession() != null) {
            // Without a session there is no key, so nothing is stored and the next load for this
            // chat queries the server again.
            cache.put(chat.getSession().getId(), address);
        }
    }

    @NonNull
    public final Observable<Address> fetchDoctorFromSessions(Chat chat) {
        // Emits at most one Address. take(1) stops after the first active session, and an empty
        // list, or one with no active session, completes without emitting anything. doOnNext sits
        // before take, so only the emitted address is cached.
        return api.getSessionsList().toObservable()
                .map(SessionCollection::getSessions)
                .flatMap(Observable::fromIterable)
                .filter(SessionStatusChecker::isActiveStatus)
                .map(Session::getDoctor)
                .map(doctorMapper::fromDoctor)
                .doOnNext(address -> cacheChatDoctor(chat, address))
                .take(1L);
    }

    public final Observable<Address> fromChatDoctor(ChatDoctor chatDoctor) {
        return Observable.just(doctorMapper.fromChatDoctor(chatDoctor));
    }

    public final Observable<Address> fromSessionDoctor(Chat chat) {
        return Observable.just(doctorMapper.fromDoctor(chat.getSession().getDoctor()));
    }
}
