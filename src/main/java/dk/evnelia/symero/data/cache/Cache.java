/*
 * Declares a string-keyed cache; get takes a reflective Type describing the stored value, and
 * genericType supplies one.
 */
package dk.evnelia.symero.data.cache;

import java.lang.reflect.Type;

public interface Cache {
    <T> void put(String key, T value);
    <T> T get(String key, Type type);
    <T> Type genericType();
    void remove(String key);
    void clear();
    boolean contains(String id);
}
