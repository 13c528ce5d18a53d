package app.eventbus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.sentry.android.core.SentryLogcatAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import source.EventSource;

/**
 * The event bus observers' behaviour for one event class given at construction: the bus hands
 * every posted event to onEvent, which passes on those of that class.
 */
public class EventBusObserver<T> implements EventSource<T>
{
    public static final String TAG = EventBusObserver.class.getName();
    public final Class<T> eventClass;
    public final PublishSubject<T> subject;

    public EventBusObserver( Class<T> eventClass )
    {
        this.eventClass = eventClass;
        subject = PublishSubject.create();
    }

    /**
     * Registers with the default hub at most once; every call returns a view of the same subject,
     * which replays nothing earlier.
     */
    @Override
    public Observable<T> observe()
    {
        if ( !EventBus.getDefault().isRegistered( this ))
        {
            EventBus.getDefault().register( this );
        }
        else
        {
            SentryLogcatAdapter.d( TAG, "Already registered" );
        }

        return subject.hide();
    }

    @Subscribe
    public void onEvent( Object event )
    {
        if ( eventClass.isInstance( event ) && subject.hasObservers())
        {
            subject.onNext( eventClass.cast( event ));
        }
    }

    @Override
    public void unregister()
    {
        EventBus.getDefault().unregister( this );
    }
}
