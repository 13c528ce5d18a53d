/*
 * Declares the Retrofit endpoints for third-party lookups against the homeserver, each written as
 * a suspending call that takes a Continuation and returns Object.
 */
package org.matrix.android.sdk.internal.session.thirdparty;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.matrix.android.sdk.api.session.room.model.thirdparty.ThirdPartyProtocol;
import org.matrix.android.sdk.api.session.thirdparty.model.ThirdPartyUser;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Interface for API interaction about thirdParty users.
 */
public interface ThirdPartyAPI {
  /**
   * The protocol fills the path segment, and each queryParams entry becomes one query parameter.
   * The response body is parsed as a list of ThirdPartyUser.
   */
  @GET("_matrix/client/r0/thirdparty/user/{protocol}")
  Object getThirdPartyUser(@Path("protocol") String protocol, @QueryMap Map<String, String> queryParams,
      Continuation<? super List<ThirdPartyUser>> continuation);

  /**
   * Takes no parameters, and the response is parsed as a map from String keys to
   * ThirdPartyProtocol.
   */
  @GET("_matrix/client/r0/thirdparty/protocols")
  Object thirdPartyProtocols(Continuation<? super Map<String, ThirdPartyProtocol>> continuation);
}
