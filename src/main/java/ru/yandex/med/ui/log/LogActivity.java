package ru.yandex.med.ui.log;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.ui.base2.SingleFragmentActivity;

import logs.LogsFragment;

/**
 * The debug menu's log screen: hosts the logs list (DebugNavigator opens it).
 */
public final class LogActivity extends SingleFragmentActivity<LogsFragment> {

    public static Intent createIntent(Context context) {
        return new Intent(context, LogActivity.class);
    }

    @Override
    public LogsFragment createFragment(Bundle arguments) {
        return LogsFragment.newInstance();
    }
}
