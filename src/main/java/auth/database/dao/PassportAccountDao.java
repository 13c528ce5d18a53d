/*
 * Declares coroutine-style access to stored passport accounts: each method takes a Continuation
 * and delivers its result through it.
 */
package auth.database.dao;

import app.auth2.PassportAccount;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PassportAccountDao {
    Object getAccount(long passportUid, Continuation<? super PassportAccount> continuation);

    Object deleteAccount(String oauthToken, Continuation<? super Unit> continuation);

    Object insertAccount(PassportAccount account, Continuation<? super Unit> continuation);
}
