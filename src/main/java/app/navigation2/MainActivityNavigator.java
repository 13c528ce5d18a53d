package app.navigation2;

import android.content.Context;
import android.content.Intent;

import app.sdk.ResultCallback;

import ru.yandex.med.ui.main.MainActivity;

/**
 * Turns a numeric result into a launch of MainActivity.
 */
public class MainActivityNavigator implements ResultCallback {
    public final Context context;

    public MainActivityNavigator(Context context) {
        this.context = context;
    }

    @Override
    public void onResult(int i) {
        Context context = this.context;
        // The stored context both builds the result intent and starts the activity. It is the
        // application's, with no task of its own, so the main screen starts in a new task.
        context.startActivity(MainActivity.createGarvavoResultIntent(context, i).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
