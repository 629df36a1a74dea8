/*
 * Defines the SQLite table that stores the guids of advert catalogs marked as read, plus static
 * helpers that read and write it. save inserts each given guid through add, which skips guids
 * already stored. It then calls delete with a keep list of SQL-quoted guids, built from both the
 * given list and the rows returned by load. load and the private lookup each open and close their
 * own cursor, so callers only pass the database.
 */
package dk.evnelia.symero.data.legacy;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import dk.evnelia.symero.commons.StringUtil;
import dk.evnelia.symero.data.database.sqlite.DatabaseTable;

import java.util.ArrayList;
import java.util.List;

/**
 * ReadAdvertCatalogsFromServerTable
 */
public class ReadAdvertCatalogsFromServerTable implements DatabaseTable {

    public static final String TABLE = "readadvertsfromserver";

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_GUID = "guid";

    private static final String DROP = "drop table " + TABLE + ";";

    private static final String CREATE = "create table " + TABLE + "(" +
            COLUMN_ID + " integer primary key autoincrement, " +
            COLUMN_GUID + " text not null" +
            ");";

    public static final String[] LIST_COLUMNS = {TABLE + "." + COLUMN_ID, TABLE + "." + COLUMN_GUID};

    @Override
    public void onCreate(Context context, SQLiteDatabase db) {
        db.execSQL(CREATE);
    }

    @Override
    public void onUpgrade(Context context, SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only upgrades from schema version 2 or 3 create the table; any other old version leaves
        // it untouched.
        switch (oldVersion){
            case 2:
            case 3:
                onCreate(context, db);
                break;
        }
    }

    @Override
    public void drop(Context context, SQLiteDatabase db) {
        db.execSQL(DROP);
    }

    public static List<String> load(SQLiteDatabase database){
        List<String> list = new ArrayList<String>();

        // With no selection every row is read; on an empty table moveToFirst leaves the cursor
        // past the end and an empty list is returned.
        Cursor cursor = database.query(TABLE, LIST_COLUMNS, null, null, null, null, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            String i = cursorToString(cursor);
            list.add(i);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    public static boolean save(SQLiteDatabase database, List<String> readAdverts){
        boolean success = false;
        List<String> uuids = new ArrayList<String>();
        if (readAdverts != null && readAdverts.size() > 0) {
            for (String readAdvert : readAdverts) {
                // Single quotes are doubled so the guid can sit inside an SQL string literal: a'b
                // becomes 'a''b'.
                uuids.add("'" + readAdvert.replace("'", "''") + "'");
                if (add(database, readAdvert)){
                    success = true;
                }
            }
        }

        // Check for additional local read advert catalogs
        List<String> existing = load(database);
        for(String readAdvertCatalog : existing) {
            String quoted = "'" + readAdvertCatalog.replace("'", "''") + "'";
            // The comparison uses the quoted form, the same form already held in uuids, so no guid
            // is added twice.
            if (!uuids.contains(quoted)) {
                uuids.add(quoted);
            }
        }

        // success is true if at least one guid was inserted or at least one row was deleted.
        if(delete(database, uuids)){
            success = true;
        }

        return success;
    }

    public static boolean add(SQLiteDatabase database, String id){
        // Check for existence
        String found = load(database, id);
        // A guid that is already stored makes add return false, which save reads as nothing new.
        if (id.equals(found)){
            return false;
        }

        ContentValues values = new ContentValues();
        values.put(COLUMN_GUID, id);
        // _id is left out, so SQLite assigns it from the autoincrement counter.
        database.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        return true;
    }

    private static String load(SQLiteDatabase database, String id){
        String ret = null;
        Cursor cursor = database.query(  TABLE, 
                                LIST_COLUMNS,
                                COLUMN_GUID + "=?", 
                                new String[]{id},
                                null, null, null);
        cursor.moveToFirst();
        // Only the first matching row is read; null means no row has this guid.
        if (cursor.getCount() > 0){
            ret = cursorToString(cursor);
        }
        cursor.close();
        return ret;
    }

    private static String cursorToString(Cursor cursor){
        return cursor.getString(cursor.getColumnIndex(COLUMN_GUID));
    }

    /**
     * Removes all rows whose guid is not among the given items
     * @param database The database
     * @param items The SQL-quoted guids to keep
     * @return true if any row was deleted
     */
    public static boolean delete(SQLiteDatabase database, List<String> items){
        // For the items 'a' and 'b' the clause becomes guid NOT IN ('a', 'b'); the guids are
        // spliced into the SQL rather than bound, which is why callers must quote them.
        int deletions = database.delete( TABLE,
                                  COLUMN_GUID + " NOT IN (" + StringUtil.join(items, ", ") + ")",
                                  null);
        return (deletions > 0);
    }
}
