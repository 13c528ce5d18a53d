package app.navigation2;

import android.content.Context;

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
        // The stored context both builds the result intent and starts the activity.
        context.startActivity(MainActivity.createGarvavoResultIntent(context, i));
    }
}
