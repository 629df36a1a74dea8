/*
 * Keeps the set of read advert catalog guids in a "readadverts" SQLite table. save makes the table
 * match a given list: it inserts each guid not yet present, then deletes every row whose guid is
 * absent from the list, and reports whether either step changed anything. Public methods hold a
 * class-wide lock, and the private helpers run under it because only save calls them.
 */
package dk.evnelia.symero.data.database.sqlite.table;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import dk.evnelia.symero.commons.StringUtil;
import dk.evnelia.symero.data.database.sqlite.DatabaseTable;
import dk.evnelia.symero.services.tracking.cloudlogger.Log;

import java.util.ArrayList;
import java.util.List;

public class ReadAdvertCatalogsTable implements DatabaseTable {

	public static final String TABLE = "readadverts";
	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_GUID = "guid";

	private static final String CREATE = "create table " + TABLE + "("
			+ COLUMN_ID + " integer primary key autoincrement, " + COLUMN_GUID
			+ " text not null);";

	private static final String DROP = "drop table " + TABLE + ";";

	public static final String[] LIST_COLUMNS = {TABLE + "." + COLUMN_ID,
			TABLE + "." + COLUMN_GUID };

	private static final Object sReadWriteLock = new Object();

	@Override
	public void onCreate(Context context, SQLiteDatabase database) {
		database.execSQL(CREATE);
	}

	@Override
	public void onUpgrade(Context context, SQLiteDatabase database,
			int oldVersion, int newVersion) {
	}

	@Override
	public void drop(Context context, SQLiteDatabase database) { }

	/**
	 * Returns every stored guid in query order; an empty table gives an empty list.
	 */
	public static List<String> load(SQLiteDatabase database) {
		synchronized (sReadWriteLock) {
			List<String> list = new ArrayList<String>();

			Cursor cursor = database.query(TABLE, LIST_COLUMNS, null, null, null, null, null);
			cursor.moveToFirst();

			while (!cursor.isAfterLast()) {
				list.add(cursorToString(cursor));
				cursor.moveToNext();
			}
			cursor.close();
			return list;
		}
	}

	/**
	 * E.g. rows {a, b} and list [b, c]: c is inserted, a is deleted, b stays, and true is
	 * returned.
	 */
	public static boolean save(SQLiteDatabase database, List<String> list) {
		synchronized (sReadWriteLock) {
			// Insert new elements
			boolean didSomething = false;
			// Holds each item as a quoted literal for the NOT IN list built in delete.
			List<String> subAbsentation = new ArrayList<String>();
			if (list != null && list.size() > 0) {
				for (String item : list) {
					// Quote as SQL literal, escaping embedded quotes
					subAbsentation.add("'" + item.replace("'", "''") + "'");
					if (add(database, item)) {
						didSomething = true;
					}
				}
			}

			// Remove all elements that are not in the given list
			if (delete(database, subAbsentation)) {
				didSomething = true;
			}
			return didSomething;
		}
	}

	private static boolean add(SQLiteDatabase database, String item) {

		// Check if item exists, if it does, return false stating nothing was done.
		String existingItem = load(database, item);
		// load returns null when no row matches, and the match is exact and case-sensitive.
		if (item.equals(existingItem)) {
			return false;
		}

		// Item doesn't exist, insert it.
		ContentValues row = new ContentValues();
		row.put(COLUMN_GUID, item);
		// The guid column has no unique constraint, so the existence check above is what prevents
		// duplicate rows.
		database.insertWithOnConflict(TABLE, null, row, SQLiteDatabase.CONFLICT_REPLACE);

		return true;
	}

	private static String load(SQLiteDatabase database, String guid) {
		Cursor cursor = database.query(TABLE, LIST_COLUMNS, COLUMN_GUID + "=?", new String[] { guid }, null, null, null);
		cursor.moveToFirst();

		String item = null;
		// No match gives null; with several matches only the first row's guid is read.
		if (cursor.getCount() > 0) {
			item = cursorToString(cursor);
		}
		cursor.close();
		return item;
	}

	private static String cursorToString(Cursor cursor) {
		return cursor.getString(cursor.getColumnIndex(COLUMN_GUID));
	}

	private static boolean delete(SQLiteDatabase database, List<String> absentation) {
		String absent = StringUtil.join(absentation, ", ");
		// Values are embedded as literals, not bound arguments, which is why save doubles quotes;
		// true when at least one row was removed.
		String selection = COLUMN_GUID + " NOT IN (" + absent + ")";
		return database.delete(TABLE, selection, null) > 0;
	}

	public static int clear(SQLiteDatabase database) {
		synchronized (sReadWriteLock) {
			Log.d(ReadAdvertCatalogsTable.class, "Clearing table");
			// "1" matches every row, so all rows are deleted and their count is returned.
			return database.delete(TABLE, "1", null);
		}
	}
}
