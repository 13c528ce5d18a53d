/*
 * Exposes accounts, the host package name and a library version to other apps through read-only
 * content URIs under an authority derived from the package name. onCreate builds the shared
 * UriMatcher. Then query pulls its dependencies from ComponentHolder on first use and routes each
 * matched path to a MatrixCursor builder. Accounts come from AccountsRetriever, flattened through
 * MasterAccount.toAccountRow; a failure there is logged and reported to analytics while the cursor
 * built so far is still returned. Insert, update, delete and getType all throw
 * UnsupportedOperationException.
 */
package com.yandex.auth.sync;

import android.annotation.TargetApi;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.yandex.passport.core.AccountRow;
import com.yandex.passport.core.Logger;
import com.yandex.passport.core.MasterAccount;
import com.yandex.passport.core.analytics.AnalyticsEvents;
import com.yandex.passport.core.analytics.AnalyticsTracker;
import com.yandex.passport.core.data.accounts.AccountsRetriever;
import com.yandex.passport.core.di.ComponentHolder;
import com.yandex.passport.core.di.component.PassportComponent;

import java.util.List;
import java.util.Locale;

public abstract class AccountProvider extends ContentProvider {
    public static final String XTOKEN = "xtoken";
    public static final String TYPE = "type";
    public static final String NAME = "name";
    public static final String AFFINITY = "affinity";
    public static final String EXTRA_DATA = "extra_data";
    public static final String BUILD_TYPE = "build_type";
    public static final int BUILD_TYPE_RELEASE = 1;
    public static final String URI_FRAGMENT_ACCOUNT = "account";
    public static final String URI_FRAGMENT_RETAIL = "retail";
    public static final String URI_FRAGMENT_ACCOUNT_EXTENDED = "account_extended";
    public static final String URI_FRAGMENT_PACKAGE = "package";
    public static final String URI_FRAGMENT_LIB = "lib";
    public static final String AUTHORITY_TEMPLATE = "com.yandex.auth.%1$s.YandexAccountProvider";
    public static final int URI_CODE_ACCOUNT = 0;
    public static final int URI_CODE_ACCOUNT_EXTENDED = 1;
    public static final int URI_CODE_PACKAGE = 2;
    public static final int URI_CODE_LIB = 3;
    public static final int URI_CODE_RETAIL = 4;
    /**
     * Column sets for the plain and extended account paths. queryAccounts compares its projection
     * with the default array by reference to pick its fixed three-value row layout.
     */
    public static final String[] DEFAULT_DB_COMPATIBILITY_PROJECTION = new String[]{"name", "xtoken", "type"};
    public static final String[] EXTENDED_DB_COMPATIBILITY_PROJECTION = new String[]{"name", "xtoken", "type", "affinity", "extra_data"};
    /**
     * One static matcher is shared by every instance in the process, and each onCreate replaces it
     * with one built for its own authority. query reads it without a null check, so it relies on
     * onCreate having run first.
     */
    public static volatile UriMatcher matcher;
    public Context context;

    /**
     * Filled by injectSelf on the first query, not in onCreate.
     */
    public AccountsRetriever accountsRetriever;
    public boolean injected;
    public AnalyticsTracker analyticsTrackerWrapper;

    /**
     * Fetches the retriever and analytics wrapper from the global PassportComponent once per
     * instance; the injected flag makes later queries skip the lookup.
     */
    private void injectSelf() {
        if(!injected) {
            PassportComponent component = (PassportComponent) ComponentHolder.getComponent();
            accountsRetriever = component.getAccountsRetriever();
            analyticsTrackerWrapper = component.getAnalyticsTrackerWrapper();
            injected = true;
        }
    }

    /**
     * Example: package "com.example.app" gives
     * "com.yandex.auth.com.example.app.YandexAccountProvider". Locale.US keeps the result
     * independent of the device locale.
     */
    public static String getAccountProviderAuthority(String clientAuthority) {
        return String.format(Locale.US, "com.yandex.auth.%1$s.YandexAccountProvider", clientAuthority);
    }

    /**
     * Each path must match exactly under this authority; any other URI yields NO_MATCH and ends in
     * query's default branch.
     */
    private void initializeMatcher(String authority) {
        Logger.debug("Initialize matcher with authority: " + authority);
        matcher = new UriMatcher(UriMatcher.NO_MATCH);
        matcher.addURI(authority, "account", URI_CODE_ACCOUNT);
        matcher.addURI(authority, "account_extended", URI_CODE_ACCOUNT_EXTENDED);
        matcher.addURI(authority, "package", URI_CODE_PACKAGE);
        matcher.addURI(authority, "lib", URI_CODE_LIB);
        matcher.addURI(authority, "retail", URI_CODE_RETAIL);
    }


    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        injectSelf();
        String tag = Logger.TAG;
        switch (matcher.match(uri)) {
            // The plain path ignores the caller's projection and always returns the three default
            // columns.
            case URI_CODE_ACCOUNT: {
                return queryAccounts(DEFAULT_DB_COMPATIBILITY_PROJECTION);
            }
            case URI_CODE_ACCOUNT_EXTENDED: {
                // A null projection means all five extended columns; a caller's projection is used
                // as given, in its order.
                if (projection == null) {
                    projection = EXTENDED_DB_COMPATIBILITY_PROJECTION;
                }
                return queryAccounts(projection);
            }
            case URI_CODE_PACKAGE: {
                return queryPackage();
            }
            case URI_CODE_LIB: {
                return queryLibVersion();
            }
            // Retail URIs are recognized but answered with null, like unknown ones, only without
            // the error log.
            case URI_CODE_RETAIL: {
                (new StringBuilder("Ignoring uri: ")).append(uri).toString();
                return null;
            }
            default: {
                Logger.error("Unknown uri: " + uri);
                return null;
            }
        }
    }

    /**
     * Each master account becomes one row. With a custom projection, cells are filled by column
     * name and any unrecognized name stays null, so {"type", "name"} yields type then name. On any
     * exception the cursor is still returned, holding the rows added before the failure, possibly
     * none.
     */
    private Cursor queryAccounts(String[] projection) {
        // Only the static default array takes the fixed layout. An equal array passed through the
        // extended path goes through the per-column loop and produces the same rows.
        boolean isDefaultProjection = (projection == DEFAULT_DB_COMPATIBILITY_PROJECTION);
        MatrixCursor cursor = new MatrixCursor(projection);
        try {
            List<MasterAccount> masterAccounts = accountsRetriever.retrieve().getMasterAccounts();

            for(MasterAccount masterAccount : masterAccounts) {
                AccountRow information = masterAccount.toAccountRow();
                if(isDefaultProjection) {
                    cursor.addRow(new Object[] { information.name, information.xtoken, information.type});
                } else {
                    Object[] row = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) {
                        String column = projection[i];
                        if (NAME.equals(column)) {
                            row[i] = information.name;
                        } else if (XTOKEN.equals(column)) {
                            row[i] = information.xtoken;
                        } else if (TYPE.equals(column)) {
                            row[i] = information.type;
                        } else if (AFFINITY.equals(column)) {
                            row[i] = information.affinity;
                        } else if (EXTRA_DATA.equals(column)) {
                            row[i] = information.extraData;
                        }
                    }
                    cursor.addRow(row);
                }
            }
        } catch(Exception e) {
            Logger.error("Failed to retrieve accounts from system", e);
            analyticsTrackerWrapper.reporter.reportError(AnalyticsEvents.ACCOUNTS_RETRIEVAL_FAILED.eventName, e);
        }
        return cursor;
    }

    private Cursor queryPackage() {
        // One row with one "name" column, holding this app's package name.
        MatrixCursor cursor = new MatrixCursor(new String[] { "name" });
        cursor.addRow(new Object[] { context.getPackageName() });
        return cursor;
    }

    /**
     * One row whose "name" column holds the float from the com.yandex.auth.VERSION meta-data
     * entry, or 0 when that entry or the package is missing; build_type is always
     * BUILD_TYPE_RELEASE.
     */
    private Cursor queryLibVersion() {
        float version = 0;
        MatrixCursor cursor = new MatrixCursor(new String[] { "name", "build_type" });
        PackageManager packageManager = context.getPackageManager();
        String applicationPackageName = context.getPackageName();
        try {
            ApplicationInfo appInfo = packageManager.getApplicationInfo(applicationPackageName, PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            if(bundle != null && bundle.containsKey("com.yandex.auth.VERSION")) {
                version = bundle.getFloat("com.yandex.auth.VERSION", 0.0f);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error("Can't find package with name " + applicationPackageName, e);
        }
        Logger.debug("version: " + version + " type: " + BUILD_TYPE_RELEASE);
        cursor.addRow(new Object[] { version, BUILD_TYPE_RELEASE });
        return cursor;
    }

    /**
     * Writes are not supported: each write throws UnsupportedOperationException with the request
     * details in its message.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException(new StringBuilder("Attempt to update ").append(selection).append("(").append(selectionArgs == null ? null : selectionArgs).append(")").toString());
    }

    @Override
    public String getType(Uri uri) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Attempt to insert values " + values + " into " + uri);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Attempt to delete " + selection + " values from " + uri);
    }

    @Override
    public boolean onCreate() {
        String tag = Logger.TAG;
        // Caches the context for the query helpers and derives the matcher's authority from this
        // app's package name. Incoming URIs match only if this equals the authority the provider
        // is reached under.
        context = getContext();
        if(context == null) {
            throw new RuntimeException("There's no context inside provider");
        }
        String authority = getAccountProviderAuthority(context.getPackageName());
        initializeMatcher(authority);
        return true;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void logQueryInfo(Uri uri) {
        String tag = Logger.TAG;
    }
}
