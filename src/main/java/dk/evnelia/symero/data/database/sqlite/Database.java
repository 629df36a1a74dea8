package dk.evnelia.symero.data.database.sqlite;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import dk.evnelia.symero.data.database.sqlite.table.FavouriteCustomerList;
import dk.evnelia.symero.data.legacy.models.AdvertCatalogList;

public class Database {

	private final DBHelper mDBHelper;
	private SQLiteDatabase mDatabase;
	
	public Database(Context context) {
		mDBHelper = new DBHelper(context);
	}
	
	/**
	 * Open database for writing.
	 * 
	 * @throws SQLException
	 */
	public void open() throws SQLException {    
		getDatabase();
	}
	
	/**
	 * Close database connection.
	 */
	public void close() {    
		mDBHelper.close();    
	}
	
	/**
	 * Fetches a writable database object.
	 * 
	 * @return writable database
	 */
	public SQLiteDatabase getDatabase() {
		// Opens lazily; later calls reuse the same handle while it stays open.
		if (mDatabase == null || !mDatabase.isOpen()) {
			mDatabase = mDBHelper.getWritableDatabase();
		}
		return mDatabase;
	}
	
	/**
	 * Uses the database opened by {@link #open()}.
	 * 
	 * @return customers table
	 */
	public FavouriteCustomerList customers() {
		// mDatabase stays null until open or getDatabase has run, so call open first.
		return new FavouriteCustomerList(mDatabase);
	}
	
	/**
	 * Uses the database opened by {@link #open()}.
	 * 
	 * @return adverts table
	 */
	public AdvertCatalogList adverts() {
		// Like customers, this needs open to have run, or the list gets a null database.
		return new AdvertCatalogList(mDatabase);
	}

}
