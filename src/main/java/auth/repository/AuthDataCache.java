/*
 * Caches the account, its device id and a logged-in flag in front of an AccountStreams source, and
 * guards all three fields with one read/write lock. Each observe method reads the cached value
 * when it is called and emits it directly if present. Otherwise it subscribes to the matching
 * source stream and stores each emission as it passes. getCleanupAction chains the three lookups:
 * each account emission clears every field, so the login and logged-in lookups that follow find an
 * empty cache and go back to the source.
 */
package auth.repository;

import io.reactivex.Observable;
import io.reactivex.Completable;
import io.reactivex.ObservableSource;
import android.text.TextUtils;
import app.auth.api.AccountSession;
import app.auth.api.AccountStreams;
import model.Account;
import com.fernandocejas.arrow.optional.Optional;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AuthDataCache implements AccountSession
{
   /**
    * The write lock of a ReentrantReadWriteLock is reentrant, and clearCache depends on that
    * because it holds writeLock while each setter takes it again. Getters share the read lock, so
    * reads can run at the same time but wait while a write is in progress.
    */
   public final ReadWriteLock lock = new ReentrantReadWriteLock();
   public final Lock readLock = lock.readLock();
   public final Lock writeLock = lock.writeLock();
   
   public final AccountStreams source;
   
   /**
    * A null field counts as not cached, so the matching fetch method goes to the source; for the
    * login, an empty string is also a miss.
    */
   public String cachedLogin;
   public Boolean cachedLoggedIn;
   public Account cachedAuthData;
   
   public AuthDataCache(AccountStreams source)
   {
      this.source = source;
   }
   
   @Override
   public Observable<Boolean> observeAuthorized()
   {
      // Optional.fromNullable runs when this method is called, not at subscription, so a later
      // subscriber sees the cache as it was at call time.
      return Observable.just(Optional.fromNullable(getCachedLoggedIn()))
        .flatMap(this::fetchLoggedIn);
   }
   
   @Override
   public Observable<Optional<String>> observeDeviceId()
   {
      return Observable.just(Optional.fromNullable(getCachedLogin()))
        .flatMap(this::fetchLogin);
   }
   
   @Override
   public Observable<Optional<Account>> observeAccount()
   {
      return Observable.just(Optional.fromNullable(getCachedAuthData()))
        .flatMap(this::fetchAuthData);
   }
   
   @Override
   public Completable getCleanupAction()
   {
      // For each account emission, the inner doOnNext in fetchAuthData caches it first and then
      // clearOnEmit wipes all three fields. loadLogin and checkLoggedIn call their observe methods
      // inside flatMap after the clear, so they find the cache empty and refetch and re-cache from
      // the source. ignoreElements drops the values, so the Completable only signals completion or
      // an error.
      return observeAccount()
        .doOnNext(this::clearOnEmit)
        .flatMap(this::loadLogin)
        .flatMap(this::checkLoggedIn)
        .ignoreElements();
   }
   
   public final void setCachedLogin(String cachedLogin)
   {
      writeLock.lock();
      try {
         this.cachedLogin = cachedLogin;
      }
      finally {
         writeLock.unlock();
      }
   }
   
   public final void setCachedLoggedIn(Boolean cachedLogged)
   {
      writeLock.lock();
      try {
         this.cachedLoggedIn = cachedLogged;
      }
      finally {
         writeLock.unlock();
      }
   }
   
   public final void setCachedAuthData(Account cachedAuthData)
   {
      writeLock.lock();
      try {
         this.cachedAuthData = cachedAuthData;
      }
      finally {
         writeLock.unlock();
      }
   }
   
   public final void clearCache()
   {
      // Holding the write lock across all three setters means no getter can see one field cleared
      // while another is still set.
      writeLock.lock();
      try {
         setCachedLogin(null);
         setCachedLoggedIn(null);
         setCachedAuthData(null);
      }
      finally {
         writeLock.unlock();
      }
   }
   
   public final Account getCachedAuthData()
   {
      readLock.lock();
      try {
         return cachedAuthData;
      }
      finally {
         readLock.unlock();
      }
   }
   
   public final String getCachedLogin()
   {
      readLock.lock();
      try {
         return cachedLogin;
      }
      finally {
         readLock.unlock();
      }
   }
   
   public final Boolean getCachedLoggedIn()
   {
      readLock.lock();
      try {
         return cachedLoggedIn;
      }
      finally {
         readLock.unlock();
      }
   }
   
   public final void cacheAuthData(Optional<Account> optionalAuthData) throws Exception
   {
      // orNull stores null for an absent Optional, so an empty emission from the source clears the
      // cached account instead of being skipped.
      setCachedAuthData(optionalAuthData.orNull());
   }
   
   public final ObservableSource<Optional<Account>> fetchAuthData(Optional<Account> optionalAuthData)
       throws Exception
   {
      // A present Optional is a hit and is re-emitted unchanged; on a miss, every source emission
      // is cached through cacheAuthData on its way downstream.
      if (optionalAuthData.isPresent()) {
         return Observable.just(optionalAuthData);
      } else {
         return source.observeAccount()
           .doOnNext(this::cacheAuthData);
      }
   }
   
   public final void clearOnEmit(Optional<Account> optionalAuthData) throws Exception
   {
      clearCache();
   }
   
   public final ObservableSource<Optional<String>> loadLogin(Optional<Account> optionalAccount)
       throws Exception
   {
      return observeDeviceId();
   }
   
   public final ObservableSource<Boolean> checkLoggedIn(Optional<String> optionalLogin) throws Exception
   {
      return observeAuthorized();
   }
   
   public final ObservableSource<Boolean> fetchLoggedIn(Optional<Boolean> optionalLoggedIn)
       throws Exception
   {
      // A cached Boolean.FALSE is still present, so a false flag is reused; only a null flag
      // triggers observeAnonymousAccountCreated.
      if (optionalLoggedIn.isPresent()) {
         return Observable.just(optionalLoggedIn.get());
      } else {
         return source.observeAnonymousAccountCreated()
           .doOnNext(this::setCachedLoggedIn);
      }
   }
   
   public final void cacheLogin(Optional<String> optionalLogin) throws Exception
   {
      setCachedLogin(optionalLogin.orNull());
   }
   
   public final ObservableSource<Optional<String>> fetchLogin(Optional<String> optionalLogin)
       throws Exception
   {
      // An empty cached string makes TextUtils.isEmpty true, just as null does, so the device id
      // is fetched from the source again.
      if (!TextUtils.isEmpty(optionalLogin.orNull())) {
         return Observable.just(optionalLogin);
      } else {
         return source.observeDeviceId()
           .doOnNext(this::cacheLogin);
      }
   }
}
