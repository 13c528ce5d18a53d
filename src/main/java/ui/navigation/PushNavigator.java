/*
 * Handles push actions from a plain Context: openCall() enqueues an empty intent for the session
 * polling service, and openChat() starts TorroRelActivity.
 */
package ui.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import push.PushCallback;

import ru.yandex.garvavo.ui.push.enter.TorroRelActivity;
import ru.yandex.garvavo.ui.push.service.OpenedGarvavoSessionPollingService;

/**
 * Push navigator starts the session polling service and the doctor push screen.
 *
 */
public class PushNavigator implements PushCallback {

    @NonNull
    public final Context context;

    public PushNavigator(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public void openCall() {
        OpenedGarvavoSessionPollingService.enqueue(context, new Intent());
    }

    @Override
    public void openChat() {
        final Intent intent = TorroRelActivity.createIntent(context);
        // NEW_TASK is needed from a non-activity Context, CLEAR_TASK empties that task first, and
        // NO_HISTORY removes the activity from the stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
