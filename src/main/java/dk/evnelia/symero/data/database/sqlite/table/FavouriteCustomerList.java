/*
 * Wraps one SQLiteDatabase and reads and writes the table defined by CustomerFavouriteTable,
 * reusing its names. isFavourite, resetFavouriteStatus and save share a private static lock
 * separate from CustomerFavouriteTable's; favourites runs without it. Ids are stored and matched
 * exactly as given, with no case change.
 */
package dk.evnelia.symero.data.database.sqlite.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import dk.evnelia.symero.data.legacy.CustomerCursorWrapper;

public class FavouriteCustomerList {
	private final SQLiteDatabase mDatabase;
	
	private static final Object sReadWriteLock = new Object();

	public FavouriteCustomerList(SQLiteDatabase database) {
		mDatabase = database;
	}

	/**
	 * Returns a wrapper around a cursor over rows flagged 1, already moved to the first row; the
	 * cursor is not closed here.
	 */
	public CustomerCursorWrapper favourites() {
		String[] columns = new String[] { CustomerFavouriteTable.TABLE+"."+CustomerFavouriteTable.COLUMN_ID, 
				CustomerFavouriteTable.TABLE+"."+CustomerFavouriteTable.COLUMN_GUID, 
				CustomerFavouriteTable.TABLE+"."+CustomerFavouriteTable.COLUMN_IS_FAVOURITE };

		String selection = CustomerFavouriteTable.COLUMN_IS_FAVOURITE+"=1";
		Cursor cursor = mDatabase.query(CustomerFavouriteTable.TABLE, columns, selection, null, null, null, null);
		cursor.moveToFirst();
		return new CustomerCursorWrapper(cursor);
	}

	public boolean isFavourite(String id) {
		synchronized (sReadWriteLock) {
			String[] columns = new String[] { CustomerFavouriteTable.TABLE+"."+CustomerFavouriteTable.COLUMN_ID, 
					CustomerFavouriteTable.TABLE+"."+CustomerFavouriteTable.COLUMN_GUID, 
					CustomerFavouriteTable.TABLE+"."+CustomerFavouriteTable.COLUMN_IS_FAVOURITE };
	
			// The match is exact and case-sensitive, and String.valueOf turns a null id into the
			// text "null".
			String selection = CustomerFavouriteTable.COLUMN_GUID+"=?";
			Cursor cursor = mDatabase.query(CustomerFavouriteTable.TABLE, columns, selection,
					new String[] { String.valueOf(id) }, null, null, null);
	
			if (cursor == null || cursor.getCount() == 0) {
				if (cursor != null) {
					cursor.close();
				}
				return false;
			}
			
			// With several rows for the id, only the first returned row's flag is read.
			cursor.moveToFirst();
			int isFav = cursor.getInt(cursor.getColumnIndex(CustomerFavouriteTable.COLUMN_IS_FAVOURITE));
			cursor.close();
			
			return (isFav == 1) ? true : false;
		}
	}

	public void resetFavouriteStatus() {
		synchronized (sReadWriteLock) {
			mDatabase.delete(CustomerFavouriteTable.TABLE, "1", null);
		}
	}

	/**
	 * Sets the flag on every row with this guid, or inserts one row when none exists. The result
	 * has two meanings: the count of updated rows, e.g. 2 for two matches, or the new row id from
	 * insert, which Android gives as -1 on failure.
	 */
	public long save(String id, boolean isFavourite) {
		synchronized (sReadWriteLock) {
			ContentValues values = new ContentValues();
			values.put(CustomerFavouriteTable.COLUMN_IS_FAVOURITE, (isFavourite) ? 1 : 0);
			values.put(CustomerFavouriteTable.COLUMN_GUID, id);
	
			// try to update
			int update = mDatabase.update(CustomerFavouriteTable.TABLE, values, CustomerFavouriteTable.COLUMN_GUID + "=?",
					new String[] { String.valueOf(id) });
			
			// could not find element, try insert
			if (update == 0) {
				return mDatabase.insert(CustomerFavouriteTable.TABLE, null, values);
			} else {
				return update;
			}
		}
	}
}
