/*
 * Stand-in for the calls SDK's login listener (com.voximplant.sdk.client);
 * the calls SDK's media engine and cloud are not rebuilt here. Only the members the app calls.
 */
package com.voximplant.sdk.client;

public interface IClientLoginListener {
    void onLoginSuccessful(String displayName, AuthParams authParams);

    void onLoginFailed(LoginError loginError);

    void onOneTimeKeyGenerated(String key);

    void onRefreshTokenFailed(LoginError loginError);

    void onRefreshTokenSuccess(AuthParams authParams);
}
