/*
 * Wraps the injected Cache. genericType turns a reified type argument into a reflection Type,
 * which getFromCache passes along with the key so the cache can return a typed value.
 */
package dk.evnelia.symero.data.cache

import android.content.Context

import com.google.common.reflect.TypeToken

import dagger.hilt.android.qualifiers.ApplicationContext

import java.lang.reflect.Type

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CacheService @Inject constructor(@ApplicationContext val context: Context,  private val cache: Cache) {

    inline fun <reified T> genericType() = object: TypeToken<T>(){}.type

    fun <T> getFromCache(cacheKey: String, type: Type): T = cache.get(cacheKey, type)

    fun putInCache(cacheKey: String?, data: Any?)
    {
        // A null key or null data is dropped without error, and nothing is stored.
        if(null != cacheKey && data != null) {
            cache.put(cacheKey, data)
        }
    }
}
