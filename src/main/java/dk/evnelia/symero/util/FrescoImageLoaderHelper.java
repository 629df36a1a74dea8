/*
 * Sets up the Fresco image pipeline once, then loads images into Drawee views or prefetches them
 * into its caches. initialize must succeed before the loading, prefetching and cache methods run,
 * since they go through Fresco's pipeline or controller builder. loadImageIntoDraweeView moves its
 * work to the main thread and checks the memory cache at once and the disk cache later. On a hit
 * it takes a plain load through loadImage; otherwise it builds a request with blur, resize and
 * progressive options. Both paths attach the listener from newRequestListener, which reports only
 * the final image to the caller's ImageLoadListener.
 */
package dk.evnelia.symero.util;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.DraweeView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.decoder.SimpleProgressiveJpegConfig;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import dk.evnelia.symero.services.tracking.cloudlogger.Log;

import java.util.Map;

import jp.wasabeef.fresco.processors.BlurPostprocessor;

import okhttp3.OkHttpClient;

public class FrescoImageLoaderHelper {

    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes; the product fits in an int before it widens to long.
     */
    private static final long DISK_MAX_CACHE_SIZE = 100*1024*1024;

    private static final String TAG = FrescoImageLoaderHelper.class.getSimpleName();

    /**
     * Shared by all callers; it is set before the setup work so repeated calls return at once, and
     * reset when setup throws so a later call can try again.
     */
    private static boolean initialized = false;

    public static void initialize(Context context) {
        initialize(context, null);
    }

    public static void initialize(Context context, OkHttpClient okHttpClient) {

        // Prevent initializing more than once
        if (initialized)
            return;

        initialized = true;

        try {

            // Setting the max cache size
            DiskCacheConfig configSmall =
                    DiskCacheConfig
                            .newBuilder(context)
                            .setMaxCacheSize(DISK_MAX_CACHE_SIZE)
                            .build();

            // Setting the image jpg, to progressive (loads blurry first)
            SimpleProgressiveJpegConfig pjpegConfig = new SimpleProgressiveJpegConfig();

            // Without a client, Fresco's default network fetcher is used; with one, images are
            // fetched through the given OkHttp client.
            ImagePipelineConfig.Builder builder;
            if (okHttpClient == null) {
                builder = ImagePipelineConfig.newBuilder(context);
            } else {

                // Okhttp3 client allows control over image loads
                builder = OkHttpImagePipelineConfigFactory.newBuilder(context, okHttpClient);
            }

            // Downsampling lets resize options shrink images while decoding;
            // loadImageIntoDraweeView sets such options when both constraints are positive.
            ImagePipelineConfig frescoConfig = builder
                    .setMainDiskCacheConfig(configSmall)
                    .setProgressiveJpegConfig(pjpegConfig)
                    .setDownsampleEnabled(true)
                    .build();

            // Must complete before Fresco.getImagePipeline or newDraweeControllerBuilder is called
            // elsewhere in this class.
            Fresco.initialize(context, frescoConfig);

        } catch (Exception e) {

            // Allow retrying
            initialized = false;
            e.printStackTrace();
        }
    }

    /**
     * Same as the full overload but with no completion listener.
     */
    public static void prefetchImage(Context context, String imageUrl, boolean progressiveLoadingEnabled, boolean toCacheBitmap) {

        prefetchImage(context, imageUrl, progressiveLoadingEnabled, toCacheBitmap, null);
    }

    /**
     * Starts a fetch that fills a cache without showing anything; the listener, if given, hears
     * only about success, never about failure or cancellation.
     */
    public static void prefetchImage(Context context, String imageUrl, boolean progressiveLoadingEnabled, boolean toCacheBitmap, final ImageLoadListener imageLoadListener) {

        final Uri imageUri = Uri.parse(imageUrl);
        final ImagePipeline imagePipeline = Fresco.getImagePipeline();

        final ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder
                .newBuilderWithSource(imageUri)
                .setProgressiveRenderingEnabled(progressiveLoadingEnabled);

        // All producer-level callbacks are left empty; only the request-level success is
        // forwarded.
        if (imageLoadListener != null) {
            imageRequestBuilder.setRequestListener(new RequestListener() {

                @Override
                public void onProducerStart(String requestId, String producerName) {

                }

                @Override
                public void onProducerEvent(String requestId, String producerName, String eventName) {

                }

                @Override
                public void onProducerFinishWithSuccess(String requestId, String producerName, Map<String, String> extraMap) {

                }

                @Override
                public void onProducerFinishWithFailure(String requestId, String producerName, Throwable throwable, Map<String, String> extraMap) {

                }

                @Override
                public void onProducerFinishWithCancellation(String requestId, String producerName, Map<String, String> extraMap) {

                }

                @Override
                public void onRequestStart(ImageRequest request, Object callerContext, String requestId, boolean isPrefetch) {

                }

                @Override
                public void onRequestSuccess(ImageRequest request, String requestId, boolean isPrefetch) {

                    // Request finished
                    imageLoadListener.onFinished();
                }

                @Override
                public void onRequestFailure(ImageRequest request, String requestId, Throwable throwable, boolean isPrefetch) {

                }

                @Override
                public void onRequestCancellation(String requestId) {

                }

                @Override
                public boolean requiresExtraMap(String requestId) {
                    return false;
                }

                @Override
                public void onUltimateProducerReached(String requestId, String producerName, boolean successful) {

                }
            });
        }

        final ImageRequest imageRequest = imageRequestBuilder.build();

        // true keeps a decoded bitmap in memory, ready to show; false stores only the encoded
        // bytes on disk, so a later load still has to decode them.
        if (toCacheBitmap) {

            imagePipeline.prefetchToBitmapCache(imageRequest, context);
        } else {

            imagePipeline.prefetchToDiskCache(imageRequest, context);
        }
    }

    /**
     * Overload with blur level 0.
     */
    public static void loadImageIntoDraweeView(String imageUrl, SimpleDraweeView simpleDraweeView, int widthConstraint, int heightConstraint, boolean progressiveLoadingEnabled, final ImageLoadListener imageLoadListener) {

        loadImageIntoDraweeView(imageUrl, simpleDraweeView, widthConstraint, heightConstraint, progressiveLoadingEnabled, 0, imageLoadListener);
    }

    /**
     * Overload with blur level 0 and both constraints 0, which skips resizing.
     */
    public static void loadImageIntoDraweeView(String imageUrl, SimpleDraweeView simpleDraweeView, boolean progressiveLoadingEnabled, final ImageLoadListener imageLoadListener) {

        loadImageIntoDraweeView(imageUrl, simpleDraweeView, 0, 0, progressiveLoadingEnabled, 0, imageLoadListener);
    }

    /**
     * Changes the scale type of the actual image only; placeholder and other hierarchy layers keep
     * theirs.
     */
    public static void setScaleType(SimpleDraweeView simpleDraweeView, ScalingUtils.ScaleType scaleType) {

        simpleDraweeView.getHierarchy().setActualImageScaleType(scaleType);
    }

    /**
     * The work is posted to the main looper, so callers on any thread get view updates on the UI
     * thread, and the call returns before loading starts. A null view, or a URL that
     * UrlUtil.urlIsValid rejects, ends it silently with no listener callback. A blurLevel above 0
     * always builds a fresh request and skips both cache shortcuts, because loadImage sets no
     * postprocessor.
     */
    public static void loadImageIntoDraweeView(final String imageUrl, final SimpleDraweeView draweeView, final int widthConstraint, final int heightConstraint, final boolean progressiveLoadingEnabled, final int blurLevel, final ImageLoadListener imageLoadListener) {

        new Handler(Looper.getMainLooper()).post( () -> {
			if(draweeView == null || !UrlUtil.urlIsValid(imageUrl)) {
				return;
			}
			draweeView.setLegacyVisibilityHandlingEnabled(true);
			draweeView.setVisibility(View.VISIBLE);
			final Uri imageUri = Uri.parse(imageUrl);
			final ImagePipeline imagePipeline = Fresco.getImagePipeline();
			// The memory check answers at once; the disk check returns a DataSource that is
			// answered later through the subscriber below.
			final boolean isInBitmapMemoryCache = imagePipeline.isInBitmapMemoryCache(imageUri);
			final DataSource<Boolean> isInDiskCacheDataSource = imagePipeline.isInDiskCache(imageUri);

			final BaseDataSubscriber<Boolean> isInDiskCacheDataSubcriber = new BaseDataSubscriber<Boolean>() {

				@Override
				protected void onNewResultImpl(final DataSource<Boolean> dataSource) {

					// Only act once the disk cache lookup has finished
					if (!dataSource.isFinished()) {

						return;
					}

					final boolean inDiskCache = dataSource.getResult();

					// Example: a disk hit with blurLevel 0 takes the short path; a miss, or
					// blurLevel 2 even on a hit, builds the full request.
					if (inDiskCache && blurLevel < 1) {

						loadImage(draweeView, imageUrl, imageLoadListener);

					} else {

						final ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder
								.newBuilderWithSource(imageUri)
								.setProgressiveRenderingEnabled(progressiveLoadingEnabled);

						if (blurLevel > 0) {
							imageRequestBuilder.setPostprocessor(new BlurPostprocessor(draweeView.getContext(), blurLevel));
						}

						// Resize only when both constraints are given
						if (widthConstraint > 0 && heightConstraint > 0) {

							// With 300 and 0, for example, no resize options are set and the image
							// decodes at its full size.
							imageRequestBuilder.setResizeOptions(new ResizeOptions(widthConstraint, heightConstraint));
						}

						final ImageRequest imageRequest = imageRequestBuilder.build();

						final PipelineDraweeControllerBuilder pipelineDraweeControllerBuilder = Fresco.newDraweeControllerBuilder()
								.setImageRequest(imageRequest)
								.setOldController(draweeView.getController());

						// The controller listener reports to imageLoadListener once the final
						// image is set, not at an intermediate progressive frame.
						final PipelineDraweeControllerBuilder pipelineDraweeControllerBuilderWithRequestListener = pipelineDraweeControllerBuilder
								.setControllerListener(newRequestListener(imageLoadListener));

						AbstractDraweeController controller = pipelineDraweeControllerBuilderWithRequestListener.build();

						draweeView.setController(controller);

						RunOnUIThread.post(new Runnable() {
							@Override
							public void run() {
							}
						});
					}
				}

				@Override
				protected void onFailureImpl(final DataSource<Boolean> dataSource) {

					// A failed disk lookup is only logged; nothing is loaded and the listener is
					// never called.
					Log.d(TAG, "onFailureImpl: " + dataSource.getFailureCause());
				}
			};

			// This check comes first because it needs no asynchronous step; a blur again forces
			// the full path.
			if (isInBitmapMemoryCache && blurLevel < 1) {

				loadImage(draweeView, imageUrl, imageLoadListener);

			} else {

				// The immediate UI executor delivers the disk answer on the UI thread, where the
				// controller is set.
				isInDiskCacheDataSource.subscribe(isInDiskCacheDataSubcriber, UiThreadImmediateExecutorService.getInstance());
			}
        });
    }

    /**
     * Cache-hit path: the request is built from the URL alone, so resize, blur and progressive
     * settings are not applied, and animated images play on their own. The controller change is
     * posted through RunOnUIThread.
     */
    private static void loadImage(final DraweeView draweeView, final String imageUrl, final ImageLoadListener imageLoadListener) {

        RunOnUIThread.post(new Runnable() {
            @Override
            public void run() {
                PipelineDraweeControllerBuilder builder = Fresco
                        .newDraweeControllerBuilder()
                        .setOldController(draweeView.getController())
                        .setAutoPlayAnimations(true)
                        .setControllerListener(newRequestListener(imageLoadListener))
                        .setImageRequest(ImageRequest.fromUri(imageUrl));

                draweeView.setController(builder.build());
            }
        });
    }

    /**
     * Callback for a finished load: called when a Drawee view gets its final image, or when a
     * prefetch request succeeds.
     */
    public interface ImageLoadListener {
        void onFinished();
    }

    /**
     * Returns a listener that forwards only onFinalImageSet, and only when the given listener is
     * non-null; failures and intermediate images reach just the base class.
     */
    private static ControllerListener newRequestListener(final FrescoImageLoaderHelper.ImageLoadListener imageLoadListener) {

        return new BaseControllerListener<ImageInfo>() {

            @Override
            public void onFinalImageSet(final String id, @Nullable final ImageInfo imageInfo, @Nullable final Animatable animatable) {

                super.onFinalImageSet(id, imageInfo, animatable);

                if (imageLoadListener != null) {
                    imageLoadListener.onFinished();
                }
            }

            @Override
            public void onFailure(final String id, final Throwable throwable) {

                super.onFailure(id, throwable);
            }

            @Override
            public void onIntermediateImageSet(final String id, @Nullable final ImageInfo imageInfo) {
                super.onIntermediateImageSet(id, imageInfo);
            }
        };
    }

    public static void clearMemoryCache() {

        // Empties Fresco's memory caches; the disk cache stays, so later loads can still be served
        // from disk.
        Fresco.getImagePipeline().clearMemoryCaches();
    }
}
