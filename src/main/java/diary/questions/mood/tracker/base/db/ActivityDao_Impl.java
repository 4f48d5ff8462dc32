/*
 * Room data-access implementation that stores Activities objects in the activities table,
 * flattening each one's ActivityDescriptiveWord into the title, icon, premium and custom columns
 * and rebuilding it on read. The constructor builds four statement adapters over one RoomDatabase,
 * and each write method wraps a single adapter call in a transaction. The two reads return RxJava
 * Flowables that rerun their query whenever Room reports a change to the activities table. The
 * single-row insert is deferred until its Single is subscribed, while the list insert, both
 * updates and delete run at once on the calling thread.
 */
package diary.questions.mood.tracker.base.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import diary.questions.mood.tracker.base.model.Activities;
import diary.questions.mood.tracker.diary.feelings.model.ActivityDescriptiveWord;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ActivityDao_Impl implements ActivityDao {
  /**
   * Database that every adapter and query runs against; it also supplies the transaction calls
   * used by each write.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR ABORT adapter used by the single-row insert, so a row that breaks a table constraint
   * fails instead of overwriting.
   */
  private final EntityInsertionAdapter<Activities> __insertionAdapterOfActivities;

  /**
   * Twin of the adapter above with OR REPLACE, used only by the list insert.
   */
  private final EntityInsertionAdapter<Activities> __insertionAdapterOfActivities_1;

  /**
   * Deletes by activityId alone; the other fields of the passed object play no part.
   */
  private final EntityDeletionOrUpdateAdapter<Activities> __deletionAdapterOfActivities;

  /**
   * Rewrites all five columns of the row whose activityId equals the object's own id.
   */
  private final EntityDeletionOrUpdateAdapter<Activities> __updateAdapterOfActivities;

  public ActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivities = new EntityInsertionAdapter<Activities>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `activities` (`activityId`,`title`,`icon`,`premium`,`custom`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Activities value) {
        // A null id is bound as SQL NULL; passing it straight to bindLong would unbox null and
        // throw.
        if (value.getActivityId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getActivityId());
        }
        final ActivityDescriptiveWord _tmpDescriptiveWord = value.getDescriptiveWord();
        // The embedded word fills columns 2 to 5; when it is null all four are bound NULL, which
        // is exactly the pattern the readers turn back into a null word.
        if (_tmpDescriptiveWord != null) {
          if (_tmpDescriptiveWord.getTitle() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpDescriptiveWord.getTitle());
          }
          stmt.bindLong(3, _tmpDescriptiveWord.getIcon());
          final int _tmp;
          // Booleans are stored as 1 or 0; the readers treat any nonzero value as true.
          _tmp = _tmpDescriptiveWord.getPremium() ? 1 : 0;
          stmt.bindLong(4, _tmp);
          final int _tmp_1;
          _tmp_1 = _tmpDescriptiveWord.getCustom() ? 1 : 0;
          stmt.bindLong(5, _tmp_1);
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
      }
    };
    // Binds exactly like the adapter above; only the conflict clause of its SQL differs.
    this.__insertionAdapterOfActivities_1 = new EntityInsertionAdapter<Activities>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE, as the list insert declares: a row with the same activityId is replaced.
        return "INSERT OR REPLACE INTO `activities` (`activityId`,`title`,`icon`,`premium`,`custom`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Activities value) {
        if (value.getActivityId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getActivityId());
        }
        final ActivityDescriptiveWord _tmpDescriptiveWord = value.getDescriptiveWord();
        if (_tmpDescriptiveWord != null) {
          if (_tmpDescriptiveWord.getTitle() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpDescriptiveWord.getTitle());
          }
          stmt.bindLong(3, _tmpDescriptiveWord.getIcon());
          final int _tmp;
          _tmp = _tmpDescriptiveWord.getPremium() ? 1 : 0;
          stmt.bindLong(4, _tmp);
          final int _tmp_1;
          _tmp_1 = _tmpDescriptiveWord.getCustom() ? 1 : 0;
          stmt.bindLong(5, _tmp_1);
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
      }
    };
    this.__deletionAdapterOfActivities = new EntityDeletionOrUpdateAdapter<Activities>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `activities` WHERE `activityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Activities value) {
        // A null id binds NULL, and since a comparison with NULL is never true in SQL the delete
        // then removes no row.
        if (value.getActivityId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getActivityId());
        }
      }
    };
    this.__updateAdapterOfActivities = new EntityDeletionOrUpdateAdapter<Activities>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `activities` SET `activityId` = ?,`title` = ?,`icon` = ?,`premium` = ?,`custom` = ? WHERE `activityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Activities value) {
        // Parameter 1 sets the id column to the object's id and parameter 6, bound below to the
        // same value, selects the row, so an update never moves a row to another id.
        if (value.getActivityId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getActivityId());
        }
        final ActivityDescriptiveWord _tmpDescriptiveWord = value.getDescriptiveWord();
        if (_tmpDescriptiveWord != null) {
          if (_tmpDescriptiveWord.getTitle() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpDescriptiveWord.getTitle());
          }
          stmt.bindLong(3, _tmpDescriptiveWord.getIcon());
          final int _tmp;
          _tmp = _tmpDescriptiveWord.getPremium() ? 1 : 0;
          stmt.bindLong(4, _tmp);
          final int _tmp_1;
          _tmp_1 = _tmpDescriptiveWord.getCustom() ? 1 : 0;
          stmt.bindLong(5, _tmp_1);
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
        // With a null id the WHERE clause compares against NULL and matches nothing, so no row
        // changes and no error is raised.
        if (value.getActivityId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getActivityId());
        }
      }
    };
  }

  @Override
  public Single<Long> insert(final Activities word) {
    // Nothing runs until the Single is subscribed; the insert and its transaction then run on the
    // subscribing thread, and each new subscription inserts again.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id; an ABORT conflict throws here, skipping
          // setTransactionSuccessful, so the transaction rolls back and the Single signals the
          // error.
          final Long _result = __insertionAdapterOfActivities.insertAndReturnId(word);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insert(final List<Activities> words) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction: an empty list changes nothing, and an exception on any row
      // leaves setTransactionSuccessful unreached, so none of the list is kept.
      __insertionAdapterOfActivities_1.insert(words);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Activities> words) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are updated one by one inside the single transaction, so an ABORT on any row also
      // rolls back the rows already updated.
      __updateAdapterOfActivities.handleMultiple(words);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Activities word) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfActivities.handle(word);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Activities word) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfActivities.handle(word);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<Activities>> getAll() {
    final String _sql = "SELECT * FROM activities";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Naming the activities table makes Room rerun the callable and emit a fresh list after each
    // committed change to that table; false means the read itself is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"activities"}, new Callable<List<Activities>>() {
      @Override
      public List<Activities> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so the column order of SELECT * does not
          // matter; a missing column throws.
          final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
          final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
          // An empty table yields an empty list, not null.
          final List<Activities> _result = new ArrayList<Activities>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Activities _item;
            final Long _tmpActivityId;
            if (_cursor.isNull(_cursorIndexOfActivityId)) {
              _tmpActivityId = null;
            } else {
              _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
            }
            final ActivityDescriptiveWord _tmpDescriptiveWord;
            // The word is left null only when all four of its columns are NULL; for example row
            // (5, NULL, NULL, NULL, NULL) gives Activities(5, null), while (5, NULL, 3, 0, 1)
            // gives a word with a null title, icon 3, premium false and custom true.
            if (!(_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfPremium) && _cursor.isNull(_cursorIndexOfCustom))) {
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final int _tmpIcon;
              _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
              final boolean _tmpPremium;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfPremium);
              _tmpPremium = _tmp != 0;
              final boolean _tmpCustom;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfCustom);
              _tmpCustom = _tmp_1 != 0;
              _tmpDescriptiveWord = new ActivityDescriptiveWord(_tmpTitle,_tmpIcon,_tmpPremium,_tmpCustom);
            } else {
              _tmpDescriptiveWord = null;
            }
            _item = new Activities(_tmpActivityId,_tmpDescriptiveWord);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is kept for the life of this callable because every rerun reuses it,
        // and it is handed back only when the callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<Activities> get(final long id) {
    final String _sql = "SELECT * FROM activities WHERE activityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here, so every rerun of the Flowable looks up that same row.
    _statement.bindLong(_argIndex, id);
    return RxRoom.createFlowable(__db, false, new String[]{"activities"}, new Callable<Activities>() {
      @Override
      public Activities call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
          final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
          final Activities _result;
          // Only the first matching row is read; any further rows are ignored.
          if (_cursor.moveToFirst()) {
            final Long _tmpActivityId;
            if (_cursor.isNull(_cursorIndexOfActivityId)) {
              _tmpActivityId = null;
            } else {
              _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
            }
            final ActivityDescriptiveWord _tmpDescriptiveWord;
            if (!(_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfPremium) && _cursor.isNull(_cursorIndexOfCustom))) {
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final int _tmpIcon;
              _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
              final boolean _tmpPremium;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfPremium);
              _tmpPremium = _tmp != 0;
              final boolean _tmpCustom;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfCustom);
              _tmpCustom = _tmp_1 != 0;
              _tmpDescriptiveWord = new ActivityDescriptiveWord(_tmpTitle,_tmpIcon,_tmpPremium,_tmpCustom);
            } else {
              _tmpDescriptiveWord = null;
            }
            _result = new Activities(_tmpActivityId,_tmpDescriptiveWord);
          } else {
            // No matching row gives null, which the RxRoom wrapper turns into no emission for that
            // run, so subscribers hear nothing until such a row exists.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
