/*
 * Turns the SMS Retriever broadcast into a single RxJava Maybe result. register listens for the
 * retrieved-SMS action, guarded by the retriever's send permission, and the first such intent
 * produces one emitter call and unregisters the receiver. A success status with a message emits
 * the message, and a timeout completes empty. A missing bundle, status or message, or any other
 * status code, ends in an SmsRetrieverException.
 */
package sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import io.reactivex.MaybeEmitter;

import ru.yandex.med.auth.core.sms.SmsRetrieverException;

public final class SmsBroadcastReceiver extends BroadcastReceiver {

    @NonNull
    public final MaybeEmitter<String> emitter;

    /**
     * register and unregister are synchronized on it, so the receiver is added or removed at most
     * once even when both the intent handler and the Maybe's cancellation call unregister.
     */
    public boolean isRegistered;

    public SmsBroadcastReceiver(@NonNull MaybeEmitter<String> emitter) {
        this.emitter = emitter;
    }

    public final Exception statusException(@NonNull Status status) {
        return new SmsRetrieverException("Unsuccessful status received: " + status);
    }

    public final void handleResultBundle(@NonNull Bundle bundle) {
        // EXTRA_STATUS holds a Status object, so the extra is read untyped and then cast.
        Status status = (Status) bundle.get(SmsRetriever.EXTRA_STATUS);
        if (status != null) {
            handleStatus(status, bundle.getString(SmsRetriever.EXTRA_SMS_MESSAGE));
        } else {
            // If the Maybe is already disposed, tryOnError returns false instead of sending the
            // error to the global error handler.
            emitter.tryOnError(new SmsRetrieverException("Status is null"));
        }
    }

    public final void handleIntent(@NonNull Context context, @NonNull Intent intent) {
        try {
            final Bundle bundle = intent.getExtras();
            if (bundle != null) {
                handleResultBundle(bundle);
            } else {
                emitter.tryOnError(new SmsRetrieverException("Intent extra bundle is null"));
            }
        } finally {
            // The finally block unregisters even if handling throws, so the receiver stops
            // listening after its first retrieved-SMS intent.
            unregister(context);
        }
    }

    public final void deliverSms(String message) {
        if (message != null) {
            // The success path calls onSuccess directly, while each failure path uses tryOnError.
            emitter.onSuccess(message);
        } else {
            emitter.tryOnError(new SmsRetrieverException("Message is null"));
        }
    }

    public final void handleStatus(@NonNull Status status, String message) {
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS: {
                deliverSms(message);
                break;
            }
            case CommonStatusCodes.TIMEOUT: {
                emitter.onComplete();
                break;
            }
            default: {
                emitter.tryOnError(statusException(status));
                break;
            }
        }
    }

    public synchronized void register(@NonNull Context context) {
        if (!isRegistered) {
            context.registerReceiver(this, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                    SmsRetriever.SEND_PERMISSION, null);
            isRegistered = true;
        }
    }

    public synchronized void unregister(@NonNull Context context) {
        if (isRegistered) {
            context.unregisterReceiver(this);
            isRegistered = false;
        }
    }

    @Override
    public void onReceive(Context context, @NonNull Intent intent) {
        // Other actions are ignored and leave the receiver registered.
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            handleIntent(context, intent);
        }
    }
}
