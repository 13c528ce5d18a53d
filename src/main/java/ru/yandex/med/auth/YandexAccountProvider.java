/*
 * An account content provider that passes creation and queries to the AccountProvider base class
 * and returns its results unchanged.
 */
package ru.yandex.med.auth;

import android.database.Cursor;
import android.net.Uri;

import com.yandex.auth.sync.AccountProvider;

public class YandexAccountProvider extends AccountProvider {

    /**
     * Holds the fully qualified class name.
     */
    public static final String tag = YandexAccountProvider.class.getName();

    @Override
    public boolean onCreate() {
        boolean result = super.onCreate();
        return result;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String message = "Start query uri: " + uri;
        Cursor result = super.query(uri, projection, selection, selectionArgs, sortOrder);
        return result;
    }
}
