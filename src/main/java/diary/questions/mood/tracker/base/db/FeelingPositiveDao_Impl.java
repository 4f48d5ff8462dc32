/*
 * Reads and writes rows of feelings_positive, mapping each row to a FeelingPositive whose optional
 * PositiveDescriptiveWord is spread across the title, icon, premium and custom columns. The
 * constructor builds three statement adapters once; they hold the insert, delete and update SQL
 * and bind an entity's fields to it. Each write method wraps its adapter call in a transaction
 * that commits only if setTransactionSuccessful is reached. The two read methods return RxJava
 * Flowables that run their query again whenever feelings_positive changes.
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

import diary.questions.mood.tracker.base.model.FeelingPositive;
import diary.questions.mood.tracker.diary.feelings.model.PositiveDescriptiveWord;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FeelingPositiveDao_Impl implements FeelingPositiveDao {
  private final RoomDatabase __db;

  // Each adapter compiles its statement from createQuery and calls bind once per entity, and every
  // call on this DAO shares the same adapters.
  private final EntityInsertionAdapter<FeelingPositive> __insertionAdapterOfFeelingPositive;

  private final EntityDeletionOrUpdateAdapter<FeelingPositive> __deletionAdapterOfFeelingPositive;

  private final EntityDeletionOrUpdateAdapter<FeelingPositive> __updateAdapterOfFeelingPositive;

  public FeelingPositiveDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeelingPositive = new EntityInsertionAdapter<FeelingPositive>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE, as both insert methods declare: a conflicting row is deleted and this one
        // inserted.
        return "INSERT OR REPLACE INTO `feelings_positive` (`positiveId`,`title`,`icon`,`premium`,`custom`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeelingPositive value) {
        // A null id is bound as SQL NULL rather than skipped, so all five placeholders are always
        // filled.
        if (value.getPositiveId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPositiveId());
        }
        final diary.questions.mood.tracker.diary.feelings.model.PositiveDescriptiveWord _tmp = value.getDescriptiveWord();
        // A missing descriptive word writes NULL into all four of its columns, the same shape the
        // readers map back to a null word. Booleans are stored as 1 or 0, so premium true and
        // custom false bind 1 and 0.
        if (_tmp != null) {
          if (_tmp.getTitle() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmp.getTitle());
          }
          stmt.bindLong(3, _tmp.getIcon());
          final int _tmp_1 = _tmp.getPremium() ? 1 : 0;
          stmt.bindLong(4, _tmp_1);
          final int _tmp_2 = _tmp.getCustom() ? 1 : 0;
          stmt.bindLong(5, _tmp_2);
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
      }
    };
    this.__deletionAdapterOfFeelingPositive = new EntityDeletionOrUpdateAdapter<FeelingPositive>(__db) {
      @Override
      public String createQuery() {
        // An entity with a null id binds NULL, and positiveId = NULL is never true in SQL, so such
        // a delete removes no row.
        return "DELETE FROM `feelings_positive` WHERE `positiveId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeelingPositive value) {
        if (value.getPositiveId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPositiveId());
        }
      }
    };
    this.__updateAdapterOfFeelingPositive = new EntityDeletionOrUpdateAdapter<FeelingPositive>(__db) {
      @Override
      public String createQuery() {
        // positiveId is both set and used as the key, and bind puts the same id at index 1 and
        // index 6, so the row keeps its key. With OR ABORT, a constraint clash throws;
        // setTransactionSuccessful is then skipped and the transaction rolls back.
        return "UPDATE OR ABORT `feelings_positive` SET `positiveId` = ?,`title` = ?,`icon` = ?,`premium` = ?,`custom` = ? WHERE `positiveId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeelingPositive value) {
        if (value.getPositiveId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPositiveId());
        }
        final diary.questions.mood.tracker.diary.feelings.model.PositiveDescriptiveWord _tmp = value.getDescriptiveWord();
        if (_tmp != null) {
          if (_tmp.getTitle() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmp.getTitle());
          }
          stmt.bindLong(3, _tmp.getIcon());
          final int _tmp_1 = _tmp.getPremium() ? 1 : 0;
          stmt.bindLong(4, _tmp_1);
          final int _tmp_2 = _tmp.getCustom() ? 1 : 0;
          stmt.bindLong(5, _tmp_2);
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
        // The sixth argument fills the WHERE clause with the entity's own id.
        if (value.getPositiveId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPositiveId());
        }
      }
    };
  }

  @Override
  public Single<Long> insert(final FeelingPositive word) {
    // Nothing runs until the Single is subscribed. Each subscription inserts once in its own
    // transaction and emits the row id that insertAndReturnId returns.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfFeelingPositive.insertAndReturnId(word);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insert(final List<FeelingPositive> words) {
    // This is Room's guard against calling a blocking write from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction: if any insert throws, setTransactionSuccessful is skipped
      // and none of the list is kept.
      __insertionAdapterOfFeelingPositive.insert(words);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FeelingPositive word) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is discarded here.
      __deletionAdapterOfFeelingPositive.handle(word);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FeelingPositive word) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFeelingPositive.handle(word);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<FeelingPositive> words) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple updates each word in turn inside the one transaction, so a failure partway
      // through leaves none of the batch applied.
      __updateAdapterOfFeelingPositive.handleMultiple(words);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<FeelingPositive> get(final long id) {
    final String _sql = "SELECT * FROM feelings_positive WHERE positiveId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, when the Flowable is made, so every re-run queries the same row.
    _statement.bindLong(_argIndex, id);
    return RxRoom.createFlowable(__db, false, new String[] {"feelings_positive"}, new Callable<FeelingPositive>() {
      @Override
      public FeelingPositive call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPositiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "positiveId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
          final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
          final FeelingPositive _result;
          // Only the first row is read. If no row has the id, _result stays null.
          if(_cursor.moveToFirst()) {
            final Long _tmpPositiveId;
            if (_cursor.isNull(_cursorIndexOfPositiveId)) {
              _tmpPositiveId = null;
            } else {
              _tmpPositiveId = _cursor.getLong(_cursorIndexOfPositiveId);
            }
            final PositiveDescriptiveWord _tmpDescriptiveWord;
            // As on the write side, a word is null only when its four columns are all NULL.
            if (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfPremium) && _cursor.isNull(_cursorIndexOfCustom)) {
              _tmpDescriptiveWord = null;
            } else {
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
              _tmpDescriptiveWord = new PositiveDescriptiveWord(_tmpTitle,_tmpIcon,_tmpPremium,_tmpCustom);
            }
            _result = new FeelingPositive(_tmpPositiveId,_tmpDescriptiveWord);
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
        // Every re-run reuses this statement, so it is released only when the Callable is
        // collected.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<FeelingPositive>> getAll() {
    final String _sql = "SELECT * FROM feelings_positive";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[] {"feelings_positive"}, new Callable<List<FeelingPositive>>() {
      @Override
      public List<FeelingPositive> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPositiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "positiveId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
          final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
          // The list is sized to the row count, and an empty table yields an empty list.
          final List<FeelingPositive> _result = new ArrayList<FeelingPositive>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FeelingPositive _item;
            final Long _tmpPositiveId;
            if (_cursor.isNull(_cursorIndexOfPositiveId)) {
              _tmpPositiveId = null;
            } else {
              _tmpPositiveId = _cursor.getLong(_cursorIndexOfPositiveId);
            }
            final PositiveDescriptiveWord _tmpDescriptiveWord;
            if (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfPremium) && _cursor.isNull(_cursorIndexOfCustom)) {
              _tmpDescriptiveWord = null;
            } else {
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
              _tmpDescriptiveWord = new PositiveDescriptiveWord(_tmpTitle,_tmpIcon,_tmpPremium,_tmpCustom);
            }
            _item = new FeelingPositive(_tmpPositiveId,_tmpDescriptiveWord);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is collected, for the same reason as in get.
        _statement.release();
      }
    });
  }
}
