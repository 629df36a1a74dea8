package dk.evnelia.symero.app.pages.reader;

import java.lang.reflect.Array;

/**
 * Keeps a window of loaded items around a center index in a ring buffer. Index i always lives in
 * slot i % mSize, and subclasses supply load(int).
 */
public abstract class CircularCache<K> {

	private final K[] mCache;

	// Defines how far to cache images (Asymmetric windows are supported)
	private final int mStepBackward, mStepForward;
	private final int mSize;

	// The number of pages in this document, we should not cache what we cannot show
	private int mLength = 100;

	// Variables to keep track of index
	private int mCenter, mAdjustedCenter = 0, mMin = 0, mMax = 0;

	@SuppressWarnings("unchecked")
	public CircularCache(Class<K> c, int size, int length) {

		// The window is capped at the item count, so it never holds more slots than there are
		// items.
		mSize = Math.min(size, length);
		mLength = length;

		mCache = (K[]) Array.newInstance(c, mSize);
		for (int i = 0; i < mCache.length; i++) {
			mCache[i] = null;
		}

		// The odd slot goes forward. Size 5 gives back 2 and forward 2; size 4 gives back 1 and
		// forward 2.
		mStepBackward = (mSize-1)/2;
		mStepForward = (mSize-1) - mStepBackward;
	}

	public abstract K load(int index);

	public K get(int index) {

		// Cannot go outside limits
		if (index < mMin || index > mMax) {
			return null;
		}

		// The window spans exactly mSize consecutive indices, so no two live indices share a slot.
		int tPos = index % mSize;

		return mCache[tPos];
	}

	private void load() {
		for (int i = mMin; i <= mMax; i++) {
			// Only empty slots are loaded, so items kept from the previous window are reused.
			if (mCache[i%mSize] == null) {
				mCache[i%mSize] = load(i);
			}
		}
	}

	public void setCenter(int pos) {

		mCenter = pos;

		// If near beginning/end of collection then adjust positions
		if (pos - mStepBackward < 0) {
			// Be near the start
			pos = mStepBackward;
		} else if (pos + mStepForward >= mLength) {
			// Be near the end
			pos = mLength - 1 - mStepForward;
		}

		// Calculate window of new area
		mMin = pos - mStepBackward;
		mMax = pos + mStepForward;

		// See if we need to invalidate/null the cache
		int delta = mAdjustedCenter - pos;

		// Invalidate cache if delta has changed
		mAdjustedCenter = pos;
		// The center must be updated before invalidate, which reads it. Invalidate must run before
		// load() so vacated slots get refilled.
		invalidate(delta);

		// Load cache window
		load();
	}

	/**
	 * 
	 * @param delta The change in the adjustedCenter
	 */
	private void invalidate(int delta) {

		int absDelta = Math.abs(delta);
		int step = Math.min(mStepBackward, mStepForward);

		int start, end;
		// Invalidates the entire cache if delta is too wide
		if (absDelta > step) {
			start = 0;
			end = mCache.length;
		} else {
			// Shift invalidated window to the right
			if (delta < 0) {
				// The window moved right, so the newly entered indices at the top are cleared.
				// With back 2, forward 2 and center 10 moving to 11, index 13 is cleared (slot 3,
				// which held 8).
				end = mAdjustedCenter + mStepForward + 1;
				start = end + delta;
			} 
			// Shift invalidated window to the left
			else if (delta > 0) {
				// The window moved left, so the newly entered indices at the bottom are cleared.
				// With center 11 moving to 10, index 8 is cleared (slot 3, which held 13).
				start = mAdjustedCenter - mStepBackward;
				end = start + delta;
			} else {
				start = 0;
				end = 0;
			}
		}

		for (int i = start; i < end; i++) {
			mCache[i%mSize] = null;
		}
	}

	@Override
	public String toString() {
		String dump = "Center = "+mCenter+" (Min:"+mMin+" Max:"+mMax+")\n";
		for (int i = 0; i < mCache.length; i++) {
			dump +=mCache[i]+"\t";
		}
		return dump;
	}
}
