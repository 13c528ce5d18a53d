/*
 * Implements MedDatabase on top of Room's RoomOpenHelper. createOpenHelper passes an anonymous
 * delegate to the open helper. The helper calls createAllTables for a new file, dropAllTables on a
 * destructive rebuild, onPreMigrate before migrations, onValidateSchema to compare the file with
 * the expected tables, and onOpen whenever a connection opens. The 21 table names are written out
 * separately in the invalidation tracker, the CREATE and DROP statements, the checks and
 * clearAllTables, so all of these must change together. Each DAO getter caches its object in a
 * volatile field and locks on this instance, so every caller of one getter shares a single DAO.
 */
package ru.yandex.med.db.implementation;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import garvavo.dao.CaptionDao;
import garvavo.dao.CaptionDaoImpl;
import garvavo.dao.PreferenceStore;
import garvavo.dao.InboxNotificationRoomDao;
import garvavo.dao.PendingActionDao;
import garvavo.dao.GarvavoSessionInfoDao;
import garvavo.dao.GarvavoSessionInfoDaoImpl;
import garvavo.dao.GarvavoSessionItemDao;
import garvavo.dao.GarvavoSessionItemDaoImpl;
import garvavo.dao.InboxNotificationStore;
import garvavo.dao.GarvavoSessionDao_Impl;
import garvavo.dao.PopularDataRoomDao;
import garvavo.dao.GarvavoSubjectCategoryRelationDao;
import garvavo.dao.PopularDoctorDao;
import garvavo.dao.GarvavoSubjectCategoryRelationRoomDao;
import garvavo.dao.PopularDoctorRoomDao;
import garvavo.dao.GarvavoSubjectDao;
import garvavo.dao.PopularCategoryDao;
import garvavo.dao.GarvavoSubjectCategoryDaoImpl;
import garvavo.dao.PopularFooterItemDaoImpl;
import garvavo.dao.GarvavoSubjectDao2;
import garvavo.dao.PopularFooterDao;
import garvavo.dao.GarvavoSubjectDaoImpl;
import garvavo.dao.PopularInfoDaoImpl;
import garvavo.dao.GarvavoTaxonomyDao;
import garvavo.dao.ReferenceDao;
import garvavo.dao.GarvavoTaxonomyDaoImpl;
import garvavo.dao.PrescriptionPhotoDao;
import garvavo.dao.ReceiptSource;
import garvavo.dao.ReceiptDao;
import garvavo.dao.GarvavoClinicSource;
import garvavo.dao.GarvavoClinicDao;
import garvavo.dao.ClinicSlotSource;
import garvavo.dao.GarvavoDoctorDaoImpl;
import garvavo.dao.DoctorDao;
import garvavo.dao.GarvavoFavoriteDoctorDao;
import garvavo.dao.FavoriteDoctorStore;
import garvavo.dao.GarvavoMediaTypeDao;
import garvavo.dao.GarvavoSessionDocumentRepository;
import garvavo.dao.GarvavoSessionDocumentDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room database for MedDatabase. The callback inside createOpenHelper creates the schema, drops it, runs
 * open-time steps and checks an existing file against the expected tables. The getters hand out
 * one lazily built DAO per interface, stored for the life of this object.
 */
public final class MedDatabase_Impl extends MedDatabase {
  /**
   * Cache for getCaptionDao. It is volatile because the getter's first null check runs without the
   * lock. Without volatile, another thread could see the reference before the CaptionDaoImpl
   * behind it is fully built. The field stays null until the first getter call, and nothing in
   * this class sets it back to null, so later calls always get the same object.
   */
  public volatile CaptionDao captionDao;

  /**
   * Holds the PendingActionDao that getPendingActionDao builds as a PopularDataRoomDao on first
   * use. The field name does not match the interface type, so look it up by its getter.
   */
  public volatile PendingActionDao popularDataDao;

  /**
   * Holds the PopularDoctorRoomDao that getPopularDoctorDao creates on its first call and returns
   * from then on.
   */
  public volatile PopularDoctorDao popularDoctorDao;

  /**
   * Holds the PopularCategoryDao that getPopularCategoryDao creates as a PopularFooterItemDaoImpl
   * on its first call.
   */
  public volatile PopularCategoryDao popularFooterItemDao;

  /**
   * Holds the PopularFooterDao that getPopularFooterDao creates as a PopularInfoDaoImpl on its
   * first call.
   */
  public volatile PopularFooterDao popularInfoDao;

  /**
   * Holds the ReferenceDao that getReferenceDao creates as a PrescriptionPhotoDao on its first
   * call.
   */
  public volatile ReferenceDao prescriptionPhotoDao;

  /**
   * Cache filled by getReceiptSource with a ReceiptDao built around this database.
   */
  public volatile ReceiptSource receiptDao;

  /**
   * Cache filled by getGarvavoClinicSource with a GarvavoClinicDao built around this database.
   */
  public volatile GarvavoClinicSource garvavoClinicDao;

  /**
   * Cache filled by getClinicSlotSource with a GarvavoDoctorDaoImpl built around this database.
   */
  public volatile ClinicSlotSource garvavoDoctorDao;

  /**
   * Cache filled by getGarvavoSessionInfoDao with a GarvavoSessionInfoDaoImpl. The field name and
   * the interface it holds differ.
   */
  public volatile GarvavoSessionInfoDao garvavoSubjectCategoryDao;

  public volatile InboxNotificationStore garvavoTaxonomyDao;

  /**
   * Cache filled by getGarvavoSubjectCategoryRelationDao with a
   * GarvavoSubjectCategoryRelationRoomDao.
   */
  public volatile GarvavoSubjectCategoryRelationDao garvavoSessionItemDao;

  public volatile GarvavoSubjectDao garvavoSessionDocumentDao;

  public volatile GarvavoSubjectDao2 garvavoFavoriteDoctorDao;

  public volatile GarvavoTaxonomyDao garvavoSessionMediaTypeDao;

  /**
   * Cache filled by getGarvavoSessionItemDao with a GarvavoSessionItemDaoImpl. The field name and
   * the interface it holds differ.
   */
  public volatile GarvavoSessionItemDao garvavoSubjectDao;

  /**
   * Cache filled by getGarvavoSessionDocumentRepository with a GarvavoSessionDocumentDao.
   */
  public volatile GarvavoSessionDocumentRepository garvavoSessionInfoDao;

  public volatile DoctorDao garvavoSessionDao;

  public volatile FavoriteDoctorStore garvavoSubjectCategoryRelationDao;

  /**
   * Cache filled by getPreferenceStore with an InboxNotificationRoomDao. It is written only inside
   * that getter's synchronized block.
   */
  public volatile PreferenceStore inboxNotificationDao;

  /**
   * Builds the tracker that reports which of the listed tables a write touched, so that observing
   * queries can re-run. Only the names passed here are known to the tracker, and room_master_table
   * is not among them.
   */
  @NonNull
  @Override
  public androidx.room.InvalidationTracker createInvalidationTracker() {
    // Would map full-text search tables to the tables holding their content. No CREATE statement
    // below makes such a table, so the map has nothing to hold.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Would map views to the tables they read. The schema defines no views;
    // inbox_notification_view_data is an ordinary table despite its name.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The same 21 table names appear in four places: here, in the CREATE statements, in the DROP
    // statements and in the checks in onValidateSchema. A table added or removed in one place needs the same
    // change in the other three. Both maps are empty, matching a schema that creates only tables
    // and indexes.
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "caption", "popular_data", "popular_doctor", "popular_footer_item", "popular_info", "prescription_photo", "receipt", "garvavo_clinic", "garvavo_doctor", "garvavo_session_info", "garvavo_session", "garvavo_subject_category_relation", "garvavo_subject_category", "garvavo_subject", "garvavo_taxonomy", "garvavo_session_item", "garvavo_session_document", "garvavo_favorite_doctor", "garvavo_session_media_type", "inbox_notification_data", "inbox_notification_view_data");
  }

  /**
   * Builds the SupportSQLiteOpenHelper through which every read and write of this database passes.
   * The schema steps live in the anonymous delegate. RoomOpenHelper picks which of them to run
   * from the state of the file when a connection first opens. The 13 given to the delegate is the
   * schema version handed to the SQLite callback. Room accepts the file when the hash stored in
   * room_master_table equals either of the two strings given after the delegate.
   */
  @NonNull
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The callback given to RoomOpenHelper holds the create, drop, open and check steps. The first string
    // passed after it is the identity hash written to room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(13) {
      // Creates every table and index, then stores the schema identity hash.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes every statement a no-op for a table or index that is already
        // present. It does not alter an existing table whose columns differ; such a table is left
        // as it is and is caught later by onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `caption` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
        // data_id is the only key. popular_doctor, popular_footer_item and popular_info also have
        // a data_id column, but no foreign key links them to this table. Their rows can name a
        // data_id with no matching row here, and deleting a row here leaves theirs in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `popular_data` (`data_id` TEXT NOT NULL, `taxonomy_id` TEXT, `popular_info_header_text` TEXT, `doctor_header_text` TEXT, `footer_text` TEXT, PRIMARY KEY(`data_id`))");
        // experience and rate are NOT NULL here, so every inserted popular doctor needs both. In
        // garvavo_doctor and garvavo_favorite_doctor the same kinds of fields are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `popular_doctor` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data_id` TEXT, `name` TEXT, `photo` TEXT, `degree` TEXT, `experience` INTEGER NOT NULL, `rate` REAL NOT NULL, `clinic` TEXT, `grade` TEXT)");
        // With AUTOINCREMENT, SQLite records the largest _id handed out in sqlite_sequence and
        // never reuses it. For example, if rows 1 to 3 are deleted, the next insert still gets 4.
        // This holds for every AUTOINCREMENT table below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `popular_footer_item` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data_id` TEXT, `item_photo_url` TEXT)");
        // Like popular_footer_item, the key is a surrogate _id. Inserting the same icon and text
        // twice therefore adds two rows rather than failing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `popular_info` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data_id` TEXT, `icon` TEXT, `text` TEXT)");
        // Unlike most AUTOINCREMENT keys here, _id has no NOT NULL. Because an INTEGER PRIMARY KEY
        // aliases the rowid, an insert with a null _id still gets a fresh number. onValidateSchema
        // expects notNull false for this column, so adding NOT NULL here alone would make new
        // files fail the check. photo_order is required, but nothing makes it unique within one
        // appointment_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `prescription_photo` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `path` TEXT, `photo_order` INTEGER NOT NULL, `appointment_id` TEXT)");
        // uid is a text primary key, so a plain INSERT of a second receipt with an existing uid
        // fails on the key. session_id is a plain text column with no link to any session table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `receipt` (`uid` TEXT NOT NULL, `type` TEXT, `title` TEXT, `url` TEXT, `session_id` TEXT, PRIMARY KEY(`uid`))");
        // rating is TEXT here but REAL in garvavo_doctor and garvavo_favorite_doctor, so ordering
        // by it compares text. For example, "10" sorts before "9". The boolean-style flags are
        // INTEGER NOT NULL and need a value on every insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `garvavo_clinic` (`id` TEXT NOT NULL, `has_mis_integration` INTEGER NOT NULL, `is_vmi_available` INTEGER NOT NULL, `name` TEXT, `logo_url` TEXT, `address` TEXT, `rating` TEXT, `search_tag` TEXT, `price_level` INTEGER NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Apart from id, only has_detailed_information is NOT NULL. experience and rating are
        // nullable, so a doctor without them is stored with NULL rather than 0. clinic_id is free
        // text with no constraint tying it to garvavo_clinic.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `garvavo_doctor` (`id` TEXT NOT NULL, `clinic_id` TEXT, `avatar` TEXT, `large_avatar` TEXT, `name` TEXT, `degree` TEXT, `grade` TEXT, `has_detailed_information` INTEGER NOT NULL, `education` TEXT, `experience` INTEGER, `description` TEXT, `rating` REAL, `rating_description` TEXT, `skills_upgrade` TEXT, PRIMARY KEY(`id`))");
        // Nothing in the schema links garvavo_session_info, garvavo_session_item,
        // garvavo_session_document, garvavo_session_media_type or receipt to garvavo_session.
        // Deleting a session leaves its rows in those tables unless callers remove them too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `garvavo_session_info` (`session_id` TEXT NOT NULL, `profile_id` TEXT, `local_time` TEXT, `doctor_id` TEXT, `status` TEXT, `taxonomy_id` TEXT, `taxonomy_caption` TEXT, `taxonomy_code` TEXT, `disclaimer` TEXT, `feedback_sent` INTEGER NOT NULL, `legal_title` TEXT, `legal_type` TEXT, `has_access_to_documents` INTEGER NOT NULL, `is_platform` INTEGER NOT NULL, PRIMARY KEY(`session_id`))");
        // visited, feedback_sent and primary_session are NOT NULL, so every insert must supply
        // them. Several columns have the same names as columns in garvavo_session_info, but the
        // schema keeps the two tables independent. Updating a status or legal field in one leaves
        // the other unchanged.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `garvavo_session` (`id` TEXT NOT NULL, `profile_id` TEXT, `local_time` TEXT, `doctor_id` TEXT, `taxonomy_id` TEXT, `clinic_id` TEXT, `specialization_id` TEXT, `status` TEXT, `visited` INTEGER NOT NULL, `feedback_sent` INTEGER NOT NULL, `taxonomy_caption` TEXT, `taxonomy_code` TEXT, `legal_title` TEXT, `legal_type` TEXT, `primary_session` INTEGER NOT NULL, `service_id` TEXT, PRIMARY KEY(`id`))");
        // PRIMARY KEY(`_id`) is written as a table constraint on an INTEGER column, which SQLite
        // also treats as a rowid alias, so a null _id gets a new number. There is no
        // AUTOINCREMENT, so the largest _id can be reused after its row is deleted. Nothing stops
        // the same subject_id and category_id pair from being stored twice.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `garvavo_subject_category_relation` (`_id` INTEGER, `subject_id` TEXT, `category_id` TEXT, PRIMARY KEY(`_id`))");
        // The numeric _id is the key. The text id column is nullable and not unique, so two
        // categories can carry the same id. is_default and position are required on every insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `garvavo_subject_category` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `code` TEXT, `is_default` INTEGER NOT NULL, `position` INTEGER NOT NULL, `title` TEXT)");
        // position is the only required column besides id. garvavo_taxonomy_id points at a
        // taxonomy row by value only, with no foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `garvavo_subject` (`id` TEXT NOT NULL, `code` TEXT, `title` TEXT, `description` TEXT, `image` TEXT, `big_image` TEXT, `garvavo_taxonomy_id` TEXT, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // parent_id names another taxonomy row by value only. Deleting a parent therefore leaves
        // its children pointing at an id that no longer exists. price is a nullable REAL.
        // taxonomy_order and the four is_ flags are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `garvavo_taxonomy` (`id` TEXT NOT NULL, `parent_id` TEXT, `caption` TEXT, `description` TEXT, `icon` TEXT, `code` TEXT, `price` REAL, `price_description` TEXT, `image` TEXT, `big_image` TEXT, `taxonomy_order` INTEGER NOT NULL, `is_popular` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `is_visible` INTEGER NOT NULL, `is_platform_only` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Rows are tied to a session through garvavo_session_id, not the session_id name used by
        // garvavo_session_info and garvavo_session_document. Queries joining these tables must use
        // each table's own column name. version is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `garvavo_session_item` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `garvavo_session_id` TEXT, `type` TEXT, `version` INTEGER NOT NULL, `value` TEXT, `style` TEXT)");
        // id is a text key; every other column, including session_id, accepts NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `garvavo_session_document` (`id` TEXT NOT NULL, `session_id` TEXT, `document_type` TEXT, `mime_type` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
        // Repeats doctor fields and adds clinic and taxonomy names stored inside the row. Changing
        // a clinic in garvavo_clinic does not update clinic_name or clinic_logo_url here.
        // is_favorite and is_active are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `garvavo_favorite_doctor` (`id` TEXT NOT NULL, `clinic_id` TEXT, `avatar` TEXT, `large_avatar` TEXT, `name` TEXT, `degree` TEXT, `grade` TEXT, `education` TEXT, `experience` INTEGER, `description` TEXT, `rating` REAL, `skills_upgrade` TEXT, `is_favorite` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `clinic_name` TEXT, `clinic_logo_url` TEXT, `taxonomy_id` TEXT, `taxonomy_caption` TEXT, `short_name` TEXT, PRIMARY KEY(`id`))");
        // The AUTOINCREMENT key here is named id, not _id as in the other tables with numeric
        // keys. onValidateSchema checks it under the name id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `garvavo_session_media_type` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `garvavo_session_id` TEXT, `media_type` TEXT)");
        // status_bar_notification_shown and user_interaction_performed are INTEGER without NOT
        // NULL. Readers of these columns must handle NULL as well as stored numbers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `inbox_notification_data` (`id` TEXT NOT NULL, `type` TEXT, `title` TEXT, `description` TEXT, `open_url` TEXT, `open_deep_link` TEXT, `sound` TEXT, `status_bar_notification_shown` INTEGER, `user_interaction_performed` INTEGER, PRIMARY KEY(`id`))");
        // id is the primary key and also has this unique index. onValidateSchema expects both, so dropping the
        // index from this statement alone makes new databases fail the check.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_inbox_notification_data_id` ON `inbox_notification_data` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `inbox_notification_view_data` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `notification_id` TEXT, `view_data_title` TEXT, `view_data_description` TEXT, `view_data_open_url` TEXT, `view_data_open_deep_link` TEXT, `view_type` TEXT, `button_text` TEXT, FOREIGN KEY(`notification_id`) REFERENCES `inbox_notification_data`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Without an index on the child column, each delete or id change in
        // inbox_notification_data has to scan this whole table to find rows to cascade. onValidateSchema also
        // expects this index under exactly this name, so a database without it fails the check.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_inbox_notification_view_data_notification_id` ON `inbox_notification_view_data` (`notification_id`)");
        // room_master_table is Room's bookkeeping table. It is left out of the tracker list, the
        // DROP list and clearAllTables, so the stored identity hash survives both dropping and
        // clearing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This identity hash is the same literal passed to RoomOpenHelper right after the callback body. If
        // one is edited without the other, the value stored in room_master_table and the value
        // expected no longer match. INSERT OR REPLACE keeps a single row under the fixed id, so
        // running this step again overwrites that row instead of adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3f77c1895f82b70a1b6a3662207960e0')");
      }

      // Drops every table, then notifies the registered callbacks.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // On a destructive rebuild Room calls createAllTables after this method. Any table left
        // out of this list would keep its old columns, because CREATE TABLE IF NOT EXISTS would
        // then skip it.
        _db.execSQL("DROP TABLE IF EXISTS `caption`");
        _db.execSQL("DROP TABLE IF EXISTS `popular_data`");
        _db.execSQL("DROP TABLE IF EXISTS `popular_doctor`");
        _db.execSQL("DROP TABLE IF EXISTS `popular_footer_item`");
        _db.execSQL("DROP TABLE IF EXISTS `popular_info`");
        _db.execSQL("DROP TABLE IF EXISTS `prescription_photo`");
        _db.execSQL("DROP TABLE IF EXISTS `receipt`");
        _db.execSQL("DROP TABLE IF EXISTS `garvavo_clinic`");
        _db.execSQL("DROP TABLE IF EXISTS `garvavo_doctor`");
        _db.execSQL("DROP TABLE IF EXISTS `garvavo_session_info`");
        _db.execSQL("DROP TABLE IF EXISTS `garvavo_session`");
        _db.execSQL("DROP TABLE IF EXISTS `garvavo_subject_category_relation`");
        _db.execSQL("DROP TABLE IF EXISTS `garvavo_subject_category`");
        _db.execSQL("DROP TABLE IF EXISTS `garvavo_subject`");
        _db.execSQL("DROP TABLE IF EXISTS `garvavo_taxonomy`");
        _db.execSQL("DROP TABLE IF EXISTS `garvavo_session_item`");
        _db.execSQL("DROP TABLE IF EXISTS `garvavo_session_document`");
        _db.execSQL("DROP TABLE IF EXISTS `garvavo_favorite_doctor`");
        _db.execSQL("DROP TABLE IF EXISTS `garvavo_session_media_type`");
        // The parent inbox_notification_data is dropped before its child table. With foreign keys
        // on, SQLite first deletes the parent's rows, and the CASCADE rule removes the matching
        // child rows, so the drop is not refused over the reference.
        _db.execSQL("DROP TABLE IF EXISTS `inbox_notification_data`");
        _db.execSQL("DROP TABLE IF EXISTS `inbox_notification_view_data`");
        // The callback list is read from mCallbacks on each call. A null list means none are registered,
        // and the loop is skipped. Every table is already dropped before the first callback runs.
        final List<? extends RoomDatabase.Callback> _callbacks = MedDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks are told in list order. If one throws, the loop stops and the callbacks
            // after it are not told.
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      // The open helper calls this once for a new file, after createAllTables has built every
      // table. Each registered callback then gets onCreate with the full schema in place.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = MedDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // A callback that throws here ends the loop, so callbacks later in the list miss
            // onCreate.
            _callback.onCreate(_db);
          }
        }
      }

      // Runs each time a connection to the file is opened, after any create or migration step has
      // finished.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // The database reference is stored before internalInitInvalidationTracker runs and before any callback sees it.
        MedDatabase_Impl.this.mDatabase = _db;
        // SQLite starts each connection with foreign key enforcement off and does not store this
        // setting in the file, so it must be set on every open. Without it, the CASCADE rules on
        // inbox_notification_view_data do nothing and orphaned view rows stay behind.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection. It runs after foreign keys are
        // enabled and before any callback, so callbacks see a connection that is fully set up.
        MedDatabase_Impl.this.internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = MedDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks run last and receive the same connection that was just stored in
            // mDatabase.
            _callback.onOpen(_db);
          }
        }
      }

      // onPostMigrate has no work to do and returns immediately.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      // Room calls this before running migrations. DBUtil.dropFtsSyncTriggers removes any
      // full-text search content sync triggers Room left in the file. onPostMigrate, by contrast,
      // has nothing to do.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each table found in the database with the expected schema.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase _db) {
        // The initial capacity equals the table's column count, here 2. Each table below is sized
        // the same way, for example 19 for garvavo_favorite_doctor. Capacity is only a sizing
        // hint, so a wrong number does not change the result of the check.
        final HashMap<String, TableInfo.Column> _columnsCaption = new HashMap<String, TableInfo.Column>(2);
        // Each TableInfo.Column entry mirrors one column of the matching CREATE statement. key is TEXT NOT NULL
        // and the primary key, hence true and 1; value is nullable and not a key, hence false and
        // 0. Any edit to a CREATE statement needs the same edit here, or onValidateSchema reports a mismatch for
        // that table.
        _columnsCaption.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        _columnsCaption.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        // Empty sets mean the expected caption table has no foreign keys and no indexes. An index
        // or foreign key added to the file by other code would make the two descriptions differ.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCaption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCaption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCaption = new TableInfo("caption", _columnsCaption, _foreignKeysCaption, _indicesCaption);
        // TableInfo.read builds its description from the file's own metadata. A table missing from
        // the file reads back with no columns, so it fails the equality check below instead of
        // throwing here.
        final TableInfo _existingCaption = TableInfo.read(_db, "caption");
        // g returns at the first table whose expected description differs from what TableInfo.a reads
        // for the same name, so later tables are not checked in that call. The message names the
        // table, the entity class and both descriptions.
        if (!_infoCaption.equals(_existingCaption)) {
          // A false result makes the open helper refuse the file with an error that includes this
          // message. No DAO can then work against a file whose caption table differs.
          return new RoomOpenHelper.ValidationResult(false, "caption(ru.yandex.med.db.implementation.entity.CaptionDbo).\n"
                  + " Expected:\n" + _infoCaption + "\n"
                  + " Found:\n" + _existingCaption);
        }
        // popular_data expects five columns: data_id as the NOT NULL text key and four nullable
        // text columns.
        final HashMap<String, TableInfo.Column> _columnsPopularData = new HashMap<String, TableInfo.Column>(5);
        _columnsPopularData.put("data_id", new TableInfo.Column("data_id", "TEXT", true, 1, null, 1));
        _columnsPopularData.put("taxonomy_id", new TableInfo.Column("taxonomy_id", "TEXT", false, 0, null, 1));
        _columnsPopularData.put("popular_info_header_text", new TableInfo.Column("popular_info_header_text", "TEXT", false, 0, null, 1));
        _columnsPopularData.put("doctor_header_text", new TableInfo.Column("doctor_header_text", "TEXT", false, 0, null, 1));
        _columnsPopularData.put("footer_text", new TableInfo.Column("footer_text", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPopularData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPopularData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPopularData = new TableInfo("popular_data", _columnsPopularData, _foreignKeysPopularData, _indicesPopularData);
        final TableInfo _existingPopularData = TableInfo.read(_db, "popular_data");
        if (!_infoPopularData.equals(_existingPopularData)) {
          return new RoomOpenHelper.ValidationResult(false, "popular_data(ru.yandex.med.db.implementation.entity.popular.PopularDataDbo).\n"
                  + " Expected:\n" + _infoPopularData + "\n"
                  + " Found:\n" + _existingPopularData);
        }
        final HashMap<String, TableInfo.Column> _columnsPopularDoctor = new HashMap<String, TableInfo.Column>(9);
        _columnsPopularDoctor.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsPopularDoctor.put("data_id", new TableInfo.Column("data_id", "TEXT", false, 0, null, 1));
        _columnsPopularDoctor.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsPopularDoctor.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, 1));
        _columnsPopularDoctor.put("degree", new TableInfo.Column("degree", "TEXT", false, 0, null, 1));
        // true here mirrors experience INTEGER NOT NULL, and the rate entry below mirrors rate
        // REAL NOT NULL. If the CREATE statement makes either nullable without changing the flag,
        // newly created files fail this check.
        _columnsPopularDoctor.put("experience", new TableInfo.Column("experience", "INTEGER", true, 0, null, 1));
        _columnsPopularDoctor.put("rate", new TableInfo.Column("rate", "REAL", true, 0, null, 1));
        _columnsPopularDoctor.put("clinic", new TableInfo.Column("clinic", "TEXT", false, 0, null, 1));
        _columnsPopularDoctor.put("grade", new TableInfo.Column("grade", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPopularDoctor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPopularDoctor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPopularDoctor = new TableInfo("popular_doctor", _columnsPopularDoctor, _foreignKeysPopularDoctor, _indicesPopularDoctor);
        final TableInfo _existingPopularDoctor = TableInfo.read(_db, "popular_doctor");
        if (!_infoPopularDoctor.equals(_existingPopularDoctor)) {
          return new RoomOpenHelper.ValidationResult(false, "popular_doctor(ru.yandex.med.db.implementation.entity.popular.PopularDoctorDbo).\n"
                  + " Expected:\n" + _infoPopularDoctor + "\n"
                  + " Found:\n" + _existingPopularDoctor);
        }
        final HashMap<String, TableInfo.Column> _columnsPopularFooterItem = new HashMap<String, TableInfo.Column>(3);
        // For the AUTOINCREMENT key, notNull is true and key position is 1. AUTOINCREMENT itself
        // is not part of the comparison.
        _columnsPopularFooterItem.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsPopularFooterItem.put("data_id", new TableInfo.Column("data_id", "TEXT", false, 0, null, 1));
        _columnsPopularFooterItem.put("item_photo_url", new TableInfo.Column("item_photo_url", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPopularFooterItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPopularFooterItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPopularFooterItem = new TableInfo("popular_footer_item", _columnsPopularFooterItem, _foreignKeysPopularFooterItem, _indicesPopularFooterItem);
        final TableInfo _existingPopularFooterItem = TableInfo.read(_db, "popular_footer_item");
        if (!_infoPopularFooterItem.equals(_existingPopularFooterItem)) {
          return new RoomOpenHelper.ValidationResult(false, "popular_footer_item(ru.yandex.med.db.implementation.entity.popular.PopularFooterItemDbo).\n"
                  + " Expected:\n" + _infoPopularFooterItem + "\n"
                  + " Found:\n" + _existingPopularFooterItem);
        }
        final HashMap<String, TableInfo.Column> _columnsPopularInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsPopularInfo.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsPopularInfo.put("data_id", new TableInfo.Column("data_id", "TEXT", false, 0, null, 1));
        _columnsPopularInfo.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsPopularInfo.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPopularInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPopularInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPopularInfo = new TableInfo("popular_info", _columnsPopularInfo, _foreignKeysPopularInfo, _indicesPopularInfo);
        final TableInfo _existingPopularInfo = TableInfo.read(_db, "popular_info");
        if (!_infoPopularInfo.equals(_existingPopularInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "popular_info(ru.yandex.med.db.implementation.entity.popular.PopularInfoDbo).\n"
                  + " Expected:\n" + _infoPopularInfo + "\n"
                  + " Found:\n" + _existingPopularInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsPrescriptionPhoto = new HashMap<String, TableInfo.Column>(4);
        // notNull false at key position 1 mirrors prescription_photo's _id, which has no NOT NULL.
        // Changing this flag to true without changing the CREATE statement would make every file
        // fail the check.
        _columnsPrescriptionPhoto.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsPrescriptionPhoto.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
        _columnsPrescriptionPhoto.put("photo_order", new TableInfo.Column("photo_order", "INTEGER", true, 0, null, 1));
        _columnsPrescriptionPhoto.put("appointment_id", new TableInfo.Column("appointment_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrescriptionPhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrescriptionPhoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrescriptionPhoto = new TableInfo("prescription_photo", _columnsPrescriptionPhoto, _foreignKeysPrescriptionPhoto, _indicesPrescriptionPhoto);
        final TableInfo _existingPrescriptionPhoto = TableInfo.read(_db, "prescription_photo");
        if (!_infoPrescriptionPhoto.equals(_existingPrescriptionPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "prescription_photo(ru.yandex.med.db.implementation.entity.PrescriptionPhotoDbo).\n"
                  + " Expected:\n" + _infoPrescriptionPhoto + "\n"
                  + " Found:\n" + _existingPrescriptionPhoto);
        }
        final HashMap<String, TableInfo.Column> _columnsReceipt = new HashMap<String, TableInfo.Column>(5);
        // uid is expected as TEXT NOT NULL at key position 1. The other four columns are nullable
        // text.
        _columnsReceipt.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
        _columnsReceipt.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsReceipt.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsReceipt.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsReceipt.put("session_id", new TableInfo.Column("session_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceipt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReceipt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReceipt = new TableInfo("receipt", _columnsReceipt, _foreignKeysReceipt, _indicesReceipt);
        final TableInfo _existingReceipt = TableInfo.read(_db, "receipt");
        if (!_infoReceipt.equals(_existingReceipt)) {
          return new RoomOpenHelper.ValidationResult(false, "receipt(ru.yandex.med.db.implementation.entity.ReceiptDbo).\n"
                  + " Expected:\n" + _infoReceipt + "\n"
                  + " Found:\n" + _existingReceipt);
        }
        // garvavo_clinic expects ten columns. The four INTEGER columns has_mis_integration,
        // is_vmi_available, price_level and active are marked notNull true.
        final HashMap<String, TableInfo.Column> _columnsGarvavoClinic = new HashMap<String, TableInfo.Column>(10);
        _columnsGarvavoClinic.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsGarvavoClinic.put("has_mis_integration", new TableInfo.Column("has_mis_integration", "INTEGER", true, 0, null, 1));
        _columnsGarvavoClinic.put("is_vmi_available", new TableInfo.Column("is_vmi_available", "INTEGER", true, 0, null, 1));
        _columnsGarvavoClinic.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsGarvavoClinic.put("logo_url", new TableInfo.Column("logo_url", "TEXT", false, 0, null, 1));
        _columnsGarvavoClinic.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        // rating is expected as TEXT. Changing it to REAL both here and in the CREATE statement
        // still leaves older files with TEXT, and those fail this check unless a migration
        // rebuilds the table.
        _columnsGarvavoClinic.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, 1));
        _columnsGarvavoClinic.put("search_tag", new TableInfo.Column("search_tag", "TEXT", false, 0, null, 1));
        _columnsGarvavoClinic.put("price_level", new TableInfo.Column("price_level", "INTEGER", true, 0, null, 1));
        _columnsGarvavoClinic.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGarvavoClinic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGarvavoClinic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGarvavoClinic = new TableInfo("garvavo_clinic", _columnsGarvavoClinic, _foreignKeysGarvavoClinic, _indicesGarvavoClinic);
        final TableInfo _existingGarvavoClinic = TableInfo.read(_db, "garvavo_clinic");
        if (!_infoGarvavoClinic.equals(_existingGarvavoClinic)) {
          return new RoomOpenHelper.ValidationResult(false, "garvavo_clinic(ru.yandex.med.db.implementation.entity.GarvavoClinicDbo).\n"
                  + " Expected:\n" + _infoGarvavoClinic + "\n"
                  + " Found:\n" + _existingGarvavoClinic);
        }
        final HashMap<String, TableInfo.Column> _columnsGarvavoDoctor = new HashMap<String, TableInfo.Column>(14);
        // Only id and has_detailed_information carry notNull true in this table.
        _columnsGarvavoDoctor.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsGarvavoDoctor.put("clinic_id", new TableInfo.Column("clinic_id", "TEXT", false, 0, null, 1));
        _columnsGarvavoDoctor.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsGarvavoDoctor.put("large_avatar", new TableInfo.Column("large_avatar", "TEXT", false, 0, null, 1));
        _columnsGarvavoDoctor.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsGarvavoDoctor.put("degree", new TableInfo.Column("degree", "TEXT", false, 0, null, 1));
        _columnsGarvavoDoctor.put("grade", new TableInfo.Column("grade", "TEXT", false, 0, null, 1));
        // Mirrors has_detailed_information INTEGER NOT NULL, the only required column besides the
        // key.
        _columnsGarvavoDoctor.put("has_detailed_information", new TableInfo.Column("has_detailed_information", "INTEGER", true, 0, null, 1));
        _columnsGarvavoDoctor.put("education", new TableInfo.Column("education", "TEXT", false, 0, null, 1));
        _columnsGarvavoDoctor.put("experience", new TableInfo.Column("experience", "INTEGER", false, 0, null, 1));
        _columnsGarvavoDoctor.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        // rating is REAL here but TEXT in garvavo_clinic. A value copied from a clinic row into a
        // doctor row changes its stored type.
        _columnsGarvavoDoctor.put("rating", new TableInfo.Column("rating", "REAL", false, 0, null, 1));
        _columnsGarvavoDoctor.put("rating_description", new TableInfo.Column("rating_description", "TEXT", false, 0, null, 1));
        _columnsGarvavoDoctor.put("skills_upgrade", new TableInfo.Column("skills_upgrade", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGarvavoDoctor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGarvavoDoctor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGarvavoDoctor = new TableInfo("garvavo_doctor", _columnsGarvavoDoctor, _foreignKeysGarvavoDoctor, _indicesGarvavoDoctor);
        final TableInfo _existingGarvavoDoctor = TableInfo.read(_db, "garvavo_doctor");
        if (!_infoGarvavoDoctor.equals(_existingGarvavoDoctor)) {
          return new RoomOpenHelper.ValidationResult(false, "garvavo_doctor(ru.yandex.med.db.implementation.entity.GarvavoDoctorDbo).\n"
                  + " Expected:\n" + _infoGarvavoDoctor + "\n"
                  + " Found:\n" + _existingGarvavoDoctor);
        }
        // garvavo_session_info is keyed by session_id rather than id and expects fourteen columns.
        final HashMap<String, TableInfo.Column> _columnsGarvavoSessionInfo = new HashMap<String, TableInfo.Column>(14);
        _columnsGarvavoSessionInfo.put("session_id", new TableInfo.Column("session_id", "TEXT", true, 1, null, 1));
        _columnsGarvavoSessionInfo.put("profile_id", new TableInfo.Column("profile_id", "TEXT", false, 0, null, 1));
        _columnsGarvavoSessionInfo.put("local_time", new TableInfo.Column("local_time", "TEXT", false, 0, null, 1));
        _columnsGarvavoSessionInfo.put("doctor_id", new TableInfo.Column("doctor_id", "TEXT", false, 0, null, 1));
        _columnsGarvavoSessionInfo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsGarvavoSessionInfo.put("taxonomy_id", new TableInfo.Column("taxonomy_id", "TEXT", false, 0, null, 1));
        _columnsGarvavoSessionInfo.put("taxonomy_caption", new TableInfo.Column("taxonomy_caption", "TEXT", false, 0, null, 1));
        _columnsGarvavoSessionInfo.put("taxonomy_code", new TableInfo.Column("taxonomy_code", "TEXT", false, 0, null, 1));
        _columnsGarvavoSessionInfo.put("disclaimer", new TableInfo.Column("disclaimer", "TEXT", false, 0, null, 1));
        _columnsGarvavoSessionInfo.put("feedback_sent", new TableInfo.Column("feedback_sent", "INTEGER", true, 0, null, 1));
        _columnsGarvavoSessionInfo.put("legal_title", new TableInfo.Column("legal_title", "TEXT", false, 0, null, 1));
        _columnsGarvavoSessionInfo.put("legal_type", new TableInfo.Column("legal_type", "TEXT", false, 0, null, 1));
        // has_access_to_documents and is_platform, along with feedback_sent, are the required
        // integers of this table.
        _columnsGarvavoSessionInfo.put("has_access_to_documents", new TableInfo.Column("has_access_to_documents", "INTEGER", true, 0, null, 1));
        _columnsGarvavoSessionInfo.put("is_platform", new TableInfo.Column("is_platform", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGarvavoSessionInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGarvavoSessionInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGarvavoSessionInfo = new TableInfo("garvavo_session_info", _columnsGarvavoSessionInfo, _foreignKeysGarvavoSessionInfo, _indicesGarvavoSessionInfo);
        final TableInfo _existingGarvavoSessionInfo = TableInfo.read(_db, "garvavo_session_info");
        if (!_infoGarvavoSessionInfo.equals(_existingGarvavoSessionInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "garvavo_session_info(ru.yandex.med.db.implementation.entity.garnezo.GarvavoSessionInfoDbo).\n"
                  + " Expected:\n" + _infoGarvavoSessionInfo + "\n"
                  + " Found:\n" + _existingGarvavoSessionInfo);
        }
        // garvavo_session expects sixteen columns keyed by the text id.
        final HashMap<String, TableInfo.Column> _columnsGarvavoSession = new HashMap<String, TableInfo.Column>(16);
        _columnsGarvavoSession.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsGarvavoSession.put("profile_id", new TableInfo.Column("profile_id", "TEXT", false, 0, null, 1));
        _columnsGarvavoSession.put("local_time", new TableInfo.Column("local_time", "TEXT", false, 0, null, 1));
        _columnsGarvavoSession.put("doctor_id", new TableInfo.Column("doctor_id", "TEXT", false, 0, null, 1));
        _columnsGarvavoSession.put("taxonomy_id", new TableInfo.Column("taxonomy_id", "TEXT", false, 0, null, 1));
        _columnsGarvavoSession.put("clinic_id", new TableInfo.Column("clinic_id", "TEXT", false, 0, null, 1));
        _columnsGarvavoSession.put("specialization_id", new TableInfo.Column("specialization_id", "TEXT", false, 0, null, 1));
        _columnsGarvavoSession.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        // visited, feedback_sent and primary_session are the three required integers. An insert
        // that leaves any of them NULL fails.
        _columnsGarvavoSession.put("visited", new TableInfo.Column("visited", "INTEGER", true, 0, null, 1));
        _columnsGarvavoSession.put("feedback_sent", new TableInfo.Column("feedback_sent", "INTEGER", true, 0, null, 1));
        _columnsGarvavoSession.put("taxonomy_caption", new TableInfo.Column("taxonomy_caption", "TEXT", false, 0, null, 1));
        _columnsGarvavoSession.put("taxonomy_code", new TableInfo.Column("taxonomy_code", "TEXT", false, 0, null, 1));
        _columnsGarvavoSession.put("legal_title", new TableInfo.Column("legal_title", "TEXT", false, 0, null, 1));
        _columnsGarvavoSession.put("legal_type", new TableInfo.Column("legal_type", "TEXT", false, 0, null, 1));
        _columnsGarvavoSession.put("primary_session", new TableInfo.Column("primary_session", "INTEGER", true, 0, null, 1));
        _columnsGarvavoSession.put("service_id", new TableInfo.Column("service_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGarvavoSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGarvavoSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGarvavoSession = new TableInfo("garvavo_session", _columnsGarvavoSession, _foreignKeysGarvavoSession, _indicesGarvavoSession);
        final TableInfo _existingGarvavoSession = TableInfo.read(_db, "garvavo_session");
        if (!_infoGarvavoSession.equals(_existingGarvavoSession)) {
          return new RoomOpenHelper.ValidationResult(false, "garvavo_session(ru.yandex.med.db.implementation.entity.garnezo.GarvavoSessionDbo).\n"
                  + " Expected:\n" + _infoGarvavoSession + "\n"
                  + " Found:\n" + _existingGarvavoSession);
        }
        // Only three columns are expected, and none of them is required.
        final HashMap<String, TableInfo.Column> _columnsGarvavoSubjectCategoryRelation = new HashMap<String, TableInfo.Column>(3);
        // notNull false at key position 1 matches an INTEGER key declared without NOT NULL in its
        // CREATE statement.
        _columnsGarvavoSubjectCategoryRelation.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsGarvavoSubjectCategoryRelation.put("subject_id", new TableInfo.Column("subject_id", "TEXT", false, 0, null, 1));
        _columnsGarvavoSubjectCategoryRelation.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGarvavoSubjectCategoryRelation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGarvavoSubjectCategoryRelation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGarvavoSubjectCategoryRelation = new TableInfo("garvavo_subject_category_relation", _columnsGarvavoSubjectCategoryRelation, _foreignKeysGarvavoSubjectCategoryRelation, _indicesGarvavoSubjectCategoryRelation);
        final TableInfo _existingGarvavoSubjectCategoryRelation = TableInfo.read(_db, "garvavo_subject_category_relation");
        if (!_infoGarvavoSubjectCategoryRelation.equals(_existingGarvavoSubjectCategoryRelation)) {
          return new RoomOpenHelper.ValidationResult(false, "garvavo_subject_category_relation(ru.yandex.med.db.implementation.entity.GarvavoSubjectCategoryRelationDbo).\n"
                  + " Expected:\n" + _infoGarvavoSubjectCategoryRelation + "\n"
                  + " Found:\n" + _existingGarvavoSubjectCategoryRelation);
        }
        final HashMap<String, TableInfo.Column> _columnsGarvavoSubjectCategory = new HashMap<String, TableInfo.Column>(6);
        // The surrogate _id is the key. The text id on the next line is an ordinary nullable
        // column.
        _columnsGarvavoSubjectCategory.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsGarvavoSubjectCategory.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsGarvavoSubjectCategory.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
        _columnsGarvavoSubjectCategory.put("is_default", new TableInfo.Column("is_default", "INTEGER", true, 0, null, 1));
        _columnsGarvavoSubjectCategory.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsGarvavoSubjectCategory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGarvavoSubjectCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGarvavoSubjectCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGarvavoSubjectCategory = new TableInfo("garvavo_subject_category", _columnsGarvavoSubjectCategory, _foreignKeysGarvavoSubjectCategory, _indicesGarvavoSubjectCategory);
        final TableInfo _existingGarvavoSubjectCategory = TableInfo.read(_db, "garvavo_subject_category");
        if (!_infoGarvavoSubjectCategory.equals(_existingGarvavoSubjectCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "garvavo_subject_category(ru.yandex.med.db.implementation.entity.GarvavoSubjectCategoryDbo).\n"
                  + " Expected:\n" + _infoGarvavoSubjectCategory + "\n"
                  + " Found:\n" + _existingGarvavoSubjectCategory);
        }
        // garvavo_subject expects eight columns. Only id and position are required.
        final HashMap<String, TableInfo.Column> _columnsGarvavoSubject = new HashMap<String, TableInfo.Column>(8);
        _columnsGarvavoSubject.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsGarvavoSubject.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
        _columnsGarvavoSubject.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsGarvavoSubject.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsGarvavoSubject.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsGarvavoSubject.put("big_image", new TableInfo.Column("big_image", "TEXT", false, 0, null, 1));
        _columnsGarvavoSubject.put("garvavo_taxonomy_id", new TableInfo.Column("garvavo_taxonomy_id", "TEXT", false, 0, null, 1));
        _columnsGarvavoSubject.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGarvavoSubject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGarvavoSubject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGarvavoSubject = new TableInfo("garvavo_subject", _columnsGarvavoSubject, _foreignKeysGarvavoSubject, _indicesGarvavoSubject);
        final TableInfo _existingGarvavoSubject = TableInfo.read(_db, "garvavo_subject");
        if (!_infoGarvavoSubject.equals(_existingGarvavoSubject)) {
          return new RoomOpenHelper.ValidationResult(false, "garvavo_subject(ru.yandex.med.db.implementation.entity.GarvavoSubjectDbo).\n"
                  + " Expected:\n" + _infoGarvavoSubject + "\n"
                  + " Found:\n" + _existingGarvavoSubject);
        }
        // garvavo_taxonomy expects fifteen columns keyed by the text id.
        final HashMap<String, TableInfo.Column> _columnsGarvavoTaxonomy = new HashMap<String, TableInfo.Column>(15);
        _columnsGarvavoTaxonomy.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsGarvavoTaxonomy.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, 1));
        _columnsGarvavoTaxonomy.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, 1));
        _columnsGarvavoTaxonomy.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsGarvavoTaxonomy.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsGarvavoTaxonomy.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
        // price is a nullable REAL, so a taxonomy without a price stores NULL rather than 0.
        _columnsGarvavoTaxonomy.put("price", new TableInfo.Column("price", "REAL", false, 0, null, 1));
        _columnsGarvavoTaxonomy.put("price_description", new TableInfo.Column("price_description", "TEXT", false, 0, null, 1));
        _columnsGarvavoTaxonomy.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsGarvavoTaxonomy.put("big_image", new TableInfo.Column("big_image", "TEXT", false, 0, null, 1));
        // taxonomy_order and the four flags that follow are all required integers.
        _columnsGarvavoTaxonomy.put("taxonomy_order", new TableInfo.Column("taxonomy_order", "INTEGER", true, 0, null, 1));
        _columnsGarvavoTaxonomy.put("is_popular", new TableInfo.Column("is_popular", "INTEGER", true, 0, null, 1));
        _columnsGarvavoTaxonomy.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, 1));
        _columnsGarvavoTaxonomy.put("is_visible", new TableInfo.Column("is_visible", "INTEGER", true, 0, null, 1));
        _columnsGarvavoTaxonomy.put("is_platform_only", new TableInfo.Column("is_platform_only", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGarvavoTaxonomy = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGarvavoTaxonomy = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGarvavoTaxonomy = new TableInfo("garvavo_taxonomy", _columnsGarvavoTaxonomy, _foreignKeysGarvavoTaxonomy, _indicesGarvavoTaxonomy);
        final TableInfo _existingGarvavoTaxonomy = TableInfo.read(_db, "garvavo_taxonomy");
        if (!_infoGarvavoTaxonomy.equals(_existingGarvavoTaxonomy)) {
          return new RoomOpenHelper.ValidationResult(false, "garvavo_taxonomy(ru.yandex.med.db.implementation.entity.GarvavoTaxonomyDbo).\n"
                  + " Expected:\n" + _infoGarvavoTaxonomy + "\n"
                  + " Found:\n" + _existingGarvavoTaxonomy);
        }
        final HashMap<String, TableInfo.Column> _columnsGarvavoSessionItem = new HashMap<String, TableInfo.Column>(6);
        // Numeric AUTOINCREMENT key at key position 1. version, two lines below, is the only other
        // required column.
        _columnsGarvavoSessionItem.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsGarvavoSessionItem.put("garvavo_session_id", new TableInfo.Column("garvavo_session_id", "TEXT", false, 0, null, 1));
        _columnsGarvavoSessionItem.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsGarvavoSessionItem.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
        _columnsGarvavoSessionItem.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        _columnsGarvavoSessionItem.put("style", new TableInfo.Column("style", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGarvavoSessionItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGarvavoSessionItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGarvavoSessionItem = new TableInfo("garvavo_session_item", _columnsGarvavoSessionItem, _foreignKeysGarvavoSessionItem, _indicesGarvavoSessionItem);
        final TableInfo _existingGarvavoSessionItem = TableInfo.read(_db, "garvavo_session_item");
        if (!_infoGarvavoSessionItem.equals(_existingGarvavoSessionItem)) {
          return new RoomOpenHelper.ValidationResult(false, "garvavo_session_item(ru.yandex.med.db.implementation.entity.garnezo.GarvavoSessionItemDbo).\n"
                  + " Expected:\n" + _infoGarvavoSessionItem + "\n"
                  + " Found:\n" + _existingGarvavoSessionItem);
        }
        final HashMap<String, TableInfo.Column> _columnsGarvavoSessionDocument = new HashMap<String, TableInfo.Column>(5);
        // id is the text key; the four other columns are nullable text.
        _columnsGarvavoSessionDocument.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsGarvavoSessionDocument.put("session_id", new TableInfo.Column("session_id", "TEXT", false, 0, null, 1));
        _columnsGarvavoSessionDocument.put("document_type", new TableInfo.Column("document_type", "TEXT", false, 0, null, 1));
        _columnsGarvavoSessionDocument.put("mime_type", new TableInfo.Column("mime_type", "TEXT", false, 0, null, 1));
        _columnsGarvavoSessionDocument.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGarvavoSessionDocument = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGarvavoSessionDocument = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGarvavoSessionDocument = new TableInfo("garvavo_session_document", _columnsGarvavoSessionDocument, _foreignKeysGarvavoSessionDocument, _indicesGarvavoSessionDocument);
        final TableInfo _existingGarvavoSessionDocument = TableInfo.read(_db, "garvavo_session_document");
        if (!_infoGarvavoSessionDocument.equals(_existingGarvavoSessionDocument)) {
          return new RoomOpenHelper.ValidationResult(false, "garvavo_session_document(ru.yandex.med.db.implementation.entity.garnezo.GarvavoSessionDocumentDbo).\n"
                  + " Expected:\n" + _infoGarvavoSessionDocument + "\n"
                  + " Found:\n" + _existingGarvavoSessionDocument);
        }
        // garvavo_favorite_doctor expects nineteen columns, the widest table in this schema.
        final HashMap<String, TableInfo.Column> _columnsGarvavoFavoriteDoctor = new HashMap<String, TableInfo.Column>(19);
        _columnsGarvavoFavoriteDoctor.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsGarvavoFavoriteDoctor.put("clinic_id", new TableInfo.Column("clinic_id", "TEXT", false, 0, null, 1));
        _columnsGarvavoFavoriteDoctor.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsGarvavoFavoriteDoctor.put("large_avatar", new TableInfo.Column("large_avatar", "TEXT", false, 0, null, 1));
        _columnsGarvavoFavoriteDoctor.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsGarvavoFavoriteDoctor.put("degree", new TableInfo.Column("degree", "TEXT", false, 0, null, 1));
        _columnsGarvavoFavoriteDoctor.put("grade", new TableInfo.Column("grade", "TEXT", false, 0, null, 1));
        _columnsGarvavoFavoriteDoctor.put("education", new TableInfo.Column("education", "TEXT", false, 0, null, 1));
        _columnsGarvavoFavoriteDoctor.put("experience", new TableInfo.Column("experience", "INTEGER", false, 0, null, 1));
        _columnsGarvavoFavoriteDoctor.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsGarvavoFavoriteDoctor.put("rating", new TableInfo.Column("rating", "REAL", false, 0, null, 1));
        _columnsGarvavoFavoriteDoctor.put("skills_upgrade", new TableInfo.Column("skills_upgrade", "TEXT", false, 0, null, 1));
        // is_favorite and is_active are the only required columns besides id.
        _columnsGarvavoFavoriteDoctor.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, 1));
        _columnsGarvavoFavoriteDoctor.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, 1));
        _columnsGarvavoFavoriteDoctor.put("clinic_name", new TableInfo.Column("clinic_name", "TEXT", false, 0, null, 1));
        _columnsGarvavoFavoriteDoctor.put("clinic_logo_url", new TableInfo.Column("clinic_logo_url", "TEXT", false, 0, null, 1));
        _columnsGarvavoFavoriteDoctor.put("taxonomy_id", new TableInfo.Column("taxonomy_id", "TEXT", false, 0, null, 1));
        _columnsGarvavoFavoriteDoctor.put("taxonomy_caption", new TableInfo.Column("taxonomy_caption", "TEXT", false, 0, null, 1));
        _columnsGarvavoFavoriteDoctor.put("short_name", new TableInfo.Column("short_name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGarvavoFavoriteDoctor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGarvavoFavoriteDoctor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGarvavoFavoriteDoctor = new TableInfo("garvavo_favorite_doctor", _columnsGarvavoFavoriteDoctor, _foreignKeysGarvavoFavoriteDoctor, _indicesGarvavoFavoriteDoctor);
        final TableInfo _existingGarvavoFavoriteDoctor = TableInfo.read(_db, "garvavo_favorite_doctor");
        if (!_infoGarvavoFavoriteDoctor.equals(_existingGarvavoFavoriteDoctor)) {
          return new RoomOpenHelper.ValidationResult(false, "garvavo_favorite_doctor(ru.yandex.med.db.implementation.entity.GarvavoFavoriteDoctorDbo).\n"
                  + " Expected:\n" + _infoGarvavoFavoriteDoctor + "\n"
                  + " Found:\n" + _existingGarvavoFavoriteDoctor);
        }
        final HashMap<String, TableInfo.Column> _columnsGarvavoSessionMediaType = new HashMap<String, TableInfo.Column>(3);
        // INTEGER key named id, notNull true, key position 1, matching the AUTOINCREMENT column
        // declared in createAllTables.
        _columnsGarvavoSessionMediaType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGarvavoSessionMediaType.put("garvavo_session_id", new TableInfo.Column("garvavo_session_id", "TEXT", false, 0, null, 1));
        _columnsGarvavoSessionMediaType.put("media_type", new TableInfo.Column("media_type", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGarvavoSessionMediaType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGarvavoSessionMediaType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGarvavoSessionMediaType = new TableInfo("garvavo_session_media_type", _columnsGarvavoSessionMediaType, _foreignKeysGarvavoSessionMediaType, _indicesGarvavoSessionMediaType);
        final TableInfo _existingGarvavoSessionMediaType = TableInfo.read(_db, "garvavo_session_media_type");
        if (!_infoGarvavoSessionMediaType.equals(_existingGarvavoSessionMediaType)) {
          return new RoomOpenHelper.ValidationResult(false, "garvavo_session_media_type(ru.yandex.med.db.implementation.entity.garnezo.GarvavoMediaTypeDbo).\n"
                  + " Expected:\n" + _infoGarvavoSessionMediaType + "\n"
                  + " Found:\n" + _existingGarvavoSessionMediaType);
        }
        // inbox_notification_data expects nine columns plus one unique index.
        final HashMap<String, TableInfo.Column> _columnsInboxNotificationData = new HashMap<String, TableInfo.Column>(9);
        _columnsInboxNotificationData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsInboxNotificationData.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsInboxNotificationData.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsInboxNotificationData.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsInboxNotificationData.put("open_url", new TableInfo.Column("open_url", "TEXT", false, 0, null, 1));
        _columnsInboxNotificationData.put("open_deep_link", new TableInfo.Column("open_deep_link", "TEXT", false, 0, null, 1));
        _columnsInboxNotificationData.put("sound", new TableInfo.Column("sound", "TEXT", false, 0, null, 1));
        // Nullable INTEGER, like user_interaction_performed on the next line.
        _columnsInboxNotificationData.put("status_bar_notification_shown", new TableInfo.Column("status_bar_notification_shown", "INTEGER", false, 0, null, 1));
        _columnsInboxNotificationData.put("user_interaction_performed", new TableInfo.Column("user_interaction_performed", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInboxNotificationData = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 1 because exactly one index is expected on this table.
        final HashSet<TableInfo.Index> _indicesInboxNotificationData = new HashSet<TableInfo.Index>(1);
        // The arguments are the index name, whether it is unique, its columns and their sort
        // orders. The name must match the CREATE UNIQUE INDEX statement exactly, because an index
        // with a different name compares as different.
        _indicesInboxNotificationData.add(new TableInfo.Index("index_inbox_notification_data_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoInboxNotificationData = new TableInfo("inbox_notification_data", _columnsInboxNotificationData, _foreignKeysInboxNotificationData, _indicesInboxNotificationData);
        final TableInfo _existingInboxNotificationData = TableInfo.read(_db, "inbox_notification_data");
        if (!_infoInboxNotificationData.equals(_existingInboxNotificationData)) {
          return new RoomOpenHelper.ValidationResult(false, "inbox_notification_data(ru.yandex.med.db.implementation.entity.inbox.notification.InboxNotificationDataDbo).\n"
                  + " Expected:\n" + _infoInboxNotificationData + "\n"
                  + " Found:\n" + _existingInboxNotificationData);
        }
        final HashMap<String, TableInfo.Column> _columnsInboxNotificationViewData = new HashMap<String, TableInfo.Column>(8);
        // notNull false at key position 1 mirrors the _id declared without NOT NULL in the CREATE
        // statement.
        _columnsInboxNotificationViewData.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsInboxNotificationViewData.put("notification_id", new TableInfo.Column("notification_id", "TEXT", false, 0, null, 1));
        _columnsInboxNotificationViewData.put("view_data_title", new TableInfo.Column("view_data_title", "TEXT", false, 0, null, 1));
        _columnsInboxNotificationViewData.put("view_data_description", new TableInfo.Column("view_data_description", "TEXT", false, 0, null, 1));
        _columnsInboxNotificationViewData.put("view_data_open_url", new TableInfo.Column("view_data_open_url", "TEXT", false, 0, null, 1));
        _columnsInboxNotificationViewData.put("view_data_open_deep_link", new TableInfo.Column("view_data_open_deep_link", "TEXT", false, 0, null, 1));
        _columnsInboxNotificationViewData.put("view_type", new TableInfo.Column("view_type", "TEXT", false, 0, null, 1));
        _columnsInboxNotificationViewData.put("button_text", new TableInfo.Column("button_text", "TEXT", false, 0, null, 1));
        // Capacity 1 because exactly one foreign key is expected.
        final HashSet<TableInfo.ForeignKey> _foreignKeysInboxNotificationViewData = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the referenced table, the ON DELETE action, the ON UPDATE action, the
        // child columns and the referenced parent columns. Both actions are CASCADE, matching the
        // CREATE statement. Changing either action there needs the same change here.
        _foreignKeysInboxNotificationViewData.add(new TableInfo.ForeignKey("inbox_notification_data", "CASCADE", "CASCADE", Arrays.asList("notification_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesInboxNotificationViewData = new HashSet<TableInfo.Index>(1);
        // false marks a non-unique index. As with the unique index above, the name must equal the
        // one in the CREATE INDEX statement.
        _indicesInboxNotificationViewData.add(new TableInfo.Index("index_inbox_notification_view_data_notification_id", false, Arrays.asList("notification_id"), Arrays.asList("ASC")));
        final TableInfo _infoInboxNotificationViewData = new TableInfo("inbox_notification_view_data", _columnsInboxNotificationViewData, _foreignKeysInboxNotificationViewData, _indicesInboxNotificationViewData);
        final TableInfo _existingInboxNotificationViewData = TableInfo.read(_db, "inbox_notification_view_data");
        if (!_infoInboxNotificationViewData.equals(_existingInboxNotificationViewData)) {
          return new RoomOpenHelper.ValidationResult(false, "inbox_notification_view_data(ru.yandex.med.db.implementation.entity.inbox.notification.InboxNotificationViewDataDbo).\n"
                  + " Expected:\n" + _infoInboxNotificationViewData + "\n"
                  + " Found:\n" + _existingInboxNotificationViewData);
        }
        // Reached only after all 21 tables have matched. The null message means there is nothing
        // to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3f77c1895f82b70a1b6a3662207960e0", "87115f4d25d8443e250a79f2508173e3");
    // The open configuration takes config.a, config.b and the callback above. The returned SupportSQLiteOpenHelper is
    // whatever config.c.a builds from it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration chooses the concrete helper class. config.name selects
    // the database file; a null name, as used for in-memory databases, gives a database without a
    // file.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * Deletes every row of all 21 tables but keeps the tables, the indexes and the room_master_table
   * row, so the schema and stored hash stay valid. DELETE does not reset the counters in
   * sqlite_sequence, so AUTOINCREMENT keys continue numbering after the largest ids used before
   * the clear.
   */
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the configuration allows main-thread queries. Clearing a
    // large file can take long enough to block the interface.
    super.assertNotMainThread();
    // Getting the writable database opens the file if it is not open yet, which runs onOpen and
    // enables foreign keys before the deletes.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through RoomDatabase's beginTransaction and endTransaction rather than calling them
      // on _db directly. This lets the invalidation tracker pick up the deletes and notify
      // observers of these tables.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `caption`");
      _db.execSQL("DELETE FROM `popular_data`");
      _db.execSQL("DELETE FROM `popular_doctor`");
      _db.execSQL("DELETE FROM `popular_footer_item`");
      _db.execSQL("DELETE FROM `popular_info`");
      _db.execSQL("DELETE FROM `prescription_photo`");
      _db.execSQL("DELETE FROM `receipt`");
      _db.execSQL("DELETE FROM `garvavo_clinic`");
      _db.execSQL("DELETE FROM `garvavo_doctor`");
      _db.execSQL("DELETE FROM `garvavo_session_info`");
      _db.execSQL("DELETE FROM `garvavo_session`");
      _db.execSQL("DELETE FROM `garvavo_subject_category_relation`");
      _db.execSQL("DELETE FROM `garvavo_subject_category`");
      _db.execSQL("DELETE FROM `garvavo_subject`");
      _db.execSQL("DELETE FROM `garvavo_taxonomy`");
      _db.execSQL("DELETE FROM `garvavo_session_item`");
      _db.execSQL("DELETE FROM `garvavo_session_document`");
      _db.execSQL("DELETE FROM `garvavo_favorite_doctor`");
      _db.execSQL("DELETE FROM `garvavo_session_media_type`");
      // With foreign keys on, deleting the parent rows cascades and already removes the view rows
      // that point at them.
      _db.execSQL("DELETE FROM `inbox_notification_data`");
      // Clears what the cascade left, such as view rows whose notification_id is NULL.
      _db.execSQL("DELETE FROM `inbox_notification_view_data`");
      // Marks the transaction for commit. If a DELETE throws first, this line is skipped and
      // endTransaction rolls every delete back, leaving all tables as they were.
      super.setTransactionSuccessful();
    } finally {
      // Ends this transaction. If a caller already had an outer transaction open, that outer
      // transaction stays open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when clearAllTables ran within a
      // caller's transaction. The rows are still gone; only the file is not shrunk.
      if (!_db.inTransaction()) {
        // Rebuilds the file so that the pages freed by the deletes are released and the file gets
        // smaller.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * No auto migrations are declared, so the spec map is not read. Any version change depends on
   * what the database configuration supplies.
   */
  @NonNull
  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(@NonNull final Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<androidx.room.migration.Migration>();
  }

  @NonNull
  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto migration exists that would need a spec class.
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecs;
  }

  /**
   * Maps each DAO interface to the type converter classes its implementation reports. Room matches
   * these lists against the converters supplied when the database is built. Each key has the same
   * interface-to-implementation pairing that the getters below instantiate.
   */
  @NonNull
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Pairs CaptionDao with the converter list from CaptionDaoImpl, the class that getCaptionDao
    // creates.
    _typeConvertersMap.put(CaptionDao.class, CaptionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PendingActionDao.class, PopularDataRoomDao.getRequiredConverters());
    _typeConvertersMap.put(PopularDoctorDao.class, PopularDoctorRoomDao.getRequiredConverters());
    _typeConvertersMap.put(PopularCategoryDao.class, PopularFooterItemDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PopularFooterDao.class, PopularInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ReferenceDao.class, PrescriptionPhotoDao.getRequiredConverters());
    _typeConvertersMap.put(ReceiptSource.class, ReceiptDao.getRequiredConverters());
    _typeConvertersMap.put(GarvavoClinicSource.class, GarvavoClinicDao.getRequiredConverters());
    _typeConvertersMap.put(ClinicSlotSource.class, GarvavoDoctorDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GarvavoSessionInfoDao.class, GarvavoSessionInfoDaoImpl.getRequiredConverters());
    // This entry takes GarvavoSessionDao_Impl.emptyClassList() rather than a
    // getRequiredConverters() call. GarvavoSessionDao_Impl is also the class that
    // getInboxNotificationStore creates.
    _typeConvertersMap.put(InboxNotificationStore.class, GarvavoSessionDao_Impl.emptyClassList());
    _typeConvertersMap.put(GarvavoSubjectCategoryRelationDao.class, GarvavoSubjectCategoryRelationRoomDao.getRequiredConverters());
    _typeConvertersMap.put(GarvavoSubjectDao.class, GarvavoSubjectCategoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GarvavoSubjectDao2.class, GarvavoSubjectDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GarvavoTaxonomyDao.class, GarvavoTaxonomyDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GarvavoSessionItemDao.class, GarvavoSessionItemDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GarvavoSessionDocumentRepository.class, GarvavoSessionDocumentDao.getRequiredConverters());
    _typeConvertersMap.put(DoctorDao.class, GarvavoFavoriteDoctorDao.getRequiredConverters());
    _typeConvertersMap.put(FavoriteDoctorStore.class, GarvavoMediaTypeDao.getRequiredConverters());
    _typeConvertersMap.put(PreferenceStore.class, InboxNotificationRoomDao.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Uses double-checked locking. The first check reads the volatile field without the lock, so
   * calls after creation cost one read. The second check, inside synchronized(this), stops two
   * threads that both saw null from each building a CaptionDaoImpl. Every getter locks on this
   * same object, so first-time creation of different DAOs is serialized too.
   */
  @Override
  public CaptionDao getCaptionDao() {
    // Fast path: once the field is set, it is returned without taking the lock.
    if (captionDao != null) {
      return captionDao;
    } else {
      // The lock is this database object, shared by every getter in this class.
      synchronized(this) {
        // Checked again because another thread may have created the DAO while this one waited for
        // the lock.
        if(captionDao == null) {
          captionDao = new CaptionDaoImpl(this);
        }
        // Returning from inside the lock gives the caller the same object stored in the field,
        // whichever thread created it.
        return captionDao;
      }
    }
  }

  /**
   * Same lazy pattern as getCaptionDao. The InboxNotificationRoomDao receives this database and is
   * built at most once per instance.
   */
  @Override
  public PreferenceStore getPreferenceStore() {
    if (inboxNotificationDao != null) {
      return inboxNotificationDao;
    } else {
      synchronized(this) {
        if(inboxNotificationDao == null) {
          inboxNotificationDao = new InboxNotificationRoomDao(this);
        }
        return inboxNotificationDao;
      }
    }
  }

  /**
   * Builds a PopularDataRoomDao on the first call and returns that same object on every later
   * call.
   */
  @Override
  public PendingActionDao getPendingActionDao() {
    if (popularDataDao != null) {
      return popularDataDao;
    } else {
      synchronized(this) {
        if(popularDataDao == null) {
          popularDataDao = new PopularDataRoomDao(this);
        }
        return popularDataDao;
      }
    }
  }

  /**
   * Builds a PopularDoctorRoomDao at most once, under the shared lock, and hands the same object
   * to every caller.
   */
  @Override
  public PopularDoctorDao getPopularDoctorDao() {
    if (popularDoctorDao != null) {
      return popularDoctorDao;
    } else {
      synchronized(this) {
        if(popularDoctorDao == null) {
          popularDoctorDao = new PopularDoctorRoomDao(this);
        }
        return popularDoctorDao;
      }
    }
  }

  /**
   * Returns the PopularFooterItemDaoImpl stored in popularFooterItemDao, creating it on the first
   * call.
   */
  @Override
  public PopularCategoryDao getPopularCategoryDao() {
    if (popularFooterItemDao != null) {
      return popularFooterItemDao;
    } else {
      synchronized(this) {
        if(popularFooterItemDao == null) {
          popularFooterItemDao = new PopularFooterItemDaoImpl(this);
        }
        return popularFooterItemDao;
      }
    }
  }

  /**
   * Returns the PopularInfoDaoImpl stored in popularInfoDao, creating it on the first call.
   */
  @Override
  public PopularFooterDao getPopularFooterDao() {
    if (popularInfoDao != null) {
      return popularInfoDao;
    } else {
      synchronized(this) {
        if(popularInfoDao == null) {
          popularInfoDao = new PopularInfoDaoImpl(this);
        }
        return popularInfoDao;
      }
    }
  }

  /**
   * Returns the PrescriptionPhotoDao stored in prescriptionPhotoDao, creating it on the first
   * call.
   */
  @Override
  public ReferenceDao getReferenceDao() {
    if (prescriptionPhotoDao != null) {
      return prescriptionPhotoDao;
    } else {
      synchronized(this) {
        if(prescriptionPhotoDao == null) {
          prescriptionPhotoDao = new PrescriptionPhotoDao(this);
        }
        return prescriptionPhotoDao;
      }
    }
  }

  /**
   * Returns the ReceiptDao stored in receiptDao, creating it on the first call under the shared
   * lock.
   */
  @Override
  public ReceiptSource getReceiptSource() {
    if (receiptDao != null) {
      return receiptDao;
    } else {
      synchronized(this) {
        if(receiptDao == null) {
          receiptDao = new ReceiptDao(this);
        }
        return receiptDao;
      }
    }
  }

  /**
   * Returns the GarvavoClinicDao stored in garvavoClinicDao, creating it on the first call.
   */
  @Override
  public GarvavoClinicSource getGarvavoClinicSource() {
    if (garvavoClinicDao != null) {
      return garvavoClinicDao;
    } else {
      synchronized(this) {
        if(garvavoClinicDao == null) {
          garvavoClinicDao = new GarvavoClinicDao(this);
        }
        return garvavoClinicDao;
      }
    }
  }

  /**
   * Returns the GarvavoDoctorDaoImpl stored in garvavoDoctorDao, creating it on the first call.
   */
  @Override
  public ClinicSlotSource getClinicSlotSource() {
    if (garvavoDoctorDao != null) {
      return garvavoDoctorDao;
    } else {
      synchronized(this) {
        if(garvavoDoctorDao == null) {
          garvavoDoctorDao = new GarvavoDoctorDaoImpl(this);
        }
        return garvavoDoctorDao;
      }
    }
  }

  /**
   * Returns the GarvavoSessionDocumentDao stored in garvavoSessionInfoDao, creating it on the
   * first call.
   */
  @Override
  public GarvavoSessionDocumentRepository getGarvavoSessionDocumentRepository() {
    if (garvavoSessionInfoDao != null) {
      return garvavoSessionInfoDao;
    } else {
      synchronized(this) {
        if(garvavoSessionInfoDao == null) {
          garvavoSessionInfoDao = new GarvavoSessionDocumentDao(this);
        }
        return garvavoSessionInfoDao;
      }
    }
  }

  /**
   * Same double-checked pattern. The DAO receives this database and is built at most once per
   * instance.
   */
  @Override
  public DoctorDao getDoctorDao() {
    // The DoctorDao built from GarvavoFavoriteDoctorDao is kept in the field garvavoSessionDao.
    if (garvavoSessionDao != null) {
      return garvavoSessionDao;
    } else {
      synchronized(this) {
        if(garvavoSessionDao == null) {
          garvavoSessionDao = new GarvavoFavoriteDoctorDao(this);
        }
        return garvavoSessionDao;
      }
    }
  }

  /**
   * Same double-checked pattern. The GarvavoMediaTypeDao is created at most once and shared by
   * every caller.
   */
  @Override
  public FavoriteDoctorStore getFavoriteDoctorStore() {
    // The FavoriteDoctorStore built from GarvavoMediaTypeDao is kept in the field
    // garvavoSubjectCategoryRelationDao.
    if (garvavoSubjectCategoryRelationDao != null) {
      return garvavoSubjectCategoryRelationDao;
    } else {
      synchronized(this) {
        if(garvavoSubjectCategoryRelationDao == null) {
          garvavoSubjectCategoryRelationDao = new GarvavoMediaTypeDao(this);
        }
        return garvavoSubjectCategoryRelationDao;
      }
    }
  }

  /**
   * Returns the GarvavoSessionInfoDaoImpl stored in garvavoSubjectCategoryDao, creating it on the
   * first call.
   */
  @Override
  public GarvavoSessionInfoDao getGarvavoSessionInfoDao() {
    if (garvavoSubjectCategoryDao != null) {
      return garvavoSubjectCategoryDao;
    } else {
      synchronized(this) {
        if(garvavoSubjectCategoryDao == null) {
          garvavoSubjectCategoryDao = new GarvavoSessionInfoDaoImpl(this);
        }
        return garvavoSubjectCategoryDao;
      }
    }
  }

  /**
   * Returns the GarvavoSessionItemDaoImpl stored in garvavoSubjectDao, creating it on the first
   * call.
   */
  @Override
  public GarvavoSessionItemDao getGarvavoSessionItemDao() {
    if (garvavoSubjectDao != null) {
      return garvavoSubjectDao;
    } else {
      synchronized(this) {
        if(garvavoSubjectDao == null) {
          garvavoSubjectDao = new GarvavoSessionItemDaoImpl(this);
        }
        return garvavoSubjectDao;
      }
    }
  }

  /**
   * Same double-checked pattern. The GarvavoSessionDao_Impl is created at most once under the
   * shared lock.
   */
  @Override
  public InboxNotificationStore getInboxNotificationStore() {
    // The InboxNotificationStore built from GarvavoSessionDao_Impl is kept in the field
    // garvavoTaxonomyDao.
    if (garvavoTaxonomyDao != null) {
      return garvavoTaxonomyDao;
    } else {
      synchronized(this) {
        if(garvavoTaxonomyDao == null) {
          garvavoTaxonomyDao = new GarvavoSessionDao_Impl(this);
        }
        return garvavoTaxonomyDao;
      }
    }
  }

  /**
   * Returns the GarvavoSubjectCategoryRelationRoomDao stored in garvavoSessionItemDao, creating it
   * on the first call.
   */
  @Override
  public GarvavoSubjectCategoryRelationDao getGarvavoSubjectCategoryRelationDao() {
    if (garvavoSessionItemDao != null) {
      return garvavoSessionItemDao;
    } else {
      synchronized(this) {
        if(garvavoSessionItemDao == null) {
          garvavoSessionItemDao = new GarvavoSubjectCategoryRelationRoomDao(this);
        }
        return garvavoSessionItemDao;
      }
    }
  }

  /**
   * Same double-checked pattern. The GarvavoSubjectCategoryDaoImpl is built at most once and then
   * shared.
   */
  @Override
  public GarvavoSubjectDao getGarvavoSubjectDao() {
    // The GarvavoSubjectDao built from GarvavoSubjectCategoryDaoImpl is kept in the field
    // garvavoSessionDocumentDao.
    if (garvavoSessionDocumentDao != null) {
      return garvavoSessionDocumentDao;
    } else {
      synchronized(this) {
        if(garvavoSessionDocumentDao == null) {
          garvavoSessionDocumentDao = new GarvavoSubjectCategoryDaoImpl(this);
        }
        return garvavoSessionDocumentDao;
      }
    }
  }

  /**
   * Same double-checked pattern. The GarvavoSubjectDaoImpl is built at most once and then shared.
   */
  @Override
  public GarvavoSubjectDao2 getGarvavoSubjectDao2() {
    // The GarvavoSubjectDao2 built from GarvavoSubjectDaoImpl is kept in the field
    // garvavoFavoriteDoctorDao.
    if (garvavoFavoriteDoctorDao != null) {
      return garvavoFavoriteDoctorDao;
    } else {
      synchronized(this) {
        if(garvavoFavoriteDoctorDao == null) {
          garvavoFavoriteDoctorDao = new GarvavoSubjectDaoImpl(this);
        }
        return garvavoFavoriteDoctorDao;
      }
    }
  }

  /**
   * Same double-checked pattern. The GarvavoTaxonomyDaoImpl is created on the first call and
   * returned on every later one.
   */
  @Override
  public GarvavoTaxonomyDao getGarvavoTaxonomyDao() {
    // The GarvavoTaxonomyDao is kept in the field garvavoSessionMediaTypeDao.
    if (garvavoSessionMediaTypeDao != null) {
      return garvavoSessionMediaTypeDao;
    } else {
      synchronized(this) {
        if(garvavoSessionMediaTypeDao == null) {
          garvavoSessionMediaTypeDao = new GarvavoTaxonomyDaoImpl(this);
        }
        return garvavoSessionMediaTypeDao;
      }
    }
  }
}
