/*
 * Bridges the default greenrobot EventBus to an RxJava Observable for ChangeEvent. observe()
 * registers this object with the bus on its first call and returns a read-only view of one
 * PublishSubject. Posted events reach subscribers only while some are present. unregister()
 * removes the bus subscription.
 */
package app.eventbus;

import io.reactivex.Observable;

import events.ChangeEvent;

import io.reactivex.subjects.PublishSubject;
import io.sentry.android.core.SentryLogcatAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import source.EventSource;

public class EventBusObserverThree implements EventSource<ChangeEvent>
{
    public static final String TAG = "pl.c";
    public final PublishSubject<ChangeEvent> subject;

    public EventBusObserverThree()
    {
        subject = PublishSubject.create();
    }

    @Override
    public Observable<ChangeEvent> observe()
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
    public void onEvent( ChangeEvent event )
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
