/*
 * Builds resized-image URLs from a source URL. It can first cut off any template or query part,
 * then adds width, height and progressive-encoding parameters. Requested dimensions are never sent
 * as given: each is rounded up to one of the ImageSize buckets by resolveFixedSize. The
 * getFixedSizeUrl overloads all forward to the five-argument version, which defaults to no height,
 * no progressive encoding and cleaning on.
 */
package dk.evnelia.symero.util;

import dk.evnelia.symero.services.tracking.cloudlogger.Log;

public class ImageScaleUrlBuilder {

    /**
     * Constants are listed in ascending size, and resolveFixedSize depends on that order, so a new
     * bucket must be placed by size.
     */
    public enum ImageSize {
        XXSMALL_WIDTH(150),
        XSMALL_WIDTH(200),
        SMALL_WIDTH(280),
        MEDIUM_WIDTH(480),
        LARGE_WIDTH(640),
        XLARGE_WIDTH(1280),
        XXLARGE_WIDTH(1536);

        private final int mSize;

        ImageSize(int size) {
            mSize = size;
        }

        public int getSize() {
            return mSize;
        }
    }

    private static final String MAX_WIDTH_PARM = "w";
    private static final String MAX_HEIGHT_PARM = "h";

    /**
     * The bucket is resolved again in getFixedSizeUrl, so 640 is sent as w=640. Likewise 200 for
     * logos is sent as w=200.
     */
    public static String getAdvertCatalogUrl(String url) {
        return getFixedSizeUrl(url,ImageSize.LARGE_WIDTH.getSize(),false);
    }
    public static String getCustomerLogoUrl(String url) {
        return getFixedSizeUrl(url,ImageSize.XSMALL_WIDTH.getSize(),false);
    }

    public static String getFixedSizeUrl(String url, int maxWidth, boolean useProgressive) {
        return getFixedSizeUrl(url, maxWidth, 0, useProgressive, true);
    }

    public static String getFixedSizeUrl(String url, int maxWidth, int maxHeight, boolean useProgressive) {
        return getFixedSizeUrl(url, maxWidth, maxHeight, useProgressive, true);
    }

    public static String getFixedSizeUrl(String url, int maxWidth, boolean useProgressive, boolean doCleaning) {
        return getFixedSizeUrl(url, maxWidth, 0, useProgressive, doCleaning);
    }

    public static String getFixedSizeUrl(String url, boolean useProgressive, boolean doCleaning) {
        return getFixedSizeUrl(url, 0, 0, useProgressive, doCleaning);
    }

    public static String getFixedSizeUrl(String url, int maxWidth) {
        return getFixedSizeUrl(url,maxWidth,0,false,true);
    }

    public static String getFixedSizeUrl(String url, int maxWidth, int maxHeight,boolean isProgressive, boolean isClean) {

        // A null url is returned as null
        if (url != null) {

            // Cutting happens at '{' first, then at '?', so "img.jpg{w}?x=1" becomes "img.jpg";
            // any parameters already in the URL are lost when cleaning is on.
            if (isClean) {
                // Strip template and query parts before adding our own parameters
                if (url.contains("{"))
                    url = url.substring(0, url.indexOf("{"));
                if (url.contains("?"))
                    url = url.substring(0, url.indexOf("?"));
            }

            // Zero or negative dimensions add no parameter; a requested width of 300 is sent as
            // w=480.
            if (maxWidth > 0)
                url = UrlUtil.addParameter(url,MAX_WIDTH_PARM,""+resolveFixedSize(maxWidth).getSize());

            // Height is rounded with the same width buckets, so a height of 700 is sent as h=1280.
            if (maxHeight > 0)
                url = UrlUtil.addParameter(url,MAX_HEIGHT_PARM,""+resolveFixedSize(maxHeight).getSize());

            if (isProgressive) {
                url = UrlUtil.addParameter(url, "encoder", "freeimage");
                url = UrlUtil.addParameter(url, "progressive","true");
            }

            // The log shows the requested width, not the bucket that was sent.
            Log.d(ImageScaleUrlBuilder.class, "Requesting [fixed width] [req=" + maxWidth + "] image with url = " + url);
        }


        return url;
    }

    /**
     * Returns the first size at least as large as width. For example 100 gives 150, 480 gives 480,
     * and 1281 gives 1536. Any width of 1536 or more also gives 1536.
     */
    public static ImageSize resolveFixedSize(int width) {
        // values() returns the constants in declaration order, smallest first.
        ImageSize[] values = ImageSize.values();
        for (ImageSize size : values) {
            if (width <= size.getSize()) {
                return size;
            }
        }
        return values[values.length - 1];
    }
}
