/*
 * A Retrofit interface that fetches the patient inbox notifications as an RxJava Single.
 */
package ru.yandex.med.network.implementation.api;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

import ru.yandex.med.network.implementation.entity.inbox.notification.InboxNotificationsResponse;

public interface InboxNotificationApi {
    /**
     * The long goes into the init query parameter; for example 42 gives v6/patients/inbox?init=42.
     */
    @GET("v6/patients/inbox")
    Single<InboxNotificationsResponse> getInboxNotifications(@Query("init") long j);
}
