/*
 * Supplies the concrete database behind BookmarkDatabase. createOpenHelper defines the callbacks
 * that create, drop, open and check the single DuaDataModel table, and passes the built
 * configuration to config.c.a. createInvalidationTracker watches that same table. getDuaDao lazily
 * creates one DuaDaoImpl per database instance. The type-converter, auto-migration and
 * migration-spec overrides all return empty collections.
 */
package com.lornetro.surahyaseen.dao;

import c1.i_2;
import c1.r_2;

import data.DuaDao;
import data.DuaDaoImpl;

import e.j_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class BookmarkDatabase_Impl extends BookmarkDatabase {
    /**
     * Volatile, so the unlocked read in getDuaDao sees a fully built DAO once another thread has
     * stored it.
     */
    public volatile DuaDao _duaDao;

    @Override // androidx.room.RoomDatabase
    public g1.d_2 createOpenHelper(c1.c_2 config) {
        // Besides the callback, the constructor takes two hash literals. The first is the same
        // string that the create callback writes as identity_hash into room_master_table.
        r_2 openHelper = new r_2(config, new r_2.a_2(1) { // from class: com.lornetro.surahyaseen.dao.BookmarkDatabase_Impl.1
            // Creates the tables.
            @Override // c1.r_2.a_2
            public void a(g1.b_2 db) {
                // arabicDua is the primary key, so two rows with the same arabicDua value cannot
                // coexist. Every column is declared NOT NULL.
                db.j("CREATE TABLE IF NOT EXISTS `DuaDataModel` (`engImageId` INTEGER NOT NULL, `urduImageId` INTEGER NOT NULL, `color` INTEGER NOT NULL, `englishTitle` TEXT NOT NULL, `urduTitle` TEXT NOT NULL, `arabicDua` INTEGER NOT NULL, `engTranslation` INTEGER NOT NULL, `urduTranslation` INTEGER NOT NULL, `urduRef` INTEGER NOT NULL, `engRef` INTEGER NOT NULL, `audioValue` TEXT NOT NULL, `isFav` INTEGER NOT NULL, PRIMARY KEY(`arabicDua`))");
                db.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row with id 42, so running this again
                // overwrites that row rather than adding another.
                db.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ada4e8f166cd1d2ec7d1ecc3601cb0c5')");
            }

            // Drops the tables.
            @Override // c1.r_2.a_2
            public void b(g1.b_2 db) {
                // Only DuaDataModel is dropped; room_master_table is left in place.
                db.j("DROP TABLE IF EXISTS `DuaDataModel`");
                List list = BookmarkDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Each registered callback is only null-checked here; a null entry throws
                        // NullPointerException.
                        Objects.requireNonNull(BookmarkDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            // Called after the database is created.
            @Override // c1.r_2.a_2
            public void c(g1.b_2 db) {
                List list = BookmarkDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(BookmarkDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            // Called when the database is opened.
            @Override // c1.r_2.a_2
            public void d(g1.b_2 db) {
                // mDatabase is assigned before the invalidation tracker is initialised and before
                // any onOpen callback runs, so both see the opened database.
                BookmarkDatabase_Impl.this.mDatabase = db;
                BookmarkDatabase_Impl.this.internalInitInvalidationTracker(db);
                List list = BookmarkDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Callbacks run in list order and each receives the same db handle.
                        BookmarkDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            // Before migration.
            @Override // c1.r_2.a_2
            public void e(g1.b_2 db) {
            }

            // After migration.
            @Override // c1.r_2.a_2
            public void f(g1.b_2 db) {
                j_2.b(db);
            }

            // Validates the schema of the existing table.
            @Override // c1.r_2.a_2
            public r_2.b_2 g(g1.b_2 db) {
                // The capacity of 12 matches the twelve columns put below. Every entry is marked
                // not null. Only arabicDua has primary-key position 1; the others have 0, matching
                // the CREATE TABLE statement.
                HashMap columns = new HashMap(12);
                columns.put("engImageId", new e1.a_2.a_3("engImageId", "INTEGER", true, 0, null, 1));
                columns.put("urduImageId", new e1.a_2.a_3("urduImageId", "INTEGER", true, 0, null, 1));
                columns.put("color", new e1.a_2.a_3("color", "INTEGER", true, 0, null, 1));
                columns.put("englishTitle", new e1.a_2.a_3("englishTitle", "TEXT", true, 0, null, 1));
                columns.put("urduTitle", new e1.a_2.a_3("urduTitle", "TEXT", true, 0, null, 1));
                columns.put("arabicDua", new e1.a_2.a_3("arabicDua", "INTEGER", true, 1, null, 1));
                columns.put("engTranslation", new e1.a_2.a_3("engTranslation", "INTEGER", true, 0, null, 1));
                columns.put("urduTranslation", new e1.a_2.a_3("urduTranslation", "INTEGER", true, 0, null, 1));
                columns.put("urduRef", new e1.a_2.a_3("urduRef", "INTEGER", true, 0, null, 1));
                columns.put("engRef", new e1.a_2.a_3("engRef", "INTEGER", true, 0, null, 1));
                columns.put("audioValue", new e1.a_2.a_3("audioValue", "TEXT", true, 0, null, 1));
                columns.put("isFav", new e1.a_2.a_3("isFav", "INTEGER", true, 0, null, 1));
                e1.a_2 expected = new e1.a_2("DuaDataModel", columns, new HashSet(0), new HashSet(0));
                // The table is read from db and compared with the expected description. Any
                // difference gives a failed result whose message prints both descriptions for
                // comparison.
                e1.a_2 found = e1.a_2.a(db, "DuaDataModel");
                if (expected.equals(found)) {
                    return new r_2.b_2(true, null);
                }
                return new r_2.b_2(false, "DuaDataModel(com.lornetro.surahyaseen.model.DuaDataModel).\n Expected:\n" + expected + "\n Found:\n" + found);
            }
        }, "ada4e8f166cd1d2ec7d1ecc3601cb0c5", "2a5256832116b063897bee5b3125f01c");
        // The builder takes config.a, then copies config.b onto its b field and attaches the open
        // helper. Only after that is it built and passed to config.c.a.
        g1.d_2.b_2.a_2 configBuilder = g1.d_2.b_2.a(config.a);
        configBuilder.b = config.b;
        configBuilder.b(openHelper);
        return config.c.a(configBuilder.a());
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // DuaDao maps to an empty list, so no converter classes are listed for it.
        HashMap typeConverters = new HashMap();
        typeConverters.put(DuaDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override // androidx.room.RoomDatabase
    public i_2 createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Only DuaDataModel is tracked; the shadow-table and view maps are both empty.
        return new i_2(this, shadowTablesMap, viewTables, "DuaDataModel");
    }

    @Override // androidx.room.RoomDatabase
    public List<d1.a_2> getAutoMigrations(Map<Class<Object>, Object> autoMigrationSpecs) {
        // An empty array, so no automatic migrations are declared.
        return Arrays.asList(new d1.a_2[0]);
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Uses the same double-checked pattern as Companion.getInstance but locks on this database
     * object, so each BookmarkDatabase_Impl creates at most one DuaDaoImpl.
     */
    @Override // com.lornetro.surahyaseen.dao.BookmarkDatabase
    public DuaDao getDuaDao() {
        DuaDao duaDao;
        if (this._duaDao != null) {
            return this._duaDao;
        }
        synchronized (this) {
            if (this._duaDao == null) {
                this._duaDao = new DuaDaoImpl(this);
            }
            duaDao = this._duaDao;
        }
        return duaDao;
    }
}
