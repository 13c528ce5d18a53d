/*
 * Request body of both anonymous account calls; Gson writes the token under the key push_token.
 */
package ru.yandex.med.network.implementation.entity.account;

import com.google.gson.annotations.SerializedName;

public class PushTokenRequest {
    @SerializedName("push_token")
    public final String pushToken;

    public PushTokenRequest(String pushToken) {
        this.pushToken = pushToken;
    }
}
