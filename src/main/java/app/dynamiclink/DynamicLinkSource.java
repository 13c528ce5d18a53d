package app.dynamiclink;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import android.content.Intent;

import com.fernandocejas.arrow.optional.Optional;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import promocode.PromocodeProvider;

import ru.yandex.med.core.dynamic.link.DynamicLinkRetrieveException;

import w8.a_2;
import w8.b_2;

/**
 * Supplies the promo code as the link of the dynamic link found in the intent.
 */
public class DynamicLinkSource implements PromocodeProvider {

    public final Intent intent;

    public OnFailureListener subscription;
    public OnSuccessListener<? super b_2> linkListener;

    public DynamicLinkSource(Intent intent) {
        this.intent = intent;
    }

    /**
     * Emits the link of the pending dynamic link from the intent, or an empty value if there is none.
     */
    @Override
    public Observable<Optional<String>> promocode() {
        // Errors from the lookup are replaced by a DynamicLinkRetrieveException that wraps the
        // original throwable.
        return Observable.<Optional<String>>create(this::subscribeToLink)
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new DynamicLinkRetrieveException(throwable)));
    }

    /**
     * Each subscription overwrites both listener fields with ones bound to its own emitter.
     */
    public final void subscribeToLink(ObservableEmitter emitter) throws Exception {
        linkListener = dynamicLinkData -> {
            final String refCode;

            // Missing data or a null a() gives an empty Optional, not an error.
            if (dynamicLinkData != null && dynamicLinkData.a() != null) {
                refCode = dynamicLinkData.a().toString();
            } else {
                refCode = null;
            }

            // Emits exactly one value, then completes.
            emitter.onNext(Optional.fromNullable(refCode));
            emitter.onComplete();
        };
        subscription = throwable -> {
            emitter.onError(throwable);
        };
        a_2.b()
                .a(intent)
                .addOnSuccessListener(linkListener)
                .addOnFailureListener(subscription);
    }
}
