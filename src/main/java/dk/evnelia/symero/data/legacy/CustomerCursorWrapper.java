/*
 * Reads customer rows from an Android Cursor one at a time, giving the row count, a way to
 * advance, and the guid column in lowercase.
 */
package dk.evnelia.symero.data.legacy;

import android.database.Cursor;

/**
 * CustomerCursorWrapper
 */
public class CustomerCursorWrapper {

    private final Cursor mCursor;

    public CustomerCursorWrapper(Cursor cursor) {
        mCursor = cursor;
    }

    public int getCount() {
        if (mCursor == null) return 0;
        return mCursor.getCount();
    }

    public void moveToNext() {
        mCursor.moveToNext();
    }

    public String getId() {
        // Because the guid is lowercased, an id stored as "AB12" comes back as "ab12", so compare
        // it against lowercase values.
        return mCursor.getString(mCursor.getColumnIndex("guid")).toLowerCase();
    }

    public void close() {
        mCursor.close();
    }
}
