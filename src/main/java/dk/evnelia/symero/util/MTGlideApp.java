package dk.evnelia.symero.util;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide's annotation processor picks this up. It must remain the only AppGlideModule in the app.
 */
@GlideModule
public final class MTGlideApp extends AppGlideModule {

    /**
     * The size of disk to cache data. This is the size of cached responses from the server
     */
    public static final int MB_SIZE_DISK_CACHE = 1024 * 1024 * 100;

    /**
     * Sets the size of Glide's internal disk cache to 100MB.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 1024 * 1024 * 100 = 104,857,600 bytes, kept in the app's internal cache directory.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, MB_SIZE_DISK_CACHE));
    }

}
