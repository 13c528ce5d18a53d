/*
 * Bridges the default greenrobot EventBus to an RxJava Observable for TruthEvent. observe()
 * registers this object with the bus on its first call and returns a read-only view of one
 * PublishSubject. Posted events reach subscribers only while some are present. unregister()
 * removes the bus subscription.
 */
package app.eventbus;

import io.reactivex.Observable;

import events.TruthEvent;

import io.reactivex.subjects.PublishSubject;
import io.sentry.android.core.SentryLogcatAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import source.EventSource;

public class EventBusObserverOne implements EventSource<TruthEvent>
{
    public static final String TAG = "pl.a";
    public final PublishSubject<TruthEvent> subject;

    public EventBusObserverOne()
    {
        subject = PublishSubject.create();
    }

    @Override
    public Observable<TruthEvent> observe()
    {
        // A repeat call skips registration, because EventBus throws on double registration. It
        // logs instead, and every caller shares one subject.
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
    public void onEvent( TruthEvent truthEvent )
    {
        if ( subject.hasObservers())
        {
            subject.onNext( truthEvent );
        }
    }

    @Override
    public void unregister()
    {
        EventBus.getDefault().unregister( this );
    }
}
