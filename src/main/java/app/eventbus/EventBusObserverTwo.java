/*
 * Bridges the default greenrobot EventBus to an RxJava Observable for StatusEvent. observe()
 * registers this object with the bus on its first call and returns a read-only view of one
 * PublishSubject. Posted events reach subscribers only while some are present. unregister()
 * removes the bus subscription.
 */
package app.eventbus;

import io.reactivex.Observable;

import events.StatusEvent;

import io.reactivex.subjects.PublishSubject;
import io.sentry.android.core.SentryLogcatAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import source.EventSource;

public class EventBusObserverTwo implements EventSource<StatusEvent>
{
    public static final String TAG = "pl.b";
    public final PublishSubject<StatusEvent> subject;

    public EventBusObserverTwo()
    {
        subject = PublishSubject.create();
    }

    @Override
    public Observable<StatusEvent> observe()
    {
        // Registration happens at most once while this object stays registered. A second observe()
        // logs and reuses the subject instead of letting EventBus throw.
        if ( !EventBus.getDefault().isRegistered( this ))
        {
            EventBus.getDefault().register( this );
        }
        else
        {
            SentryLogcatAdapter.d( TAG, "REGISTER OBSERVABLE WAS ALREADY REGISTER" );
        }

        return subject.hide();
    }

    @Subscribe
    public void onEvent( StatusEvent event )
    {
        if ( subject.hasObservers())
        {
            subject.onNext( event );
        }
    }

    @Override
    public void unregister()
    {
        EventBus.getDefault().unregister( this );
    }
}
