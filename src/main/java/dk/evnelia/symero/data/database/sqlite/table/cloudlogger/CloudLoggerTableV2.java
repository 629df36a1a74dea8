/*
 * Persists cloud log entries in a "cloudloggerV2" SQLite table with a text payload, an integer
 * status defaulting to 0 and a queue number defaulting to 0. Callers add entries with save, fetch
 * those still at status 0 with load or loadAll, change their status with update and remove them
 * with delete, each getting CloudLoggerTableEntry objects built from rows. Each public data method
 * synchronizes on one class-wide lock, and add and the row converter run inside it. Only a
 * SQLiteException is caught when creating or dropping the table.
 */
package dk.evnelia.symero.data.database.sqlite.table.cloudlogger;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import dk.evnelia.symero.CloudLoggerTableEntry;
import dk.evnelia.symero.data.database.sqlite.DatabaseTable;
import dk.evnelia.symero.services.tracking.cloudlogger.Log;

import java.util.ArrayList;
import java.util.List;

public class CloudLoggerTableV2 implements DatabaseTable {

	public static final String TABLE = "cloudloggerV2";

	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_DATA = "data";
	public static final String COLUMN_STATUS = "status";
	public static final String COLUMN_QUEUE = "queue";

	private static final String CREATE = "CREATE TABLE " + TABLE + "("
			+ COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + COLUMN_DATA
			+ " TEXT NOT NULL, " + COLUMN_STATUS + " INTEGER DEFAULT 0, "
			+ COLUMN_QUEUE + " INTEGER DEFAULT 0);";

	private static final String DROP = "DROP TABLE " + TABLE + ";";

	private static final Object sReadWriteLock = new Object();
	/**
	 * Status 0 marks a row as new; load, loadAll and printTable return only these rows.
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
	 * ascending, so the oldest new row comes first.
	 */
	private static final String ORDER_BY_LIMIT_1 = "1";

	@Override
	public void onCreate(Context context, SQLiteDatabase database) {
		// A failing CREATE, e.g. when the table already exists, is logged and the method returns
		// normally; other exception types propagate.
		try {
			database.execSQL(CREATE);
		}
		catch (SQLiteException e) {
			Log.e(CloudLoggerTableV2.class, "Failed to create table", e);
		}
		// Runs after the try, so this is logged whether or not the create succeeded.
		Log.d(CloudLoggerTableV2.class, "Creating table");
	}

	@Override
	public void onUpgrade(Context context, SQLiteDatabase database,
			int oldVersion, int newVersion) {
		// Any old version below 9 gets the table created and existing rows are kept; e.g.
		// upgrading from 8 creates it, from 9 or later does nothing.
		if (oldVersion < 9) {
			onCreate(context, database);
		}
	}

	@Override
	public void drop(Context context, SQLiteDatabase database) {
		try {
			database.execSQL(DROP);
		} catch (SQLiteException e) {
			Log.e(CloudLoggerTableV2.class, "Failed to drop table", e);
		}
	}

	public static CloudLoggerTableEntry load(SQLiteDatabase database) {
		synchronized (sReadWriteLock) {
			Log.d(CloudLoggerTableV2.class, "loading an entry");
			Cursor cursor = database.query(TABLE, LIST_COLUMNS,
					SELECTION_SELECT_NEW, null, null, null,
					ORDER_BY_LIMIT_1);
			cursor.moveToFirst();
			CloudLoggerTableEntry entry = null;
			// An empty result gives null; otherwise only the first, lowest-id new row is
			// converted.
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

			Log.d(CloudLoggerTableV2.class, "loading an entry");
			Cursor cursor = database.query(TABLE, LIST_COLUMNS,
					SELECTION_SELECT_NEW, null, null, null, null);
			// The cursor starts before the first row, so moveToNext reaches every row and an empty
			// result never enters the loop.
			while (cursor.moveToNext()) {
				entries.add(cursorToCloudLoggerTableEntry(cursor));
			}
			cursor.close();
			return entries;
		}
	}

	public static boolean save(SQLiteDatabase database, CloudLoggerTableEntry entry) {
		synchronized (sReadWriteLock) {
			// Short-circuits on a null entry, returning false with no write; a non-null entry
			// always yields true.
			return entry != null && add(database, entry);
		}
	}

	public static boolean update(SQLiteDatabase database, int id, @CloudLoggerTableEntry.CLOUD_LOG_EVENT_STATUS int status) {
		synchronized (sReadWriteLock) {
			Log.d(CloudLoggerTableV2.class, "Changing entry with id " + id + " to status " + status);
			ContentValues values = new ContentValues();
			values.put(COLUMN_STATUS, status);
			// Returns true only when a row with this id was found and updated.
			return database.update(TABLE, values, COLUMN_ID + "=?",
					new String[] { String.valueOf(id) }) > 0;
		}
	}

	private static boolean add(SQLiteDatabase database, CloudLoggerTableEntry entry) {

		Log.d(CloudLoggerTableV2.class, "Added entry");
		ContentValues row = new ContentValues();
		row.put(COLUMN_DATA, entry.getData());
		row.put(COLUMN_STATUS, entry.getStatus());
		row.put(COLUMN_QUEUE, entry.getQueue());
		// Without an _id value SQLite picks a fresh key, so the REPLACE conflict rule has nothing
		// to replace; a failed insert still reports true.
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

		// Each column is looked up by name rather than position, and the int id is boxed to match
		// the entry constructor.
		int id = cursor.getInt(cursor.getColumnIndex(CloudLoggerTableV2.COLUMN_ID));
		String data = cursor.getString(cursor.getColumnIndex(CloudLoggerTableV2.COLUMN_DATA));
		int status = cursor.getInt(cursor.getColumnIndex(CloudLoggerTableV2.COLUMN_STATUS));
		int queue = cursor.getInt(cursor.getColumnIndex(CloudLoggerTableV2.COLUMN_QUEUE));

		return new CloudLoggerTableEntry(Integer.valueOf(id), status, data, queue);
	}

	public static boolean delete(SQLiteDatabase database, int id) {
		synchronized (sReadWriteLock) {
			Log.d(CloudLoggerTableV2.class, "Deleting entry with id " + id);
			// Returns true only if a row with this id was deleted.
			return database.delete(CloudLoggerTableV2.TABLE, CloudLoggerTableV2.COLUMN_ID
					+ "=?", new String[] { String.valueOf(id) }) > 0;
		}
	}

	public static void printTable(SQLiteDatabase mDatabase) {

		// loadAll re-enters this same lock on the same thread, which Java's reentrant monitors
		// permit without deadlock.
		synchronized (sReadWriteLock) {
			Log.d(CloudLoggerTableV2.class, "loading an entry");
			// Lists only rows still at status 0, one log line each with id, data, status and
			// queue.
			List<CloudLoggerTableEntry> loadAll = loadAll(mDatabase);

			Log.d(CloudLoggerTableV2.class, "----------------------");
			for (CloudLoggerTableEntry entry : loadAll) {
				String id = String.valueOf(entry.getId());
				String data = entry.getData();
				int status = entry.getStatus();
				int queue = entry.getQueue();
				Log.d(CloudLoggerTableV2.class, id + " " + data + " " + status + " " + queue);
			}
			Log.d(CloudLoggerTableV2.class, "----------------------");
		}
	}
}
