/*
 * Opens a session screen from a GarvavoSession that is passed as a Parcelable extra. onCreate
 * copies the session into the public field. Unless the session is marked visited, it also sets
 * RESULT_OK, and the caller receives that result when the screen closes.
 */
package ru.yandex.med.ui.garvavo.session;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import app.ui.base2.SingleFragmentActivity;
import garvavo.session.ui.GarvavoSessionFragment;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;

public class GarvavoSessionActivity extends SingleFragmentActivity<GarvavoSessionFragment> {

    private static final String SESSION_ARGUMENT = "session_arg";

    public GarvavoSession session;

    /**
     * Создает интент экрана сессии
     */
    public static Intent newSessionIntent(Context context, GarvavoSession session) {
        Intent sessionIntent = new Intent(context, GarvavoSessionActivity.class);
        sessionIntent.putExtra(SESSION_ARGUMENT, (Parcelable) session);
        return sessionIntent;
    }

    /**
     * Throws NullPointerException if the intent has no extras at all; newSessionIntent puts the
     * session extra.
     */
    private void readSessionArgument() {
        Intent intent = getIntent();
        session = intent.getExtras().getParcelable(SESSION_ARGUMENT);
    }

    @Override
    public GarvavoSessionFragment createFragment(Bundle savedInstanceState) {
        return GarvavoSessionFragment.newInstance((GarvavoSession) savedInstanceState.getParcelable(SESSION_ARGUMENT));
    }

    /**
     * Needs session to be read first. Example: if isVisited() is true, the result stays unset and
     * the caller gets RESULT_CANCELED, the default; if it is false, the result is RESULT_OK.
     */
    public final void setResultIfNotVisited() {
        if (session.isVisited()) {
            return;
        }

        setResult(RESULT_OK);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSessionArgument();
        setResultIfNotVisited();
    }
}
