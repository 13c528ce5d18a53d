/*
 * Completion handler that only logs the result of an SDK call operation: success at debug level,
 * and failure at warn level with the CallException attached.
 */
package call.state;

import androidx.annotation.NonNull;

import app.log.Logger2;

import com.voximplant.sdk.call.CallException;
import com.voximplant.sdk.call.ICallCompletionHandler;

public class CallCompletionLogger implements ICallCompletionHandler {

    public final Logger2 log;

    public CallCompletionLogger(@NonNull Logger2 log) {
        this.log = log;
    }

    @Override
    public void onComplete() {
        log.debug("onComplete");
    }

    @Override
    public void onFailure(CallException cause) {
        log.warn("onFailure", cause);
    }
}
