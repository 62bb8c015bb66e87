package cn.talvilia.luckypower.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Local copy of the message list, so the list screen can be rebuilt without the server (for
 * instance after a message was read on the detail screen). A message is a map with the keys
 * Id, Title, Content, Time and Status, as the list screen builds it.
 */
public class MessageStore {

    private static final String DB_NAME = "messages.db";
    private static final String TABLE = "message";
    private static final String[] KEYS = {"Id", "Title", "Content", "Time", "Status"};

    private final SQLiteOpenHelper helper;
    private SQLiteDatabase db;

    public MessageStore(Context context) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (seq INTEGER PRIMARY KEY AUTOINCREMENT, Id TEXT UNIQUE,"
                        + " Title TEXT, Content TEXT, Time TEXT, Status TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public void open() {
        db = helper.getWritableDatabase();
    }

    private SQLiteDatabase db() {
        if (db == null) {
            open();
        }
        return db;
    }

    /** Replaces the stored messages by these. */
    public void saveAll(List<Map<String, String>> messages) {
        SQLiteDatabase database = db();
        database.beginTransaction();
        try {
            database.delete(TABLE, null, null);
            for (Map<String, String> message : messages) {
                save(message);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Adds a message at the end, or replaces the stored one with the same id. */
    public void save(Map<String, String> message) {
        ContentValues values = new ContentValues();
        for (String key : KEYS) {
            values.put(key, message.get(key));
        }
        db().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void updateStatus(String id, String status) {
        ContentValues values = new ContentValues();
        values.put("Status", status);
        db().update(TABLE, values, "Id = ?", new String[]{id});
    }

    public void delete(String id) {
        db().delete(TABLE, "Id = ?", new String[]{id});
    }

    /** The stored messages in the order they were saved. */
    public List<Map<String, String>> getAll() {
        List<Map<String, String>> messages = new ArrayList<>();
        Cursor cursor = db().query(TABLE, KEYS, null, null, null, null, "seq");
        try {
            while (cursor.moveToNext()) {
                Map<String, String> message = new HashMap<>();
                for (int i = 0; i < KEYS.length; i++) {
                    message.put(KEYS[i], cursor.getString(i));
                }
                messages.add(message);
            }
        } finally {
            cursor.close();
        }
        return messages;
    }
}
