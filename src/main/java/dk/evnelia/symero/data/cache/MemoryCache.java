/*
 * Keeps cached values in an in-memory map, one instance per Dagger component under the singleton
 * scope; the typed get ignores the Type and casts the stored object to whatever the caller
 * expects.
 */
package dk.evnelia.symero.data.cache;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MemoryCache implements Cache {

    /**
     * ConcurrentHashMap allows access from several threads and rejects null keys and values, which
     * is why put screens out null.
     */
    private final Map<String, Object> mCache = new ConcurrentHashMap<>();

    @Inject
    MemoryCache() {}

    @SuppressWarnings("unchecked")
    private <T> T get(String key) {
        return key != null ? (T) mCache.get(key) : null;
    }

    @Override
	public <T> void put(String key, T value) {
	    // A null key or value is silently ignored, so put(key, null) leaves any existing entry in
	    // place.
	    if (key != null && value != null) {
		    mCache.put(key, value);
        }
	}

	@Override
    public <T> T get(String cacheKey, Type type) {
        // We just ignore the type parameter, because we know it already.
        return get(cacheKey);
    }

	@Override
    public <T> Type genericType() {
        return new TypeToken<Object>(){}.getType();
    }

	@Override
    public void remove(String key) {
        mCache.remove(key);
    }

	@Override
    public void clear() {
        mCache.clear();
    }

	@Override
    public boolean contains(String id) {
        return mCache.containsKey(id);
    }

}
