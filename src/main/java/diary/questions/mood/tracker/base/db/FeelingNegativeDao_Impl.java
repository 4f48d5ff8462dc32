/*
 * Writes and reads the feelings_negative table, where each FeelingNegative is an id plus a
 * NegativeDescriptiveWord spread over the title, icon, premium and custom columns. The constructor
 * builds three adapters that hold the insert, delete and update SQL and bind an entity's fields to
 * the statement parameters in column order. Each write method runs its adapter call inside a
 * transaction that is committed only if the call returns normally. The reads return Flowables that
 * re-run their query when the table changes. The single-entity insert is deferred into a Single,
 * while the other writes run on the calling thread.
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

import diary.questions.mood.tracker.base.model.FeelingNegative;
import diary.questions.mood.tracker.diary.feelings.model.NegativeDescriptiveWord;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class FeelingNegativeDao_Impl implements FeelingNegativeDao {
  private final RoomDatabase __db;

  /**
   * Shared by both insert methods. Its statement writes all five columns.
   */
  private final EntityInsertionAdapter<FeelingNegative> __insertionAdapterOfFeelingNegative;

  /**
   * Matches rows by negativeId alone.
   */
  private final EntityDeletionOrUpdateAdapter<FeelingNegative> __deletionAdapterOfFeelingNegative;

  /**
   * Rewrites every column of the row found by negativeId.
   */
  private final EntityDeletionOrUpdateAdapter<FeelingNegative> __updateAdapterOfFeelingNegative;

  public FeelingNegativeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeelingNegative = new EntityInsertionAdapter<FeelingNegative>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE, as both insert methods declare: a conflicting row is deleted and this one
        // inserted.
        return "INSERT OR REPLACE INTO `feelings_negative` (`negativeId`,`title`,`icon`,`premium`,`custom`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeelingNegative value) {
        // A null id is bound as SQL NULL rather than a number.
        if (value.getNegativeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getNegativeId());
        }
        final NegativeDescriptiveWord _tmp = value.getDescriptiveWord();
        if (_tmp != null) {
          if (_tmp.getTitle() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmp.getTitle());
          }
          // Premium and custom become 1 or 0. Icon is stored as the raw int.
          stmt.bindLong(3, _tmp.getIcon());
          final int _tmp_1;
          _tmp_1 = _tmp.getPremium() ? 1 : 0;
          stmt.bindLong(4, _tmp_1);
          final int _tmp_2;
          _tmp_2 = _tmp.getCustom() ? 1 : 0;
          stmt.bindLong(5, _tmp_2);
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
      }
    };
    this.__deletionAdapterOfFeelingNegative = new EntityDeletionOrUpdateAdapter<FeelingNegative>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL here. In SQL, "negativeId = NULL" is never true, so such an entity
        // deletes nothing.
        return "DELETE FROM `feelings_negative` WHERE `negativeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeelingNegative value) {
        if (value.getNegativeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getNegativeId());
        }
      }
    };
    this.__updateAdapterOfFeelingNegative = new EntityDeletionOrUpdateAdapter<FeelingNegative>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: as parameter 1, it sets the column to its own value; as parameter
        // 6, it selects the row. OR ABORT means a constraint conflict fails the statement with an
        // exception, rolling back that statement's change.
        return "UPDATE OR ABORT `feelings_negative` SET `negativeId` = ?,`title` = ?,`icon` = ?,`premium` = ?,`custom` = ? WHERE `negativeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeelingNegative value) {
        if (value.getNegativeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getNegativeId());
        }
        final NegativeDescriptiveWord _tmp = value.getDescriptiveWord();
        if (_tmp != null) {
          if (_tmp.getTitle() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmp.getTitle());
          }
          stmt.bindLong(3, _tmp.getIcon());
          final int _tmp_1;
          _tmp_1 = _tmp.getPremium() ? 1 : 0;
          stmt.bindLong(4, _tmp_1);
          final int _tmp_2;
          _tmp_2 = _tmp.getCustom() ? 1 : 0;
          stmt.bindLong(5, _tmp_2);
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
        // Parameter 6 is the WHERE key, so it must be the same id as parameter 1.
        if (value.getNegativeId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getNegativeId());
        }
      }
    };
  }

  @Override
  public void delete(final FeelingNegative word) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFeelingNegative.handle(word);
      // Reached only if handle returns normally. Otherwise endTransaction ends the transaction
      // without this mark, and the delete is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<FeelingNegative> get(final long id) {
    final String _sql = "SELECT * FROM feelings_negative WHERE negativeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createFlowable(__db, false, new String[]{"feelings_negative"}, new Callable<FeelingNegative>() {
      @Override
      public FeelingNegative call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNegativeId = CursorUtil.getColumnIndexOrThrow(_cursor, "negativeId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
          final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
          final FeelingNegative _result;
          // Only the first row is read, and an empty cursor yields null.
          if(_cursor.moveToFirst()) {
            final Long _tmpNegativeId;
            if (_cursor.isNull(_cursorIndexOfNegativeId)) {
              _tmpNegativeId = null;
            } else {
              _tmpNegativeId = _cursor.getLong(_cursorIndexOfNegativeId);
            }
            final NegativeDescriptiveWord _tmpDescriptiveWord;
            // The word is rebuilt unless all four of its columns are NULL, which mirrors the
            // all-NULL binding used on insert.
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
              _tmpDescriptiveWord = new NegativeDescriptiveWord(_tmpTitle,_tmpIcon,_tmpPremium,_tmpCustom);
            } else {
              _tmpDescriptiveWord = null;
            }
            _result = new FeelingNegative(_tmpNegativeId,_tmpDescriptiveWord);
          } else {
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

  @Override
  public Flowable<List<FeelingNegative>> getAll() {
    final String _sql = "SELECT * FROM feelings_negative";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"feelings_negative"}, new Callable<List<FeelingNegative>>() {
      @Override
      public List<FeelingNegative> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNegativeId = CursorUtil.getColumnIndexOrThrow(_cursor, "negativeId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
          final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
          // Sized to the row count, since every row becomes one item.
          final List<FeelingNegative> _result = new ArrayList<FeelingNegative>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FeelingNegative _item;
            final Long _tmpNegativeId;
            if (_cursor.isNull(_cursorIndexOfNegativeId)) {
              _tmpNegativeId = null;
            } else {
              _tmpNegativeId = _cursor.getLong(_cursorIndexOfNegativeId);
            }
            final NegativeDescriptiveWord _tmpDescriptiveWord;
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
              _tmpDescriptiveWord = new NegativeDescriptiveWord(_tmpTitle,_tmpIcon,_tmpPremium,_tmpCustom);
            } else {
              _tmpDescriptiveWord = null;
            }
            _item = new FeelingNegative(_tmpNegativeId,_tmpDescriptiveWord);
            _result.add(_item);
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

  @Override
  public Single<Long> insert(final FeelingNegative word) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfFeelingNegative.insertAndReturnId(word);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insert(final List<FeelingNegative> words) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction.
      __insertionAdapterOfFeelingNegative.insert(words);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FeelingNegative word) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFeelingNegative.handle(word);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<FeelingNegative> words) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are updated in one transaction, so an abort on any row throws before the success
      // mark. The updates to earlier rows in the list are then rolled back too.
      __updateAdapterOfFeelingNegative.handleMultiple(words);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
