/*
 * Declares one suspending GET call whose full target URL is supplied per call through @Url.
 */
package org.matrix.android.sdk.internal.raw;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface RawAPI {
    @GET
    Object getUrl(@Url String uri, Continuation<? super ResponseBody> continuation);
}
