/*
 * Reads the positive feelings together with the notes linked to each of them, in two passes over
 * one cursor. getAll queries feelings_positive and gives every non-null positiveId an empty list
 * in a LongSparseArray. The relationship fetcher then runs one IN query, or several for many keys,
 * over the NoteFeelingPositive junction joined to notes, and appends a NoteRaw to the matching
 * lists. The cursor is then rewound and read again to build one FeelingPositiveWithNotes per
 * feeling row, each holding its filled list. The two converter fields turn stored timestamps,
 * integers and strings into Date, Mood, FontStyle and list values.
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

import diary.questions.mood.tracker.base.model.FeelingPositive;
import diary.questions.mood.tracker.base.model.FeelingPositiveWithNotes;
import diary.questions.mood.tracker.base.model.Mood;
import diary.questions.mood.tracker.base.model.NoteRaw;
import diary.questions.mood.tracker.diary.common.data.FontStyle;
import diary.questions.mood.tracker.diary.feelings.model.PositiveDescriptiveWord;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class FeelingPositiveWithNotesDao_Impl implements FeelingPositiveWithNotesDao {
  /**
   * Every query in this class runs on this database, and the flowable in getAll watches it for
   * table changes.
   */
  private final RoomDatabase __db;

  /**
   * Used only for the note date column: the stored Long, or null for an SQL NULL, goes through
   * fromTimestamp.
   */
  private final NoteDateConverters __noteDateConverters = new NoteDateConverters();

  /**
   * Turns the mood integer, the font integer and the text of the list columns into Mood,
   * FontStyle, Uri lists and the String list of videos.
   */
  private final NoteConverters __noteConverters = new NoteConverters();

  public FeelingPositiveWithNotesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Fills, in place, the note list stored under each positiveId key of _map. The lists are shared
   * with the caller, so nothing is returned. An empty map runs no query.
   */
  private void __fetchRelationshipnotesAsdiaryQuestionsMoodTrackerBaseModelNoteRaw(
      final LongSparseArray<ArrayList<NoteRaw>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // With a limit of L keys, a map of 2L + 1 keys gives three recursive calls of L, L and 1 keys.
    // Each chunk holds the same list objects as _map, so filling a chunk fills the caller's lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split the keys into chunks that fit the bind parameter limit
      LongSparseArray<ArrayList<NoteRaw>> _tmpInnerMap = new LongSparseArray<ArrayList<NoteRaw>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // Copies the pairs in key order; a chunk is sent off as soon as it reaches the limit, and a
      // fresh chunk is started.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipnotesAsdiaryQuestionsMoodTrackerBaseModelNoteRaw(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<NoteRaw>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partly filled chunk; when the key count is an exact multiple of the limit,
      // there is none left to send.
      if (_tmpIndex > 0) {
        __fetchRelationshipnotesAsdiaryQuestionsMoodTrackerBaseModelNoteRaw(_tmpInnerMap);
      }
      // Stops here, because the full map still has more keys than one statement can bind.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `notes`.`id` AS `id`,`notes`.`date` AS `date`,`notes`.`title` AS `title`,`notes`.`text` AS `text`,`notes`.`mood` AS `mood`,`notes`.`music` AS `music`,`notes`.`audio` AS `audio`,`notes`.`images` AS `images`,`notes`.`font` AS `font`,`notes`.`bold` AS `bold`,`notes`.`italic` AS `italic`,`notes`.`weather` AS `weather`,`notes`.`geo` AS `geo`,`notes`.`files` AS `files`,`notes`.`videos` AS `videos`,`notes`.`favorite` AS `favorite`,_junction.`positiveId` FROM `NoteFeelingPositive` AS _junction INNER JOIN `notes` ON (_junction.`id` = `notes`.`id`) WHERE _junction.`positiveId` IN (");
    final int _inputSize = _map.size();
    // Adds one comma-separated placeholder per key; three keys give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind positions start at 1, and the keys are bound in the same order as the placeholders.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // column 16 is _junction.positiveId
      final int _cursorIndexOfPositiveId = 16;
      // Unlike getAll, a missing column gives -1 here instead of throwing, and each field below
      // then falls back to 0, null or false.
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
      while (_cursor.moveToNext()) {
        // Rows with a null positiveId, or an id that was not asked for, are skipped. A note joined
        // to several feelings yields a separate NoteRaw in each feeling's list.
        if (_cursor.isNull(_cursorIndexOfPositiveId)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_cursorIndexOfPositiveId);
        // Null for a positiveId that is not in this map or chunk, so that row adds nothing.
        final ArrayList<NoteRaw> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final long _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final Date _tmpDate;
          if (_cursorIndexOfDate == -1) {
            _tmpDate = null;
          } else {
            final Long _tmp;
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
            // The raw text, which is null for an SQL NULL, is passed to the converter unchanged.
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
            // Flags are stored as integers, and any value other than 0 reads as true.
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
          // The constructor takes the sixteen values in the order of the selected note columns.
          final NoteRaw _item_1 = new NoteRaw(_tmpId,_tmpDate,_tmpTitle,_tmpText,_tmpMood,_tmpMusic,_tmpAudio,_tmpImages,_tmpFont,_tmpBold,_tmpItalic,_tmpWeather,_tmpGeo,_tmpFiles,_tmpVideos,_tmpFavorite);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the cursor even when a converter or constructor throws partway through the rows.
      _cursor.close();
    }
  }

  @Override
  public Flowable<List<FeelingPositiveWithNotes>> getAll() {
    // The result list follows this order, alphabetical by title.
    final String _sql = "SELECT * FROM feelings_positive ORDER BY title ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flowable runs the callable again whenever the junction, notes or feelings table changes,
    // so edits to a link or a note are also emitted.
    return RxRoom.createFlowable(__db, false, new String[] {"NoteFeelingPositive",
        "notes",
        "feelings_positive"}, new Callable<List<FeelingPositiveWithNotes>>() {
      @Override
      public List<FeelingPositiveWithNotes> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Here a missing column throws at once, instead of falling back to a default.
          final int _cursorIndexOfPositiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "positiveId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
          final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
          final LongSparseArray<ArrayList<NoteRaw>> _collectionNotes = new LongSparseArray<ArrayList<NoteRaw>>();
          // First pass: only collects keys. Rows that share a positiveId share one list, and rows
          // with a null positiveId get no entry.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfPositiveId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfPositiveId);
              ArrayList<NoteRaw> _tmpRelation = _collectionNotes.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<NoteRaw>();
                _collectionNotes.put(_tmpKey, _tmpRelation);
              }
            }
          }
          // Rewinds to before the first row, so the second loop starts again from row 0.
          _cursor.moveToPosition(-1);
          // When this returns, every list in _collectionNotes holds its notes, or stays empty when
          // no note links to that feeling.
          __fetchRelationshipnotesAsdiaryQuestionsMoodTrackerBaseModelNoteRaw(_collectionNotes);
          // Sized to the row count, because each row gives exactly one item.
          final List<FeelingPositiveWithNotes> _result = new ArrayList<FeelingPositiveWithNotes>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FeelingPositiveWithNotes _item;
            final FeelingPositive _tmpFeeling;
            // The feeling is null only when all five columns are null; a single non-null column is
            // enough to build it.
            if (_cursor.isNull(_cursorIndexOfPositiveId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfPremium) && _cursor.isNull(_cursorIndexOfCustom)) {
              _tmpFeeling = null;
            } else {
              final Long _tmpPositiveId;
              if (_cursor.isNull(_cursorIndexOfPositiveId)) {
                _tmpPositiveId = null;
              } else {
                _tmpPositiveId = _cursor.getLong(_cursorIndexOfPositiveId);
              }
              final PositiveDescriptiveWord _tmpDescriptiveWord;
              // The word is null only when its four columns are all null, so a feeling can carry
              // an id but no word.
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
              _tmpFeeling = new FeelingPositive(_tmpPositiveId,_tmpDescriptiveWord);
            }
            final ArrayList<NoteRaw> _tmpNotesCollection;
            // A row with a non-null id always finds the list the first pass created, so two rows
            // with id 3 get the same list object.
            if (!_cursor.isNull(_cursorIndexOfPositiveId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPositiveId);
              _tmpNotesCollection = _collectionNotes.get(_tmpKey_1);
            } else {
              _tmpNotesCollection = null;
            }
            final ArrayList<NoteRaw> _tmpNotes;
            // Only a row with a null positiveId reaches this branch, and it gets its own new empty
            // list rather than null.
            if (_tmpNotesCollection == null) {
              _tmpNotes = new ArrayList<NoteRaw>();
            } else {
              _tmpNotes = _tmpNotesCollection;
            }
            _item = new FeelingPositiveWithNotes(_tmpFeeling,_tmpNotes);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is kept for every re-run of the query and goes back to the pool only when
      // this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
