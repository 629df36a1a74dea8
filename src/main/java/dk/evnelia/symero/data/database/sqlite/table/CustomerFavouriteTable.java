/*
 * Stores per-customer favourite flags in a "customers" SQLite table keyed by a guid string. Every
 * write lowercases the id before storing it, and loadAllFavourite lowercases the ids again on
 * read. Each static helper either synchronizes on one class-wide lock or delegates to an overload
 * that does.
 */
package dk.evnelia.symero.data.database.sqlite.table;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import dk.evnelia.symero.commons.models.Customer;
import dk.evnelia.symero.data.database.sqlite.DatabaseTable;
import dk.evnelia.symero.services.tracking.cloudlogger.Log;

import java.util.ArrayList;
import java.util.List;

public class CustomerFavouriteTable implements DatabaseTable {
	
	public static final String TABLE = "customers";
	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_GUID = "guid";
	public static final String COLUMN_IS_FAVOURITE = "is_favourite";

	private static final String DATABASE_CREATE_CUSTOMER_TABLE = "create table " + TABLE + "("
																	+ COLUMN_ID + " integer primary key autoincrement, "
																	+ COLUMN_GUID + " text not null, "
																	+ COLUMN_IS_FAVOURITE + " integer not null);";
	
	private static final String DATABASE_DROP_CUSTOMER_TABLE = "drop table " + TABLE + ";";

	/**
	 * Private to this class, so it does not exclude FavouriteCustomerList, which guards the same
	 * table with its own lock.
	 */
	private static final Object sReadWriteLock = new Object();
	
	@Override
	public void onCreate(Context context, SQLiteDatabase database) {
		database.execSQL(DATABASE_CREATE_CUSTOMER_TABLE);
	}

	@Override
	public void onUpgrade(Context context, SQLiteDatabase database, int oldVersion, int newVersion) {
		
	}
	
	@Override
	public void drop(Context context, SQLiteDatabase database) {
		database.execSQL(DATABASE_DROP_CUSTOMER_TABLE);
	}
	
	/**
	 * Leaves exactly one row for the lowercased id, flagged 1 or 0; a null id is ignored. The guid
	 * column has no unique constraint, so the delete beforehand keeps ids single, not
	 * CONFLICT_REPLACE.
	 */
	public static void saveFavourite(SQLiteDatabase database, String id, boolean isSelected) {
		
		if (id == null) {
			return;
		}
		
		synchronized (sReadWriteLock) {
			// Clean up
			database.delete(TABLE, COLUMN_GUID + "=?", new String[] { id.toLowerCase() });
			
			ContentValues row = new ContentValues();
			// Saving false keeps a row flagged 0, which loadAllFavourite skips but which, unlike
			// removeFavorite, still exists.
			row.put(COLUMN_IS_FAVOURITE, (isSelected) ? 1 : 0);
			row.put(COLUMN_GUID, id.toLowerCase());
			
			database.insertWithOnConflict(TABLE, null, row, SQLiteDatabase.CONFLICT_REPLACE);
		}
	}
	
	public static List<String> loadAllFavourite(SQLiteDatabase database) {

		synchronized (sReadWriteLock) {
			
			String[] columns = {
					COLUMN_ID, 
					COLUMN_GUID, 
					COLUMN_IS_FAVOURITE };
			
			Cursor cursor = database.query(
					TABLE, 
					columns, 
					null, 
					null, 
					null, 
					null, 
					null);

			// On an empty result isAfterLast is already true here, so the loop is skipped and an
			// empty list is returned.
			cursor.moveToFirst();
			List<String> arr = new ArrayList<String>();

			while (!cursor.isAfterLast()) {
				// Only rows flagged 1 are kept; e.g. rows (abc, 1) and (def, 0) give ["abc"].
				if (cursor.getInt(cursor.getColumnIndex(COLUMN_IS_FAVOURITE)) == 1) {
					String id = cursor.getString(cursor.getColumnIndex(COLUMN_GUID)).toLowerCase();
					arr.add(id);					
				}
				cursor.moveToNext();
			}
			cursor.close();

			return arr;
		}
	}
		
	
	/**
	 * Always saves as a favourite; the customer's id must be non-null because it is lowercased
	 * before any null check.
	 */
	public static void saveFavourite(SQLiteDatabase database, Customer customer) {
		if (customer != null) {
			saveFavourite(database, customer.getId().toLowerCase(), true);
		}
	}
	
	public static void removeFavorite(SQLiteDatabase database, Customer customer) {
		if (customer != null && customer.getId() != null) {
			String id = customer.getId();
			synchronized (sReadWriteLock) {
				database.delete(TABLE, COLUMN_GUID + "=?", new String[] { id.toLowerCase() });
			}
		}
	}
	
	public static void saveFavourite(SQLiteDatabase database, String id) {
		if (id != null) {
			saveFavourite(database, id.toLowerCase(), true);
		}
	}

	/**
	 * Deletes both the all-uppercase and all-lowercase forms, so a lowercased stored row goes
	 * whatever case the caller passes; e.g. "AbC" removes "abc".
	 */
	public static void removeFavorite(SQLiteDatabase database, String id) {
		if (id != null) {
			synchronized (sReadWriteLock) {
				database.delete(TABLE, COLUMN_GUID + "=?", new String[] { id.toUpperCase() });
				database.delete(TABLE, COLUMN_GUID + "=?", new String[] { id.toLowerCase() });
			}
		}
	}


	public static int clear(SQLiteDatabase database) {
		synchronized (sReadWriteLock) {
			Log.d(CustomerFavouriteTable.class, "Clearing table");
			// A where clause of "1" is true for every row, so all rows go and their count is
			// returned.
			return database.delete(TABLE, "1", null);
		}
	}
}
