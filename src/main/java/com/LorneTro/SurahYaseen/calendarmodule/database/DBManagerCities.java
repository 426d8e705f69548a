/*
 * Copies a bundled SQLite file from assets into the app's database folder on first use and runs
 * parameterised read queries on it. open() makes sure the copy exists and opens it read-only.
 * Every query method needs open() to have run and close() not yet. Each query returns a Cursor
 * that the caller closes.
 */
package com.LorneTro.SurahYaseen.calendarmodule.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Read-only access to the bundled assets/SurahYaseen.db (duas, Sahih Bukhari hadith, cities),
 * copied into the app's database folder by createDataBase().
 */
public class DBManagerCities {
    private static final String DB_NAME = "SurahYaseen.db";

    private final Context context;
    private SQLiteDatabase db;

    public DBManagerCities(Context context) {
        // The application context is kept so the helper does not hold on to an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public boolean checkDataBase() {
        return context.getDatabasePath(DB_NAME).exists();
    }

    public synchronized void createDataBase() throws IOException {
        // Only existence is checked, so a file that is already there is never replaced.
        if (checkDataBase()) return;
        File target = context.getDatabasePath(DB_NAME);
        target.getParentFile().mkdirs();
        // The copy goes to a temporary name and is renamed at the end. This keeps a half-written
        // file from appearing at the target path, which checkDataBase would otherwise accept.
        File tmp = new File(target.getPath() + ".tmp");
        try (InputStream in = context.getAssets().open(DB_NAME); OutputStream out = new FileOutputStream(tmp)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        }
        if (!tmp.renameTo(target)) throw new IOException("Could not create " + target);
    }

    public void open() {
        try {
            createDataBase();
        } catch (IOException e) {
            // Callers see a copy failure as an unchecked exception.
            throw new IllegalStateException(e);
        }
        db = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    public void close() {
        // A second call to close does nothing.
        if (db != null) {
            db.close();
            db = null;
        }
    }

    public Cursor get_dua_list(String category) {
        return db.rawQuery("SELECT dua_id, dua_title, urdu_translation, dua_arabic, english_translation, audio_name FROM duas WHERE category = ? ORDER BY dua_id", new String[]{category});
    }

    public Cursor get_all_arabic_dua() {
        return db.rawQuery("SELECT dua_arabic FROM duas ORDER BY dua_id", null);
    }

    public Cursor get_chapter_names() {
        // GROUP BY returns one name per chapter.
        return db.rawQuery("SELECT Chapter_Names FROM hadith GROUP BY chapter ORDER BY chapter", null);
    }

    public Cursor get_chapter_details(String chapter) {
        return db.rawQuery("SELECT number, Hadith_Arabic, Hadith_English FROM hadith WHERE Chapter_Names = ? ORDER BY number", new String[]{chapter});
    }

    public Cursor specfic_chapter_dua(String chapter, String number) {
        return db.rawQuery("SELECT Hadith_Arabic, Hadith_English FROM hadith WHERE Chapter_Names = ? AND number = ?", new String[]{chapter, number});
    }

    /** id is 0-based over all hadith in book order. */
    public Cursor get_random_dua(int id) {
        // Bound values are text, so the id is cast before one is added to it; id 0 reads rowid 1.
        return db.rawQuery("SELECT Hadith_Arabic, Hadith_English FROM hadith WHERE rowid = CAST(? AS INTEGER) + 1", new String[]{String.valueOf(id)});
    }

    public Cursor get_cities(String prefix) {
        // Prefix match on city. A % or _ in the typed text also acts as a LIKE wildcard.
        return db.rawQuery("SELECT city, country, latitude, longitude, timezone FROM cities WHERE city LIKE ? ORDER BY city", new String[]{prefix + "%"});
    }
}
