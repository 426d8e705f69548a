/*
 * Keeps one app-wide Room database named "bookmark_database", which exposes a DuaDao.
 * Companion.getInstance creates it on first use, guarded by a double-checked lock, and stores it
 * in the volatile instance field.
 */
package com.lornetro.surahyaseen.dao;

import android.content.Context;

import androidx.room.RoomDatabase;

import c1.q_2;

import data.DuaDao;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BookmarkDatabase extends RoomDatabase {
    public static final Companion companion = new Companion(null);
    public static volatile BookmarkDatabase instance;

    public abstract DuaDao getDuaDao();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The first null check avoids locking once the database exists. The second check, inside
         * synchronized, stops two threads that both saw null from each building a database.
         */
        public final BookmarkDatabase getInstance(Context context) {
            BookmarkDatabase bookmarkDatabase;
            if (BookmarkDatabase.instance != null) {
                return BookmarkDatabase.instance;
            }
            synchronized (this) {
                if (BookmarkDatabase.instance != null) return BookmarkDatabase.instance;
                // The builder gets the application context, not the caller's context, so the
                // stored singleton is not tied to one caller.
                Context applicationContext = context.getApplicationContext();
                RoomDatabase.Builder builder = q_2.a(applicationContext, BookmarkDatabase.class, "bookmark_database");
                // Destructive migration fallback: no migration required, allowed on downgrade.
                builder.l = false;
                builder.m_3 = true;
                BookmarkDatabase.instance = (BookmarkDatabase) builder.build();
                bookmarkDatabase = BookmarkDatabase.instance;
            }
            // Returns the value read inside the lock, which is the instance this call just built.
            return bookmarkDatabase;
        }
    }
}
