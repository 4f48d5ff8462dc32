/*
 * Reads every activity row and attaches to each one the notes linked to it through the
 * NoteActivities junction table, emitting the list as an RxJava Flowable. getAll first passes over
 * the activity cursor to build a LongSparseArray that maps each distinct activity id to an empty
 * note list. It hands that map to the private fetch method, which fills the lists in place with
 * NoteRaw rows, querying in batches no larger than the SQLite bind-parameter limit. The cursor is
 * then rewound and read a second time to build the ActivityWithNotes objects, so the fetch must
 * finish before that second pass. Note columns are turned into model values through the two
 * converter fields.
 */
package diary.questions.mood.tracker.base.db;

import android.database.Cursor;
import android.net.Uri;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import diary.questions.mood.tracker.base.model.Activities;
import diary.questions.mood.tracker.base.model.ActivityWithNotes;
import diary.questions.mood.tracker.base.model.Mood;
import diary.questions.mood.tracker.base.model.NoteRaw;
import diary.questions.mood.tracker.diary.common.data.FontStyle;
import diary.questions.mood.tracker.diary.feelings.model.ActivityDescriptiveWord;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ActivityWithNotesDao_Impl implements ActivityWithNotesDao {
  private final RoomDatabase __db;

  /**
   * Turns the stored note timestamp, a nullable Long, into the note's Date.
   */
  private final NoteDateConverters __noteDateConverters = new NoteDateConverters();

  /**
   * Turns stored columns into the note's mood, URI lists, video string list and font style.
   */
  private final NoteConverters __noteConverters = new NoteConverters();

  public ActivityWithNotesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Fills each list in _map, keyed by activity id, with the notes linked to that activity, and
   * returns nothing. Keys with no linked notes keep their empty list, and an empty map runs no
   * query.
   */
  private void __fetchRelationshipnotesAsdiaryQuestionsMoodTrackerBaseModelNoteRaw(
      final LongSparseArray<ArrayList<NoteRaw>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one IN clause, so the map is split into chunks of at most the limit, and
    // each chunk goes through this method again. For example, with a limit of 999 and 2,500 keys,
    // the calls get 999, 999 and 502 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<NoteRaw>> _tmpInnerMap = new LongSparseArray<ArrayList<NoteRaw>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each chunk holds the caller's own list objects, so the recursive calls fill the lists
        // that getAll later reads.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipnotesAsdiaryQuestionsMoodTrackerBaseModelNoteRaw(_tmpInnerMap);
          // A fresh chunk map after each flush keeps already-queried keys from being sent again.
          _tmpInnerMap = new LongSparseArray<ArrayList<NoteRaw>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the leftover keys. When the key count is an exact multiple of the limit, nothing is
      // left over and this is skipped.
      if(_tmpIndex > 0) {
        __fetchRelationshipnotesAsdiaryQuestionsMoodTrackerBaseModelNoteRaw(_tmpInnerMap);
      }
      // Without this return, the full oversized map would also be queried below.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `notes`.`id` AS `id`,`notes`.`date` AS `date`,`notes`.`title` AS `title`,`notes`.`text` AS `text`,`notes`.`mood` AS `mood`,`notes`.`music` AS `music`,`notes`.`audio` AS `audio`,`notes`.`images` AS `images`,`notes`.`font` AS `font`,`notes`.`bold` AS `bold`,`notes`.`italic` AS `italic`,`notes`.`weather` AS `weather`,`notes`.`geo` AS `geo`,`notes`.`files` AS `files`,`notes`.`videos` AS `videos`,`notes`.`favorite` AS `favorite`,_junction.`activityId` FROM `NoteActivities` AS _junction INNER JOIN `notes` ON (_junction.`id` = `notes`.`id`) WHERE _junction.`activityId` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key, so three keys give "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // SQLite parameters are 1-based, so the keys are bound from index 1 in map order.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // the junction's activityId is the last selected column
      final int _itemKeyIndex = 16;
      // getColumnIndex returns -1 for a missing column. Each -1 check below then gives that field
      // a default of 0, null or false rather than reading the cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndex(_cursor, "text");
      final int _cursorIndexOfMood = CursorUtil.getColumnIndex(_cursor, "mood");
      final int _cursorIndexOfMusic = CursorUtil.getColumnIndex(_cursor, "music");
      final int _cursorIndexOfAudio = CursorUtil.getColumnIndex(_cursor, "audio");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndex(_cursor, "images");
      final int _cursorIndexOfFont = CursorUtil.getColumnIndex(_cursor, "font");
      final int _cursorIndexOfBold = CursorUtil.getColumnIndex(_cursor, "bold");
      final int _cursorIndexOfItalic = CursorUtil.getColumnIndex(_cursor, "italic");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndex(_cursor, "weather");
      final int _cursorIndexOfGeo = CursorUtil.getColumnIndex(_cursor, "geo");
      final int _cursorIndexOfFiles = CursorUtil.getColumnIndex(_cursor, "files");
      final int _cursorIndexOfVideos = CursorUtil.getColumnIndex(_cursor, "videos");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndex(_cursor, "favorite");
      while(_cursor.moveToNext()) {
        // Rows with a null activityId are skipped. So are rows whose key is absent from the map
        // (the null check below).
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A note linked to several requested activities comes back once per link, so each
          // activity's list gets its own NoteRaw instance.
          final ArrayList<NoteRaw> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final NoteRaw _item_1;
            final long _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final java.util.Date _tmpDate;
            if (_cursorIndexOfDate == -1) {
              _tmpDate = null;
            } else {
              final Long _tmp;
              // A NULL date reaches the converter as null rather than being read as 0.
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDate);
              }
              _tmpDate = __noteDateConverters.fromTimestamp(_tmp);
            }
            final String _tmpTitle;
            if (_cursorIndexOfTitle == -1) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpText;
            if (_cursorIndexOfText == -1) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final Mood _tmpMood;
            if (_cursorIndexOfMood == -1) {
              _tmpMood = null;
            } else {
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfMood)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfMood);
              }
              _tmpMood = __noteConverters.toMood(_tmp_1);
            }
            final List<Uri> _tmpMusic;
            if (_cursorIndexOfMusic == -1) {
              _tmpMusic = null;
            } else {
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfMusic);
              _tmpMusic = __noteConverters.toListUri(_tmp_2);
            }
            final List<Uri> _tmpAudio;
            if (_cursorIndexOfAudio == -1) {
              _tmpAudio = null;
            } else {
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfAudio);
              _tmpAudio = __noteConverters.toListUri(_tmp_3);
            }
            final List<Uri> _tmpImages;
            if (_cursorIndexOfImages == -1) {
              _tmpImages = null;
            } else {
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfImages);
              _tmpImages = __noteConverters.toListUri(_tmp_4);
            }
            final FontStyle _tmpFont;
            if (_cursorIndexOfFont == -1) {
              _tmpFont = null;
            } else {
              // Unlike mood, the font column has no NULL check and goes to the converter as a
              // plain int.
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfFont);
              _tmpFont = __noteConverters.toFontStyle(_tmp_5);
            }
            final boolean _tmpBold;
            if (_cursorIndexOfBold == -1) {
              _tmpBold = false;
            } else {
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfBold);
              // Booleans are stored as integers, and any nonzero value means true.
              _tmpBold = _tmp_6 != 0;
            }
            final boolean _tmpItalic;
            if (_cursorIndexOfItalic == -1) {
              _tmpItalic = false;
            } else {
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfItalic);
              _tmpItalic = _tmp_7 != 0;
            }
            final String _tmpWeather;
            if (_cursorIndexOfWeather == -1) {
              _tmpWeather = null;
            } else {
              _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
            }
            final String _tmpGeo;
            if (_cursorIndexOfGeo == -1) {
              _tmpGeo = null;
            } else {
              _tmpGeo = _cursor.getString(_cursorIndexOfGeo);
            }
            final List<Uri> _tmpFiles;
            if (_cursorIndexOfFiles == -1) {
              _tmpFiles = null;
            } else {
              final String _tmp_8;
              _tmp_8 = _cursor.getString(_cursorIndexOfFiles);
              _tmpFiles = __noteConverters.toListUri(_tmp_8);
            }
            final List<String> _tmpVideos;
            if (_cursorIndexOfVideos == -1) {
              _tmpVideos = null;
            } else {
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfVideos);
              _tmpVideos = __noteConverters.toListString(_tmp_9);
            }
            final boolean _tmpFavorite;
            if (_cursorIndexOfFavorite == -1) {
              _tmpFavorite = false;
            } else {
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfFavorite);
              _tmpFavorite = _tmp_10 != 0;
            }
            _item_1 = new NoteRaw(_tmpId,_tmpDate,_tmpTitle,_tmpText,_tmpMood,_tmpMusic,_tmpAudio,_tmpImages,_tmpFont,_tmpBold,_tmpItalic,_tmpWeather,_tmpGeo,_tmpFiles,_tmpVideos,_tmpFavorite);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even when a converter throws partway through.
      _cursor.close();
    }
  }

  @Override
  public Flowable<List<ActivityWithNotes>> getAll() {
    final String _sql = "SELECT * FROM activities";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // All three tables are observed, so a change to a note or to a note–activity link also
    // triggers a new emission, not only a change to the activities.
    return RxRoom.createFlowable(__db, false, new String[]{"NoteActivities","notes","activities"}, new Callable<List<ActivityWithNotes>>() {
      @Override
      @SuppressWarnings("unchecked")
      public List<ActivityWithNotes> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
          final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
          // Shared between the two cursor passes and the fetch method: activity id to its note
          // list.
          final LongSparseArray<ArrayList<NoteRaw>> _collectionnotes = new LongSparseArray<ArrayList<NoteRaw>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfActivityId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfActivityId);
              ArrayList<NoteRaw> _tmpRelation = _collectionnotes.get(_tmpKey);
              // Duplicate activity ids share one list, so notes are fetched once per id.
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<NoteRaw>();
                _collectionnotes.put(_tmpKey, _tmpRelation);
              }
            }
          }
          // Rewinds to before the first row, so the second moveToNext loop starts again at row 0.
          _cursor.moveToPosition(-1);
          // Must run before the second pass, which only reads the lists this call fills.
          __fetchRelationshipnotesAsdiaryQuestionsMoodTrackerBaseModelNoteRaw(_collectionnotes);
          final List<ActivityWithNotes> _result = new ArrayList<ActivityWithNotes>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivityWithNotes _item;
            final Activities _tmpActivity;
            // The activity is null only when all five columns are NULL. A row with just a null id
            // still yields an Activities object with a null id.
            if (!(_cursor.isNull(_cursorIndexOfActivityId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfPremium) && _cursor.isNull(_cursorIndexOfCustom))) {
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfActivityId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfActivityId);
              }
              final ActivityDescriptiveWord _tmpActivityDescriptiveWord;
              // The descriptive word is null only when all four non-id columns are NULL. Otherwise
              // it is built even if the title alone is NULL.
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
                _tmpActivityDescriptiveWord = new ActivityDescriptiveWord(_tmpTitle,_tmpIcon,_tmpPremium,_tmpCustom);
              } else {
                _tmpActivityDescriptiveWord = null;
              }
              _tmpActivity = new Activities(_tmpId,_tmpActivityDescriptiveWord);
            } else {
              _tmpActivity = null;
            }
            final ArrayList<NoteRaw> _tmpNotesCollection;
            // A row with a null id has no map entry, so it falls through to a new empty list
            // below.
            if (!_cursor.isNull(_cursorIndexOfActivityId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfActivityId);
              _tmpNotesCollection = _collectionnotes.get(_tmpKey_1);
            } else {
              _tmpNotesCollection = null;
            }
            final List<NoteRaw> _tmpNotes;
            // Rows with the same activity id receive the same list object, not copies.
            if(_tmpNotesCollection != null) {
              _tmpNotes = (ArrayList<NoteRaw>)_tmpNotesCollection;
            } else {
              _tmpNotes = new ArrayList<NoteRaw>();
            }
            _item = new ActivityWithNotes(_tmpActivity,_tmpNotes);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused by every re-run of the query, so it goes back to the pool only
      // when this callable is garbage-collected, not after each call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
