package com.LorneTro.SurahYaseen.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;

/** Pending surah audio downloads: table downloads(download_id, surah_no, temp_name). */
public class DBManager extends SQLiteOpenHelper {
    private static final String DB_NAME = "downloads.db";
    private static final String TABLE = "downloads";

    private final Context context;
    private SQLiteDatabase db;

    public DBManager(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS downloads (download_id INTEGER PRIMARY KEY, surah_no INTEGER, temp_name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void createDataBase() throws IOException {
        getWritableDatabase();
    }

    public boolean checkDataBase() {
        return context.getDatabasePath(DB_NAME).exists();
    }

    public void open() {
        db = getWritableDatabase();
    }

    @Override
    public synchronized void close() {
        db = null;
        super.close();
    }

    private SQLiteDatabase database() {
        if (db == null) db = getWritableDatabase();
        return db;
    }

    public Cursor getAllDownloads() {
        return database().query(TABLE, new String[]{"download_id", "surah_no", "temp_name"}, null, null, null, null, null);
    }

    public void addDownload(long downloadId, int surahNo, String tempName) {
        ContentValues values = new ContentValues();
        values.put("download_id", downloadId);
        values.put("surah_no", surahNo);
        values.put("temp_name", tempName);
        database().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deleteDownload(long downloadId) {
        database().delete(TABLE, "download_id = ?", new String[]{String.valueOf(downloadId)});
    }

    public void deleteDownloads(String tempName) {
        database().delete(TABLE, "temp_name = ?", new String[]{tempName});
    }

    public boolean isDownloading(String tempName) {
        try (Cursor c = database().query(TABLE, new String[]{"download_id"}, "temp_name = ?", new String[]{tempName}, null, null, null)) {
            return c.moveToFirst();
        }
    }
}
