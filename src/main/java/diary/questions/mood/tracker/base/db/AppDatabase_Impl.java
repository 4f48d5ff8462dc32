/*
 * Implements the Room database for the diary: an open helper whose delegate creates, drops and
 * validates the ten tables, a tracker that reports changes to them, a bulk clear, and one lazily
 * built DAO per kind. RoomOpenHelper drives the delegate: createAllTables then onCreate for a new
 * file, dropAllTables on a destructive reset, onValidateSchema to check the real tables, and
 * onOpen once the connection is ready. The CREATE statements, the expected TableInfo in
 * onValidateSchema, the drop, delete and tracker lists and the identity hash all describe one
 * schema, so changing a table means changing each of them together.
 */
package diary.questions.mood.tracker.base.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Schema version 5. Table names are the ones the DAOs query: feelings_positive, feelings_negative,
 * activities, Question, notes, tags and the four junction tables, whose `id` column holds the
 * note id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is set once by its getter; volatile makes the fully built
  // instance visible to other threads that read the field without the lock.
  private volatile NoteDao _noteDao;

  private volatile TagDao _tagDao;

  private volatile TagsWithNotesDao _tagsWithNotesDao;

  private volatile QuestionDao _questionDao;

  private volatile FeelingPositiveDao _feelingPositiveDao;

  private volatile FeelingPositiveWithNotesDao _feelingPositiveWithNotesDao;

  private volatile FeelingNegativeDao _feelingNegativeDao;

  private volatile FeelingNegativeWithNotesDao _feelingNegativeWithNotesDao;

  private volatile ActivityDao _activityDao;

  private volatile ActivityWithNotesDao _activityWithNotesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Version 5 is compared with the version stored in the file to decide whether migrations run;
    // the delegate below does the schema work.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // IF NOT EXISTS leaves an existing table untouched. Word ids are declared without NOT
        // NULL, and the validator marks them nullable to match; declaring one differently would
        // fail validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `feelings_positive` (`positiveId` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `icon` INTEGER NOT NULL, `premium` INTEGER NOT NULL, `custom` INTEGER NOT NULL)");
        // feelings_negative and activities repeat the feelings_positive layout under their own id
        // column name, which is why validateWords can check all three.
        db.execSQL("CREATE TABLE IF NOT EXISTS `feelings_negative` (`negativeId` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `icon` INTEGER NOT NULL, `premium` INTEGER NOT NULL, `custom` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `activities` (`activityId` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `icon` INTEGER NOT NULL, `premium` INTEGER NOT NULL, `custom` INTEGER NOT NULL)");
        // Question ids have no AUTOINCREMENT, so an id picked by SQLite can repeat one that a
        // deleted row held.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Question` (`id` INTEGER NOT NULL, `questionIndex` INTEGER NOT NULL, `date` INTEGER NOT NULL, `title` TEXT NOT NULL, `answer` TEXT NOT NULL, `moodPoint` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Nullable columns hold optional note fields, while font, bold, italic and favorite are
        // NOT NULL, with booleans stored as integers. List fields are kept as TEXT and turned back
        // into lists by the DAOs' converters.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `title` TEXT, `text` TEXT, `mood` INTEGER, `music` TEXT, `audio` TEXT, `images` TEXT, `font` INTEGER NOT NULL, `bold` INTEGER NOT NULL, `italic` INTEGER NOT NULL, `weather` TEXT, `geo` TEXT, `files` TEXT, `videos` TEXT, `favorite` INTEGER NOT NULL)");
        // The composite key (note id, feeling id) rejects a second row for the same pair. No
        // FOREIGN KEY clause is declared, so deleting a note or a feeling leaves its junction rows
        // in place unless the caller removes them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NoteFeelingPositive` (`id` INTEGER NOT NULL, `positiveId` INTEGER NOT NULL, PRIMARY KEY(`id`, `positiveId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `NoteFeelingNegative` (`id` INTEGER NOT NULL, `negativeId` INTEGER NOT NULL, PRIMARY KEY(`id`, `negativeId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `NoteActivities` (`id` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, PRIMARY KEY(`id`, `activityId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `NoteTags` (`id` INTEGER NOT NULL, `tagId` INTEGER NOT NULL, PRIMARY KEY(`id`, `tagId`))");
        // When tagId is NULL on insert, AUTOINCREMENT assigns an id above any used before.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tags` (`tagId` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL)");
        // TagDao.insertWithStrategy relies on an insert of a known title being ignored.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tags_title` ON `tags` (`title`)");
        // Room's own bookkeeping table; the single row with id 42 holds the identity hash, and
        // INSERT OR REPLACE overwrites it on each create.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room compares this stored hash with the expected one when the database opens, and a
        // mismatch stops the open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c2a1e2f4b6e04a3f8d1b7d5e9a0c3f15')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Drops the same ten tables that createAllTables makes; room_master_table stays and is
        // rewritten by the next createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `feelings_positive`");
        db.execSQL("DROP TABLE IF EXISTS `feelings_negative`");
        db.execSQL("DROP TABLE IF EXISTS `activities`");
        db.execSQL("DROP TABLE IF EXISTS `Question`");
        db.execSQL("DROP TABLE IF EXISTS `notes`");
        db.execSQL("DROP TABLE IF EXISTS `NoteFeelingPositive`");
        db.execSQL("DROP TABLE IF EXISTS `NoteFeelingNegative`");
        db.execSQL("DROP TABLE IF EXISTS `NoteActivities`");
        db.execSQL("DROP TABLE IF EXISTS `NoteTags`");
        db.execSQL("DROP TABLE IF EXISTS `tags`");
        // Callbacks run after the drops, so they see an empty schema. The field is read once into
        // a local and may be null when no callbacks were registered.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // AppDatabase's callback seeds the questions, feelings and activities from here.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        // Runs after createAllTables, so callbacks can insert into the new tables.
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The connection is stored before the tracker and callbacks run, so queries from an onOpen
        // callback go through it.
        mDatabase = db;
        // Sets up change tracking on this connection; RxRoom flowables such as
        // FeelingPositiveWithNotesDao.getAll rerun their query when a tracked table changes.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final RoomOpenHelper.ValidationResult _wordsResult;
        // Tables are checked in a fixed order, and the first mismatch is returned with an
        // Expected/Found message, after which Room refuses to open the database. The three word
        // tables share validateWords.
        _wordsResult = validateWords(db, "feelings_positive", "positiveId", "FeelingPositive");
        if (!_wordsResult.isValid) {
          return _wordsResult;
        }
        final RoomOpenHelper.ValidationResult _negativeResult;
        _negativeResult = validateWords(db, "feelings_negative", "negativeId", "FeelingNegative");
        if (!_negativeResult.isValid) {
          return _negativeResult;
        }
        final RoomOpenHelper.ValidationResult _activitiesResult;
        _activitiesResult = validateWords(db, "activities", "activityId", "Activities");
        if (!_activitiesResult.isValid) {
          return _activitiesResult;
        }
        // Column arguments: name, declared type, not-null flag, position in the primary key (0
        // when not part of it), default value and the source of the expectation. Here id is NOT
        // NULL and the first key column, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsQuestion = new HashMap<String, TableInfo.Column>(6);
        _columnsQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("questionIndex", new TableInfo.Column("questionIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("moodPoint", new TableInfo.Column("moodPoint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoQuestion = new TableInfo("Question", _columnsQuestion, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingQuestion = TableInfo.read(db, "Question");
        if (!_infoQuestion.equals(_existingQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "Question(diary.questions.mood.tracker.base.model.Question).\n"
                  + " Expected:\n" + _infoQuestion + "\n"
                  + " Found:\n" + _existingQuestion);
        }
        // Sixteen columns, matching the notes CREATE statement. The not-null flags follow it
        // column for column: mood is false because its INTEGER has no NOT NULL, while font is
        // true.
        final HashMap<String, TableInfo.Column> _columnsNotes = new HashMap<String, TableInfo.Column>(16);
        _columnsNotes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("mood", new TableInfo.Column("mood", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("music", new TableInfo.Column("music", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("audio", new TableInfo.Column("audio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("font", new TableInfo.Column("font", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("bold", new TableInfo.Column("bold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("italic", new TableInfo.Column("italic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("weather", new TableInfo.Column("weather", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("geo", new TableInfo.Column("geo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("files", new TableInfo.Column("files", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("videos", new TableInfo.Column("videos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoNotes = new TableInfo("notes", _columnsNotes, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingNotes = TableInfo.read(db, "notes");
        if (!_infoNotes.equals(_existingNotes)) {
          return new RoomOpenHelper.ValidationResult(false, "notes(diary.questions.mood.tracker.base.model.NoteRaw).\n"
                  + " Expected:\n" + _infoNotes + "\n"
                  + " Found:\n" + _existingNotes);
        }
        // Each entry pairs a junction table with its second key column; all four share the layout
        // of a note id plus one other id.
        final String[][] _junctions = {
            {"NoteFeelingPositive", "positiveId"},
            {"NoteFeelingNegative", "negativeId"},
            {"NoteActivities", "activityId"},
            {"NoteTags", "tagId"}};
        // For {NoteTags, tagId} the expected table has id at key position 1 and tagId at position
        // 2, matching PRIMARY KEY(id, tagId). On a mismatch the message names the model class
        // after the table, such as model.NoteTags.
        for (String[] _junction : _junctions) {
          final HashMap<String, TableInfo.Column> _columnsJunction = new HashMap<String, TableInfo.Column>(2);
          _columnsJunction.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsJunction.put(_junction[1], new TableInfo.Column(_junction[1], "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
          final TableInfo _infoJunction = new TableInfo(_junction[0], _columnsJunction, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
          final TableInfo _existingJunction = TableInfo.read(db, _junction[0]);
          if (!_infoJunction.equals(_existingJunction)) {
            return new RoomOpenHelper.ValidationResult(false, _junction[0] + "(diary.questions.mood.tracker.base.model." + _junction[0] + ").\n"
                    + " Expected:\n" + _infoJunction + "\n"
                    + " Found:\n" + _existingJunction);
          }
        }
        // tags is the only table expected to carry an index.
        final HashMap<String, TableInfo.Column> _columnsTags = new HashMap<String, TableInfo.Column>(2);
        _columnsTags.put("tagId", new TableInfo.Column("tagId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTags.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.Index> _indicesTags = new HashSet<TableInfo.Index>(1);
        // Must match the CREATE UNIQUE INDEX in createAllTables: the same name, unique, the single
        // column title, ascending.
        _indicesTags.add(new TableInfo.Index("index_tags_title", true, Arrays.asList("title"), Arrays.asList("ASC")));
        final TableInfo _infoTags = new TableInfo("tags", _columnsTags, new HashSet<TableInfo.ForeignKey>(0), _indicesTags);
        final TableInfo _existingTags = TableInfo.read(db, "tags");
        if (!_infoTags.equals(_existingTags)) {
          return new RoomOpenHelper.ValidationResult(false, "tags(diary.questions.mood.tracker.base.model.Tags).\n"
                  + " Expected:\n" + _infoTags + "\n"
                  + " Found:\n" + _existingTags);
        }
        // Reached only when all ten tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      /**
       * Feelings and activities share one column layout: the id, then the flattened
       * DescriptiveWord.
       */
      private RoomOpenHelper.ValidationResult validateWords(final SupportSQLiteDatabase db,
          final String table, final String idColumn, final String entity) {
        // For activities the caller passes activityId and the entity Activities, so a mismatch
        // reads activities(...model.Activities). The id is nullable and the first key column, and
        // the other four columns are NOT NULL, as in the three CREATE statements.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(5);
        _columns.put(idColumn, new TableInfo.Column(idColumn, "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("icon", new TableInfo.Column("icon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("premium", new TableInfo.Column("premium", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("custom", new TableInfo.Column("custom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info = new TableInfo(table, _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(db, table);
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, table + "(diary.questions.mood.tracker.base.model." + entity + ").\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c2a1e2f4b6e04a3f8d1b7d5e9a0c3f15", "7b3e0d9c4f5a42e1a6c8b2d0e9f1a374");
    // The factory opens the file under config.name, and a null name gives an in-memory database.
    // The RoomOpenHelper callback creates, migrates and validates it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so both maps are empty. The varargs name every table whose
    // changes reach observers, and a new table must be added here before DAOs can observe it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "feelings_positive","feelings_negative","activities","Question","notes","NoteFeelingPositive","NoteFeelingNegative","NoteActivities","NoteTags","tags");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries are allowed, so callers
    // must run it in the background.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All ten deletes commit together or not at all. DELETE keeps sqlite_sequence, so
      // AUTOINCREMENT ids continue from their old maximum, and the seed rows written from onCreate
      // are not put back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `feelings_positive`");
      _db.execSQL("DELETE FROM `feelings_negative`");
      _db.execSQL("DELETE FROM `activities`");
      _db.execSQL("DELETE FROM `Question`");
      _db.execSQL("DELETE FROM `notes`");
      _db.execSQL("DELETE FROM `NoteFeelingPositive`");
      _db.execSQL("DELETE FROM `NoteFeelingNegative`");
      _db.execSQL("DELETE FROM `NoteActivities`");
      _db.execSQL("DELETE FROM `NoteTags`");
      _db.execSQL("DELETE FROM `tags`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the changes into the main file,
      // and VACUUM then shrinks it. VACUUM cannot run inside a transaction, so it is skipped while
      // an outer one is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO maps to an empty list, so no converter instances need to be supplied to the
    // builder; the DAO implementations create their own converters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NoteDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TagDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TagsWithNotesDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(QuestionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FeelingPositiveDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FeelingPositiveWithNotesDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FeelingNegativeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FeelingNegativeWithNotesDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ActivityDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ActivityWithNotesDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so both this set and the list below are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public NoteDao noteDao() {
    // Double-checked locking: the unlocked read serves every call after the first, and the check
    // repeated under the lock keeps two racing threads from building two instances.
    if (_noteDao != null) {
      return _noteDao;
    } else {
      synchronized(this) {
        if(_noteDao == null) {
          _noteDao = new NoteDao_Impl(this);
        }
        return _noteDao;
      }
    }
  }

  @Override
  public TagDao tagDao() {
    // Built on the first call and reused after that, like noteDao.
    if (_tagDao != null) {
      return _tagDao;
    } else {
      synchronized(this) {
        if(_tagDao == null) {
          _tagDao = new TagDao_Impl(this);
        }
        return _tagDao;
      }
    }
  }

  @Override
  public TagsWithNotesDao tagWithNotesDao() {
    // Same lazy, lock-guarded creation, giving one instance per database.
    if (_tagsWithNotesDao != null) {
      return _tagsWithNotesDao;
    } else {
      synchronized(this) {
        if(_tagsWithNotesDao == null) {
          _tagsWithNotesDao = new TagsWithNotesDao_Impl(this);
        }
        return _tagsWithNotesDao;
      }
    }
  }

  @Override
  public QuestionDao questionDao() {
    // Built on the first call, then returned unchanged.
    if (_questionDao != null) {
      return _questionDao;
    } else {
      synchronized(this) {
        if(_questionDao == null) {
          _questionDao = new QuestionDao_Impl(this);
        }
        return _questionDao;
      }
    }
  }

  @Override
  public FeelingPositiveDao feelingPositiveDao() {
    // The same double-checked creation as the other DAO getters.
    if (_feelingPositiveDao != null) {
      return _feelingPositiveDao;
    } else {
      synchronized(this) {
        if(_feelingPositiveDao == null) {
          _feelingPositiveDao = new FeelingPositiveDao_Impl(this);
        }
        return _feelingPositiveDao;
      }
    }
  }

  @Override
  public FeelingPositiveWithNotesDao feelingPositiveWithNotesDao() {
    // Built once under the lock, then read without it.
    if (_feelingPositiveWithNotesDao != null) {
      return _feelingPositiveWithNotesDao;
    } else {
      synchronized(this) {
        if(_feelingPositiveWithNotesDao == null) {
          _feelingPositiveWithNotesDao = new FeelingPositiveWithNotesDao_Impl(this);
        }
        return _feelingPositiveWithNotesDao;
      }
    }
  }

  @Override
  public FeelingNegativeDao feelingNegativeDao() {
    // Built on first use and cached in the volatile field.
    if (_feelingNegativeDao != null) {
      return _feelingNegativeDao;
    } else {
      synchronized(this) {
        if(_feelingNegativeDao == null) {
          _feelingNegativeDao = new FeelingNegativeDao_Impl(this);
        }
        return _feelingNegativeDao;
      }
    }
  }

  @Override
  public FeelingNegativeWithNotesDao feelingNegativeWithNotesDao() {
    // The same lazy single-instance creation as noteDao.
    if (_feelingNegativeWithNotesDao != null) {
      return _feelingNegativeWithNotesDao;
    } else {
      synchronized(this) {
        if(_feelingNegativeWithNotesDao == null) {
          _feelingNegativeWithNotesDao = new FeelingNegativeWithNotesDao_Impl(this);
        }
        return _feelingNegativeWithNotesDao;
      }
    }
  }

  @Override
  public ActivityDao activityDao() {
    // Built on the first call, then reused by later calls.
    if (_activityDao != null) {
      return _activityDao;
    } else {
      synchronized(this) {
        if(_activityDao == null) {
          _activityDao = new ActivityDao_Impl(this);
        }
        return _activityDao;
      }
    }
  }

  @Override
  public ActivityWithNotesDao activityWithNotesDao() {
    // The last DAO getter, following the same double-checked pattern.
    if (_activityWithNotesDao != null) {
      return _activityWithNotesDao;
    } else {
      synchronized(this) {
        if(_activityWithNotesDao == null) {
          _activityWithNotesDao = new ActivityWithNotesDao_Impl(this);
        }
        return _activityWithNotesDao;
      }
    }
  }
}
