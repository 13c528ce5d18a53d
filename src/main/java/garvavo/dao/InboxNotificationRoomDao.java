/*
 * Stores inbox notifications in two Room tables, inbox_notification_data and
 * inbox_notification_view_data, and reads them back joined as FormPair objects that hold a
 * FormData and a ContactDetails. The constructor builds two insert adapters and two shared UPDATE
 * statements on one RoomDatabase. The write methods reuse those, while the read methods acquire
 * pooled one-off queries. The two halves are stored by separate calls, saveMeta() and saveValue().
 * A pair is read back only when the view row's notification_id, taken from
 * ContactDetails.getName(), equals the data row's id, taken from FormData.getTitle(). Each
 * instance method runs inside an optional Sentry child span, and each write opens its own
 * transaction.
 */
package garvavo.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import forms.ContactDetails;
import forms.FormData;
import forms.FormPair;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each instance method follows one pattern. It takes the active Sentry span if there is one and
 * starts a child span with operation db.sql.room. It then does the database work and finishes the
 * span in a finally block. The write methods also set SpanStatus.OK, but only at the end of a try
 * block that completed without throwing.
 */
public final class InboxNotificationRoomDao implements PreferenceStore {
    /**
     * Every adapter, shared statement and query in this class is bound to this database. The
     * transactions begun on it in the write methods cover whatever adapter or statement calls run
     * between beginTransaction() and endTransaction().
     */
    public final RoomDatabase database;

    /**
     * Turns one FormData into one INSERT into inbox_notification_data. Room takes the SQL from
     * createQuery() and calls bind() for each entity passed to insert().
     */
    public final EntityInsertionAdapter<FormData> insertionAdapterInboxNotificationData;

    /**
     * Turns one ContactDetails into one INSERT into inbox_notification_view_data, in the same way
     * as the data adapter.
     */
    public final EntityInsertionAdapter<ContactDetails> insertionAdapterInboxNotificationViewData;

    /**
     * Reusable UPDATE of status_bar_notification_shown, used by setDefaultFlag(). Callers must
     * acquire() it, bind both arguments and release() it, so the compiled statement can be handed
     * out again.
     */
    public final SharedSQLiteStatement updateStatusBarShownStatement;

    /**
     * Reusable UPDATE of user_interaction_performed, used by setFlag() under the same acquire,
     * bind and release contract.
     */
    public final SharedSQLiteStatement updateUserInteractionStatement;

    /**
     * Only builds the wrappers. Room calls each createQuery() when a statement is first needed, so
     * the constructor itself runs no SQL.
     */
    public InboxNotificationRoomDao(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertionAdapterInboxNotificationData = new EntityInsertionAdapter<FormData>(database) {
            @Override
            @NonNull
            public String createQuery() {
                // The nine placeholders are filled by bind() in column order. OR ABORT makes any
                // constraint violation throw from insert() instead of replacing or skipping the
                // row.
                return "INSERT OR ABORT INTO `inbox_notification_data` (`id`,`type`,`title`,`description`,`open_url`,`open_deep_link`,`sound`,`status_bar_notification_shown`,`user_interaction_performed`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, final FormData entity) {
                // Properties map by position, not by name. Title goes into id, label into type,
                // subtitle into title, summary into description, description into open_url, hint
                // into open_deep_link and note into sound. getAll() and getByKey() read them back
                // with the same mapping, so changing only one side breaks the round trip.
                if (entity.getTitle() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getTitle());
                }
                if (entity.getLabel() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getLabel());
                }
                if (entity.getSubtitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSubtitle());
                }
                if (entity.getSummary() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getSummary());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDescription());
                }
                if (entity.getHint() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getHint());
                }
                if (entity.getNote() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getNote());
                }
                // A nullable Boolean is stored as a three-state integer: true becomes 1, false
                // becomes 0 and null becomes SQL NULL. Enabled lands in
                // status_bar_notification_shown and visible lands in user_interaction_performed.
                final Integer _tmp;
                if (entity.getEnabled() == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.getEnabled() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp);
                }
                final Integer _tmp_1;
                if (entity.getVisible() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = entity.getVisible() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp_1);
                }
            }
        };
        this.insertionAdapterInboxNotificationViewData = new EntityInsertionAdapter<ContactDetails>(database) {
            @Override
            @NonNull
            public String createQuery() {
                // The eight placeholders are filled in column order. The read queries join on
                // notification_id, so it must equal the id of a data row for the pair to be found.
                return "INSERT OR ABORT INTO `inbox_notification_view_data` (`_id`,`notification_id`,`view_data_title`,`view_data_description`,`view_data_open_url`,`view_data_open_deep_link`,`view_type`,`button_text`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, final ContactDetails entity) {
                // createdAt is the only numeric field and fills _id as a long. Name fills
                // notification_id, and phone, email, city, street, building and flat fill the
                // remaining columns in order.
                if (entity.getCreatedAt() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getCreatedAt());
                }
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getPhone() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getPhone());
                }
                if (entity.getEmail() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getEmail());
                }
                if (entity.getCity() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getCity());
                }
                if (entity.getStreet() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getStreet());
                }
                if (entity.getBuilding() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getBuilding());
                }
                if (entity.getFlat() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getFlat());
                }
            }
        };
        this.updateStatusBarShownStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                // The first placeholder takes the 0 or 1 value and the second takes the
                // notification id. setDefaultFlag() binds them in that order.
                final String _query = "UPDATE inbox_notification_data SET status_bar_notification_shown = ? WHERE id = ?";
                return _query;
            }
        };
        this.updateUserInteractionStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                // setFlag() binds the value at index 1 and the id at index 2. If no row has that
                // id, the statement changes nothing.
                final String _query = "UPDATE inbox_notification_data SET user_interaction_performed = ? WHERE id = ?";
                return _query;
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, because every column is bound and read directly as a
        // string, a long or an integer-backed Boolean.
        return Collections.emptyList();
    }

    @Override
    public List<FormPair> getAll() {
        // Sentry.getSpan() returns the span active at call time, or null. When it is null, no
        // child span is made and every later span call is skipped.
        final ISpan _sentry_tracer = Sentry.getSpan();
        final ISpan _span;
        if (_sentry_tracer != null) {
            _span = _sentry_tracer.startChild("db.sql.room","ru.yandex.med.db.implementation.internal.dao.InboxNotificationRoomDao");
        } else {
            _span = null;
        }
        // This is an implicit inner join. A data row appears only when some view row has
        // notification_id equal to its id, and a data row with two matching view rows yields two
        // results. Rows with NULL in either key never match, because NULL = x is not true in SQL.
        final String _sql = "SELECT * FROM inbox_notification_data, inbox_notification_view_data WHERE inbox_notification_data.id = inbox_notification_view_data.notification_id";
        // Pooled query object with zero bind arguments. release() in the finally block returns it
        // to the pool, and it must not be used after that.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room check that throws if this blocking call runs while a suspending transaction is in
        // progress.
        database.assertNotSuspendingTransaction();
        // false tells Room not to copy the cursor, and null passes no cancellation signal. The
        // cursor must therefore stay open until the loop ends, which the finally block ensures.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are resolved by name once, before the loop. A missing column throws
            // here rather than partway through the rows.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfOpenUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "open_url");
            final int _cursorIndexOfOpenDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "open_deep_link");
            final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
            final int _cursorIndexOfStatusBarNotificationShown = CursorUtil.getColumnIndexOrThrow(_cursor, "status_bar_notification_shown");
            final int _cursorIndexOfUserInteractionPerformed = CursorUtil.getColumnIndexOrThrow(_cursor, "user_interaction_performed");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
            final int _cursorIndexOfViewDataTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "view_data_title");
            final int _cursorIndexOfViewDataDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "view_data_description");
            final int _cursorIndexOfViewDataOpenUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "view_data_open_url");
            final int _cursorIndexOfViewDataOpenDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "view_data_open_deep_link");
            final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "view_type");
            final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "button_text");
            // Capacity is preset to the row count, so the list never grows while it is filled.
            final List<FormPair> _result = new ArrayList<FormPair>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FormData _item;
                // FormData stays null only when all nine data columns are NULL. The join already
                // drops rows whose id is NULL, so this test always passes and an object is always
                // built.
                if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfOpenUrl) && _cursor.isNull(_cursorIndexOfOpenDeepLink) && _cursor.isNull(_cursorIndexOfSound) && _cursor.isNull(_cursorIndexOfStatusBarNotificationShown) && _cursor.isNull(_cursorIndexOfUserInteractionPerformed))) {
                    _item = new FormData();
                    // Reads mirror the insert mapping: id goes back into title, type into label,
                    // title into subtitle, and so on through sound into note.
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfId);
                    }
                    _item.setTitle(_tmpTitle);
                    final String _tmpLabel;
                    if (_cursor.isNull(_cursorIndexOfType)) {
                        _tmpLabel = null;
                    } else {
                        _tmpLabel = _cursor.getString(_cursorIndexOfType);
                    }
                    _item.setLabel(_tmpLabel);
                    final String _tmpSubtitle;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpSubtitle = null;
                    } else {
                        _tmpSubtitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    _item.setSubtitle(_tmpSubtitle);
                    final String _tmpSummary;
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpSummary = null;
                    } else {
                        _tmpSummary = _cursor.getString(_cursorIndexOfDescription);
                    }
                    _item.setSummary(_tmpSummary);
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfOpenUrl)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfOpenUrl);
                    }
                    _item.setDescription(_tmpDescription);
                    final String _tmpHint;
                    if (_cursor.isNull(_cursorIndexOfOpenDeepLink)) {
                        _tmpHint = null;
                    } else {
                        _tmpHint = _cursor.getString(_cursorIndexOfOpenDeepLink);
                    }
                    _item.setHint(_tmpHint);
                    final String _tmpNote;
                    if (_cursor.isNull(_cursorIndexOfSound)) {
                        _tmpNote = null;
                    } else {
                        _tmpNote = _cursor.getString(_cursorIndexOfSound);
                    }
                    _item.setNote(_tmpNote);
                    final Integer _tmp;
                    if (_cursor.isNull(_cursorIndexOfStatusBarNotificationShown)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getInt(_cursorIndexOfStatusBarNotificationShown);
                    }
                    // Any non-zero integer becomes true. A stored 1 or 2 reads as true, 0 reads as
                    // false and NULL reads as null.
                    final Boolean _tmpEnabled;
                    if (_tmp == null) {
                        _tmpEnabled = null;
                    } else {
                        _tmpEnabled = _tmp != 0;
                    }
                    _item.setEnabled(_tmpEnabled);
                    final Integer _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfUserInteractionPerformed)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getInt(_cursorIndexOfUserInteractionPerformed);
                    }
                    final Boolean _tmpVisible;
                    if (_tmp_1 == null) {
                        _tmpVisible = null;
                    } else {
                        _tmpVisible = _tmp_1 != 0;
                    }
                    _item.setVisible(_tmpVisible);
                } else {
                    _item = null;
                }
                final ContactDetails _item_1;
                // The same rule applies to the view side. ContactDetails is null only if all eight
                // view columns are NULL, which the join on notification_id rules out.
                if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfNotificationId) && _cursor.isNull(_cursorIndexOfViewDataTitle) && _cursor.isNull(_cursorIndexOfViewDataDescription) && _cursor.isNull(_cursorIndexOfViewDataOpenUrl) && _cursor.isNull(_cursorIndexOfViewDataOpenDeepLink) && _cursor.isNull(_cursorIndexOfViewType) && _cursor.isNull(_cursorIndexOfButtonText))) {
                    _item_1 = new ContactDetails();
                    final Long _tmpCreatedAt;
                    if (_cursor.isNull(_cursorIndexOfId_1)) {
                        _tmpCreatedAt = null;
                    } else {
                        // _id is read as a long to match the bindLong() used on insert. Every
                        // other view column comes back as a string.
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfId_1);
                    }
                    _item_1.setCreatedAt(_tmpCreatedAt);
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfNotificationId)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfNotificationId);
                    }
                    _item_1.setName(_tmpName);
                    final String _tmpPhone;
                    if (_cursor.isNull(_cursorIndexOfViewDataTitle)) {
                        _tmpPhone = null;
                    } else {
                        _tmpPhone = _cursor.getString(_cursorIndexOfViewDataTitle);
                    }
                    _item_1.setPhone(_tmpPhone);
                    final String _tmpEmail;
                    if (_cursor.isNull(_cursorIndexOfViewDataDescription)) {
                        _tmpEmail = null;
                    } else {
                        _tmpEmail = _cursor.getString(_cursorIndexOfViewDataDescription);
                    }
                    _item_1.setEmail(_tmpEmail);
                    final String _tmpCity;
                    if (_cursor.isNull(_cursorIndexOfViewDataOpenUrl)) {
                        _tmpCity = null;
                    } else {
                        _tmpCity = _cursor.getString(_cursorIndexOfViewDataOpenUrl);
                    }
                    _item_1.setCity(_tmpCity);
                    final String _tmpStreet;
                    if (_cursor.isNull(_cursorIndexOfViewDataOpenDeepLink)) {
                        _tmpStreet = null;
                    } else {
                        _tmpStreet = _cursor.getString(_cursorIndexOfViewDataOpenDeepLink);
                    }
                    _item_1.setStreet(_tmpStreet);
                    final String _tmpBuilding;
                    if (_cursor.isNull(_cursorIndexOfViewType)) {
                        _tmpBuilding = null;
                    } else {
                        _tmpBuilding = _cursor.getString(_cursorIndexOfViewType);
                    }
                    _item_1.setBuilding(_tmpBuilding);
                    final String _tmpFlat;
                    if (_cursor.isNull(_cursorIndexOfButtonText)) {
                        _tmpFlat = null;
                    } else {
                        _tmpFlat = _cursor.getString(_cursorIndexOfButtonText);
                    }
                    _item_1.setFlat(_tmpFlat);
                } else {
                    _item_1 = null;
                }
                // One pair is added per joined row, in cursor order. The query has no ORDER BY, so
                // that order is whatever SQLite returns.
                _result.add(new FormPair(_item, _item_1));
            }
            return _result;
        } finally {
            // Runs on success and on error: the cursor is closed and the span finished before release()
            // is called on the query object.
            _cursor.close();
            if (_span != null) {
                _span.finish();
            }
            _statement.release();
        }
    }

    @Override
    public FormPair getByKey(final String id) {
        final ISpan _sentry_tracer = Sentry.getSpan();
        final ISpan _span;
        if (_sentry_tracer != null) {
            _span = _sentry_tracer.startChild("db.sql.room","ru.yandex.med.db.implementation.internal.dao.InboxNotificationRoomDao");
        } else {
            _span = null;
        }
        // Same join as getAll(), with an extra filter on the data row's id, which holds the
        // FormData title.
        final String _sql = "SELECT * FROM inbox_notification_data, inbox_notification_view_data WHERE inbox_notification_data.id = inbox_notification_view_data.notification_id AND inbox_notification_data.id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null id binds SQL NULL, and id = NULL never matches, so the method then returns null.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfOpenUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "open_url");
            final int _cursorIndexOfOpenDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "open_deep_link");
            final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
            final int _cursorIndexOfStatusBarNotificationShown = CursorUtil.getColumnIndexOrThrow(_cursor, "status_bar_notification_shown");
            final int _cursorIndexOfUserInteractionPerformed = CursorUtil.getColumnIndexOrThrow(_cursor, "user_interaction_performed");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
            final int _cursorIndexOfViewDataTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "view_data_title");
            final int _cursorIndexOfViewDataDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "view_data_description");
            final int _cursorIndexOfViewDataOpenUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "view_data_open_url");
            final int _cursorIndexOfViewDataOpenDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "view_data_open_deep_link");
            final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "view_type");
            final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "button_text");
            final FormPair _result;
            // Only the first joined row is used. If several view rows share this notification_id,
            // the others are ignored, and with no ORDER BY the query does not fix which one comes
            // first.
            if (_cursor.moveToFirst()) {
                final FormData _item;
                if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfOpenUrl) && _cursor.isNull(_cursorIndexOfOpenDeepLink) && _cursor.isNull(_cursorIndexOfSound) && _cursor.isNull(_cursorIndexOfStatusBarNotificationShown) && _cursor.isNull(_cursorIndexOfUserInteractionPerformed))) {
                    _item = new FormData();
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfId);
                    }
                    _item.setTitle(_tmpTitle);
                    final String _tmpLabel;
                    if (_cursor.isNull(_cursorIndexOfType)) {
                        _tmpLabel = null;
                    } else {
                        _tmpLabel = _cursor.getString(_cursorIndexOfType);
                    }
                    _item.setLabel(_tmpLabel);
                    final String _tmpSubtitle;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpSubtitle = null;
                    } else {
                        _tmpSubtitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    _item.setSubtitle(_tmpSubtitle);
                    final String _tmpSummary;
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpSummary = null;
                    } else {
                        _tmpSummary = _cursor.getString(_cursorIndexOfDescription);
                    }
                    _item.setSummary(_tmpSummary);
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfOpenUrl)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfOpenUrl);
                    }
                    _item.setDescription(_tmpDescription);
                    final String _tmpHint;
                    if (_cursor.isNull(_cursorIndexOfOpenDeepLink)) {
                        _tmpHint = null;
                    } else {
                        _tmpHint = _cursor.getString(_cursorIndexOfOpenDeepLink);
                    }
                    _item.setHint(_tmpHint);
                    final String _tmpNote;
                    if (_cursor.isNull(_cursorIndexOfSound)) {
                        _tmpNote = null;
                    } else {
                        _tmpNote = _cursor.getString(_cursorIndexOfSound);
                    }
                    _item.setNote(_tmpNote);
                    final Integer _tmp;
                    if (_cursor.isNull(_cursorIndexOfStatusBarNotificationShown)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getInt(_cursorIndexOfStatusBarNotificationShown);
                    }
                    final Boolean _tmpEnabled;
                    if (_tmp == null) {
                        _tmpEnabled = null;
                    } else {
                        _tmpEnabled = _tmp != 0;
                    }
                    _item.setEnabled(_tmpEnabled);
                    final Integer _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfUserInteractionPerformed)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getInt(_cursorIndexOfUserInteractionPerformed);
                    }
                    final Boolean _tmpVisible;
                    if (_tmp_1 == null) {
                        _tmpVisible = null;
                    } else {
                        _tmpVisible = _tmp_1 != 0;
                    }
                    _item.setVisible(_tmpVisible);
                } else {
                    _item = null;
                }
                final ContactDetails _item_1;
                if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfNotificationId) && _cursor.isNull(_cursorIndexOfViewDataTitle) && _cursor.isNull(_cursorIndexOfViewDataDescription) && _cursor.isNull(_cursorIndexOfViewDataOpenUrl) && _cursor.isNull(_cursorIndexOfViewDataOpenDeepLink) && _cursor.isNull(_cursorIndexOfViewType) && _cursor.isNull(_cursorIndexOfButtonText))) {
                    _item_1 = new ContactDetails();
                    final Long _tmpCreatedAt;
                    if (_cursor.isNull(_cursorIndexOfId_1)) {
                        _tmpCreatedAt = null;
                    } else {
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfId_1);
                    }
                    _item_1.setCreatedAt(_tmpCreatedAt);
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfNotificationId)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfNotificationId);
                    }
                    _item_1.setName(_tmpName);
                    final String _tmpPhone;
                    if (_cursor.isNull(_cursorIndexOfViewDataTitle)) {
                        _tmpPhone = null;
                    } else {
                        _tmpPhone = _cursor.getString(_cursorIndexOfViewDataTitle);
                    }
                    _item_1.setPhone(_tmpPhone);
                    final String _tmpEmail;
                    if (_cursor.isNull(_cursorIndexOfViewDataDescription)) {
                        _tmpEmail = null;
                    } else {
                        _tmpEmail = _cursor.getString(_cursorIndexOfViewDataDescription);
                    }
                    _item_1.setEmail(_tmpEmail);
                    final String _tmpCity;
                    if (_cursor.isNull(_cursorIndexOfViewDataOpenUrl)) {
                        _tmpCity = null;
                    } else {
                        _tmpCity = _cursor.getString(_cursorIndexOfViewDataOpenUrl);
                    }
                    _item_1.setCity(_tmpCity);
                    final String _tmpStreet;
                    if (_cursor.isNull(_cursorIndexOfViewDataOpenDeepLink)) {
                        _tmpStreet = null;
                    } else {
                        _tmpStreet = _cursor.getString(_cursorIndexOfViewDataOpenDeepLink);
                    }
                    _item_1.setStreet(_tmpStreet);
                    final String _tmpBuilding;
                    if (_cursor.isNull(_cursorIndexOfViewType)) {
                        _tmpBuilding = null;
                    } else {
                        _tmpBuilding = _cursor.getString(_cursorIndexOfViewType);
                    }
                    _item_1.setBuilding(_tmpBuilding);
                    final String _tmpFlat;
                    if (_cursor.isNull(_cursorIndexOfButtonText)) {
                        _tmpFlat = null;
                    } else {
                        _tmpFlat = _cursor.getString(_cursorIndexOfButtonText);
                    }
                    _item_1.setFlat(_tmpFlat);
                } else {
                    _item_1 = null;
                }
                // Built from the first row exactly as getAll() builds each list element.
                _result = new FormPair(_item, _item_1);
            } else {
                // The result is null when there is no data row with this id, and also when a data
                // row exists but has no matching view row.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            if (_span != null) {
                _span.finish();
            }
            _statement.release();
        }
    }

    /**
     * Inserts only the inbox_notification_data row; the view row is stored separately through
     * saveValue(). The span gets OK status only after insert() and setTransactionSuccessful() both return. If the insert
     * throws, endTransaction() and finish() still run and the span ends without OK.
     */
    @Override
    public void saveMeta(final FormData data) {
        final ISpan _sentry_tracer = Sentry.getSpan();
        final ISpan _span;
        if (_sentry_tracer != null) {
            _span = _sentry_tracer.startChild("db.sql.room","ru.yandex.med.db.implementation.internal.dao.InboxNotificationRoomDao");
        } else {
            _span = null;
        }
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Binds data through the adapter's positional mapping. If the caller is already in a
            // transaction, this begin and end pair nests inside it, and a throw here stops the
            // outer transaction from committing.
            insertionAdapterInboxNotificationData.insert(data);
            database.setTransactionSuccessful();
            if (_span != null) {
                _span.setStatus(SpanStatus.OK);
            }
        } finally {
            database.endTransaction();
            if (_span != null) {
                _span.finish();
            }
        }
    }

    /**
     * Stores a list through the PreferenceStore default saveAll(), called between beginTransaction() and setTransactionSuccessful(). The
     * span is marked OK only when that method returns normally. If it throws, setTransactionSuccessful() is skipped while
     * endTransaction() and finish() still run.
     */
    @Override
    public void saveAll(final List<FormPair> values) {
        final ISpan _sentry_tracer = Sentry.getSpan();
        final ISpan _span;
        if (_sentry_tracer != null) {
            _span = _sentry_tracer.startChild("db.sql.room","ru.yandex.med.db.implementation.internal.dao.InboxNotificationRoomDao");
        } else {
            _span = null;
        }
        // Opening the transaction here puts every row written by the default method into one
        // commit. If that method calls saveMeta() or saveValue(), their own transactions nest
        // inside this one, and any nested failure stops the whole batch from committing.
        database.beginTransaction();
        try {
            PreferenceStore.super.saveAll(values);
            database.setTransactionSuccessful();
            if (_span != null) {
                _span.setStatus(SpanStatus.OK);
            }
        } finally {
            database.endTransaction();
            if (_span != null) {
                _span.finish();
            }
        }
    }

    /**
     * Writes the three-state user_interaction_performed column, which the read methods return as
     * FormData.visible. notificationId is matched against id, the column that holds
     * FormData.title.
     */
    @Override
    public void setFlag(final String notificationId, final boolean value) {
        final ISpan _sentry_tracer = Sentry.getSpan();
        final ISpan _span;
        if (_sentry_tracer != null) {
            _span = _sentry_tracer.startChild("db.sql.room","ru.yandex.med.db.implementation.internal.dao.InboxNotificationRoomDao");
        } else {
            _span = null;
        }
        database.assertNotSuspendingTransaction();
        // Borrows the shared compiled UPDATE. Both arguments are always bound below before it
        // runs, so values left by an earlier caller do not leak in.
        final SupportSQLiteStatement _stmt = updateUserInteractionStatement.acquire();
        int _argIndex = 1;
        // The parameter is a primitive boolean, so only 1 or 0 is ever written here. This method
        // cannot reset the column to NULL.
        final int _tmp = value ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // A null notificationId binds NULL, which matches no row, so the update changes nothing
        // and raises no error.
        if (notificationId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, notificationId);
        }
        // The outer finally hands the statement back through release() even when executeUpdateDelete() or the inner
        // finally throws, so the shared statement is never left held.
        try {
            database.beginTransaction();
            try {
                // The count of changed rows that this call returns is ignored, so an unknown id is
                // a silent no-op.
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
                if (_span != null) {
                    _span.setStatus(SpanStatus.OK);
                }
            } finally {
                database.endTransaction();
                if (_span != null) {
                    _span.finish();
                }
            }
        } finally {
            updateUserInteractionStatement.release(_stmt);
        }
    }

    /**
     * Same flow as setFlag(), but it targets status_bar_notification_shown, which the read methods
     * return as FormData.enabled.
     */
    @Override
    public void setDefaultFlag(final String notificationId, final boolean value) {
        final ISpan _sentry_tracer = Sentry.getSpan();
        final ISpan _span;
        if (_sentry_tracer != null) {
            _span = _sentry_tracer.startChild("db.sql.room","ru.yandex.med.db.implementation.internal.dao.InboxNotificationRoomDao");
        } else {
            _span = null;
        }
        database.assertNotSuspendingTransaction();
        // Borrowed here and handed back in the outer finally, whatever happens in between.
        final SupportSQLiteStatement _stmt = updateStatusBarShownStatement.acquire();
        int _argIndex = 1;
        final int _tmp = value ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (notificationId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, notificationId);
        }
        try {
            database.beginTransaction();
            try {
                // The transaction still commits when zero rows match, because nothing here checks
                // the returned count.
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
                if (_span != null) {
                    _span.setStatus(SpanStatus.OK);
                }
            } finally {
                database.endTransaction();
                if (_span != null) {
                    _span.finish();
                }
            }
        } finally {
            updateStatusBarShownStatement.release(_stmt);
        }
    }

    /**
     * Inserts only the view row. The row appears in getAll() and getByKey() only when its
     * notification_id, taken from the ContactDetails name, equals the id of a data row.
     */
    @Override
    public void saveValue(final ContactDetails value) {
        final ISpan _sentry_tracer = Sentry.getSpan();
        final ISpan _span;
        if (_sentry_tracer != null) {
            _span = _sentry_tracer.startChild("db.sql.room","ru.yandex.med.db.implementation.internal.dao.InboxNotificationRoomDao");
        } else {
            _span = null;
        }
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Under INSERT OR ABORT, a constraint violation throws here.
            // setTransactionSuccessful() and the OK status are then skipped, and the finally block
            // still ends the transaction and the span.
            insertionAdapterInboxNotificationViewData.insert(value);
            database.setTransactionSuccessful();
            if (_span != null) {
                _span.setStatus(SpanStatus.OK);
            }
        } finally {
            database.endTransaction();
            if (_span != null) {
                _span.finish();
            }
        }
    }
}
