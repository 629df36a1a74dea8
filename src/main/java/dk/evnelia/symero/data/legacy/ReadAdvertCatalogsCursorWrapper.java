/*
 * Walks the rows of the read advert catalogs table through an Android Cursor, giving the row count
 * and the guid and _id of the current row.
 */
package dk.evnelia.symero.data.legacy;

import android.database.Cursor;

/**
 * ReadAdvertCatalogsCursorWrapper
 */
public class ReadAdvertCatalogsCursorWrapper {

    private final Cursor mCursor;

    public ReadAdvertCatalogsCursorWrapper(Cursor cursor) {
        mCursor = cursor;
    }

    public int getCount() {
        if (mCursor == null) return 0;
        return mCursor.getCount();
    }

    /**
     * Returns false once the cursor moves past the last row, which lets a caller end a loop over
     * the rows.
     */
    public boolean moveToNext() {
        return mCursor.moveToNext();
    }

    public String getId() {
        return mCursor.getString(mCursor.getColumnIndex(ReadAdvertCatalogsFromServerTable.COLUMN_GUID));
    }

    public long getRowId() {
        return mCursor.getInt(mCursor.getColumnIndex(ReadAdvertCatalogsFromServerTable.COLUMN_ID));
    }

    public void close() {
        mCursor.close();
    }
}
