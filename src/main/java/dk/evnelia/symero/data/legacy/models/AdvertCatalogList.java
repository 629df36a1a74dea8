package dk.evnelia.symero.data.legacy.models;

import android.database.sqlite.SQLiteDatabase;

/**
 * The legacy adverts table view, on the database Database opened.
 */
public class AdvertCatalogList {
    private final SQLiteDatabase mDatabase;

    public AdvertCatalogList(SQLiteDatabase database) {
        mDatabase = database;
    }
}
