/*
 * Lets DBHelper create and upgrade each table from its own callbacks, passing the Context and open
 * database along.
 */
package dk.evnelia.symero.data.database.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public interface DatabaseTable {

	public void onCreate(Context context, SQLiteDatabase database);
	
	public void onUpgrade(Context context, SQLiteDatabase database, int oldVersion, int newVersion);
	
	public void drop(Context context, SQLiteDatabase database);
	
}
