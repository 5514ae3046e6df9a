/*
 * Keeps a local SQLite database with two lists of videos, liked and downloaded, in tables with
 * identical columns. SQLiteOpenHelper opens the file specialcate at schema version 1 and calls
 * onCreate the first time. The insert helpers write one row per call, removeLikedVideo looks up a
 * row's id and then deletes by it, and isLiked counts matching rows. Every value, counts included,
 * is stored as text.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context context) {
        super(context, "specialcate", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // In SQLite, id INTEGER PRIMARY KEY aliases the rowid, so an insert that omits it gets a
        // new id. videoid has no uniqueness constraint, so inserting one video twice adds two
        // rows.
        database.execSQL("CREATE TABLE tbl_download_video(id INTEGER PRIMARY KEY,videoid TEXT,videopath TEXT,liked TEXT,views TEXT,download TEXT,videotitle TEXT,imagepath TEXT)");
        database.execSQL("CREATE TABLE tbl_liked_video(id INTEGER PRIMARY KEY,videoid TEXT,videopath TEXT,liked TEXT,views TEXT,download TEXT,videotitle TEXT,imagepath TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Runs only when the version passed to the constructor is higher than the stored one.
        onCreate(database);
    }


    /**
     * Arguments are passed on in insertVideo's order: id, path, image, view, download, liked,
     * title.
     */
    public void insertLikedVideo(String VideoID, String VideoPath, String ImagePath, String view, String download, String liked, String title) {
        insertVideo("tbl_liked_video", VideoID, VideoPath, ImagePath, view, download, liked, title);
    }

    /**
     * Adds one row to tbl_liked_video or tbl_download_video, which share their columns.
     */
    public void insertVideo(String table, String VideoID, String VideoPath, String ImagePath, String view, String download, String liked, String title) {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("videoid", VideoID);
        contentValues.put("videopath", VideoPath);
        contentValues.put("imagepath", ImagePath);
        contentValues.put("views", view);
        contentValues.put("download", download);
        contentValues.put("liked", liked);
        contentValues.put("videotitle", title);

        // The table name goes straight into the SQL, so it must be one of the two tables created
        // in onCreate.
        database.insert(table, null, contentValues);
    }

    public void removeLikedVideo(String VideoID) {
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery("SELECT * FROM tbl_liked_video WHERE videoid = ?", new String[]{String.valueOf(VideoID)});
        cursor.moveToNext();
        String uniqueid = "0";
        // With no match, uniqueid stays "0", and automatic rowids start at 1, so the delete
        // removes nothing. Only the first matching row is removed, so duplicate rows for one
        // videoid need one call each.
        if (cursor.moveToFirst()) uniqueid = cursor.getString(cursor.getColumnIndex("id"));
        cursor.close();
        database.execSQL("DELETE FROM tbl_liked_video WHERE id='" + uniqueid + "'");
        database.close();
    }

    public boolean isLiked(String videoID) {
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery("SELECT * FROM tbl_liked_video  WHERE videoid = ? ", new String[]{String.valueOf(videoID)});
        Log.v("getcountt", "" + cursor.getCount());
        int count = cursor.getCount();
        cursor.close();
        database.close();
        // Any count above zero means liked, so duplicate rows still count as one liked video.
        if (count > 0) {
            return true;
        } else {
            return false;
        }
    }
}
