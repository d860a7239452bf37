package com.obtevo.pick_uplines;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Keeps the pickup lines in one table (id, description, imgId). Lists come back in id order, which
 * is the order the lines were seeded in.
 */
public class SqliteDatabase extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "pickup_lines.db";
    private static final String TABLE_LINES = "pickup_lines";

    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_DESCRIPTION = "description";
    private static final String COLUMN_IMG_ID = "imgId";

    public SqliteDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_LINES + "(" + COLUMN_ID + " INTEGER PRIMARY KEY,"
                + COLUMN_DESCRIPTION + " TEXT," + COLUMN_IMG_ID + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LINES);
        onCreate(db);
    }

    /** Every line, in id order. */
    public ArrayList<PickupLine> listContacts() {
        return query(null, null);
    }

    /** The lines whose imgId is exactly the given string, in id order. */
    public ArrayList<PickupLine> findContacts(String imgId) {
        return query(COLUMN_IMG_ID + " = ?", new String[]{imgId});
    }

    private ArrayList<PickupLine> query(String selection, String[] selectionArgs) {
        ArrayList<PickupLine> lines = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE_LINES, null, selection, selectionArgs,
                null, null, COLUMN_ID);
        while (cursor.moveToNext()) {
            lines.add(new PickupLine(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
        }
        cursor.close();
        return lines;
    }

    private static ContentValues values(PickupLine pickupLine) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_DESCRIPTION, pickupLine.getDescription());
        values.put(COLUMN_IMG_ID, pickupLine.getImgId());
        return values;
    }

    public void addContacts(PickupLine pickupLine) {
        getWritableDatabase().insert(TABLE_LINES, null, values(pickupLine));
    }

    /** Rewrites the description and imgId of the row with the line's id. */
    public void updateContacts(PickupLine pickupLine) {
        getWritableDatabase().update(TABLE_LINES, values(pickupLine), COLUMN_ID + " = ?",
                new String[]{String.valueOf(pickupLine.getId())});
    }
}
