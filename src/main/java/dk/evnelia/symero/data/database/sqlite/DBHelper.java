/*
 * Opens the app's SQLite database, named by a string resource, and hands schema work to a fixed
 * list of table objects. SQLiteOpenHelper calls onCreate on a fresh file and onUpgrade when the
 * stored version is lower, and each callback runs every table in list order. getWritableDatabase
 * also keeps the handle it returns.
 */
package dk.evnelia.symero.data.database.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dk.evnelia.symero.R;
import dk.evnelia.symero.data.database.sqlite.table.CustomerFavouriteTable;
import dk.evnelia.symero.data.database.sqlite.table.ReadAdvertCatalogsTable;
import dk.evnelia.symero.data.database.sqlite.table.cloudlogger.CloudLoggerTable;
import dk.evnelia.symero.data.database.sqlite.table.cloudlogger.CloudLoggerTableV2;
import dk.evnelia.symero.data.legacy.ReadAdvertCatalogsFromServerTable;

import java.util.ArrayList;
import java.util.List;

public class DBHelper extends SQLiteOpenHelper {

	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade with the old stored version on the
	 * next open.
	 */
	public static final int DATABASE_VERSION = 12;
	
	private final Context mContext;
	private final List<DatabaseTable> mTables = new ArrayList<>();
	private SQLiteDatabase mDatabase;
	
	public DBHelper(Context context) {
		super(context, context.getString(R.string.database_name), null, DATABASE_VERSION);
		mContext = context;
		
		// List order is the order in which tables are created and upgraded.
		mTables.add(new CustomerFavouriteTable());
		mTables.add(new ReadAdvertCatalogsTable());
		mTables.add(new ReadAdvertCatalogsFromServerTable());
		mTables.add(new CloudLoggerTable());
		mTables.add(new CloudLoggerTableV2());
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		mDatabase = database;
		for (DatabaseTable t : mTables) {
			t.onCreate(mContext, mDatabase);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		for(DatabaseTable t : mTables) {
			// Every table gets the same old and new version numbers, so each one decides for
			// itself which upgrade steps apply.
			t.onUpgrade(mContext, database, oldVersion, newVersion);
		}
	}
	
	@Override
	public SQLiteDatabase getWritableDatabase() {
		mDatabase = super.getWritableDatabase();
		return mDatabase;
	}

}
