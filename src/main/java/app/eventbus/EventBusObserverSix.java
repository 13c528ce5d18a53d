/*
 * Bridges the default greenrobot EventBus to an RxJava Observable for NoticeEvent. observe()
 * registers this object with the bus once and returns a read-only view of one PublishSubject. Each
 * posted event is forwarded while the subject has subscribers and is otherwise dropped.
 * unregister() removes the bus subscription.
 */
package app.eventbus;

import io.reactivex.Observable;

import events.NoticeEvent;

import io.reactivex.subjects.PublishSubject;
import io.sentry.android.core.SentryLogcatAdapter;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import source.EventSource;

public final class EventBusObserverSix implements EventSource<NoticeEvent>
{
    public static final String TAG = "pl.f";
    public final PublishSubject<NoticeEvent> subject;

    public EventBusObserverSix()
    {
        subject = PublishSubject.create();
    }

    @Override
    public Observable<NoticeEvent> observe()
    {
        // Guards against double registration, which EventBus rejects with an exception. A second
        // call logs and returns a view of the same subject.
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
    public void onEvent( NoticeEvent event )
    {
        Objects.toString( event );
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
