/*
 * Maps Tags objects to and from the `tags` table through Room. Writes go through three adapters
 * built once in the constructor, and each write runs inside its own database transaction so that a
 * failure rolls it back. Reads either run once on the calling thread (getByTitle) or are wrapped
 * in RxJava Flowables that query again whenever the `tags` table changes. Every row read is turned
 * into a Tags from its nullable tagId and its title.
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

import diary.questions.mood.tracker.base.model.Tags;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TagDao_Impl implements TagDao {
  // Shared by all adapters and queries; transactions and table-change tracking both go through it.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Tags> __insertionAdapterOfTags;

  private final EntityDeletionOrUpdateAdapter<Tags> __deletionAdapterOfTags;

  private final EntityDeletionOrUpdateAdapter<Tags> __updateAdapterOfTags;

  public TagDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // INSERT OR IGNORE skips a row that breaks a constraint instead of throwing, so a batch insert
    // does not stop at the first duplicate.
    this.__insertionAdapterOfTags = new EntityInsertionAdapter<Tags>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `tags` (`tagId`,`title`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tags value) {
        // Null fields are bound as SQL NULL, because bindLong and bindString cannot take a Java
        // null.
        if (value.getTagId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTagId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
      }
    };
    this.__deletionAdapterOfTags = new EntityDeletionOrUpdateAdapter<Tags>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tags` WHERE `tagId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tags value) {
        // With a null tagId the WHERE clause becomes `tagId = NULL`, which matches no row, so
        // deleting an unsaved tag changes nothing.
        if (value.getTagId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTagId());
        }
      }
    };
    this.__updateAdapterOfTags = new EntityDeletionOrUpdateAdapter<Tags>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw, and the exception ends the surrounding
        // transaction without committing.
        return "UPDATE OR ABORT `tags` SET `tagId` = ?,`title` = ? WHERE `tagId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tags value) {
        if (value.getTagId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTagId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // Parameter 3 is the WHERE key and repeats tagId, so the row is found by its own id and
        // the SET leaves the key unchanged. For example, Tags(5,"work") runs SET
        // tagId=5,title='work' WHERE tagId=5.
        if (value.getTagId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTagId());
        }
      }
    };
  }

  // Returns one row id per input, in input order, and Room reports -1 for a row the IGNORE clause
  // skipped. An empty input list gives an empty result.
  @Override
  public List<Long> insertList(final List<Tags> words) {
    // Room check that throws if this blocking write is attempted while a suspending transaction is
    // active on this thread.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfTags.insertAndReturnIdsList(words);
      // Marking success before endTransaction commits the work. An exception skips this line, and
      // endTransaction then rolls everything back.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final Tags word) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle runs the DELETE once for this entity; a row that no longer exists is not an error.
      __deletionAdapterOfTags.handle(word);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final Tags word) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __updateAdapterOfTags.handle(word);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Runs the interface's default insert logic inside one transaction, so all of its statements
  // commit or roll back together.
  @Override
  public ArrayList<Long> insertWithStrategy(final List<Tags> list) {
    db.beginTransaction();
    try {
      ArrayList<Long> _result = TagDao.DefaultImpls.insertWithStrategy(TagDao_Impl.this, list);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Flowable<Tags> get(final long id) {
    final String _sql = "SELECT * FROM tags WHERE tagId = ?";
    // The acquired statement is reused on every re-query, so it cannot be released after a single
    // call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Watches the `tags` table: any write to it through this database runs call() again and emits
    // the fresh row. When the id has no row, call() returns null and Room emits nothing for that
    // run.
    return RxRoom.createFlowable(db, false, new String[] {"tags"}, new Callable<Tags>() {
      @Override
      public Tags call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final Tags _result;
          if(_cursor.moveToFirst()) {
            final Long _tmpTagId;
            if (_cursor.isNull(_cursorIndexOfTagId)) {
              _tmpTagId = null;
            } else {
              _tmpTagId = _cursor.getLong(_cursorIndexOfTagId);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result = new Tags(_tmpTagId,_tmpTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Gives the pooled statement back only when the callable is garbage collected, because the
      // Flowable may run it many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<Tags>> getAll() {
    // Sorted by title ascending. The whole list is emitted again after any change to `tags`, and
    // an empty table yields an empty list rather than no emission.
    final String _sql = "SELECT * FROM tags ORDER BY title ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(db, false, new String[] {"tags"}, new Callable<List<Tags>>() {
      @Override
      public List<Tags> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          // getCount is used to presize the list to the number of rows.
          final List<Tags> _result = new ArrayList<Tags>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tags _item;
            final Long _tmpTagId;
            if (_cursor.isNull(_cursorIndexOfTagId)) {
              _tmpTagId = null;
            } else {
              _tmpTagId = _cursor.getLong(_cursorIndexOfTagId);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item = new Tags(_tmpTagId,_tmpTitle);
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

  // Runs synchronously on the caller's thread and returns only the first matching row, or null
  // when none matches. A null title binds NULL, and `title = NULL` never matches, so a null title
  // always returns null.
  @Override
  public Tags getByTitle(final String title) {
    final String _sql = "SELECT * FROM tags WHERE title = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final Tags _result;
      if(_cursor.moveToFirst()) {
        final Long _tmpTagId;
        if (_cursor.isNull(_cursorIndexOfTagId)) {
          _tmpTagId = null;
        } else {
          _tmpTagId = _cursor.getLong(_cursorIndexOfTagId);
        }
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result = new Tags(_tmpTagId,_tmpTitle);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement is used only once, so it goes back to Room's pool right after the cursor
      // closes.
      _statement.release();
    }
  }
}
