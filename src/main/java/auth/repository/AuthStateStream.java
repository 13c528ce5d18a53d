/*
 * Relays auth states through a PublishSubject, so subscribers get only states set after they
 * subscribe; hide() keeps callers from casting the stream back to the subject.
 */
package auth.repository;

import io.reactivex.Observable;
import app.auth.api.AuthStateHolder;
import io.reactivex.subjects.PublishSubject;
import ru.yandex.med.auth.entity.AuthState;

public class AuthStateStream implements AuthStateHolder
{
    public final PublishSubject<AuthState> stateSubject = PublishSubject.create();
    
    @Override
    public Observable<AuthState> observeAuthState()
    {
        return stateSubject.hide();
    }
    
    @Override
    public void setAuthState(AuthState state)
    {
        stateSubject.onNext(state);
    }
}
