/*
 * Looks up the pending Firebase Dynamic Link for one Intent and exposes the link text as a
 * promocode stream. promocode wraps subscribeToLink, which stores a success listener and a failure
 * listener in the fields and attaches both to the Firebase task. On success the stream emits one
 * Optional and completes. On failure the error is rewrapped as DynamicLinkRetrieveException. Each
 * subscription overwrites both listener fields.
 */
package app.dynamiclink;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import android.content.Intent;

import com.fernandocejas.arrow.optional.Optional;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import promocode.PromocodeProvider;

import ru.yandex.med.core.dynamic.link.DynamicLinkRetrieveException;

public class DynamicLinkSource implements PromocodeProvider {

    public final Intent intent;

    public OnFailureListener failureListener;
    public OnSuccessListener<? super PendingDynamicLinkData> linkListener;

    public DynamicLinkSource(Intent intent) {
        this.intent = intent;
    }

    /**
     * Emits the link of the pending dynamic link from the intent, or an empty value if there is none.
     */
    @Override
    public Observable<Optional<String>> promocode() {
        // create runs subscribeToLink once per subscriber, so each subscription starts its own
        // Firebase lookup; anything thrown inside subscribeToLink also reaches onError and is
        // wrapped.
        return Observable.<Optional<String>>create(this::subscribeToLink)
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new DynamicLinkRetrieveException(throwable)));
    }

    public final void subscribeToLink(ObservableEmitter emitter) throws Exception {
        linkListener = dynamicLinkData -> {
            final String refCode;

            // Missing data or a null getLink() gives an empty Optional, not an error.
            if (dynamicLinkData != null && dynamicLinkData.getLink() != null) {
                refCode = dynamicLinkData.getLink().toString();
            } else {
                refCode = null;
            }

            emitter.onNext(Optional.fromNullable(refCode));
            // Completing right after the single onNext means a subscriber gets exactly one value,
            // empty or not.
            emitter.onComplete();
        };
        failureListener = throwable -> {
            emitter.onError(throwable);
        };
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener(linkListener)
                .addOnFailureListener(failureListener);
    }
}
