/*
 * Activity that runs a Facebook SDK login and passes the outcome back to the caller. onCreate
 * registers a callback under the Login request code. On first creation it also builds a login
 * request from the scopes in resources, logs a start event and starts FacebookActivity for a
 * result. onActivityResult routes the returned result by request code to the registered callbacks.
 * Their success, error and cancel branches set RESULT_OK with a result parcel, or RESULT_CANCELED,
 * and finish the activity.
 */
package com.yandex.passport.internal.social;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.FacebookActivity;
import com.facebook.FacebookException;
import com.facebook.LoggingBehavior;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginClient;
import com.yandex.passport.impl.Logger;

import androidx.appcompat.app.AppCompatActivity;

import i.g.a0.v;
import i.g.b0.o_2;
import i.g.b0.p_2;
import i.g.b0.q_2;
import i.g.b0.r_2;
import i.g.b0.t_2;
import i.g.e;
import i.g.f_2;
import i.g.g_2;
import i.g.n_2;
import i.g.u_2;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import ru.yandex.med.R;

public class FbNativeSocialAuthActivity extends AppCompatActivity {
    public static final int defaultRequestCode = 0;

    /**
     * Owned by this activity: onCreate puts the login callback into it, and onActivityResult looks
     * there before the shared static map.
     */
    public final e callbackManager = new CallbackManagerImpl();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Callbacks registered on this manager first, then the statically registered ones.
        CallbackManagerImpl.a callback = ((CallbackManagerImpl) this.callbackManager).a.get(requestCode);
        // A match here consumes the result, and the static map is not consulted.
        if (callback != null) {
            callback.a(resultCode, data);
        } else {
            Integer key = requestCode;
            CallbackManagerImpl.a staticCallback;
            // This read takes the same class lock that onCreate holds when it adds the static
            // callback. A code found in neither map is silently dropped.
            synchronized (CallbackManagerImpl.class) {
                staticCallback = CallbackManagerImpl.b.get(key);
            }
            if (staticCallback != null) {
                staticCallback.a(resultCode, data);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HashSet<LoggingBehavior> loggingBehaviors = g_2.a_4;
        u_2.d.b = false;
        u_2.d.d = System.currentTimeMillis();
        if (u_2.a_4.get()) {
            u_2.f(u_2.d);
        } else {
            u_2.b();
        }
        g_2.k(getApplication());
        r_2 loginManager = r_2.a();
        e callbackManager = this.callbackManager;
        // Success, error and cancel all end in resolveWithResultCode, so every outcome sets a
        // result and finishes the activity.
        f_2<t_2> real_callback = new f_2<t_2>() {

            @Override
            public void a_4(t_2 loginResult) {
                Logger.debug("FacebookCallback#onSuccess");
                Intent output = new Intent();
                // A success with a null loginResult, or a null a() inside it, is answered as
                // RESULT_CANCELED. RESULT_OK therefore always comes with the "result" extra.
                if (loginResult != null && loginResult.a() != null) {
                    LoginClient.d request = loginResult.a().f_2().c;
                    String userId = loginResult.b().h;
                    String accessToken = loginResult.a().f;
                    String rawSignedRequest = loginResult.a().f_2().e;

                    // request.b, the same value logged as "permissions" at start, is joined with
                    // commas. For example, ["email","public_profile"] becomes
                    // "email,public_profile".
                    FbNativeSocialAuthResult result = new FbNativeSocialAuthResult(userId, accessToken,
                            rawSignedRequest, TextUtils.join(",", request.b));
                    output.putExtra("result", result);
                    resolveWithResultCode(RESULT_OK, output);
                } else {
                    resolveWithResultCode(RESULT_CANCELED, null);
                }
            }

            @Override
            public void a(FacebookException e) {
                Logger.error("FacebookCallback#onError", e);
                resolveWithResultCode(RESULT_CANCELED, null);
            }

            @Override
            public void b() {
                Logger.debug("FacebookCallback#onCancel");
                resolveWithResultCode(RESULT_CANCELED, null);
            }

            private void resolveWithResultCode(int resultCode, Intent data) {
                setResult(resultCode, data);
                finish();
            }
        };

        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        CallbackManagerImpl callbackManagerImpl = (CallbackManagerImpl) callbackManager;
        // This is registered on every onCreate, outside the savedInstanceState check. A recreated
        // activity therefore still has a live callback for the pending login result.
        int loginRequestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
        p_2 loginCallback = new p_2(loginManager, real_callback);
        v.c(loginCallback, "callback");
        callbackManagerImpl.a.put(loginRequestCode, loginCallback);

        // Login is launched only on a fresh creation. After a recreation, the earlier request's
        // result still arrives through onActivityResult.
        if (savedInstanceState == null) {
            // Scopes come from the passport_facebook_scopes string array, so editing that array
            // changes both what is requested and the scope string returned.
            Collection<String> mPermissions = Arrays.asList(getResources().getStringArray(R.array.passport_facebook_scopes));
            loginManager = r_2.a();
            Collection<String> permissions = mPermissions;
            i.g.a.f(null);
            n_2.b(null);
            // express_login_allowed is set to false in the login manager's preferences. apply
            // writes it asynchronously before the request is built.
            SharedPreferences.Editor editor = loginManager.c_3.edit();
            editor.putBoolean("express_login_allowed", false);
            editor.apply();

            loginManager = r_2.a();

            // Every scope is checked before any request is built. One rejected by r_2.b throws at
            // once, and the message calls it a publish or manage permission. A null collection
            // skips the loop.
            if (permissions != null) {
                for (String permission : permissions) {
                    if (r_2.b(permission)) {
                        String format = String.format("Cannot pass a publish or manage permission (%s) to a request for read authorization", permission);
                        throw new FacebookException(format);
                    }
                }
            }

            loggingBehaviors = g_2.a_4;
            v.e();
            // The scope collection is copied into an unmodifiable set, and null gives an empty
            // set. Each request gets a fresh random UUID string as its last argument.
            LoginClient.d request = new LoginClient.d(loginManager.a_4, Collections.unmodifiableSet(permissions != null ? new HashSet<>(permissions) : new HashSet<>()), loginManager.b, loginManager.d, g_2.c, UUID.randomUUID().toString());
            request.f = i.g.a.c();

            v.c(this, "activity");
            o_2 appEventsLogger = i.g.x.a.a(this);
            // Start-event logging is skipped when no logger is returned. A JSONException while
            // filling extras is swallowed so that the login still proceeds. The extras travel as
            // one JSON string under "6_extras".
            if (appEventsLogger != null) {
                Bundle parameters = o_2.b(request.e);
                try {
                    JSONObject extras = new JSONObject();
                    extras.put("login_behavior", request.a.toString());
                    extras.put("request_code", LoginClient.k());
                    extras.put("permissions", TextUtils.join(",", request.b));
                    extras.put("default_audience", request.c.toString());
                    extras.put("isReauthorize", request.f);
                    if (appEventsLogger.c != null) {
                        extras.put("facebookVersion", appEventsLogger.c);
                    }
                    parameters.putString("6_extras", extras.toString());
                } catch (JSONException ignored) {}

                i.g.v.p_2 internalAppEventsLogger = appEventsLogger.a;
                if (g_2.a()) {
                    internalAppEventsLogger.a_4.f("fb_mobile_login_start", null, parameters);
                }
            }

            int staticRequestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
            q_2 staticCallback = new q_2(loginManager);
            Map<Integer, CallbackManagerImpl.a> staticCallbacks = CallbackManagerImpl.b;
            // Under the class lock, the static callback is added only if the Login code is absent.
            // The first registration wins, and later instances leave it in place.
            synchronized (CallbackManagerImpl.class) {
                v.c(staticCallback, "callback");
                if (!CallbackManagerImpl.b.containsKey(staticRequestCode)) {
                    CallbackManagerImpl.b.put(staticRequestCode, staticCallback);
                }
            }

            Intent intent = new Intent();
            loggingBehaviors = g_2.a_4;
            v.e();
            // The intent explicitly targets FacebookActivity, with the login behaviour as its
            // action. The parcelled request is wrapped in a bundle under "request", which is
            // stored under the LoginFragment extra key.
            intent.setClass(g_2.i_3, FacebookActivity.class);
            intent.setAction(request.a.toString());

            Bundle extras = new Bundle();
            extras.putParcelable("request", request);
            intent.putExtra("com.facebook.LoginFragment:Request", extras);

            // started stays false both when no activity resolves the intent and when
            // startActivityForResult throws ActivityNotFoundException.
            boolean started = false;
            v.e();
            PackageManager packageManager = g_2.i_3.getPackageManager();
            if (packageManager.resolveActivity(intent, 0) != null) {
                try {
                    startActivityForResult(intent, LoginClient.k());
                    started = true;
                } catch (ActivityNotFoundException ex) {
                    // Handled in if (!started) below.
                }
            }
            if (!started) {
                FacebookException exception = new FacebookException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
                // The failure is reported to the login manager with an ERROR code before it is
                // rethrown, so onCreate itself fails.
                loginManager.c(this, LoginClient.Result.Code.ERROR, null, exception, false, request);
                throw exception;
            }
        }
    }
}
