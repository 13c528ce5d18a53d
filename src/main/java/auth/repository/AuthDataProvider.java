/*
 * Builds the AccountStreams values from the ContactStore observeNumbers stream, which serves as
 * the account stream, plus the checked state of the settings ToggleItem.
 */
package auth.repository;

import io.reactivex.Observable;
import app.auth.api.AccountStreams;
import android.text.TextUtils;
import model.Account;
import com.fernandocejas.arrow.optional.Optional;
import qf.ContactStore;
import ui.base2.ToggleItem;

public class AuthDataProvider implements AccountStreams
{
    public final ContactStore accountSource;
    public final ToggleItem settings;
    
    public AuthDataProvider(
      ContactStore accountSource,
      ToggleItem contactSource)
    {
        this.accountSource = accountSource;
        this.settings = contactSource;
    }
    
    @Override
    public Observable<Boolean> observeAnonymousAccountCreated()
    {
        // Zipping with a one-item Observable.just limits the result to one value, paired with the
        // first account, and isChecked is read at call time. Example: a present account with a
        // non-empty id and token and an unchecked toggle gives true; anything else gives false.
        return Observable.zip(
          observeAccount(),
          Observable.just(settings.isChecked()),
          (optionalAuthData, wasLoggedOut) ->
            optionalAuthData.isPresent() && !TextUtils.isEmpty(optionalAuthData.get().getAccountId()) &&
              !TextUtils.isEmpty(optionalAuthData.get().getToken()) && !wasLoggedOut
        );
    }
    
    @Override
    public Observable<Optional<String>> observeDeviceId()
    {
        // An absent account or a null id gives an empty Optional; an empty id stays present.
        return observeAccount()
          .map(optionalAuthData -> Optional.fromNullable(
            optionalAuthData.isPresent() ? optionalAuthData.get().getAccountId() : null));
    }
    
    @Override
    public Observable<Optional<Account>> observeAccount()
    {
        return accountSource.observeNumbers();
    }
}
