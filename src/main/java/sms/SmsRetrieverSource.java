/*
 * Provides the SMS text as a Maybe. Each subscription starts the SMS Retriever, waiting up to one
 * second for it to start, then registers a receiver that delivers the message to that subscriber.
 * Disposing the subscription unregisters the receiver, and a failure or timeout while starting the
 * retriever is reported as an SmsRetrieverException.
 */
package sms;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Tasks;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;

import java.util.concurrent.TimeUnit;

import providers.TokenProvider;

import ru.yandex.med.auth.core.sms.SmsRetrieverException;

public final class SmsRetrieverSource implements TokenProvider {

    public final Context context;

    public SmsRetrieverSource(@NonNull Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    public Maybe<String> getTokenTask() {
        return Maybe.create(this::startRetriever);
    }

    public final void unregisterReceiver(@NonNull SmsBroadcastReceiver receiver) throws Exception {
        receiver.unregister(context);
    }

    public final void startRetriever(@NonNull MaybeEmitter<String> emitter) throws Exception {
        // Tasks.await blocks the subscribing thread, and it throws when called on the Android main
        // thread; the catch turns that into an error.
        try {
            // Wait up to one second for the SMS retriever to start.
            Tasks.await(SmsRetriever.getClient(context).startSmsRetriever(), 1L, TimeUnit.SECONDS);
            SmsBroadcastReceiver receiver = new SmsBroadcastReceiver(emitter);
            receiver.register(context);
            // Cancellation goes through the synchronized unregister, so disposing after the
            // broadcast has already unregistered does nothing.
            emitter.setCancellable(() -> unregisterReceiver(receiver));
        } catch (Exception exception) {
            emitter.tryOnError(new SmsRetrieverException(exception));
        }
    }
}
