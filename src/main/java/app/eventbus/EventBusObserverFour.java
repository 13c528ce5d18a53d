/*
 * Bridges the default greenrobot EventBus to an RxJava Observable for UpdateEvent. observe()
 * registers this object with the bus once and returns a read-only view of one PublishSubject. Each
 * posted event is forwarded only while the subject has subscribers; others are dropped.
 * unregister() removes the bus subscription.
 */
package app.eventbus;

import io.reactivex.Observable;

import events.UpdateEvent;

import io.reactivex.subjects.PublishSubject;
import io.sentry.android.core.SentryLogcatAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import source.EventSource;

public class EventBusObserverFour implements EventSource<UpdateEvent>
{
    public static final String TAG = EventBusObserverThree.class.getName();
    public final PublishSubject<UpdateEvent> subject;

    public EventBusObserverFour()
    {
        subject = PublishSubject.create();
    }

    @Override
    public Observable<UpdateEvent> observe()
    {
        // Registering an already-registered subscriber makes EventBus throw, so a second observe()
        // only logs and reuses the subject.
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
    public void onEvent( UpdateEvent event )
    {
        // Skips emitting when nobody listens. PublishSubject would drop the event anyway, since it
        // keeps no history.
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
