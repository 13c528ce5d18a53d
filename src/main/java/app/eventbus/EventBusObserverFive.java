/*
 * Bridges the default greenrobot EventBus to an RxJava Observable for PayloadEvent. observe()
 * registers this object with the bus and returns a read-only view of one PublishSubject. onEvent
 * then forwards each posted event to that subject while it has subscribers. Events that arrive
 * with no subscribers are dropped, since PublishSubject keeps no history. unregister() detaches
 * the object from the bus.
 */
package app.eventbus;

import io.reactivex.Observable;

import io.reactivex.subjects.PublishSubject;
import io.sentry.android.core.SentryLogcatAdapter;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import source.EventSource;
import source.PayloadEvent;

public class EventBusObserverFive implements EventSource<PayloadEvent>
{
    public static final String TAG = "pl.e";
    public final PublishSubject<PayloadEvent> subject;

    public EventBusObserverFive()
    {
        subject = PublishSubject.create();
    }

    @Override
    public Observable<PayloadEvent> observe()
    {
        // EventBus throws if the same subscriber registers twice, so a repeat call only logs and
        // returns the same stream.
        if ( !EventBus.getDefault().isRegistered( this ))
        {
            EventBus.getDefault().register( this );
        }
        else
        {
            SentryLogcatAdapter.d( TAG, "REGISTER OBSERVABLE WAS ALREADY REGISTER" );
        }

        // hide() stops callers from casting back to the subject and pushing events into it.
        return subject.hide();
    }

    @Subscribe
    public void onEvent( PayloadEvent event )
    {
        Objects.toString( event.getPayload());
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
