package app.eventbus;

import io.reactivex.Observable;

import events.UpdateEvent;

import io.reactivex.subjects.PublishSubject;
import io.sentry.android.core.SentryLogcatAdapter;

import bus.EventHandler;
import bus.EventHub;

import source.EventSource;

public class EventBusObserverFour implements EventSource<UpdateEvent>
{
    public static final String TAG = EventBusObserverThree.class.getName();
    public final PublishSubject<UpdateEvent> subject;

    public EventBusObserverFour()
    {
        subject = PublishSubject.create();
    }

    /**
     * Registers with the default hub at most once; every call returns a view of the same subject,
     * which replays nothing earlier.
     */
    @Override
    public Observable<UpdateEvent> observe()
    {
        if ( !EventHub.getDefault().isRegistered( this ))
        {
            EventHub.getDefault().register( this );
        }
        else
        {
            SentryLogcatAdapter.d( TAG, "REGISTER OBSERVABLE WAS ALREADY REGISTER" );
        }

        return subject.hide();
    }

    @EventHandler
    public void onEvent( UpdateEvent event )
    {
        if ( subject.e())
        {
            subject.onNext( event );
        }
    }

    /**
     * Subscribers are not completed here; they simply stop receiving events.
     */
    @Override
    public void unregister()
    {
        EventHub.getDefault().unregister( this );
    }
}
