/*
 * Persists cloud log entries in a "cloudlogger" SQLite table whose rows carry a text payload, an
 * integer status defaulting to 0 and a queue number defaulting to -1. Entries are added with save,
 * read back as CloudLoggerTableEntry objects while their status is 0 through load or loadAll,
 * given another status with update, and removed with delete. Each public data method holds one
 * class-wide lock, and add and the row converter run inside it. onUpgrade uses the old schema
 * version to decide whether to create or rebuild the table.
 */
package dk.evnelia.symero.data.database.sqlite.table.cloudlogger;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import dk.evnelia.symero.CloudLoggerTableEntry;
import dk.evnelia.symero.data.database.sqlite.DatabaseTable;
import dk.evnelia.symero.services.tracking.cloudlogger.Log;

import java.util.ArrayList;
import java.util.List;

public class CloudLoggerTable implements DatabaseTable {

	public static final String TABLE = "cloudlogger";

	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_DATA = "data";
	public static final String COLUMN_STATUS = "status";
	public static final String COLUMN_QUEUE = "queue";

	private static final String CREATE = "CREATE TABLE " + TABLE + "("
			+ COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + COLUMN_DATA
			+ " TEXT NOT NULL, " + COLUMN_STATUS + " INTEGER DEFAULT 0, "
			+ COLUMN_QUEUE + " INTEGER DEFAULT -1);";

	private static final String DROP = "DROP TABLE " + TABLE + ";";

	private static final Object sReadWriteLock = new Object();
	/**
	 * Status 0 marks a row as new; load, loadAll and printTable read only these rows.
	 */
	private static final String SELECTION_SELECT_NEW = COLUMN_STATUS + " = 0";

	public static final String[] LIST_COLUMNS = {
			TABLE + "." + COLUMN_ID,
			TABLE + "." + COLUMN_DATA,
			TABLE + "." + COLUMN_STATUS,
			TABLE + "." + COLUMN_QUEUE };

	private static final String HAVING_ID_ASC = COLUMN_ID + " ASC";
	/**
	 * Passed as the query's ORDER BY argument, "1" sorts by the first selected column, _id,
	 * ascending, so rows come back lowest id first.
	 */
	private static final String ORDER_BY_LIMIT_1 = "1";

	@Override
	public void onCreate(Context context, SQLiteDatabase database) {
		// Errors are logged, not thrown, so calling this from onUpgrade when the table already
		// exists does not abort the upgrade.
		try {
			database.execSQL(CREATE);
			Log.d(CloudLoggerTable.class, "Creating table");
		} catch (Exception e) {
			Log.e(CloudLoggerTable.class, "Failed to create table", e);
		}
	}

	@Override
	public void onUpgrade(Context context, SQLiteDatabase database,
			int oldVersion, int newVersion) {
		
		// Versions below 7 get the table created; 7 and 8 get it dropped and recreated, losing its
		// rows; 9 and above leave it alone. E.g. upgrading from 8 rebuilds it, from 10 does
		// nothing.
		if (oldVersion < 7) {
			onCreate(context, database);
		}
		else if (oldVersion < 9) {
			drop(context,database);
			onCreate(context,database);
		}
	}

	@Override
	public void drop(Context context, SQLiteDatabase database) {
		try {
			database.execSQL(DROP);
		} catch (Exception e) {
			Log.e(CloudLoggerTable.class, "Failed to drop table", e);
		}
	}

	public static CloudLoggerTableEntry load(SQLiteDatabase database) {
		synchronized (sReadWriteLock) {
			Log.d(CloudLoggerTable.class, "loading an entry");
			Cursor cursor = database.query(TABLE, LIST_COLUMNS,
					SELECTION_SELECT_NEW, null, null, null,
					ORDER_BY_LIMIT_1);
			// With no new rows getCount is 0 and null is returned; otherwise the lowest-id new row
			// is read.
			cursor.moveToFirst();
			CloudLoggerTableEntry entry = null;
			if (cursor.getCount() > 0) {
				entry = cursorToCloudLoggerTableEntry(cursor);
			}
			cursor.close();
			return entry;
		}
	}

	public static List<CloudLoggerTableEntry> loadAll(SQLiteDatabase database) {

		synchronized (sReadWriteLock) {
			List<CloudLoggerTableEntry> entries = new ArrayList<CloudLoggerTableEntry>();

			Log.d(CloudLoggerTable.class, "loading an entry");
			Cursor cursor = database.query(TABLE, LIST_COLUMNS,
					SELECTION_SELECT_NEW, null, null, null, null);
			// A fresh cursor sits before the first row, so moveToNext visits every row, the first
			// included, and an empty result skips the loop.
			while (cursor.moveToNext()) {
				entries.add(cursorToCloudLoggerTableEntry(cursor));
			}
			cursor.close();
			return entries;
		}
	}

	public static boolean save(SQLiteDatabase database, CloudLoggerTableEntry entry) {
		synchronized (sReadWriteLock) {
			// A null entry returns false without touching the database; otherwise the result is
			// true, since add always reports success.
			return entry != null && add(database, entry);
		}
	}

	public static boolean update(SQLiteDatabase database, int id, @CloudLoggerTableEntry.CLOUD_LOG_EVENT_STATUS int status) {
		synchronized (sReadWriteLock) {
			Log.d(CloudLoggerTable.class, "Changing entry with id " + id + " to status " + status);
			ContentValues values = new ContentValues();
			values.put(COLUMN_STATUS, status);
			// True only if a row with this id existed, whatever its previous status.
			return database.update(TABLE, values, COLUMN_ID + "=?",
					new String[] { String.valueOf(id) }) > 0;
		}
	}

	private static boolean add(SQLiteDatabase database, CloudLoggerTableEntry entry) {

		Log.d(CloudLoggerTable.class, "Added entry");
		ContentValues row = new ContentValues();
		row.put(COLUMN_DATA, entry.getData());
		row.put(COLUMN_STATUS, entry.getStatus());
		row.put(COLUMN_QUEUE, entry.getQueue());
		// No _id is put, so SQLite assigns a new one and REPLACE finds no key to conflict with;
		// the returned row id is not checked.
		database.insertWithOnConflict(TABLE, null, row, SQLiteDatabase.CONFLICT_REPLACE);
		return true;
	}

	private static CloudLoggerTableEntry load(SQLiteDatabase database, int id) {
		Cursor cursor = database
				.query(TABLE, LIST_COLUMNS, COLUMN_ID + "=?",
						new String[] { String.valueOf(id) }, null, null, null);
		cursor.moveToFirst();
		CloudLoggerTableEntry entry = null;
		if (cursor.getCount() > 0) {
			entry = cursorToCloudLoggerTableEntry(cursor);
		}
		cursor.close();
		return entry;
	}

	private static CloudLoggerTableEntry cursorToCloudLoggerTableEntry(
			Cursor cursor) {

		// Columns are found by name, so their order in LIST_COLUMNS does not matter; the id is
		// boxed for the entry constructor.
		int id = cursor.getInt(cursor.getColumnIndex(CloudLoggerTable.COLUMN_ID));
		String data = cursor.getString(cursor.getColumnIndex(CloudLoggerTable.COLUMN_DATA));
		int status = cursor.getInt(cursor.getColumnIndex(CloudLoggerTable.COLUMN_STATUS));
		int queue = cursor.getInt(cursor.getColumnIndex(CloudLoggerTable.COLUMN_QUEUE));

		return new CloudLoggerTableEntry(Integer.valueOf(id), status, data, queue);
	}

	public static boolean delete(SQLiteDatabase database, int id) {
		synchronized (sReadWriteLock) {
			Log.d(CloudLoggerTable.class, "Deleting entry with id " + id);
			// True only if a row with this id was removed.
			return database.delete(CloudLoggerTable.TABLE, CloudLoggerTable.COLUMN_ID
					+ "=?", new String[] { String.valueOf(id) }) > 0;
		}
	}

	public static void printTable(SQLiteDatabase mDatabase) {

		// loadAll takes this same lock again, which a Java monitor allows for the thread already
		// holding it, so the nesting does not block.
		synchronized (sReadWriteLock) {
			Log.d(CloudLoggerTable.class, "loading an entry");
			List<CloudLoggerTableEntry> loadAll = loadAll(mDatabase);

			Log.d(CloudLoggerTable.class, "----------------------");
			for (CloudLoggerTableEntry entry : loadAll) {
				String id = String.valueOf(entry.getId());
				String data = entry.getData();
				int status = entry.getStatus();
				int queue = entry.getQueue();
				Log.d(CloudLoggerTable.class, id + " " + data + " " + status + " " + queue);
			}
			Log.d(CloudLoggerTable.class, "----------------------");
		}
	}
}
