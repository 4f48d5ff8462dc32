/*
 * Maps Question objects to and from rows of the Question table on a single RoomDatabase. Three
 * statement adapters bind a Question's six fields for insert, delete and update, and six query
 * methods bind RDate arguments and rebuild Question objects from cursor rows. Each write method
 * wraps its adapter call in its own transaction on the shared __db. Each read returns an RxJava
 * Flowable that Room re-runs whenever the Question table changes through this database. One
 * DateConverters instance turns dates into longs for the adapters, the bound query arguments and
 * the rows read back, so stored and compared dates use the same encoding.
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

import diary.questions.mood.tracker.base.model.Question;
import diary.questions.mood.tracker.base.model.RDate;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads and writes the Question table. The date is stored as the RDate mask through
 * DateConverters, so date ranges compare as masks.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionDao_Impl implements QuestionDao {
  // Database that every adapter and query runs against; the transactions opened on it are what
  // make each write all-or-nothing.
  private final RoomDatabase __db;

  // Holds one reusable insert statement; because its SQL is INSERT OR REPLACE, a Question whose id
  // already exists overwrites that row instead of failing.
  private final EntityInsertionAdapter<Question> __insertionAdapterOfQuestion;

  // Deletes by primary key only, so every field of the passed Question except its id is ignored.
  private final EntityDeletionOrUpdateAdapter<Question> __deletionAdapterOfQuestion;

  // Binds seven arguments: the six new column values, then the id again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Question> __updateAdapterOfQuestion;

  // Shared by the adapters and every query method, so a date written to the table and a date bound
  // as a filter are converted the same way and compare consistently.
  private final DateConverters __dateConverters = new DateConverters();

  public QuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestion = new EntityInsertionAdapter<Question>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 6 in bind below; adding or moving a
        // column means changing both together.
        return "INSERT OR REPLACE INTO `Question` (`id`,`questionIndex`,`date`,`title`,`answer`,`moodPoint`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Question value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getQuestionIndex());
        // The converter may yield null, which is stored as SQL NULL; such a row never matches the
        // date comparisons used by the queries in this class, because a comparison with NULL is
        // never true.
        final Long _tmp;
        _tmp = __dateConverters.rDateToLong(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // Title and answer may be null; they are bound with bindNull so that a null is stored as
        // SQL NULL rather than handed to bindString.
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnswer());
        }
        // Last of the six values; its index must stay in step with the column list in createQuery.
        stmt.bindLong(6, value.getMoodPoint());
      }
    };
    this.__deletionAdapterOfQuestion = new EntityDeletionOrUpdateAdapter<Question>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Question` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Question value) {
        // Only the id is bound, matching the single placeholder in the DELETE statement.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfQuestion = new EntityDeletionOrUpdateAdapter<Question>(__db) {
      @Override
      public String createQuery() {
        // Because SET id and WHERE id receive the same value, an update never moves a row to
        // another id; a Question whose id has no row updates nothing.
        return "UPDATE OR REPLACE `Question` SET `id` = ?,`questionIndex` = ?,`date` = ?,`title` = ?,`answer` = ?,`moodPoint` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Question value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getQuestionIndex());
        final Long _tmp;
        _tmp = __dateConverters.rDateToLong(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnswer());
        }
        stmt.bindLong(6, value.getMoodPoint());
        // Index 7 is the WHERE id and must hold the same id as index 1 so that the update targets
        // the row it rewrites.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  // The whole list is written in one transaction: if any row throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back every row of the call; an empty list commits nothing.
  @Override
  public void insert(final List<Question> questions) {
    __db.assertNotSuspendingTransaction();
    // Room's beginTransaction refuses the main thread unless the database was built to allow
    // main-thread queries, so callers must run this on a background thread.
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestion.insert(questions);
      // Marks the transaction for commit; without this call endTransaction rolls back the inserts.
      __db.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is closed even when the insert throws, which leaves
      // the database usable for later calls.
      __db.endTransaction();
    }
  }

  // Rewrites the row whose id matches; the affected-row count from handle is discarded, so a
  // missing id gives no error.
  @Override
  public void update(final Question question) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfQuestion.handle(question);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Every update in the list commits or rolls back together, in the same try/finally pattern as
  // insert.
  @Override
  public void update(final List<Question> questions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfQuestion.handleMultiple(questions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row with this id; a Question whose id is absent deletes nothing and raises
  // nothing.
  @Override
  public void delete(final Question user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfQuestion.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The filter answer != '' drops rows with an empty answer and also rows whose answer is NULL,
  // since comparing NULL gives no true result; rows come back oldest first.
  @Override
  public Flowable<List<Question>> getAllAnswered() {
    final String _sql = "SELECT * FROM Question WHERE answer != '' ORDER BY date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells Room to re-run this callable and emit a fresh list each time the
    // Question table changes through __db; false means the read is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[] {"Question"}, new Callable<List<Question>>() {
      @Override
      public List<Question> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, before the loop, so the column
          // order of SELECT * does not matter; a missing column throws instead of reading the
          // wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "questionIndex");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfMoodPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "moodPoint");
          // Presized to the row count, so adding rows never has to grow the list.
          final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Question _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQuestionIndex;
            _tmpQuestionIndex = _cursor.getInt(_cursorIndexOfQuestionIndex);
            final RDate _tmpDate;
            final Long _tmp;
            // A NULL date is passed to the converter as null instead of going through getLong.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = __dateConverters.rDateFromLong(_tmp);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final int _tmpMoodPoint;
            _tmpMoodPoint = _cursor.getInt(_cursorIndexOfMoodPoint);
            // Arguments must follow the Question constructor's order: id, question index, date,
            // title, answer, mood point.
            _item = new Question(_tmpId,_tmpQuestionIndex,_tmpDate,_tmpTitle,_tmpAnswer,_tmpMoodPoint);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, even on error; the statement is kept because
          // each re-emission reuses it.
          _cursor.close();
        }
      }

      // The pooled statement goes back to Room only when this callable is garbage-collected, so it
      // stays bound for as long as the Flowable can re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same mapping as getAllAnswered but without the answer filter, so unanswered questions are
  // included, oldest first.
  @Override
  public Flowable<List<Question>> getAll() {
    final String _sql = "SELECT * FROM Question ORDER BY date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[] {"Question"}, new Callable<List<Question>>() {
      @Override
      public List<Question> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "questionIndex");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfMoodPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "moodPoint");
          final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Question _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQuestionIndex;
            _tmpQuestionIndex = _cursor.getInt(_cursorIndexOfQuestionIndex);
            final RDate _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = __dateConverters.rDateFromLong(_tmp);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final int _tmpMoodPoint;
            _tmpMoodPoint = _cursor.getInt(_cursorIndexOfMoodPoint);
            _item = new Question(_tmpId,_tmpQuestionIndex,_tmpDate,_tmpTitle,_tmpAnswer,_tmpMoodPoint);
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

  // BETWEEN includes both ends: if the two dates convert to 10 and 20, rows stored as 10, 15 and
  // 20 all match; if the first converts higher than the second, no row matches.
  @Override
  public Flowable<List<Question>> getBetween(final RDate dateFirst, final RDate dateLast) {
    final String _sql = "SELECT * FROM Question WHERE date BETWEEN ? AND ? ORDER BY date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholders are numbered from 1, in the order they appear in the SQL.
    int _argIndex = 1;
    final Long _tmp;
    _tmp = __dateConverters.rDateToLong(dateFirst);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1;
    _tmp_1 = __dateConverters.rDateToLong(dateLast);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // Arguments are bound once, before the Flowable is built, so every re-emission filters on the
    // same two dates.
    return RxRoom.createFlowable(__db, false, new String[] {"Question"}, new Callable<List<Question>>() {
      @Override
      public List<Question> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "questionIndex");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfMoodPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "moodPoint");
          final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Question _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQuestionIndex;
            _tmpQuestionIndex = _cursor.getInt(_cursorIndexOfQuestionIndex);
            final RDate _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = __dateConverters.rDateFromLong(_tmp);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final int _tmpMoodPoint;
            _tmpMoodPoint = _cursor.getInt(_cursorIndexOfMoodPoint);
            _item = new Question(_tmpId,_tmpQuestionIndex,_tmpDate,_tmpTitle,_tmpAnswer,_tmpMoodPoint);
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

  // Same inclusive range as getBetween but with no ORDER BY, so SQLite may return rows in any
  // order and callers must not rely on it.
  @Override
  public Flowable<List<Question>> getBetweenAll(final RDate dateFirst, final RDate dateLast) {
    final String _sql = "SELECT * FROM Question WHERE date BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp;
    _tmp = __dateConverters.rDateToLong(dateFirst);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1;
    _tmp_1 = __dateConverters.rDateToLong(dateLast);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    return RxRoom.createFlowable(__db, false, new String[] {"Question"}, new Callable<List<Question>>() {
      @Override
      public List<Question> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "questionIndex");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfMoodPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "moodPoint");
          final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Question _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQuestionIndex;
            _tmpQuestionIndex = _cursor.getInt(_cursorIndexOfQuestionIndex);
            final RDate _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            // Each row's stored long is turned back into an RDate by the same converter instance
            // that encoded the bound arguments.
            _tmpDate = __dateConverters.rDateFromLong(_tmp);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final int _tmpMoodPoint;
            _tmpMoodPoint = _cursor.getInt(_cursorIndexOfMoodPoint);
            _item = new Question(_tmpId,_tmpQuestionIndex,_tmpDate,_tmpTitle,_tmpAnswer,_tmpMoodPoint);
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

  // Exact match on the converted date; the result is a list because several questions can share a
  // date, and it is empty when none do.
  @Override
  public Flowable<List<Question>> getSingle(final RDate date) {
    final String _sql = "SELECT * FROM Question WHERE date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Long _tmp;
    _tmp = __dateConverters.rDateToLong(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    return RxRoom.createFlowable(__db, false, new String[] {"Question"}, new Callable<List<Question>>() {
      @Override
      public List<Question> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "questionIndex");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfMoodPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "moodPoint");
          final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Question _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQuestionIndex;
            _tmpQuestionIndex = _cursor.getInt(_cursorIndexOfQuestionIndex);
            final RDate _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = __dateConverters.rDateFromLong(_tmp);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final int _tmpMoodPoint;
            _tmpMoodPoint = _cursor.getInt(_cursorIndexOfMoodPoint);
            _item = new Question(_tmpId,_tmpQuestionIndex,_tmpDate,_tmpTitle,_tmpAnswer,_tmpMoodPoint);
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

  // Returns every question dated at or before the given date, newest first: with a bound value of
  // 20, rows stored as 20, 15 and 10 come back in that order.
  @Override
  public Flowable<List<Question>> getAllByTime(final RDate date) {
    final String _sql = "SELECT * FROM Question WHERE date <= ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Long _tmp;
    _tmp = __dateConverters.rDateToLong(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    return RxRoom.createFlowable(__db, false, new String[] {"Question"}, new Callable<List<Question>>() {
      @Override
      public List<Question> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "questionIndex");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfMoodPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "moodPoint");
          final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Question _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQuestionIndex;
            _tmpQuestionIndex = _cursor.getInt(_cursorIndexOfQuestionIndex);
            final RDate _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = __dateConverters.rDateFromLong(_tmp);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final int _tmpMoodPoint;
            _tmpMoodPoint = _cursor.getInt(_cursorIndexOfMoodPoint);
            _item = new Question(_tmpId,_tmpQuestionIndex,_tmpDate,_tmpTitle,_tmpAnswer,_tmpMoodPoint);
            // Rows are appended in cursor order, so the descending date order from the SQL carries
            // through to the emitted list.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing here, not after each run, keeps the bound date argument valid for every
        // re-query this Flowable performs.
        _statement.release();
      }
    });
  }
}
