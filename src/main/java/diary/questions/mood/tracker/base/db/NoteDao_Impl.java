/*
 * Moves diary notes, and their links to positive feelings, negative feelings, activities and tags,
 * between Room's SQLite tables and the note model classes. Writes go through twelve adapters built
 * once in the constructor. Apart from insert, which waits until its Single is subscribed, each
 * write runs one adapter call inside its own transaction on the calling thread. Reads return
 * Flowables that run a notes query at once and again whenever any of nine watched tables changes.
 * Each read works in three steps: it gathers note ids from its cursor, fills per-id lists through
 * the four relationship helpers, then rewinds and builds one Note per row from a NoteRaw plus
 * those lists.
 */
package diary.questions.mood.tracker.base.db;

import android.database.Cursor;
import android.net.Uri;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import diary.questions.mood.tracker.base.model.Activities;
import diary.questions.mood.tracker.base.model.FeelingNegative;
import diary.questions.mood.tracker.base.model.FeelingPositive;
import diary.questions.mood.tracker.base.model.Mood;
import diary.questions.mood.tracker.base.model.Note;
import diary.questions.mood.tracker.base.model.NoteActivities;
import diary.questions.mood.tracker.base.model.NoteFeelingNegative;
import diary.questions.mood.tracker.base.model.NoteFeelingPositive;
import diary.questions.mood.tracker.base.model.NoteRaw;
import diary.questions.mood.tracker.base.model.NoteTags;
import diary.questions.mood.tracker.base.model.Tags;
import diary.questions.mood.tracker.diary.common.data.FontStyle;
import diary.questions.mood.tracker.diary.feelings.model.ActivityDescriptiveWord;
import diary.questions.mood.tracker.diary.feelings.model.NegativeDescriptiveWord;
import diary.questions.mood.tracker.diary.feelings.model.PositiveDescriptiveWord;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements NoteDao on top of the RoomDatabase passed to the constructor. Every field is final
 * and set once. Each query method acquires its own statement, so calls do not share bound
 * arguments.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDao_Impl implements NoteDao {
  // Database that every adapter, transaction and query here goes through. The Flowables also use
  // it to find out when the watched tables change.
  private final RoomDatabase __db;

  // Writes one note–positive-feeling link. The OR IGNORE in its statement turns a row that breaks
  // a table constraint into a silent no-op instead of an error.
  private final EntityInsertionAdapter<NoteFeelingPositive> __insertionAdapterOfNoteFeelingPositive;

  // Negative-feeling counterpart of the adapter above, with the same skip-on-conflict rule.
  private final EntityInsertionAdapter<NoteFeelingNegative> __insertionAdapterOfNoteFeelingNegative;

  // Links a note to an activity and skips any conflicting row rather than failing.
  private final EntityInsertionAdapter<NoteActivities> __insertionAdapterOfNoteActivities;

  // NoteTags insert used by insertTags. A conflicting link is skipped quietly.
  private final EntityInsertionAdapter<NoteTags> __insertionAdapterOfNoteTags;

  // Second insert adapter for the same NoteTags table, used by insertNotes. Its statement uses OR
  // ABORT, so a conflicting row throws and the surrounding transaction is rolled back instead of
  // the row being skipped.
  private final EntityInsertionAdapter<NoteTags> __insertionAdapterOfNoteTagsAbort;

  // Writes a full notes row. Its statement turns an id of 0 into NULL; see createQuery below.
  private final EntityInsertionAdapter<NoteRaw> __insertionAdapterOfNoteRaw;

  // Deletes a notes row matched on id alone; every other NoteRaw field is ignored.
  private final EntityDeletionOrUpdateAdapter<NoteRaw> __deletionAdapterOfNoteRaw;

  // Deletes one NoteTags link, and only when both its note id and its tag id match.
  private final EntityDeletionOrUpdateAdapter<NoteTags> __deletionAdapterOfNoteTags;

  // Deletes one NoteFeelingPositive link matched on both note id and positive feeling id.
  private final EntityDeletionOrUpdateAdapter<NoteFeelingPositive> __deletionAdapterOfNoteFeelingPositive;

  // Deletes one NoteFeelingNegative link matched on both note id and negative feeling id.
  private final EntityDeletionOrUpdateAdapter<NoteFeelingNegative> __deletionAdapterOfNoteFeelingNegative;

  // Deletes one NoteActivities link matched on both note id and activity id.
  private final EntityDeletionOrUpdateAdapter<NoteActivities> __deletionAdapterOfNoteActivities;

  // Rewrites all sixteen columns of the notes row whose id matches the given NoteRaw.
  private final EntityDeletionOrUpdateAdapter<NoteRaw> __updateAdapterOfNoteRaw;

  // Turns Date values into the Long kept in the date column and back. It is used for note binds,
  // date query arguments and reading notes back.
  private final NoteDateConverters __noteDateConverters = new NoteDateConverters();

  // Turns mood, font style and the list fields into their column values and back. It is used both
  // in the bind code and when reading cursors.
  private final NoteConverters __noteConverters = new NoteConverters();

  // Builds all twelve adapters up front against the same database: six for inserts, five for
  // deletes and one for updates. Each pairs a SQL string from createQuery with a bind method that
  // fills the ? placeholders by position.
  public NoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each adapter is an anonymous subclass tied to __db. Room turns its createQuery string into a
    // statement and calls bind once per entity before running it.
    this.__insertionAdapterOfNoteFeelingPositive = new EntityInsertionAdapter<NoteFeelingPositive>(__db) {
      @Override
      public String createQuery() {
        // If the pair (id, positiveId) would break a constraint on the table, OR IGNORE leaves the
        // table unchanged. insertAndReturnId then gives -1 instead of throwing.
        return "INSERT OR IGNORE INTO `NoteFeelingPositive` (`id`,`positiveId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteFeelingPositive value) {
        // Position 1 is the note id and position 2 the feeling id, in the same order as the column
        // list (`id`,`positiveId`).
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPositiveId());
      }
    };
    this.__insertionAdapterOfNoteFeelingNegative = new EntityInsertionAdapter<NoteFeelingNegative>(__db) {
      @Override
      public String createQuery() {
        // Same ignore-on-conflict rule as the positive link, applied to NoteFeelingNegative.
        return "INSERT OR IGNORE INTO `NoteFeelingNegative` (`id`,`negativeId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteFeelingNegative value) {
        // The note id goes first and the negative feeling id second, matching the column list.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getNegativeId());
      }
    };
    this.__insertionAdapterOfNoteActivities = new EntityInsertionAdapter<NoteActivities>(__db) {
      @Override
      public String createQuery() {
        // A link that clashes with an existing row is skipped and not raised.
        return "INSERT OR IGNORE INTO `NoteActivities` (`id`,`activityId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteActivities value) {
        // The note id comes first, then the activity id.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getActivityId());
      }
    };
    this.__insertionAdapterOfNoteTags = new EntityInsertionAdapter<NoteTags>(__db) {
      @Override
      public String createQuery() {
        // This OR IGNORE statement backs insertTags. The OR ABORT copy below writes to the same
        // table for insertNotes.
        return "INSERT OR IGNORE INTO `NoteTags` (`id`,`tagId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteTags value) {
        // The binding order, note id then tag id, must match the column list in createQuery.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTagId());
      }
    };
    this.__insertionAdapterOfNoteTagsAbort = new EntityInsertionAdapter<NoteTags>(__db) {
      @Override
      public String createQuery() {
        // Only the conflict clause differs from the adapter above: here a clash aborts the
        // statement with an exception.
        return "INSERT OR ABORT INTO `NoteTags` (`id`,`tagId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteTags value) {
        // Binds the same two values as the OR IGNORE variant, so both adapters accept the same
        // NoteTags objects.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTagId());
      }
    };
    this.__insertionAdapterOfNoteRaw = new EntityInsertionAdapter<NoteRaw>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL when the bound id is 0 and the id itself otherwise. So a
        // NoteRaw built with id 0 lets SQLite pick the key if id is the table's integer primary
        // key. A non-zero id is written as given and, under OR ABORT, throws if it breaks a
        // constraint.
        return "INSERT OR ABORT INTO `notes` (`id`,`date`,`title`,`text`,`mood`,`music`,`audio`,`images`,`font`,`bold`,`italic`,`weather`,`geo`,`files`,`videos`,`favorite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteRaw value) {
        // The sixteen placeholders are filled in column order: id, date, title, text, mood, music,
        // audio, images, font, bold, italic, weather, geo, files, videos, favorite.
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        // The date goes through the converter first. A null result binds SQL NULL; calling
        // bindLong with a null Long would fail when it is unboxed.
        _tmp = __noteDateConverters.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // Nullable strings are checked before binding so that bindString only ever receives a
        // non-null value. A null title is stored as SQL NULL.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        // Text follows the same rule as the title: null is stored as NULL, anything else as the
        // string.
        if (value.getText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getText());
        }
        final Integer _tmp_1;
        // Mood becomes a nullable Integer. A null result binds NULL, so a note can be stored with
        // no mood value.
        _tmp_1 = __noteConverters.fromMood(value.getMood());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final String _tmp_2;
        // Music, audio, images and files each pass through fromListUri into one string column. A
        // null result leaves that column NULL.
        _tmp_2 = __noteConverters.fromListUri(value.getMusic());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3;
        // Audio uses the same Uri-list conversion as music and goes into the seventh column.
        _tmp_3 = __noteConverters.fromListUri(value.getAudio());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final String _tmp_4;
        // Images use the Uri-list conversion too, bound at position 8.
        _tmp_4 = __noteConverters.fromListUri(value.getImages());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        final int _tmp_5;
        // fromFontStyle returns a primitive int, so the font column always receives a number and
        // never NULL.
        _tmp_5 = __noteConverters.fromFontStyle(value.getFont());
        stmt.bindLong(9, _tmp_5);
        final int _tmp_6;
        // Booleans are stored as 1 or 0. For example, bold true binds 1, and the read side turns
        // any non-zero value back into true.
        _tmp_6 = value.getBold() ? 1 : 0;
        stmt.bindLong(10, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getItalic() ? 1 : 0;
        stmt.bindLong(11, _tmp_7);
        // Weather is a plain nullable string and needs no converter.
        if (value.getWeather() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWeather());
        }
        // Geo is also stored as its raw string, with NULL for null.
        if (value.getGeo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGeo());
        }
        final String _tmp_8;
        // Files use the Uri-list conversion, bound at position 14.
        _tmp_8 = __noteConverters.fromListUri(value.getFiles());
        if (_tmp_8 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_8);
        }
        final String _tmp_9;
        // Videos use fromListString rather than fromListUri because this list holds Strings. The
        // read side pairs it with toListString.
        _tmp_9 = __noteConverters.fromListString(value.getVideos());
        if (_tmp_9 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_9);
        }
        final int _tmp_10;
        // Favorite is stored as 1 or 0, the same way as bold and italic.
        _tmp_10 = value.getFavorite() ? 1 : 0;
        stmt.bindLong(16, _tmp_10);
      }
    };
    this.__deletionAdapterOfNoteRaw = new EntityDeletionOrUpdateAdapter<NoteRaw>(__db) {
      @Override
      public String createQuery() {
        // Only the id picks the row to delete. A NoteRaw whose id matches no row deletes nothing
        // and raises no error.
        return "DELETE FROM `notes` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteRaw value) {
        // Only the id is bound. Changes to other fields of the passed note have no effect on what
        // gets deleted.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfNoteTags = new EntityDeletionOrUpdateAdapter<NoteTags>(__db) {
      @Override
      public String createQuery() {
        // Both key columns must match. So deleting (note 3, tag 10) leaves (note 3, tag 11) in
        // place.
        return "DELETE FROM `NoteTags` WHERE `id` = ? AND `tagId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteTags value) {
        // The note id goes to the first placeholder and the tag id to the second, in the order of
        // the WHERE clause.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTagId());
      }
    };
    this.__deletionAdapterOfNoteFeelingPositive = new EntityDeletionOrUpdateAdapter<NoteFeelingPositive>(__db) {
      @Override
      public String createQuery() {
        // A link is removed only when both the note id and the positiveId match. Other feelings of
        // the same note stay.
        return "DELETE FROM `NoteFeelingPositive` WHERE `id` = ? AND `positiveId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteFeelingPositive value) {
        // The order must match the WHERE clause: note id first, then the feeling id.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPositiveId());
      }
    };
    this.__deletionAdapterOfNoteFeelingNegative = new EntityDeletionOrUpdateAdapter<NoteFeelingNegative>(__db) {
      @Override
      public String createQuery() {
        // Removes only the single note–negative-feeling pair given.
        return "DELETE FROM `NoteFeelingNegative` WHERE `id` = ? AND `negativeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteFeelingNegative value) {
        // Note id first, negative feeling id second.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getNegativeId());
      }
    };
    this.__deletionAdapterOfNoteActivities = new EntityDeletionOrUpdateAdapter<NoteActivities>(__db) {
      @Override
      public String createQuery() {
        // Removes only the single note–activity pair given. Other activities of the note remain.
        return "DELETE FROM `NoteActivities` WHERE `id` = ? AND `activityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteActivities value) {
        // Note id first, activity id second, matching the WHERE clause.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getActivityId());
      }
    };
    this.__updateAdapterOfNoteRaw = new EntityDeletionOrUpdateAdapter<NoteRaw>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: SET `id` = ? rewrites it and WHERE `id` = ? picks the row. Both
        // get the same value (positions 1 and 17), so this adapter never changes an id. OR ABORT
        // makes any constraint violation throw.
        return "UPDATE OR ABORT `notes` SET `id` = ?,`date` = ?,`title` = ?,`text` = ?,`mood` = ?,`music` = ?,`audio` = ?,`images` = ?,`font` = ?,`bold` = ?,`italic` = ?,`weather` = ?,`geo` = ?,`files` = ?,`videos` = ?,`favorite` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteRaw value) {
        // Positions 1 to 16 mirror the insert adapter's bind, so both must keep the same column
        // order.
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        // Same null handling for the date as on insert: a null timestamp is stored as NULL.
        _tmp = __noteDateConverters.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getText());
        }
        final Integer _tmp_1;
        // Mood is converted exactly as on insert, so a note keeps the same stored mood value
        // whether it is inserted or updated.
        _tmp_1 = __noteConverters.fromMood(value.getMood());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __noteConverters.fromListUri(value.getMusic());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __noteConverters.fromListUri(value.getAudio());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __noteConverters.fromListUri(value.getImages());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        final int _tmp_5;
        // The font is always written as an int, as on insert.
        _tmp_5 = __noteConverters.fromFontStyle(value.getFont());
        stmt.bindLong(9, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getBold() ? 1 : 0;
        stmt.bindLong(10, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getItalic() ? 1 : 0;
        stmt.bindLong(11, _tmp_7);
        if (value.getWeather() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWeather());
        }
        if (value.getGeo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGeo());
        }
        final String _tmp_8;
        _tmp_8 = __noteConverters.fromListUri(value.getFiles());
        if (_tmp_8 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_8);
        }
        final String _tmp_9;
        // Videos again go through fromListString, consistent with insert and read.
        _tmp_9 = __noteConverters.fromListString(value.getVideos());
        if (_tmp_9 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_9);
        }
        final int _tmp_10;
        _tmp_10 = value.getFavorite() ? 1 : 0;
        stmt.bindLong(16, _tmp_10);
        // Position 17 fills the WHERE id. If no row has this id, the update changes nothing and
        // reports no error.
        stmt.bindLong(17, value.getId());
      }
    };
  }

  // Runs the ignore-on-conflict link insert in its own transaction. It returns the new row id, or
  // -1 when the row was ignored.
  @Override
  public long insertFeelingsPositive(final NoteFeelingPositive noteFeelingPositive) {
    // Room's guard against calling this blocking method from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Room's beginTransaction also checks the thread, so this fails on the main thread unless the
    // database allows main-thread queries.
    __db.beginTransaction();
    try {
      // insertAndReturnId runs the single INSERT and returns the row id SQLite reports.
      long _result = __insertionAdapterOfNoteFeelingPositive.insertAndReturnId(noteFeelingPositive);
      // Success is marked only after the insert returns. If the insert throws, this line is
      // skipped and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both paths so the transaction is always closed. It commits only if
      // setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  // Negative-feeling counterpart of insertFeelingsPositive. It takes the same transaction steps
  // and returns -1 when a conflicting row is ignored.
  @Override
  public long insertFeelingsNegative(final NoteFeelingNegative noteFeelingNegative) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflicting link is skipped by OR IGNORE, so this returns -1 instead of throwing.
      long _result = __insertionAdapterOfNoteFeelingNegative.insertAndReturnId(noteFeelingNegative);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Adds one note–activity link in its own transaction and returns its row id, or -1 if the row
  // was ignored.
  @Override
  public long insertActivities(final NoteActivities noteActivities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ignore rule means a duplicate activity link leaves the table as it was.
      long _result = __insertionAdapterOfNoteActivities.insertAndReturnId(noteActivities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts a note–tag link through the OR IGNORE adapter. A conflicting link returns -1 instead
  // of throwing.
  @Override
  public long insertTags(final NoteTags noteTags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfNoteTags.insertAndReturnId(noteTags);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts a NoteTags link through the OR ABORT adapter. Unlike insertTags, a conflicting row
  // throws out of this method and the transaction is rolled back.
  @Override
  public long insertNotes(final NoteTags noteId) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert aborts, the exception skips setTransactionSuccessful, so endTransaction
      // undoes the statement.
      long _result = __insertionAdapterOfNoteTagsAbort.insertAndReturnId(noteId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a cold Single: nothing is written until it is subscribed, and each subscription
  // inserts the note again. The work runs on whatever thread the subscription runs on.
  @Override
  public Single<Long> insert(final NoteRaw note) {
    // fromCallable puts off the transaction until subscription. An exception from the insert
    // reaches the subscriber through onError.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Same begin, mark and end pattern as the blocking writes, but run inside the Callable.
        __db.beginTransaction();
        try {
          // The row id comes back boxed. When id 0 was bound as NULL, this is the key SQLite
          // assigned.
          Long _result = __insertionAdapterOfNoteRaw.insertAndReturnId(note);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Deletes the notes row with this note's id. This method does not touch rows in the four
  // junction tables.
  @Override
  public void delete(final NoteRaw note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but this method drops it, so callers cannot
      // tell whether a row existed.
      __deletionAdapterOfNoteRaw.handle(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes one note–positive-feeling link in its own transaction. A pair that is not stored is
  // simply not found.
  @Override
  public void deleteFeelingsPositive(final NoteFeelingPositive note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is not returned.
      __deletionAdapterOfNoteFeelingPositive.handle(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes one note–negative-feeling link in a transaction. The feeling row itself stays in
  // feelings_negative.
  @Override
  public void deleteFeelingsNegative(final NoteFeelingNegative noteFeelingNegative) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes only the exact (id, negativeId) pair given.
      __deletionAdapterOfNoteFeelingNegative.handle(noteFeelingNegative);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes one note–activity link. The activity definition in the activities table is left alone.
  @Override
  public void deleteActivities(final NoteActivities noteActivities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on both key columns, so no other link of the note is touched.
      __deletionAdapterOfNoteActivities.handle(noteActivities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of the stored note with the given NoteRaw's values, matched by id.
  // Fields left null in the object become NULL in the row.
  @Override
  public void update(final NoteRaw note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of updated rows is dropped. An id with no stored row changes nothing silently.
      __updateAdapterOfNoteRaw.handle(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes one note–tag link matched on both note id and tag id.
  @Override
  public void deleteTags(final NoteTags noteId) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the exact pair is deleted; other tags of the same note remain.
      __deletionAdapterOfNoteTags.handle(noteId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Streams all notes with their feelings, activities and tags, newest date first. It queries
  // again whenever any of the watched tables changes.
  @Override
  public Flowable<List<Note>> getAll() {
    // ORDER BY date DESC puts the latest date first. Rows with a NULL date sort after all dated
    // rows, because SQLite treats NULL as smaller than any value.
    final String _sql = "SELECT * FROM notes ORDER BY date DESC";
    // Acquires a pooled query with zero arguments. It goes back to the pool only in finalize
    // below, because the Flowable may run the Callable many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means the Callable is not wrapped in a transaction. The nine table names
    // make Room run it again after any write to notes, the four junction tables or the four word
    // tables. For example, adding a NoteTags link causes a new list to be emitted.
    return RxRoom.createFlowable(__db, false, new String[]{"NoteFeelingPositive","feelings_positive","NoteFeelingNegative","feelings_negative","NoteActivities","activities","NoteTags","tags","notes"}, new Callable<List<Note>>() {
      @Override
      public List<Note> call() throws Exception {
        // The true flag lets DBUtil copy the rows into an in-memory cursor. This cursor is walked
        // twice, with four other queries run in between.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Column indexes are looked up once per run. getColumnIndexOrThrow fails at once if the
          // result lacks any of the sixteen columns the NoteRaw constructor needs.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
          final int _cursorIndexOfMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "music");
          final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
          final int _cursorIndexOfBold = CursorUtil.getColumnIndexOrThrow(_cursor, "bold");
          final int _cursorIndexOfItalic = CursorUtil.getColumnIndexOrThrow(_cursor, "italic");
          final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
          final int _cursorIndexOfGeo = CursorUtil.getColumnIndexOrThrow(_cursor, "geo");
          final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
          final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          // One map per relation, keyed by note id. Each value is the list that the matching
          // relationship helper will append into.
          final LongSparseArray<ArrayList<FeelingPositive>> _collectionFeelingsPositive = new LongSparseArray<ArrayList<FeelingPositive>>();
          final LongSparseArray<ArrayList<FeelingNegative>> _collectionFeelingsNegative = new LongSparseArray<ArrayList<FeelingNegative>>();
          final LongSparseArray<ArrayList<Activities>> _collectionActivities = new LongSparseArray<ArrayList<Activities>>();
          final LongSparseArray<ArrayList<Tags>> _collectionTags = new LongSparseArray<ArrayList<Tags>>();
          // First pass: put an empty list under each row's id in all four maps, so the helpers
          // know which note ids to query and where to put the results.
          while(_cursor.moveToNext()) {
            final long _tmpKey;
            // The id column supplies the key. If a row repeats an id, the existing list is reused
            // rather than replaced.
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<FeelingPositive> _tmpFeelingsPositiveCollection = _collectionFeelingsPositive.get(_tmpKey);
            if (_tmpFeelingsPositiveCollection == null) {
              _tmpFeelingsPositiveCollection = new ArrayList<FeelingPositive>();
              _collectionFeelingsPositive.put(_tmpKey, _tmpFeelingsPositiveCollection);
            }
            final long _tmpKey_1;
            // The same id is read again for each map, so all four maps end up with the same set of
            // keys.
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<FeelingNegative> _tmpFeelingsNegativeCollection = _collectionFeelingsNegative.get(_tmpKey_1);
            if (_tmpFeelingsNegativeCollection == null) {
              _tmpFeelingsNegativeCollection = new ArrayList<FeelingNegative>();
              _collectionFeelingsNegative.put(_tmpKey_1, _tmpFeelingsNegativeCollection);
            }
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<Activities> _tmpActivitiesCollection = _collectionActivities.get(_tmpKey_2);
            if (_tmpActivitiesCollection == null) {
              _tmpActivitiesCollection = new ArrayList<Activities>();
              _collectionActivities.put(_tmpKey_2, _tmpActivitiesCollection);
            }
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<Tags> _tmpTagsCollection = _collectionTags.get(_tmpKey_3);
            if (_tmpTagsCollection == null) {
              _tmpTagsCollection = new ArrayList<Tags>();
              _collectionTags.put(_tmpKey_3, _tmpTagsCollection);
            }
          }
          // Rewinds to before the first row so the second loop's moveToNext starts again at row 0.
          _cursor.moveToPosition(-1);
          // The four fetches must run after the first pass and before the second, because they
          // only append to lists already in the maps.
          __fetchRelationshipFeelingsPositive(_collectionFeelingsPositive);
          __fetchRelationshipFeelingsNegative(_collectionFeelingsNegative);
          __fetchRelationshipActivities(_collectionActivities);
          __fetchRelationshipTags(_collectionTags);
          // Sized to the row count because the second pass adds exactly one Note per row.
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          // Second pass: builds each Note in cursor order, so the list keeps the date-descending
          // order from the SQL.
          while (_cursor.moveToNext()) {
            NoteRaw _tmpNote;
            final boolean _tmp;
            // True only when all sixteen columns are NULL. In that case the NoteRaw part is null;
            // otherwise each column is read and converted.
            _tmp = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfMood) && _cursor.isNull(_cursorIndexOfMusic) && _cursor.isNull(_cursorIndexOfAudio) && _cursor.isNull(_cursorIndexOfImages) && _cursor.isNull(_cursorIndexOfFont) && _cursor.isNull(_cursorIndexOfBold) && _cursor.isNull(_cursorIndexOfItalic) && _cursor.isNull(_cursorIndexOfWeather) && _cursor.isNull(_cursorIndexOfGeo) && _cursor.isNull(_cursorIndexOfFiles) && _cursor.isNull(_cursorIndexOfVideos) && _cursor.isNull(_cursorIndexOfFavorite);
            if (_tmp) {
              _tmpNote = null;
            } else {
              final long _tmpId;
              // The id is read as a primitive long and also serves as the key into the relation
              // maps below.
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Date _tmpDate;
              final Long _tmp_1;
              // The date is read into a nullable Long first, because getLong cannot express NULL,
              // and only then converted.
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
              }
              _tmpDate = __noteDateConverters.fromTimestamp(_tmp_1);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpText;
              _tmpText = _cursor.getString(_cursorIndexOfText);
              final Mood _tmpMood;
              final Integer _tmp_2;
              // Mood gets the same NULL check before toMood, so a NULL column reaches the
              // converter as null, not 0.
              if (_cursor.isNull(_cursorIndexOfMood)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfMood);
              }
              _tmpMood = __noteConverters.toMood(_tmp_2);
              final List<Uri> _tmpMusic;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfMusic);
              // String columns go to the list converters as read, so a NULL column arrives as
              // null.
              _tmpMusic = __noteConverters.toListUri(_tmp_3);
              final List<Uri> _tmpAudio;
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfAudio);
              _tmpAudio = __noteConverters.toListUri(_tmp_4);
              final List<Uri> _tmpImages;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfImages);
              _tmpImages = __noteConverters.toListUri(_tmp_5);
              final FontStyle _tmpFont;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfFont);
              // The font is read as a plain int and turned back with toFontStyle, the reverse of
              // fromFontStyle on write.
              _tmpFont = __noteConverters.toFontStyle(_tmp_6);
              final boolean _tmpBold;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfBold);
              // Any non-zero stored value reads as true, so a stored 1 gives bold true.
              _tmpBold = _tmp_7 != 0;
              final boolean _tmpItalic;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfItalic);
              _tmpItalic = _tmp_8 != 0;
              final String _tmpWeather;
              _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
              final String _tmpGeo;
              _tmpGeo = _cursor.getString(_cursorIndexOfGeo);
              final List<Uri> _tmpFiles;
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfFiles);
              _tmpFiles = __noteConverters.toListUri(_tmp_9);
              final List<String> _tmpVideos;
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfVideos);
              // Videos are read with toListString, the reverse of fromListString.
              _tmpVideos = __noteConverters.toListString(_tmp_10);
              final boolean _tmpFavorite;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfFavorite);
              _tmpFavorite = _tmp_11 != 0;
              // The constructor arguments follow the same sixteen-column order as the insert and
              // update binds.
              _tmpNote = new NoteRaw(_tmpId,_tmpDate,_tmpTitle,_tmpText,_tmpMood,_tmpMusic,_tmpAudio,_tmpImages,_tmpFont,_tmpBold,_tmpItalic,_tmpWeather,_tmpGeo,_tmpFiles,_tmpVideos,_tmpFavorite);
            }
            // Looks up the lists the helpers filled for this row's id. The Note receives these
            // same list objects.
            ArrayList<FeelingPositive> _tmpFeelingsPositiveCollection_1 = _collectionFeelingsPositive.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpFeelingsPositiveCollection_1 == null) {
              _tmpFeelingsPositiveCollection_1 = new ArrayList<FeelingPositive>();
            }
            ArrayList<FeelingNegative> _tmpFeelingsNegativeCollection_1 = _collectionFeelingsNegative.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpFeelingsNegativeCollection_1 == null) {
              _tmpFeelingsNegativeCollection_1 = new ArrayList<FeelingNegative>();
            }
            ArrayList<Activities> _tmpActivitiesCollection_1 = _collectionActivities.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpActivitiesCollection_1 == null) {
              _tmpActivitiesCollection_1 = new ArrayList<Activities>();
            }
            ArrayList<Tags> _tmpTagsCollection_1 = _collectionTags.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpTagsCollection_1 == null) {
              _tmpTagsCollection_1 = new ArrayList<Tags>();
            }
            final Note _item;
            // Each Note pairs the row, or null, with its four relation lists in this order:
            // positive, negative, activities, tags.
            _item = new Note(_tmpNote,_tmpFeelingsPositiveCollection_1,_tmpFeelingsNegativeCollection_1,_tmpActivitiesCollection_1,_tmpTagsCollection_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a converter throws partway through.
          _cursor.close();
        }
      }

      // Releases the pooled query only when the Callable is garbage collected, because every
      // re-run reuses _statement with its bindings.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streams the single note with the given id, with its relations, and emits again after changes
  // to any watched table.
  @Override
  public Flowable<Note> get(final long id) {
    final String _sql = "SELECT * FROM notes WHERE id = ?";
    // One placeholder, bound right away to id. The bound value stays on _statement for every later
    // run of the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // If no row matches, the Callable returns null. RxRoom wraps it with Maybe.fromCallable, which
    // turns a null result into no item, so that run emits nothing instead of a null Note.
    return RxRoom.createFlowable(__db, false, new String[]{"NoteFeelingPositive","feelings_positive","NoteFeelingNegative","feelings_negative","NoteActivities","activities","NoteTags","tags","notes"}, new Callable<Note>() {
      @Override
      public Note call() throws Exception {
        // Runs the same two-pass read as getAll, here over at most the rows matching id.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
          final int _cursorIndexOfMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "music");
          final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
          final int _cursorIndexOfBold = CursorUtil.getColumnIndexOrThrow(_cursor, "bold");
          final int _cursorIndexOfItalic = CursorUtil.getColumnIndexOrThrow(_cursor, "italic");
          final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
          final int _cursorIndexOfGeo = CursorUtil.getColumnIndexOrThrow(_cursor, "geo");
          final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
          final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final LongSparseArray<ArrayList<FeelingPositive>> _collectionFeelingsPositive = new LongSparseArray<ArrayList<FeelingPositive>>();
          final LongSparseArray<ArrayList<FeelingNegative>> _collectionFeelingsNegative = new LongSparseArray<ArrayList<FeelingNegative>>();
          final LongSparseArray<ArrayList<Activities>> _collectionActivities = new LongSparseArray<ArrayList<Activities>>();
          final LongSparseArray<ArrayList<Tags>> _collectionTags = new LongSparseArray<ArrayList<Tags>>();
          // Fills the four maps even though a lookup by id normally yields one row, so the
          // relationship helpers can be shared with the list queries.
          while(_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<FeelingPositive> _tmpFeelingsPositiveCollection = _collectionFeelingsPositive.get(_tmpKey);
            if (_tmpFeelingsPositiveCollection == null) {
              _tmpFeelingsPositiveCollection = new ArrayList<FeelingPositive>();
              _collectionFeelingsPositive.put(_tmpKey, _tmpFeelingsPositiveCollection);
            }
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<FeelingNegative> _tmpFeelingsNegativeCollection = _collectionFeelingsNegative.get(_tmpKey_1);
            if (_tmpFeelingsNegativeCollection == null) {
              _tmpFeelingsNegativeCollection = new ArrayList<FeelingNegative>();
              _collectionFeelingsNegative.put(_tmpKey_1, _tmpFeelingsNegativeCollection);
            }
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<Activities> _tmpActivitiesCollection = _collectionActivities.get(_tmpKey_2);
            if (_tmpActivitiesCollection == null) {
              _tmpActivitiesCollection = new ArrayList<Activities>();
              _collectionActivities.put(_tmpKey_2, _tmpActivitiesCollection);
            }
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<Tags> _tmpTagsCollection = _collectionTags.get(_tmpKey_3);
            if (_tmpTagsCollection == null) {
              _tmpTagsCollection = new ArrayList<Tags>();
              _collectionTags.put(_tmpKey_3, _tmpTagsCollection);
            }
          }
          // Rewinds after the key pass; moveToFirst below then reads row 0.
          _cursor.moveToPosition(-1);
          // Loads all four relations for the matched id before the row is turned into a Note.
          __fetchRelationshipFeelingsPositive(_collectionFeelingsPositive);
          __fetchRelationshipFeelingsNegative(_collectionFeelingsNegative);
          __fetchRelationshipActivities(_collectionActivities);
          __fetchRelationshipTags(_collectionTags);
          final Note _result;
          // Only the first row, if there is one, becomes the result; any further rows are not
          // read.
          if(_cursor.moveToFirst()) {
            NoteRaw _tmpNote;
            final boolean _tmp;
            // Same all-columns-NULL test as the list queries. A matched row with any non-NULL
            // column gives a real NoteRaw.
            _tmp = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfMood) && _cursor.isNull(_cursorIndexOfMusic) && _cursor.isNull(_cursorIndexOfAudio) && _cursor.isNull(_cursorIndexOfImages) && _cursor.isNull(_cursorIndexOfFont) && _cursor.isNull(_cursorIndexOfBold) && _cursor.isNull(_cursorIndexOfItalic) && _cursor.isNull(_cursorIndexOfWeather) && _cursor.isNull(_cursorIndexOfGeo) && _cursor.isNull(_cursorIndexOfFiles) && _cursor.isNull(_cursorIndexOfVideos) && _cursor.isNull(_cursorIndexOfFavorite);
            if (_tmp) {
              _tmpNote = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Date _tmpDate;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
              }
              _tmpDate = __noteDateConverters.fromTimestamp(_tmp_1);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpText;
              _tmpText = _cursor.getString(_cursorIndexOfText);
              final Mood _tmpMood;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfMood)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfMood);
              }
              _tmpMood = __noteConverters.toMood(_tmp_2);
              final List<Uri> _tmpMusic;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfMusic);
              _tmpMusic = __noteConverters.toListUri(_tmp_3);
              final List<Uri> _tmpAudio;
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfAudio);
              _tmpAudio = __noteConverters.toListUri(_tmp_4);
              final List<Uri> _tmpImages;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfImages);
              _tmpImages = __noteConverters.toListUri(_tmp_5);
              final FontStyle _tmpFont;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfFont);
              _tmpFont = __noteConverters.toFontStyle(_tmp_6);
              final boolean _tmpBold;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfBold);
              _tmpBold = _tmp_7 != 0;
              final boolean _tmpItalic;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfItalic);
              _tmpItalic = _tmp_8 != 0;
              final String _tmpWeather;
              _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
              final String _tmpGeo;
              _tmpGeo = _cursor.getString(_cursorIndexOfGeo);
              final List<Uri> _tmpFiles;
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfFiles);
              _tmpFiles = __noteConverters.toListUri(_tmp_9);
              final List<String> _tmpVideos;
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfVideos);
              _tmpVideos = __noteConverters.toListString(_tmp_10);
              final boolean _tmpFavorite;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfFavorite);
              _tmpFavorite = _tmp_11 != 0;
              // Builds the NoteRaw with the same argument order as the other read methods.
              _tmpNote = new NoteRaw(_tmpId,_tmpDate,_tmpTitle,_tmpText,_tmpMood,_tmpMusic,_tmpAudio,_tmpImages,_tmpFont,_tmpBold,_tmpItalic,_tmpWeather,_tmpGeo,_tmpFiles,_tmpVideos,_tmpFavorite);
            }
            // The lists are taken from the maps by the row's id, the same key the first pass
            // stored.
            ArrayList<FeelingPositive> _tmpFeelingsPositiveCollection_1 = _collectionFeelingsPositive.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpFeelingsPositiveCollection_1 == null) {
              _tmpFeelingsPositiveCollection_1 = new ArrayList<FeelingPositive>();
            }
            ArrayList<FeelingNegative> _tmpFeelingsNegativeCollection_1 = _collectionFeelingsNegative.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpFeelingsNegativeCollection_1 == null) {
              _tmpFeelingsNegativeCollection_1 = new ArrayList<FeelingNegative>();
            }
            ArrayList<Activities> _tmpActivitiesCollection_1 = _collectionActivities.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpActivitiesCollection_1 == null) {
              _tmpActivitiesCollection_1 = new ArrayList<Activities>();
            }
            ArrayList<Tags> _tmpTagsCollection_1 = _collectionTags.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpTagsCollection_1 == null) {
              _tmpTagsCollection_1 = new ArrayList<Tags>();
            }
            // Wraps the row and its four lists into the single Note this Flowable emits.
            _result = new Note(_tmpNote,_tmpFeelingsPositiveCollection_1,_tmpFeelingsNegativeCollection_1,_tmpActivitiesCollection_1,_tmpTagsCollection_1);
          } else {
            // With no row the result is null, which gives no emission for this run.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed whether or not a row was found.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement holds the bound id, so it is released only when the Callable itself is
        // collected.
        _statement.release();
      }
    });
  }

  // Streams the notes that fall inside a one-day window starting at time, with their relations.
  // They come out in whatever order SQLite returns, because the query has no ORDER BY.
  @Override
  public Flowable<List<Note>> getAllByTime(final Date time) {
    // Returns the notes of the 24 hours from time on (timestamps are epoch milliseconds). If the
    // converter gives null for time, NULL is bound and nothing matches.
    final String _sql = "SELECT * FROM notes WHERE date BETWEEN ? AND ? + 86400000 - 1";
    // Two placeholders, both filled from the same converted timestamp.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp;
    // Converted once and bound to both placeholders.
    _tmp = __noteDateConverters.dateToTimestamp(time);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // The second placeholder gets the same start value, and the SQL adds the day span. For
    // example, a start of 1000000 matches dates from 1000000 through 87399999 inclusive.
    _argIndex = 2;
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Watches the same nine tables as every other read here, so a new note in the window causes a
    // fresh emission.
    return RxRoom.createFlowable(__db, false, new String[]{"NoteFeelingPositive","feelings_positive","NoteFeelingNegative","feelings_negative","NoteActivities","activities","NoteTags","tags","notes"}, new Callable<List<Note>>() {
      @Override
      public List<Note> call() throws Exception {
        // Same two-pass cursor read as getAll.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
          final int _cursorIndexOfMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "music");
          final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
          final int _cursorIndexOfBold = CursorUtil.getColumnIndexOrThrow(_cursor, "bold");
          final int _cursorIndexOfItalic = CursorUtil.getColumnIndexOrThrow(_cursor, "italic");
          final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
          final int _cursorIndexOfGeo = CursorUtil.getColumnIndexOrThrow(_cursor, "geo");
          final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
          final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final LongSparseArray<ArrayList<FeelingPositive>> _collectionFeelingsPositive = new LongSparseArray<ArrayList<FeelingPositive>>();
          final LongSparseArray<ArrayList<FeelingNegative>> _collectionFeelingsNegative = new LongSparseArray<ArrayList<FeelingNegative>>();
          final LongSparseArray<ArrayList<Activities>> _collectionActivities = new LongSparseArray<ArrayList<Activities>>();
          final LongSparseArray<ArrayList<Tags>> _collectionTags = new LongSparseArray<ArrayList<Tags>>();
          // Key pass over the day's rows, creating an empty list per note id in each map.
          while(_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<FeelingPositive> _tmpFeelingsPositiveCollection = _collectionFeelingsPositive.get(_tmpKey);
            if (_tmpFeelingsPositiveCollection == null) {
              _tmpFeelingsPositiveCollection = new ArrayList<FeelingPositive>();
              _collectionFeelingsPositive.put(_tmpKey, _tmpFeelingsPositiveCollection);
            }
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<FeelingNegative> _tmpFeelingsNegativeCollection = _collectionFeelingsNegative.get(_tmpKey_1);
            if (_tmpFeelingsNegativeCollection == null) {
              _tmpFeelingsNegativeCollection = new ArrayList<FeelingNegative>();
              _collectionFeelingsNegative.put(_tmpKey_1, _tmpFeelingsNegativeCollection);
            }
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<Activities> _tmpActivitiesCollection = _collectionActivities.get(_tmpKey_2);
            if (_tmpActivitiesCollection == null) {
              _tmpActivitiesCollection = new ArrayList<Activities>();
              _collectionActivities.put(_tmpKey_2, _tmpActivitiesCollection);
            }
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<Tags> _tmpTagsCollection = _collectionTags.get(_tmpKey_3);
            if (_tmpTagsCollection == null) {
              _tmpTagsCollection = new ArrayList<Tags>();
              _collectionTags.put(_tmpKey_3, _tmpTagsCollection);
            }
          }
          // Rewinds so the build pass sees the same rows from the start.
          _cursor.moveToPosition(-1);
          // The relation lists are filled here, between the two passes.
          __fetchRelationshipFeelingsPositive(_collectionFeelingsPositive);
          __fetchRelationshipFeelingsNegative(_collectionFeelingsNegative);
          __fetchRelationshipActivities(_collectionActivities);
          __fetchRelationshipTags(_collectionTags);
          // One Note per row of the day, in cursor order.
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            NoteRaw _tmpNote;
            final boolean _tmp_1;
            // The local is named _tmp_1 here because _tmp already holds the bound timestamp
            // outside the Callable.
            _tmp_1 = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfMood) && _cursor.isNull(_cursorIndexOfMusic) && _cursor.isNull(_cursorIndexOfAudio) && _cursor.isNull(_cursorIndexOfImages) && _cursor.isNull(_cursorIndexOfFont) && _cursor.isNull(_cursorIndexOfBold) && _cursor.isNull(_cursorIndexOfItalic) && _cursor.isNull(_cursorIndexOfWeather) && _cursor.isNull(_cursorIndexOfGeo) && _cursor.isNull(_cursorIndexOfFiles) && _cursor.isNull(_cursorIndexOfVideos) && _cursor.isNull(_cursorIndexOfFavorite);
            if (_tmp_1) {
              _tmpNote = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Date _tmpDate;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
              }
              // Converts the stored date back with the same converter that produced the bound
              // range.
              _tmpDate = __noteDateConverters.fromTimestamp(_tmp_2);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpText;
              _tmpText = _cursor.getString(_cursorIndexOfText);
              final Mood _tmpMood;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfMood)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfMood);
              }
              _tmpMood = __noteConverters.toMood(_tmp_3);
              final List<Uri> _tmpMusic;
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfMusic);
              _tmpMusic = __noteConverters.toListUri(_tmp_4);
              final List<Uri> _tmpAudio;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfAudio);
              _tmpAudio = __noteConverters.toListUri(_tmp_5);
              final List<Uri> _tmpImages;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfImages);
              _tmpImages = __noteConverters.toListUri(_tmp_6);
              final FontStyle _tmpFont;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfFont);
              _tmpFont = __noteConverters.toFontStyle(_tmp_7);
              final boolean _tmpBold;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfBold);
              _tmpBold = _tmp_8 != 0;
              final boolean _tmpItalic;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfItalic);
              _tmpItalic = _tmp_9 != 0;
              final String _tmpWeather;
              _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
              final String _tmpGeo;
              _tmpGeo = _cursor.getString(_cursorIndexOfGeo);
              final List<Uri> _tmpFiles;
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfFiles);
              _tmpFiles = __noteConverters.toListUri(_tmp_10);
              final List<String> _tmpVideos;
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfVideos);
              _tmpVideos = __noteConverters.toListString(_tmp_11);
              final boolean _tmpFavorite;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfFavorite);
              _tmpFavorite = _tmp_12 != 0;
              // Same sixteen-argument NoteRaw construction as the other reads.
              _tmpNote = new NoteRaw(_tmpId,_tmpDate,_tmpTitle,_tmpText,_tmpMood,_tmpMusic,_tmpAudio,_tmpImages,_tmpFont,_tmpBold,_tmpItalic,_tmpWeather,_tmpGeo,_tmpFiles,_tmpVideos,_tmpFavorite);
            }
            ArrayList<FeelingPositive> _tmpFeelingsPositiveCollection_1 = _collectionFeelingsPositive.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpFeelingsPositiveCollection_1 == null) {
              _tmpFeelingsPositiveCollection_1 = new ArrayList<FeelingPositive>();
            }
            ArrayList<FeelingNegative> _tmpFeelingsNegativeCollection_1 = _collectionFeelingsNegative.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpFeelingsNegativeCollection_1 == null) {
              _tmpFeelingsNegativeCollection_1 = new ArrayList<FeelingNegative>();
            }
            ArrayList<Activities> _tmpActivitiesCollection_1 = _collectionActivities.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpActivitiesCollection_1 == null) {
              _tmpActivitiesCollection_1 = new ArrayList<Activities>();
            }
            ArrayList<Tags> _tmpTagsCollection_1 = _collectionTags.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpTagsCollection_1 == null) {
              _tmpTagsCollection_1 = new ArrayList<Tags>();
            }
            final Note _item;
            // Combines the row and its four lists into one Note.
            _item = new Note(_tmpNote,_tmpFeelingsPositiveCollection_1,_tmpFeelingsNegativeCollection_1,_tmpActivitiesCollection_1,_tmpTagsCollection_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor even if building a Note throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Keeps the statement, with its two bound timestamps, alive until the Callable is
        // collected.
        _statement.release();
      }
    });
  }

  // Streams notes whose date lies between dateFirst and dateLast, both inclusive, and whose mood
  // is zero or more, oldest first.
  @Override
  public Flowable<List<Note>> getBetween(final Date dateFirst, final Date dateLast) {
    // mood >= 0 drops rows with a negative mood value and rows with a NULL mood, because a
    // comparison with NULL is never true. BETWEEN includes both ends, and a start after the end
    // matches nothing.
    final String _sql = "SELECT * FROM notes WHERE mood >= 0 AND date BETWEEN ? AND ? ORDER BY date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp;
    // Each bound is converted separately. If the converter gives null, NULL is bound and then no
    // row matches.
    _tmp = __noteDateConverters.dateToTimestamp(dateFirst);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1;
    // The upper bound is converted the same way; both bounds are fixed on _statement for every
    // re-run.
    _tmp_1 = __noteDateConverters.dateToTimestamp(dateLast);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // Emits again when notes or any relation table changes, so adding a feeling link to a note in
    // range refreshes the list.
    return RxRoom.createFlowable(__db, false, new String[]{"NoteFeelingPositive","feelings_positive","NoteFeelingNegative","feelings_negative","NoteActivities","activities","NoteTags","tags","notes"}, new Callable<List<Note>>() {
      @Override
      public List<Note> call() throws Exception {
        // Same two-pass read as the other list queries.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
          final int _cursorIndexOfMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "music");
          final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
          final int _cursorIndexOfBold = CursorUtil.getColumnIndexOrThrow(_cursor, "bold");
          final int _cursorIndexOfItalic = CursorUtil.getColumnIndexOrThrow(_cursor, "italic");
          final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
          final int _cursorIndexOfGeo = CursorUtil.getColumnIndexOrThrow(_cursor, "geo");
          final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
          final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final LongSparseArray<ArrayList<FeelingPositive>> _collectionFeelingsPositive = new LongSparseArray<ArrayList<FeelingPositive>>();
          final LongSparseArray<ArrayList<FeelingNegative>> _collectionFeelingsNegative = new LongSparseArray<ArrayList<FeelingNegative>>();
          final LongSparseArray<ArrayList<Activities>> _collectionActivities = new LongSparseArray<ArrayList<Activities>>();
          final LongSparseArray<ArrayList<Tags>> _collectionTags = new LongSparseArray<ArrayList<Tags>>();
          // Key pass: one empty list per in-range note id in each relation map.
          while(_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<FeelingPositive> _tmpFeelingsPositiveCollection = _collectionFeelingsPositive.get(_tmpKey);
            if (_tmpFeelingsPositiveCollection == null) {
              _tmpFeelingsPositiveCollection = new ArrayList<FeelingPositive>();
              _collectionFeelingsPositive.put(_tmpKey, _tmpFeelingsPositiveCollection);
            }
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<FeelingNegative> _tmpFeelingsNegativeCollection = _collectionFeelingsNegative.get(_tmpKey_1);
            if (_tmpFeelingsNegativeCollection == null) {
              _tmpFeelingsNegativeCollection = new ArrayList<FeelingNegative>();
              _collectionFeelingsNegative.put(_tmpKey_1, _tmpFeelingsNegativeCollection);
            }
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<Activities> _tmpActivitiesCollection = _collectionActivities.get(_tmpKey_2);
            if (_tmpActivitiesCollection == null) {
              _tmpActivitiesCollection = new ArrayList<Activities>();
              _collectionActivities.put(_tmpKey_2, _tmpActivitiesCollection);
            }
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<Tags> _tmpTagsCollection = _collectionTags.get(_tmpKey_3);
            if (_tmpTagsCollection == null) {
              _tmpTagsCollection = new ArrayList<Tags>();
              _collectionTags.put(_tmpKey_3, _tmpTagsCollection);
            }
          }
          // Rewinds the cursor so the build pass starts at the first note again.
          _cursor.moveToPosition(-1);
          // Fetches all four relations for every note id in range before any Note is built.
          __fetchRelationshipFeelingsPositive(_collectionFeelingsPositive);
          __fetchRelationshipFeelingsNegative(_collectionFeelingsNegative);
          __fetchRelationshipActivities(_collectionActivities);
          __fetchRelationshipTags(_collectionTags);
          // Capacity equals the number of rows, since each row yields one Note.
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          // Builds Notes in ascending date order, the order the SQL imposes.
          while (_cursor.moveToNext()) {
            NoteRaw _tmpNote;
            final boolean _tmp_2;
            // Same all-NULL test; with mood >= 0 in the WHERE clause, the mood column of a
            // returned row is never NULL.
            _tmp_2 = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfMood) && _cursor.isNull(_cursorIndexOfMusic) && _cursor.isNull(_cursorIndexOfAudio) && _cursor.isNull(_cursorIndexOfImages) && _cursor.isNull(_cursorIndexOfFont) && _cursor.isNull(_cursorIndexOfBold) && _cursor.isNull(_cursorIndexOfItalic) && _cursor.isNull(_cursorIndexOfWeather) && _cursor.isNull(_cursorIndexOfGeo) && _cursor.isNull(_cursorIndexOfFiles) && _cursor.isNull(_cursorIndexOfVideos) && _cursor.isNull(_cursorIndexOfFavorite);
            if (_tmp_2) {
              _tmpNote = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Date _tmpDate;
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfDate);
              }
              _tmpDate = __noteDateConverters.fromTimestamp(_tmp_3);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpText;
              _tmpText = _cursor.getString(_cursorIndexOfText);
              final Mood _tmpMood;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfMood)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfMood);
              }
              // The mood read back is always a non-negative value here because of the filter.
              _tmpMood = __noteConverters.toMood(_tmp_4);
              final List<Uri> _tmpMusic;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfMusic);
              _tmpMusic = __noteConverters.toListUri(_tmp_5);
              final List<Uri> _tmpAudio;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfAudio);
              _tmpAudio = __noteConverters.toListUri(_tmp_6);
              final List<Uri> _tmpImages;
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfImages);
              _tmpImages = __noteConverters.toListUri(_tmp_7);
              final FontStyle _tmpFont;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfFont);
              _tmpFont = __noteConverters.toFontStyle(_tmp_8);
              final boolean _tmpBold;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfBold);
              _tmpBold = _tmp_9 != 0;
              final boolean _tmpItalic;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfItalic);
              _tmpItalic = _tmp_10 != 0;
              final String _tmpWeather;
              _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
              final String _tmpGeo;
              _tmpGeo = _cursor.getString(_cursorIndexOfGeo);
              final List<Uri> _tmpFiles;
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfFiles);
              _tmpFiles = __noteConverters.toListUri(_tmp_11);
              final List<String> _tmpVideos;
              final String _tmp_12;
              _tmp_12 = _cursor.getString(_cursorIndexOfVideos);
              _tmpVideos = __noteConverters.toListString(_tmp_12);
              final boolean _tmpFavorite;
              final int _tmp_13;
              _tmp_13 = _cursor.getInt(_cursorIndexOfFavorite);
              _tmpFavorite = _tmp_13 != 0;
              // Same argument order as the binds and the other reads.
              _tmpNote = new NoteRaw(_tmpId,_tmpDate,_tmpTitle,_tmpText,_tmpMood,_tmpMusic,_tmpAudio,_tmpImages,_tmpFont,_tmpBold,_tmpItalic,_tmpWeather,_tmpGeo,_tmpFiles,_tmpVideos,_tmpFavorite);
            }
            ArrayList<FeelingPositive> _tmpFeelingsPositiveCollection_1 = _collectionFeelingsPositive.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpFeelingsPositiveCollection_1 == null) {
              _tmpFeelingsPositiveCollection_1 = new ArrayList<FeelingPositive>();
            }
            ArrayList<FeelingNegative> _tmpFeelingsNegativeCollection_1 = _collectionFeelingsNegative.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpFeelingsNegativeCollection_1 == null) {
              _tmpFeelingsNegativeCollection_1 = new ArrayList<FeelingNegative>();
            }
            ArrayList<Activities> _tmpActivitiesCollection_1 = _collectionActivities.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpActivitiesCollection_1 == null) {
              _tmpActivitiesCollection_1 = new ArrayList<Activities>();
            }
            ArrayList<Tags> _tmpTagsCollection_1 = _collectionTags.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpTagsCollection_1 == null) {
              _tmpTagsCollection_1 = new ArrayList<Tags>();
            }
            final Note _item;
            // Pairs each in-range row with its relation lists.
            _item = new Note(_tmpNote,_tmpFeelingsPositiveCollection_1,_tmpFeelingsNegativeCollection_1,_tmpActivitiesCollection_1,_tmpTagsCollection_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor on both normal and failing paths.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query once the Callable is collected.
        _statement.release();
      }
    });
  }

  // Same inclusive date range as getBetween but without the mood filter, so notes with a negative
  // or NULL mood are included. Results are ordered by date ascending.
  @Override
  public Flowable<List<Note>> getBetweenAll(final Date dateFirst, final Date dateLast) {
    // BETWEEN includes both ends. ORDER BY date sorts ascending, and a NULL date could not match
    // the range anyway.
    final String _sql = "SELECT * FROM notes WHERE date BETWEEN ? AND ? ORDER BY date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp;
    // The lower bound is converted first; null gives a NULL bind, and the query then returns
    // nothing.
    _tmp = __noteDateConverters.dateToTimestamp(dateFirst);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1;
    // The upper bound is converted the same way and bound to the second placeholder.
    _tmp_1 = __noteDateConverters.dateToTimestamp(dateLast);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // Watches the same nine tables, so an edit to any note in range causes a fresh list.
    return RxRoom.createFlowable(__db, false, new String[]{"NoteFeelingPositive","feelings_positive","NoteFeelingNegative","feelings_negative","NoteActivities","activities","NoteTags","tags","notes"}, new Callable<List<Note>>() {
      @Override
      public List<Note> call() throws Exception {
        // Same two-pass read as the other list queries.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
          final int _cursorIndexOfMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "music");
          final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
          final int _cursorIndexOfBold = CursorUtil.getColumnIndexOrThrow(_cursor, "bold");
          final int _cursorIndexOfItalic = CursorUtil.getColumnIndexOrThrow(_cursor, "italic");
          final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
          final int _cursorIndexOfGeo = CursorUtil.getColumnIndexOrThrow(_cursor, "geo");
          final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
          final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final LongSparseArray<ArrayList<FeelingPositive>> _collectionFeelingsPositive = new LongSparseArray<ArrayList<FeelingPositive>>();
          final LongSparseArray<ArrayList<FeelingNegative>> _collectionFeelingsNegative = new LongSparseArray<ArrayList<FeelingNegative>>();
          final LongSparseArray<ArrayList<Activities>> _collectionActivities = new LongSparseArray<ArrayList<Activities>>();
          final LongSparseArray<ArrayList<Tags>> _collectionTags = new LongSparseArray<ArrayList<Tags>>();
          // Key pass: an empty list per note id in each relation map.
          while(_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<FeelingPositive> _tmpFeelingsPositiveCollection = _collectionFeelingsPositive.get(_tmpKey);
            if (_tmpFeelingsPositiveCollection == null) {
              _tmpFeelingsPositiveCollection = new ArrayList<FeelingPositive>();
              _collectionFeelingsPositive.put(_tmpKey, _tmpFeelingsPositiveCollection);
            }
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<FeelingNegative> _tmpFeelingsNegativeCollection = _collectionFeelingsNegative.get(_tmpKey_1);
            if (_tmpFeelingsNegativeCollection == null) {
              _tmpFeelingsNegativeCollection = new ArrayList<FeelingNegative>();
              _collectionFeelingsNegative.put(_tmpKey_1, _tmpFeelingsNegativeCollection);
            }
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<Activities> _tmpActivitiesCollection = _collectionActivities.get(_tmpKey_2);
            if (_tmpActivitiesCollection == null) {
              _tmpActivitiesCollection = new ArrayList<Activities>();
              _collectionActivities.put(_tmpKey_2, _tmpActivitiesCollection);
            }
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<Tags> _tmpTagsCollection = _collectionTags.get(_tmpKey_3);
            if (_tmpTagsCollection == null) {
              _tmpTagsCollection = new ArrayList<Tags>();
              _collectionTags.put(_tmpKey_3, _tmpTagsCollection);
            }
          }
          // Rewinds before the relation fetches and the build pass.
          _cursor.moveToPosition(-1);
          // The four relation fetches fill the lists created in the key pass.
          __fetchRelationshipFeelingsPositive(_collectionFeelingsPositive);
          __fetchRelationshipFeelingsNegative(_collectionFeelingsNegative);
          __fetchRelationshipActivities(_collectionActivities);
          __fetchRelationshipTags(_collectionTags);
          // One Note will be added per row.
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          // Builds each Note in ascending date order.
          while (_cursor.moveToNext()) {
            NoteRaw _tmpNote;
            final boolean _tmp_2;
            _tmp_2 = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfMood) && _cursor.isNull(_cursorIndexOfMusic) && _cursor.isNull(_cursorIndexOfAudio) && _cursor.isNull(_cursorIndexOfImages) && _cursor.isNull(_cursorIndexOfFont) && _cursor.isNull(_cursorIndexOfBold) && _cursor.isNull(_cursorIndexOfItalic) && _cursor.isNull(_cursorIndexOfWeather) && _cursor.isNull(_cursorIndexOfGeo) && _cursor.isNull(_cursorIndexOfFiles) && _cursor.isNull(_cursorIndexOfVideos) && _cursor.isNull(_cursorIndexOfFavorite);
            if (_tmp_2) {
              _tmpNote = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Date _tmpDate;
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfDate);
              }
              _tmpDate = __noteDateConverters.fromTimestamp(_tmp_3);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpText;
              _tmpText = _cursor.getString(_cursorIndexOfText);
              final Mood _tmpMood;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfMood)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfMood);
              }
              // Any mood value, including NULL and negative ones, is passed to toMood here.
              _tmpMood = __noteConverters.toMood(_tmp_4);
              final List<Uri> _tmpMusic;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfMusic);
              _tmpMusic = __noteConverters.toListUri(_tmp_5);
              final List<Uri> _tmpAudio;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfAudio);
              _tmpAudio = __noteConverters.toListUri(_tmp_6);
              final List<Uri> _tmpImages;
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfImages);
              _tmpImages = __noteConverters.toListUri(_tmp_7);
              final FontStyle _tmpFont;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfFont);
              _tmpFont = __noteConverters.toFontStyle(_tmp_8);
              final boolean _tmpBold;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfBold);
              _tmpBold = _tmp_9 != 0;
              final boolean _tmpItalic;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfItalic);
              _tmpItalic = _tmp_10 != 0;
              final String _tmpWeather;
              _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
              final String _tmpGeo;
              _tmpGeo = _cursor.getString(_cursorIndexOfGeo);
              final List<Uri> _tmpFiles;
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfFiles);
              _tmpFiles = __noteConverters.toListUri(_tmp_11);
              final List<String> _tmpVideos;
              final String _tmp_12;
              _tmp_12 = _cursor.getString(_cursorIndexOfVideos);
              _tmpVideos = __noteConverters.toListString(_tmp_12);
              final boolean _tmpFavorite;
              final int _tmp_13;
              _tmp_13 = _cursor.getInt(_cursorIndexOfFavorite);
              _tmpFavorite = _tmp_13 != 0;
              // Same sixteen-argument NoteRaw construction.
              _tmpNote = new NoteRaw(_tmpId,_tmpDate,_tmpTitle,_tmpText,_tmpMood,_tmpMusic,_tmpAudio,_tmpImages,_tmpFont,_tmpBold,_tmpItalic,_tmpWeather,_tmpGeo,_tmpFiles,_tmpVideos,_tmpFavorite);
            }
            ArrayList<FeelingPositive> _tmpFeelingsPositiveCollection_1 = _collectionFeelingsPositive.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpFeelingsPositiveCollection_1 == null) {
              _tmpFeelingsPositiveCollection_1 = new ArrayList<FeelingPositive>();
            }
            ArrayList<FeelingNegative> _tmpFeelingsNegativeCollection_1 = _collectionFeelingsNegative.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpFeelingsNegativeCollection_1 == null) {
              _tmpFeelingsNegativeCollection_1 = new ArrayList<FeelingNegative>();
            }
            ArrayList<Activities> _tmpActivitiesCollection_1 = _collectionActivities.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpActivitiesCollection_1 == null) {
              _tmpActivitiesCollection_1 = new ArrayList<Activities>();
            }
            ArrayList<Tags> _tmpTagsCollection_1 = _collectionTags.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpTagsCollection_1 == null) {
              _tmpTagsCollection_1 = new ArrayList<Tags>();
            }
            final Note _item;
            // Bundles the row with its four lists.
            _item = new Note(_tmpNote,_tmpFeelingsPositiveCollection_1,_tmpFeelingsNegativeCollection_1,_tmpActivitiesCollection_1,_tmpTagsCollection_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor even on failure.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Pooled statement released only when the Callable is collected.
        _statement.release();
      }
    });
  }

  // Same inclusive date range as getBetweenAll but with no ORDER BY, so row order is whatever
  // SQLite produces.
  @Override
  public Flowable<List<Note>> getDateList(final Date dateFirst, final Date dateLast) {
    // No ordering and no mood filter; every note whose date falls within the two bounds is
    // returned.
    final String _sql = "SELECT * FROM notes WHERE date BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp;
    // Lower bound converted; null makes the range match nothing.
    _tmp = __noteDateConverters.dateToTimestamp(dateFirst);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1;
    // Upper bound converted; if it is before the lower bound, BETWEEN matches no row.
    _tmp_1 = __noteDateConverters.dateToTimestamp(dateLast);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // Re-runs after any change to the nine watched tables.
    return RxRoom.createFlowable(__db, false, new String[]{"NoteFeelingPositive","feelings_positive","NoteFeelingNegative","feelings_negative","NoteActivities","activities","NoteTags","tags","notes"}, new Callable<List<Note>>() {
      @Override
      public List<Note> call() throws Exception {
        // Same two-pass read as the other list queries.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
          final int _cursorIndexOfMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "music");
          final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
          final int _cursorIndexOfBold = CursorUtil.getColumnIndexOrThrow(_cursor, "bold");
          final int _cursorIndexOfItalic = CursorUtil.getColumnIndexOrThrow(_cursor, "italic");
          final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
          final int _cursorIndexOfGeo = CursorUtil.getColumnIndexOrThrow(_cursor, "geo");
          final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
          final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final LongSparseArray<ArrayList<FeelingPositive>> _collectionFeelingsPositive = new LongSparseArray<ArrayList<FeelingPositive>>();
          final LongSparseArray<ArrayList<FeelingNegative>> _collectionFeelingsNegative = new LongSparseArray<ArrayList<FeelingNegative>>();
          final LongSparseArray<ArrayList<Activities>> _collectionActivities = new LongSparseArray<ArrayList<Activities>>();
          final LongSparseArray<ArrayList<Tags>> _collectionTags = new LongSparseArray<ArrayList<Tags>>();
          // Key pass creating the per-note lists in all four maps.
          while(_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<FeelingPositive> _tmpFeelingsPositiveCollection = _collectionFeelingsPositive.get(_tmpKey);
            if (_tmpFeelingsPositiveCollection == null) {
              _tmpFeelingsPositiveCollection = new ArrayList<FeelingPositive>();
              _collectionFeelingsPositive.put(_tmpKey, _tmpFeelingsPositiveCollection);
            }
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<FeelingNegative> _tmpFeelingsNegativeCollection = _collectionFeelingsNegative.get(_tmpKey_1);
            if (_tmpFeelingsNegativeCollection == null) {
              _tmpFeelingsNegativeCollection = new ArrayList<FeelingNegative>();
              _collectionFeelingsNegative.put(_tmpKey_1, _tmpFeelingsNegativeCollection);
            }
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<Activities> _tmpActivitiesCollection = _collectionActivities.get(_tmpKey_2);
            if (_tmpActivitiesCollection == null) {
              _tmpActivitiesCollection = new ArrayList<Activities>();
              _collectionActivities.put(_tmpKey_2, _tmpActivitiesCollection);
            }
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<Tags> _tmpTagsCollection = _collectionTags.get(_tmpKey_3);
            if (_tmpTagsCollection == null) {
              _tmpTagsCollection = new ArrayList<Tags>();
              _collectionTags.put(_tmpKey_3, _tmpTagsCollection);
            }
          }
          // Rewinds so the build pass re-reads every row.
          _cursor.moveToPosition(-1);
          // Relations are loaded in one batch per relation type, not one query per note.
          __fetchRelationshipFeelingsPositive(_collectionFeelingsPositive);
          __fetchRelationshipFeelingsNegative(_collectionFeelingsNegative);
          __fetchRelationshipActivities(_collectionActivities);
          __fetchRelationshipTags(_collectionTags);
          // Sized to the row count.
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          // Builds Notes in cursor order; with no ORDER BY, callers should not rely on that order.
          while (_cursor.moveToNext()) {
            NoteRaw _tmpNote;
            final boolean _tmp_2;
            _tmp_2 = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfMood) && _cursor.isNull(_cursorIndexOfMusic) && _cursor.isNull(_cursorIndexOfAudio) && _cursor.isNull(_cursorIndexOfImages) && _cursor.isNull(_cursorIndexOfFont) && _cursor.isNull(_cursorIndexOfBold) && _cursor.isNull(_cursorIndexOfItalic) && _cursor.isNull(_cursorIndexOfWeather) && _cursor.isNull(_cursorIndexOfGeo) && _cursor.isNull(_cursorIndexOfFiles) && _cursor.isNull(_cursorIndexOfVideos) && _cursor.isNull(_cursorIndexOfFavorite);
            if (_tmp_2) {
              _tmpNote = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Date _tmpDate;
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfDate);
              }
              _tmpDate = __noteDateConverters.fromTimestamp(_tmp_3);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpText;
              _tmpText = _cursor.getString(_cursorIndexOfText);
              final Mood _tmpMood;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfMood)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfMood);
              }
              // Mood is converted back with toMood, null included.
              _tmpMood = __noteConverters.toMood(_tmp_4);
              final List<Uri> _tmpMusic;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfMusic);
              _tmpMusic = __noteConverters.toListUri(_tmp_5);
              final List<Uri> _tmpAudio;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfAudio);
              _tmpAudio = __noteConverters.toListUri(_tmp_6);
              final List<Uri> _tmpImages;
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfImages);
              _tmpImages = __noteConverters.toListUri(_tmp_7);
              final FontStyle _tmpFont;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfFont);
              _tmpFont = __noteConverters.toFontStyle(_tmp_8);
              final boolean _tmpBold;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfBold);
              _tmpBold = _tmp_9 != 0;
              final boolean _tmpItalic;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfItalic);
              _tmpItalic = _tmp_10 != 0;
              final String _tmpWeather;
              _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
              final String _tmpGeo;
              _tmpGeo = _cursor.getString(_cursorIndexOfGeo);
              final List<Uri> _tmpFiles;
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfFiles);
              _tmpFiles = __noteConverters.toListUri(_tmp_11);
              final List<String> _tmpVideos;
              final String _tmp_12;
              _tmp_12 = _cursor.getString(_cursorIndexOfVideos);
              _tmpVideos = __noteConverters.toListString(_tmp_12);
              final boolean _tmpFavorite;
              final int _tmp_13;
              _tmp_13 = _cursor.getInt(_cursorIndexOfFavorite);
              _tmpFavorite = _tmp_13 != 0;
              // Same sixteen-argument construction.
              _tmpNote = new NoteRaw(_tmpId,_tmpDate,_tmpTitle,_tmpText,_tmpMood,_tmpMusic,_tmpAudio,_tmpImages,_tmpFont,_tmpBold,_tmpItalic,_tmpWeather,_tmpGeo,_tmpFiles,_tmpVideos,_tmpFavorite);
            }
            ArrayList<FeelingPositive> _tmpFeelingsPositiveCollection_1 = _collectionFeelingsPositive.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpFeelingsPositiveCollection_1 == null) {
              _tmpFeelingsPositiveCollection_1 = new ArrayList<FeelingPositive>();
            }
            ArrayList<FeelingNegative> _tmpFeelingsNegativeCollection_1 = _collectionFeelingsNegative.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpFeelingsNegativeCollection_1 == null) {
              _tmpFeelingsNegativeCollection_1 = new ArrayList<FeelingNegative>();
            }
            ArrayList<Activities> _tmpActivitiesCollection_1 = _collectionActivities.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpActivitiesCollection_1 == null) {
              _tmpActivitiesCollection_1 = new ArrayList<Activities>();
            }
            ArrayList<Tags> _tmpTagsCollection_1 = _collectionTags.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpTagsCollection_1 == null) {
              _tmpTagsCollection_1 = new ArrayList<Tags>();
            }
            final Note _item;
            // Pairs the row with its four lists.
            _item = new Note(_tmpNote,_tmpFeelingsPositiveCollection_1,_tmpFeelingsNegativeCollection_1,_tmpActivitiesCollection_1,_tmpTagsCollection_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor closed on every path.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query with its two bound dates.
        _statement.release();
      }
    });
  }

  // Streams notes whose text or title contains searchText anywhere, with their relations, in
  // unspecified order.
  @Override
  public Flowable<List<Note>> searchText(final String searchText) {
    // The pattern is built in SQL as '%' || ? || '%'. A null argument makes the whole pattern
    // NULL, so nothing matches. An empty string gives '%%', which matches every note whose text or
    // title is not NULL. % and _ typed by the user act as LIKE wildcards, and SQLite's LIKE
    // ignores case only for ASCII letters by default.
    final String _sql = "SELECT * FROM notes WHERE text LIKE '%' || ?  || '%' OR title LIKE '%' || ?  || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The first placeholder is tested against the text column.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 2;
    // The same search string fills the second placeholder, which is tested against the title. A
    // note matching in both places is still returned once.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // Watches the same tables, so editing a note's text can change the results on the next
    // emission.
    return RxRoom.createFlowable(__db, false, new String[]{"NoteFeelingPositive","feelings_positive","NoteFeelingNegative","feelings_negative","NoteActivities","activities","NoteTags","tags","notes"}, new Callable<List<Note>>() {
      @Override
      public List<Note> call() throws Exception {
        // Same two-pass read as the other list queries.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
          final int _cursorIndexOfMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "music");
          final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
          final int _cursorIndexOfBold = CursorUtil.getColumnIndexOrThrow(_cursor, "bold");
          final int _cursorIndexOfItalic = CursorUtil.getColumnIndexOrThrow(_cursor, "italic");
          final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
          final int _cursorIndexOfGeo = CursorUtil.getColumnIndexOrThrow(_cursor, "geo");
          final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
          final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final LongSparseArray<ArrayList<FeelingPositive>> _collectionFeelingsPositive = new LongSparseArray<ArrayList<FeelingPositive>>();
          final LongSparseArray<ArrayList<FeelingNegative>> _collectionFeelingsNegative = new LongSparseArray<ArrayList<FeelingNegative>>();
          final LongSparseArray<ArrayList<Activities>> _collectionActivities = new LongSparseArray<ArrayList<Activities>>();
          final LongSparseArray<ArrayList<Tags>> _collectionTags = new LongSparseArray<ArrayList<Tags>>();
          // Key pass over the matching notes.
          while(_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<FeelingPositive> _tmpFeelingsPositiveCollection = _collectionFeelingsPositive.get(_tmpKey);
            if (_tmpFeelingsPositiveCollection == null) {
              _tmpFeelingsPositiveCollection = new ArrayList<FeelingPositive>();
              _collectionFeelingsPositive.put(_tmpKey, _tmpFeelingsPositiveCollection);
            }
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<FeelingNegative> _tmpFeelingsNegativeCollection = _collectionFeelingsNegative.get(_tmpKey_1);
            if (_tmpFeelingsNegativeCollection == null) {
              _tmpFeelingsNegativeCollection = new ArrayList<FeelingNegative>();
              _collectionFeelingsNegative.put(_tmpKey_1, _tmpFeelingsNegativeCollection);
            }
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<Activities> _tmpActivitiesCollection = _collectionActivities.get(_tmpKey_2);
            if (_tmpActivitiesCollection == null) {
              _tmpActivitiesCollection = new ArrayList<Activities>();
              _collectionActivities.put(_tmpKey_2, _tmpActivitiesCollection);
            }
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<Tags> _tmpTagsCollection = _collectionTags.get(_tmpKey_3);
            if (_tmpTagsCollection == null) {
              _tmpTagsCollection = new ArrayList<Tags>();
              _collectionTags.put(_tmpKey_3, _tmpTagsCollection);
            }
          }
          // Rewinds before the relation fetches.
          _cursor.moveToPosition(-1);
          // Loads relations for every matching note id at once.
          __fetchRelationshipFeelingsPositive(_collectionFeelingsPositive);
          __fetchRelationshipFeelingsNegative(_collectionFeelingsNegative);
          __fetchRelationshipActivities(_collectionActivities);
          __fetchRelationshipTags(_collectionTags);
          // One Note per matching row.
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            NoteRaw _tmpNote;
            final boolean _tmp;
            // All-NULL test over the sixteen columns, as in the other reads.
            _tmp = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfMood) && _cursor.isNull(_cursorIndexOfMusic) && _cursor.isNull(_cursorIndexOfAudio) && _cursor.isNull(_cursorIndexOfImages) && _cursor.isNull(_cursorIndexOfFont) && _cursor.isNull(_cursorIndexOfBold) && _cursor.isNull(_cursorIndexOfItalic) && _cursor.isNull(_cursorIndexOfWeather) && _cursor.isNull(_cursorIndexOfGeo) && _cursor.isNull(_cursorIndexOfFiles) && _cursor.isNull(_cursorIndexOfVideos) && _cursor.isNull(_cursorIndexOfFavorite);
            if (_tmp) {
              _tmpNote = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Date _tmpDate;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
              }
              _tmpDate = __noteDateConverters.fromTimestamp(_tmp_1);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpText;
              _tmpText = _cursor.getString(_cursorIndexOfText);
              final Mood _tmpMood;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfMood)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfMood);
              }
              _tmpMood = __noteConverters.toMood(_tmp_2);
              final List<Uri> _tmpMusic;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfMusic);
              _tmpMusic = __noteConverters.toListUri(_tmp_3);
              final List<Uri> _tmpAudio;
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfAudio);
              _tmpAudio = __noteConverters.toListUri(_tmp_4);
              final List<Uri> _tmpImages;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfImages);
              _tmpImages = __noteConverters.toListUri(_tmp_5);
              final FontStyle _tmpFont;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfFont);
              _tmpFont = __noteConverters.toFontStyle(_tmp_6);
              final boolean _tmpBold;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfBold);
              _tmpBold = _tmp_7 != 0;
              final boolean _tmpItalic;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfItalic);
              _tmpItalic = _tmp_8 != 0;
              final String _tmpWeather;
              _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
              final String _tmpGeo;
              _tmpGeo = _cursor.getString(_cursorIndexOfGeo);
              final List<Uri> _tmpFiles;
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfFiles);
              _tmpFiles = __noteConverters.toListUri(_tmp_9);
              final List<String> _tmpVideos;
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfVideos);
              _tmpVideos = __noteConverters.toListString(_tmp_10);
              final boolean _tmpFavorite;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfFavorite);
              _tmpFavorite = _tmp_11 != 0;
              // Same sixteen-argument construction.
              _tmpNote = new NoteRaw(_tmpId,_tmpDate,_tmpTitle,_tmpText,_tmpMood,_tmpMusic,_tmpAudio,_tmpImages,_tmpFont,_tmpBold,_tmpItalic,_tmpWeather,_tmpGeo,_tmpFiles,_tmpVideos,_tmpFavorite);
            }
            ArrayList<FeelingPositive> _tmpFeelingsPositiveCollection_1 = _collectionFeelingsPositive.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpFeelingsPositiveCollection_1 == null) {
              _tmpFeelingsPositiveCollection_1 = new ArrayList<FeelingPositive>();
            }
            ArrayList<FeelingNegative> _tmpFeelingsNegativeCollection_1 = _collectionFeelingsNegative.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpFeelingsNegativeCollection_1 == null) {
              _tmpFeelingsNegativeCollection_1 = new ArrayList<FeelingNegative>();
            }
            ArrayList<Activities> _tmpActivitiesCollection_1 = _collectionActivities.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpActivitiesCollection_1 == null) {
              _tmpActivitiesCollection_1 = new ArrayList<Activities>();
            }
            ArrayList<Tags> _tmpTagsCollection_1 = _collectionTags.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpTagsCollection_1 == null) {
              _tmpTagsCollection_1 = new ArrayList<Tags>();
            }
            final Note _item;
            // Pairs each match with its relation lists.
            _item = new Note(_tmpNote,_tmpFeelingsPositiveCollection_1,_tmpFeelingsNegativeCollection_1,_tmpActivitiesCollection_1,_tmpTagsCollection_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor on every path.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query holding the two search bindings.
        _statement.release();
      }
    });
  }

  // Streams notes with the given mood, newest date first, with their relations.
  @Override
  public Flowable<List<Note>> searchMood(final Mood mood) {
    // Compares against the converted mood value. If the converter yields null, `mood = NULL`
    // matches no row, so notes stored with a NULL mood cannot be found this way.
    final String _sql = "SELECT * FROM notes WHERE mood = ? ORDER BY date DESC";
    // One placeholder, for the converted mood.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Integer _tmp;
    // Converted once; the resulting Integer fills the single placeholder.
    _tmp = __noteConverters.fromMood(mood);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Re-runs on changes to any watched table, so changing a note's mood moves it into or out of
    // this stream.
    return RxRoom.createFlowable(__db, false, new String[]{"NoteFeelingPositive","feelings_positive","NoteFeelingNegative","feelings_negative","NoteActivities","activities","NoteTags","tags","notes"}, new Callable<List<Note>>() {
      @Override
      public List<Note> call() throws Exception {
        // Same two-pass read as the other list queries.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
          final int _cursorIndexOfMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "music");
          final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
          final int _cursorIndexOfBold = CursorUtil.getColumnIndexOrThrow(_cursor, "bold");
          final int _cursorIndexOfItalic = CursorUtil.getColumnIndexOrThrow(_cursor, "italic");
          final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
          final int _cursorIndexOfGeo = CursorUtil.getColumnIndexOrThrow(_cursor, "geo");
          final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
          final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final LongSparseArray<ArrayList<FeelingPositive>> _collectionFeelingsPositive = new LongSparseArray<ArrayList<FeelingPositive>>();
          final LongSparseArray<ArrayList<FeelingNegative>> _collectionFeelingsNegative = new LongSparseArray<ArrayList<FeelingNegative>>();
          final LongSparseArray<ArrayList<Activities>> _collectionActivities = new LongSparseArray<ArrayList<Activities>>();
          final LongSparseArray<ArrayList<Tags>> _collectionTags = new LongSparseArray<ArrayList<Tags>>();
          // Key pass over notes with this mood.
          while(_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<FeelingPositive> _tmpFeelingsPositiveCollection = _collectionFeelingsPositive.get(_tmpKey);
            if (_tmpFeelingsPositiveCollection == null) {
              _tmpFeelingsPositiveCollection = new ArrayList<FeelingPositive>();
              _collectionFeelingsPositive.put(_tmpKey, _tmpFeelingsPositiveCollection);
            }
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<FeelingNegative> _tmpFeelingsNegativeCollection = _collectionFeelingsNegative.get(_tmpKey_1);
            if (_tmpFeelingsNegativeCollection == null) {
              _tmpFeelingsNegativeCollection = new ArrayList<FeelingNegative>();
              _collectionFeelingsNegative.put(_tmpKey_1, _tmpFeelingsNegativeCollection);
            }
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<Activities> _tmpActivitiesCollection = _collectionActivities.get(_tmpKey_2);
            if (_tmpActivitiesCollection == null) {
              _tmpActivitiesCollection = new ArrayList<Activities>();
              _collectionActivities.put(_tmpKey_2, _tmpActivitiesCollection);
            }
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<Tags> _tmpTagsCollection = _collectionTags.get(_tmpKey_3);
            if (_tmpTagsCollection == null) {
              _tmpTagsCollection = new ArrayList<Tags>();
              _collectionTags.put(_tmpKey_3, _tmpTagsCollection);
            }
          }
          // Rewinds before the relation fetches.
          _cursor.moveToPosition(-1);
          // Fills the four relation lists for every note with this mood.
          __fetchRelationshipFeelingsPositive(_collectionFeelingsPositive);
          __fetchRelationshipFeelingsNegative(_collectionFeelingsNegative);
          __fetchRelationshipActivities(_collectionActivities);
          __fetchRelationshipTags(_collectionTags);
          // One Note per matching row.
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          // Builds Notes newest first, following ORDER BY date DESC.
          while (_cursor.moveToNext()) {
            NoteRaw _tmpNote;
            final boolean _tmp_1;
            _tmp_1 = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfMood) && _cursor.isNull(_cursorIndexOfMusic) && _cursor.isNull(_cursorIndexOfAudio) && _cursor.isNull(_cursorIndexOfImages) && _cursor.isNull(_cursorIndexOfFont) && _cursor.isNull(_cursorIndexOfBold) && _cursor.isNull(_cursorIndexOfItalic) && _cursor.isNull(_cursorIndexOfWeather) && _cursor.isNull(_cursorIndexOfGeo) && _cursor.isNull(_cursorIndexOfFiles) && _cursor.isNull(_cursorIndexOfVideos) && _cursor.isNull(_cursorIndexOfFavorite);
            if (_tmp_1) {
              _tmpNote = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Date _tmpDate;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
              }
              _tmpDate = __noteDateConverters.fromTimestamp(_tmp_2);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpText;
              _tmpText = _cursor.getString(_cursorIndexOfText);
              final Mood _tmpMood;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfMood)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfMood);
              }
              // Every row returned here has the requested mood, so toMood receives the same stored
              // value each time.
              _tmpMood = __noteConverters.toMood(_tmp_3);
              final List<Uri> _tmpMusic;
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfMusic);
              _tmpMusic = __noteConverters.toListUri(_tmp_4);
              final List<Uri> _tmpAudio;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfAudio);
              _tmpAudio = __noteConverters.toListUri(_tmp_5);
              final List<Uri> _tmpImages;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfImages);
              _tmpImages = __noteConverters.toListUri(_tmp_6);
              final FontStyle _tmpFont;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfFont);
              _tmpFont = __noteConverters.toFontStyle(_tmp_7);
              final boolean _tmpBold;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfBold);
              _tmpBold = _tmp_8 != 0;
              final boolean _tmpItalic;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfItalic);
              _tmpItalic = _tmp_9 != 0;
              final String _tmpWeather;
              _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
              final String _tmpGeo;
              _tmpGeo = _cursor.getString(_cursorIndexOfGeo);
              final List<Uri> _tmpFiles;
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfFiles);
              _tmpFiles = __noteConverters.toListUri(_tmp_10);
              final List<String> _tmpVideos;
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfVideos);
              _tmpVideos = __noteConverters.toListString(_tmp_11);
              final boolean _tmpFavorite;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfFavorite);
              _tmpFavorite = _tmp_12 != 0;
              // Same sixteen-argument construction.
              _tmpNote = new NoteRaw(_tmpId,_tmpDate,_tmpTitle,_tmpText,_tmpMood,_tmpMusic,_tmpAudio,_tmpImages,_tmpFont,_tmpBold,_tmpItalic,_tmpWeather,_tmpGeo,_tmpFiles,_tmpVideos,_tmpFavorite);
            }
            ArrayList<FeelingPositive> _tmpFeelingsPositiveCollection_1 = _collectionFeelingsPositive.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpFeelingsPositiveCollection_1 == null) {
              _tmpFeelingsPositiveCollection_1 = new ArrayList<FeelingPositive>();
            }
            ArrayList<FeelingNegative> _tmpFeelingsNegativeCollection_1 = _collectionFeelingsNegative.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpFeelingsNegativeCollection_1 == null) {
              _tmpFeelingsNegativeCollection_1 = new ArrayList<FeelingNegative>();
            }
            ArrayList<Activities> _tmpActivitiesCollection_1 = _collectionActivities.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpActivitiesCollection_1 == null) {
              _tmpActivitiesCollection_1 = new ArrayList<Activities>();
            }
            ArrayList<Tags> _tmpTagsCollection_1 = _collectionTags.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpTagsCollection_1 == null) {
              _tmpTagsCollection_1 = new ArrayList<Tags>();
            }
            final Note _item;
            // Pairs each row with its four relation lists.
            _item = new Note(_tmpNote,_tmpFeelingsPositiveCollection_1,_tmpFeelingsNegativeCollection_1,_tmpActivitiesCollection_1,_tmpTagsCollection_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor on every path.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query holding the mood binding.
        _statement.release();
      }
    });
  }

  // Streams favourite notes, newest date first, with their relations.
  @Override
  public Flowable<List<Note>> searchFavorite() {
    // The adapters always store favorite as 0 or 1, so = 1 finds every note that reads back as a
    // favourite.
    final String _sql = "SELECT * FROM notes WHERE favorite = 1 ORDER BY date DESC";
    // No arguments, so the pooled query has no bindings and is reused unchanged on every run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs on changes to the watched tables, so toggling favorite on a note updates this
    // stream.
    return RxRoom.createFlowable(__db, false, new String[]{"NoteFeelingPositive","feelings_positive","NoteFeelingNegative","feelings_negative","NoteActivities","activities","NoteTags","tags","notes"}, new Callable<List<Note>>() {
      @Override
      public List<Note> call() throws Exception {
        // Same two-pass read as the other list queries.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
          final int _cursorIndexOfMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "music");
          final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
          final int _cursorIndexOfBold = CursorUtil.getColumnIndexOrThrow(_cursor, "bold");
          final int _cursorIndexOfItalic = CursorUtil.getColumnIndexOrThrow(_cursor, "italic");
          final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
          final int _cursorIndexOfGeo = CursorUtil.getColumnIndexOrThrow(_cursor, "geo");
          final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
          final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final LongSparseArray<ArrayList<FeelingPositive>> _collectionFeelingsPositive = new LongSparseArray<ArrayList<FeelingPositive>>();
          final LongSparseArray<ArrayList<FeelingNegative>> _collectionFeelingsNegative = new LongSparseArray<ArrayList<FeelingNegative>>();
          final LongSparseArray<ArrayList<Activities>> _collectionActivities = new LongSparseArray<ArrayList<Activities>>();
          final LongSparseArray<ArrayList<Tags>> _collectionTags = new LongSparseArray<ArrayList<Tags>>();
          // Key pass over favourite notes.
          while(_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<FeelingPositive> _tmpFeelingsPositiveCollection = _collectionFeelingsPositive.get(_tmpKey);
            if (_tmpFeelingsPositiveCollection == null) {
              _tmpFeelingsPositiveCollection = new ArrayList<FeelingPositive>();
              _collectionFeelingsPositive.put(_tmpKey, _tmpFeelingsPositiveCollection);
            }
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<FeelingNegative> _tmpFeelingsNegativeCollection = _collectionFeelingsNegative.get(_tmpKey_1);
            if (_tmpFeelingsNegativeCollection == null) {
              _tmpFeelingsNegativeCollection = new ArrayList<FeelingNegative>();
              _collectionFeelingsNegative.put(_tmpKey_1, _tmpFeelingsNegativeCollection);
            }
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<Activities> _tmpActivitiesCollection = _collectionActivities.get(_tmpKey_2);
            if (_tmpActivitiesCollection == null) {
              _tmpActivitiesCollection = new ArrayList<Activities>();
              _collectionActivities.put(_tmpKey_2, _tmpActivitiesCollection);
            }
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<Tags> _tmpTagsCollection = _collectionTags.get(_tmpKey_3);
            if (_tmpTagsCollection == null) {
              _tmpTagsCollection = new ArrayList<Tags>();
              _collectionTags.put(_tmpKey_3, _tmpTagsCollection);
            }
          }
          // Rewinds before the relation fetches.
          _cursor.moveToPosition(-1);
          // Loads relations for all favourite note ids in one go.
          __fetchRelationshipFeelingsPositive(_collectionFeelingsPositive);
          __fetchRelationshipFeelingsNegative(_collectionFeelingsNegative);
          __fetchRelationshipActivities(_collectionActivities);
          __fetchRelationshipTags(_collectionTags);
          // One Note per favourite row.
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            NoteRaw _tmpNote;
            final boolean _tmp;
            _tmp = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfMood) && _cursor.isNull(_cursorIndexOfMusic) && _cursor.isNull(_cursorIndexOfAudio) && _cursor.isNull(_cursorIndexOfImages) && _cursor.isNull(_cursorIndexOfFont) && _cursor.isNull(_cursorIndexOfBold) && _cursor.isNull(_cursorIndexOfItalic) && _cursor.isNull(_cursorIndexOfWeather) && _cursor.isNull(_cursorIndexOfGeo) && _cursor.isNull(_cursorIndexOfFiles) && _cursor.isNull(_cursorIndexOfVideos) && _cursor.isNull(_cursorIndexOfFavorite);
            if (_tmp) {
              _tmpNote = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Date _tmpDate;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
              }
              _tmpDate = __noteDateConverters.fromTimestamp(_tmp_1);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpText;
              _tmpText = _cursor.getString(_cursorIndexOfText);
              final Mood _tmpMood;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfMood)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfMood);
              }
              _tmpMood = __noteConverters.toMood(_tmp_2);
              final List<Uri> _tmpMusic;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfMusic);
              _tmpMusic = __noteConverters.toListUri(_tmp_3);
              final List<Uri> _tmpAudio;
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfAudio);
              _tmpAudio = __noteConverters.toListUri(_tmp_4);
              final List<Uri> _tmpImages;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfImages);
              _tmpImages = __noteConverters.toListUri(_tmp_5);
              final FontStyle _tmpFont;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfFont);
              _tmpFont = __noteConverters.toFontStyle(_tmp_6);
              final boolean _tmpBold;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfBold);
              _tmpBold = _tmp_7 != 0;
              final boolean _tmpItalic;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfItalic);
              _tmpItalic = _tmp_8 != 0;
              final String _tmpWeather;
              _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
              final String _tmpGeo;
              _tmpGeo = _cursor.getString(_cursorIndexOfGeo);
              final List<Uri> _tmpFiles;
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfFiles);
              _tmpFiles = __noteConverters.toListUri(_tmp_9);
              final List<String> _tmpVideos;
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfVideos);
              _tmpVideos = __noteConverters.toListString(_tmp_10);
              final boolean _tmpFavorite;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfFavorite);
              // Every row returned here has favorite 1, so this always reads as true.
              _tmpFavorite = _tmp_11 != 0;
              // Same sixteen-argument construction.
              _tmpNote = new NoteRaw(_tmpId,_tmpDate,_tmpTitle,_tmpText,_tmpMood,_tmpMusic,_tmpAudio,_tmpImages,_tmpFont,_tmpBold,_tmpItalic,_tmpWeather,_tmpGeo,_tmpFiles,_tmpVideos,_tmpFavorite);
            }
            ArrayList<FeelingPositive> _tmpFeelingsPositiveCollection_1 = _collectionFeelingsPositive.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpFeelingsPositiveCollection_1 == null) {
              _tmpFeelingsPositiveCollection_1 = new ArrayList<FeelingPositive>();
            }
            ArrayList<FeelingNegative> _tmpFeelingsNegativeCollection_1 = _collectionFeelingsNegative.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpFeelingsNegativeCollection_1 == null) {
              _tmpFeelingsNegativeCollection_1 = new ArrayList<FeelingNegative>();
            }
            ArrayList<Activities> _tmpActivitiesCollection_1 = _collectionActivities.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpActivitiesCollection_1 == null) {
              _tmpActivitiesCollection_1 = new ArrayList<Activities>();
            }
            ArrayList<Tags> _tmpTagsCollection_1 = _collectionTags.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpTagsCollection_1 == null) {
              _tmpTagsCollection_1 = new ArrayList<Tags>();
            }
            final Note _item;
            // Pairs each favourite row with its four lists.
            _item = new Note(_tmpNote,_tmpFeelingsPositiveCollection_1,_tmpFeelingsNegativeCollection_1,_tmpActivitiesCollection_1,_tmpTagsCollection_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor on every path.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query once the Callable is collected.
        _statement.release();
      }
    });
  }

  // Streams the notes whose ids appear in noteIds, with their relations. Order is unspecified
  // because the query has no ORDER BY.
  @Override
  public Flowable<List<Note>> getIds(final List<Long> noteIds) {
    // The SQL is built on each call because the number of placeholders depends on the list size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM notes WHERE id IN (");
    // noteIds must not be null: size() is called on it directly, so a null list throws
    // NullPointerException here.
    final int _inputSize = noteIds.size();
    // appendPlaceholders writes one ? per id, separated by commas, so three ids give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per id, for example 3 for a three-id list.
    final int _argCount = 0 + _inputSize;
    // The statement is sized to the exact argument count so each id has its own slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds ids in list order to positions 1 to n. A null element binds NULL, which IN never
    // matches. Repeated ids only repeat placeholders; each matching row still comes back once.
    for (Long _item : noteIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Re-runs on changes to any watched table, reusing the same bound ids each time.
    return RxRoom.createFlowable(__db, false, new String[]{"NoteFeelingPositive","feelings_positive","NoteFeelingNegative","feelings_negative","NoteActivities","activities","NoteTags","tags","notes"}, new Callable<List<Note>>() {
      @Override
      public List<Note> call() throws Exception {
        // Same two-pass read as the other list queries.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
          final int _cursorIndexOfMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "music");
          final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
          final int _cursorIndexOfBold = CursorUtil.getColumnIndexOrThrow(_cursor, "bold");
          final int _cursorIndexOfItalic = CursorUtil.getColumnIndexOrThrow(_cursor, "italic");
          final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
          final int _cursorIndexOfGeo = CursorUtil.getColumnIndexOrThrow(_cursor, "geo");
          final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
          final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final LongSparseArray<ArrayList<FeelingPositive>> _collectionFeelingsPositive = new LongSparseArray<ArrayList<FeelingPositive>>();
          final LongSparseArray<ArrayList<FeelingNegative>> _collectionFeelingsNegative = new LongSparseArray<ArrayList<FeelingNegative>>();
          final LongSparseArray<ArrayList<Activities>> _collectionActivities = new LongSparseArray<ArrayList<Activities>>();
          final LongSparseArray<ArrayList<Tags>> _collectionTags = new LongSparseArray<ArrayList<Tags>>();
          // Key pass over the matched notes; ids asked for but not stored produce no row and no
          // map entry.
          while(_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<FeelingPositive> _tmpFeelingsPositiveCollection = _collectionFeelingsPositive.get(_tmpKey);
            if (_tmpFeelingsPositiveCollection == null) {
              _tmpFeelingsPositiveCollection = new ArrayList<FeelingPositive>();
              _collectionFeelingsPositive.put(_tmpKey, _tmpFeelingsPositiveCollection);
            }
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<FeelingNegative> _tmpFeelingsNegativeCollection = _collectionFeelingsNegative.get(_tmpKey_1);
            if (_tmpFeelingsNegativeCollection == null) {
              _tmpFeelingsNegativeCollection = new ArrayList<FeelingNegative>();
              _collectionFeelingsNegative.put(_tmpKey_1, _tmpFeelingsNegativeCollection);
            }
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<Activities> _tmpActivitiesCollection = _collectionActivities.get(_tmpKey_2);
            if (_tmpActivitiesCollection == null) {
              _tmpActivitiesCollection = new ArrayList<Activities>();
              _collectionActivities.put(_tmpKey_2, _tmpActivitiesCollection);
            }
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<Tags> _tmpTagsCollection = _collectionTags.get(_tmpKey_3);
            if (_tmpTagsCollection == null) {
              _tmpTagsCollection = new ArrayList<Tags>();
              _collectionTags.put(_tmpKey_3, _tmpTagsCollection);
            }
          }
          // Rewinds before the relation fetches.
          _cursor.moveToPosition(-1);
          // Fetches relations only for the ids that actually matched.
          __fetchRelationshipFeelingsPositive(_collectionFeelingsPositive);
          __fetchRelationshipFeelingsNegative(_collectionFeelingsNegative);
          __fetchRelationshipActivities(_collectionActivities);
          __fetchRelationshipTags(_collectionTags);
          // One Note per matched row, which can be fewer than the ids asked for.
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            NoteRaw _tmpNote;
            final boolean _tmp;
            _tmp = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfMood) && _cursor.isNull(_cursorIndexOfMusic) && _cursor.isNull(_cursorIndexOfAudio) && _cursor.isNull(_cursorIndexOfImages) && _cursor.isNull(_cursorIndexOfFont) && _cursor.isNull(_cursorIndexOfBold) && _cursor.isNull(_cursorIndexOfItalic) && _cursor.isNull(_cursorIndexOfWeather) && _cursor.isNull(_cursorIndexOfGeo) && _cursor.isNull(_cursorIndexOfFiles) && _cursor.isNull(_cursorIndexOfVideos) && _cursor.isNull(_cursorIndexOfFavorite);
            if (_tmp) {
              _tmpNote = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Date _tmpDate;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
              }
              _tmpDate = __noteDateConverters.fromTimestamp(_tmp_1);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpText;
              _tmpText = _cursor.getString(_cursorIndexOfText);
              final Mood _tmpMood;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfMood)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfMood);
              }
              _tmpMood = __noteConverters.toMood(_tmp_2);
              final List<Uri> _tmpMusic;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfMusic);
              _tmpMusic = __noteConverters.toListUri(_tmp_3);
              final List<Uri> _tmpAudio;
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfAudio);
              _tmpAudio = __noteConverters.toListUri(_tmp_4);
              final List<Uri> _tmpImages;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfImages);
              _tmpImages = __noteConverters.toListUri(_tmp_5);
              final FontStyle _tmpFont;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfFont);
              _tmpFont = __noteConverters.toFontStyle(_tmp_6);
              final boolean _tmpBold;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfBold);
              _tmpBold = _tmp_7 != 0;
              final boolean _tmpItalic;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfItalic);
              _tmpItalic = _tmp_8 != 0;
              final String _tmpWeather;
              _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
              final String _tmpGeo;
              _tmpGeo = _cursor.getString(_cursorIndexOfGeo);
              final List<Uri> _tmpFiles;
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfFiles);
              _tmpFiles = __noteConverters.toListUri(_tmp_9);
              final List<String> _tmpVideos;
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfVideos);
              _tmpVideos = __noteConverters.toListString(_tmp_10);
              final boolean _tmpFavorite;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfFavorite);
              _tmpFavorite = _tmp_11 != 0;
              // Same sixteen-argument construction.
              _tmpNote = new NoteRaw(_tmpId,_tmpDate,_tmpTitle,_tmpText,_tmpMood,_tmpMusic,_tmpAudio,_tmpImages,_tmpFont,_tmpBold,_tmpItalic,_tmpWeather,_tmpGeo,_tmpFiles,_tmpVideos,_tmpFavorite);
            }
            ArrayList<FeelingPositive> _tmpFeelingsPositiveCollection_1 = _collectionFeelingsPositive.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpFeelingsPositiveCollection_1 == null) {
              _tmpFeelingsPositiveCollection_1 = new ArrayList<FeelingPositive>();
            }
            ArrayList<FeelingNegative> _tmpFeelingsNegativeCollection_1 = _collectionFeelingsNegative.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpFeelingsNegativeCollection_1 == null) {
              _tmpFeelingsNegativeCollection_1 = new ArrayList<FeelingNegative>();
            }
            ArrayList<Activities> _tmpActivitiesCollection_1 = _collectionActivities.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpActivitiesCollection_1 == null) {
              _tmpActivitiesCollection_1 = new ArrayList<Activities>();
            }
            ArrayList<Tags> _tmpTagsCollection_1 = _collectionTags.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpTagsCollection_1 == null) {
              _tmpTagsCollection_1 = new ArrayList<Tags>();
            }
            final Note _item_1;
            // Named _item_1 because _item is the loop variable of the binding loop above.
            _item_1 = new Note(_tmpNote,_tmpFeelingsPositiveCollection_1,_tmpFeelingsNegativeCollection_1,_tmpActivitiesCollection_1,_tmpTagsCollection_1);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Closes the cursor on every path.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query with its id bindings once the Callable is collected.
        _statement.release();
      }
    });
  }

  // Fills each list in _map with the FeelingPositive entries linked to that note id, by joining
  // the NoteFeelingPositive junction with feelings_positive. The keys choose which notes to load.
  // The values are appended to in place, so the caller sees the results in the lists it already
  // holds.
  private void __fetchRelationshipFeelingsPositive(
      final LongSparseArray<ArrayList<FeelingPositive>> _map) {
    // An empty map has nothing to load, and returning early also avoids sending an empty IN ()
    // list.
    if (_map.isEmpty()) {
      return;
    }
    // More than 999 keys are split up, because each key becomes one bound parameter and SQLite
    // caps the number of parameters per statement. Batches of 999 stay within that cap.
    if (_map.size() > 999) {
      // split into batches of at most 999 bound parameters
      LongSparseArray<ArrayList<FeelingPositive>> _tmpInnerMap = new LongSparseArray<ArrayList<FeelingPositive>>(999);
      // _tmpIndex counts the keys in the current batch, and _mapIndex walks the whole map.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Copies the key and the very same list object, so appends made by the recursive call land
        // in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch of 999 is fetched through a recursive call, which takes the at-most-999
        // path, and then a fresh map starts the next batch. For example, 2500 keys run as 999, 999
        // and a final 502.
        if (_tmpIndex == 999) {
          __fetchRelationshipFeelingsPositive(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<FeelingPositive>>(999);
          _tmpIndex = 0;
        }
      }
      // Fetches the last partial batch. It is skipped when the size was an exact multiple of 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipFeelingsPositive(_tmpInnerMap);
      }
      // All batches are done; the query path below only ever sees maps of at most 999 keys.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Six columns: the five word fields, then the junction's note id. INNER JOIN drops links whose
    // positiveId has no row in feelings_positive.
    _stringBuilder.append("SELECT `feelings_positive`.`positiveId` AS `positiveId`,`feelings_positive`.`title` AS `title`,`feelings_positive`.`icon` AS `icon`,`feelings_positive`.`premium` AS `premium`,`feelings_positive`.`custom` AS `custom`,_junction.`id` FROM `NoteFeelingPositive` AS _junction INNER JOIN `feelings_positive` ON (_junction.`positiveId` = `feelings_positive`.`positiveId`) WHERE _junction.`id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys to positions 1 to n in the map's ascending key order.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // false means no copy is requested, since this cursor is read once and then closed.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // the junction id is the last selected column
      final int _itemKeyIndex = 5;
      // getColumnIndex gives -1 for a missing column. Each read below checks for -1 and falls back
      // to null, 0 or false.
      final int _cursorIndexOfPositiveId = CursorUtil.getColumnIndex(_cursor, "positiveId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(_cursor, "icon");
      final int _cursorIndexOfPremium = CursorUtil.getColumnIndex(_cursor, "premium");
      final int _cursorIndexOfCustom = CursorUtil.getColumnIndex(_cursor, "custom");
      while(_cursor.moveToNext()) {
        // Routes each joined row to the list of the note it belongs to. For example, keys 3 and 5
        // with links (3,10), (3,11) and (5,10) add two entries to note 3's list and one to note
        // 5's.
        final ArrayList<FeelingPositive> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        // Rows whose note id is not in this map are skipped.
        if (_tmpRelation != null) {
          final PositiveDescriptiveWord _item_1;
          final String _tmpTitle;
          final int _tmpIcon;
          final boolean _tmpPremium;
          final boolean _tmpCustom;
          final Long _tmpPositiveId;
          // positiveId is boxed so that a missing column or a NULL value becomes null.
          if (_cursorIndexOfPositiveId == -1 || _cursor.isNull(_cursorIndexOfPositiveId)) {
            _tmpPositiveId = null;
          } else {
            _tmpPositiveId = _cursor.getLong(_cursorIndexOfPositiveId);
          }
          // A PositiveDescriptiveWord is built only if at least one of title, icon, premium or
          // custom is non-NULL. If all four are NULL, the FeelingPositive gets a null word.
          if ((_cursorIndexOfTitle != -1 && !_cursor.isNull(_cursorIndexOfTitle)) || (_cursorIndexOfIcon != -1 && !_cursor.isNull(_cursorIndexOfIcon)) || (_cursorIndexOfPremium != -1 && !_cursor.isNull(_cursorIndexOfPremium)) || (_cursorIndexOfCustom != -1 && !_cursor.isNull(_cursorIndexOfCustom))) {
            _tmpTitle = _cursorIndexOfTitle == -1 ? null : _cursor.getString(_cursorIndexOfTitle);
            // A missing icon column gives 0.
            _tmpIcon = _cursorIndexOfIcon == -1 ? 0 : _cursor.getInt(_cursorIndexOfIcon);
            // Premium and custom become true only when their column exists and holds a non-zero
            // value.
            _tmpPremium = _cursorIndexOfPremium != -1 && _cursor.getInt(_cursorIndexOfPremium) != 0;
            _tmpCustom = _cursorIndexOfCustom != -1 && _cursor.getInt(_cursorIndexOfCustom) != 0;
            _item_1 = new PositiveDescriptiveWord(_tmpTitle,_tmpIcon,_tmpPremium,_tmpCustom);
          } else {
            _item_1 = null;
          }
          final FeelingPositive _tmpPositive;
          // The id and the word, possibly null, make one entry. Entries are appended in cursor
          // order, which the query does not sort.
          _tmpPositive = new FeelingPositive(_tmpPositiveId,_item_1);
          _tmpRelation.add(_tmpPositive);
        }
      }
    } finally {
      // Closes the cursor even if building an entry throws. Lists already appended to keep their
      // entries.
      _cursor.close();
    }
  }

  // Fills each list in _map with the FeelingNegative entries linked to that note id, through the
  // NoteFeelingNegative junction joined with feelings_negative. It works like the positive helper:
  // it appends in place and splits maps larger than 999.
  private void __fetchRelationshipFeelingsNegative(
      final LongSparseArray<ArrayList<FeelingNegative>> _map) {
    // An empty map returns at once without querying.
    if (_map.isEmpty()) {
      return;
    }
    // Keys beyond 999 are handled in batches so no statement binds more than 999 parameters.
    if (_map.size() > 999) {
      // split into batches of at most 999 bound parameters
      LongSparseArray<ArrayList<FeelingNegative>> _tmpInnerMap = new LongSparseArray<ArrayList<FeelingNegative>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map shares its list objects with _map, so results land where the caller
        // expects them.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is sent through a recursive call, then the batch map and counter are reset.
        if (_tmpIndex == 999) {
          __fetchRelationshipFeelingsNegative(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<FeelingNegative>>(999);
          _tmpIndex = 0;
        }
      }
      // Any remaining keys form a final, smaller batch.
      if (_tmpIndex > 0) {
        __fetchRelationshipFeelingsNegative(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The negative word fields come first and the junction's note id sixth. A link to a missing
    // feelings_negative row is dropped by the INNER JOIN.
    _stringBuilder.append("SELECT `feelings_negative`.`negativeId` AS `negativeId`,`feelings_negative`.`title` AS `title`,`feelings_negative`.`icon` AS `icon`,`feelings_negative`.`premium` AS `premium`,`feelings_negative`.`custom` AS `custom`,_junction.`id` FROM `NoteFeelingNegative` AS _junction INNER JOIN `feelings_negative` ON (_junction.`negativeId` = `feelings_negative`.`negativeId`) WHERE _junction.`id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each note id fills one placeholder, in ascending key order.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Read once without copying, then closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // the junction id is the last selected column
      final int _itemKeyIndex = 5;
      // Indexes may be -1 if a column is absent; the reads below check for that.
      final int _cursorIndexOfNegativeId = CursorUtil.getColumnIndex(_cursor, "negativeId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(_cursor, "icon");
      final int _cursorIndexOfPremium = CursorUtil.getColumnIndex(_cursor, "premium");
      final int _cursorIndexOfCustom = CursorUtil.getColumnIndex(_cursor, "custom");
      while(_cursor.moveToNext()) {
        // The sixth column, the note id, picks which note's list receives this row.
        final ArrayList<FeelingNegative> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        // Rows for ids not in this map are ignored.
        if (_tmpRelation != null) {
          final NegativeDescriptiveWord _item_1;
          final String _tmpTitle;
          final int _tmpIcon;
          final boolean _tmpPremium;
          final boolean _tmpCustom;
          final Long _tmpNegativeId;
          // A missing column or a NULL negativeId gives a null id.
          if (_cursorIndexOfNegativeId == -1 || _cursor.isNull(_cursorIndexOfNegativeId)) {
            _tmpNegativeId = null;
          } else {
            _tmpNegativeId = _cursor.getLong(_cursorIndexOfNegativeId);
          }
          // The word object exists only when at least one of its four fields is non-NULL;
          // otherwise the entry holds a null word.
          if ((_cursorIndexOfTitle != -1 && !_cursor.isNull(_cursorIndexOfTitle)) || (_cursorIndexOfIcon != -1 && !_cursor.isNull(_cursorIndexOfIcon)) || (_cursorIndexOfPremium != -1 && !_cursor.isNull(_cursorIndexOfPremium)) || (_cursorIndexOfCustom != -1 && !_cursor.isNull(_cursorIndexOfCustom))) {
            _tmpTitle = _cursorIndexOfTitle == -1 ? null : _cursor.getString(_cursorIndexOfTitle);
            _tmpIcon = _cursorIndexOfIcon == -1 ? 0 : _cursor.getInt(_cursorIndexOfIcon);
            // Missing or zero premium and custom values read as false.
            _tmpPremium = _cursorIndexOfPremium != -1 && _cursor.getInt(_cursorIndexOfPremium) != 0;
            _tmpCustom = _cursorIndexOfCustom != -1 && _cursor.getInt(_cursorIndexOfCustom) != 0;
            _item_1 = new NegativeDescriptiveWord(_tmpTitle,_tmpIcon,_tmpPremium,_tmpCustom);
          } else {
            _item_1 = null;
          }
          final FeelingNegative _tmpNegative;
          // Appends the entry to the note's list in cursor order.
          _tmpNegative = new FeelingNegative(_tmpNegativeId,_item_1);
          _tmpRelation.add(_tmpNegative);
        }
      }
    } finally {
      // The cursor is closed on every path.
      _cursor.close();
    }
  }

  // Fills each list in _map with the Activities linked to that note id, through the NoteActivities
  // junction joined with activities. It uses the same batching and in-place appending as the
  // feeling helpers.
  private void __fetchRelationshipActivities(final LongSparseArray<ArrayList<Activities>> _map) {
    // Returns without a query when there are no keys.
    if (_map.isEmpty()) {
      return;
    }
    // Maps larger than 999 are fetched in batches of at most 999 keys.
    if (_map.size() > 999) {
      // split into batches of at most 999 bound parameters
      LongSparseArray<ArrayList<Activities>> _tmpInnerMap = new LongSparseArray<ArrayList<Activities>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each batch entry holds the caller's own list, so appends reach the caller.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch goes through a recursive call before a new batch starts.
        if (_tmpIndex == 999) {
          __fetchRelationshipActivities(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Activities>>(999);
          _tmpIndex = 0;
        }
      }
      // The remaining keys, fewer than 999, are fetched last.
      if (_tmpIndex > 0) {
        __fetchRelationshipActivities(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the four activity word fields plus activityId, then the junction's note id as the
    // sixth column. Links to missing activities rows are dropped by the INNER JOIN.
    _stringBuilder.append("SELECT `activities`.`activityId` AS `activityId`,`activities`.`title` AS `title`,`activities`.`icon` AS `icon`,`activities`.`premium` AS `premium`,`activities`.`custom` AS `custom`,_junction.`id` FROM `NoteActivities` AS _junction INNER JOIN `activities` ON (_junction.`activityId` = `activities`.`activityId`) WHERE _junction.`id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds every key in ascending order.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Read once and closed in finally, with no copy requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // the junction id is the last selected column
      final int _itemKeyIndex = 5;
      // Missing columns give -1 and fall back to default values below.
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndex(_cursor, "activityId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(_cursor, "icon");
      final int _cursorIndexOfPremium = CursorUtil.getColumnIndex(_cursor, "premium");
      final int _cursorIndexOfCustom = CursorUtil.getColumnIndex(_cursor, "custom");
      while(_cursor.moveToNext()) {
        // The note id at index 5 selects the list to append to.
        final ArrayList<Activities> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final ActivityDescriptiveWord _item_1;
          final String _tmpTitle;
          final int _tmpIcon;
          final boolean _tmpPremium;
          final boolean _tmpCustom;
          final Long _tmpActivityId;
          // The activity id is boxed; a missing column or NULL gives null.
          if (_cursorIndexOfActivityId == -1 || _cursor.isNull(_cursorIndexOfActivityId)) {
            _tmpActivityId = null;
          } else {
            _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
          }
          // An ActivityDescriptiveWord is made only when any of its four columns is non-NULL;
          // otherwise the word is null.
          if ((_cursorIndexOfTitle != -1 && !_cursor.isNull(_cursorIndexOfTitle)) || (_cursorIndexOfIcon != -1 && !_cursor.isNull(_cursorIndexOfIcon)) || (_cursorIndexOfPremium != -1 && !_cursor.isNull(_cursorIndexOfPremium)) || (_cursorIndexOfCustom != -1 && !_cursor.isNull(_cursorIndexOfCustom))) {
            _tmpTitle = _cursorIndexOfTitle == -1 ? null : _cursor.getString(_cursorIndexOfTitle);
            _tmpIcon = _cursorIndexOfIcon == -1 ? 0 : _cursor.getInt(_cursorIndexOfIcon);
            // Premium and custom are true only for an existing, non-zero column.
            _tmpPremium = _cursorIndexOfPremium != -1 && _cursor.getInt(_cursorIndexOfPremium) != 0;
            _tmpCustom = _cursorIndexOfCustom != -1 && _cursor.getInt(_cursorIndexOfCustom) != 0;
            _item_1 = new ActivityDescriptiveWord(_tmpTitle,_tmpIcon,_tmpPremium,_tmpCustom);
          } else {
            _item_1 = null;
          }
          final Activities _tmpActivities;
          // Wraps the id and the optional word into one Activities entry for the note.
          _tmpActivities = new Activities(_tmpActivityId,_item_1);
          _tmpRelation.add(_tmpActivities);
        }
      }
    } finally {
      // The cursor is closed on every path.
      _cursor.close();
    }
  }

  // Fills each note's Tags list from the NoteTags junction joined with tags. Unlike the feeling
  // and activity helpers, it reads only tagId and title.
  private void __fetchRelationshipTags(final LongSparseArray<ArrayList<Tags>> _map) {
    // No keys means no query.
    if (_map.isEmpty()) {
      return;
    }
    // Batches of at most 999 keys, as in the other relationship helpers.
    if (_map.size() > 999) {
      // split into batches of at most 999 bound parameters
      LongSparseArray<ArrayList<Tags>> _tmpInnerMap = new LongSparseArray<ArrayList<Tags>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch shares list objects with _map, so results reach the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Each full batch of 999 is fetched by recursion, and then the counter resets.
        if (_tmpIndex == 999) {
          __fetchRelationshipTags(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Tags>>(999);
          _tmpIndex = 0;
        }
      }
      // Any leftover keys make up the final batch.
      if (_tmpIndex > 0) {
        __fetchRelationshipTags(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Three columns, tagId, title and the junction's note id, so the note id sits at index 2.
    // Links to missing tags rows are dropped by the INNER JOIN.
    _stringBuilder.append("SELECT `tags`.`tagId` AS `tagId`,`tags`.`title` AS `title`,_junction.`id` FROM `NoteTags` AS _junction INNER JOIN `tags` ON (_junction.`tagId` = `tags`.`tagId`) WHERE _junction.`id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each note id to its placeholder in ascending order.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The cursor is read once without copying and closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // the junction id is the last selected column
      final int _itemKeyIndex = 2;
      // Both lookups may give -1 for an absent column; the reads below check for it.
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndex(_cursor, "tagId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      while(_cursor.moveToNext()) {
        // The note id at index 2 picks the list; rows for ids outside the map are skipped.
        final ArrayList<Tags> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final Tags _item_1;
          final Long _tmpTagId;
          // A missing column or a NULL tagId gives a null id.
          if (_cursorIndexOfTagId == -1 || _cursor.isNull(_cursorIndexOfTagId)) {
            _tmpTagId = null;
          } else {
            _tmpTagId = _cursor.getLong(_cursorIndexOfTagId);
          }
          final String _tmpTitle;
          // A missing title column gives null. No all-NULL check is made here, so every joined row
          // yields a Tags object, even when its title is NULL.
          _tmpTitle = _cursorIndexOfTitle == -1 ? null : _cursor.getString(_cursorIndexOfTitle);
          _item_1 = new Tags(_tmpTagId,_tmpTitle);
          // Appends the tag in cursor order; the query does not sort tags.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed on every path.
      _cursor.close();
    }
  }
}
