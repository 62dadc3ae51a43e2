/*
 * Supplies Google Maps overlay tiles by requesting each one as a PNG from a WMS server and
 * redrawing it at a fixed opacity. getTile turns a tile column, row and zoom into a projected
 * bounding box and builds a GetMap URL from the WMSProvider settings. It then downloads and
 * decodes the image, paints it onto a blank ARGB bitmap through opacityPaint and re-encodes the
 * result as PNG. A failure in the download, decode or re-encode step yields null instead of a
 * tile.
 */
package com.alrirex.mydte.utils.wmsmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.alrirex.mydte.utils.DLog;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;

public class WMSTransparentTileProvider implements TileProvider
{

    /**
     * These are positions inside the bounding-box array, which is stored as minx, maxx, miny,
     * maxy, while the URL writes the values in minx, miny, maxx, maxy order.
     */
    private final static int MINX = 0;
    private final static int MINY = 2;
    private final static int MAXX = 1;
    private final static int MAXY = 3;

    /**
     * Full width and height of the square map extent in bounding-box units; TILE_ORIGIN puts its
     * top-left corner at (-MAP_SIZE/2, +MAP_SIZE/2), so the extent is centred on zero.
     */
    private final static double MAP_SIZE = 4.007501669578488E07;

    private static final String WMS_SERVICE_PARAMETERS =
            "?SERVICE=WMS&REQUEST=GetMap&VERSION=1.1.1"
                    + "&FORMAT=image/png&WIDTH=%d&HEIGHT=%d&TRANSPARENT=%s&BBOX=%f,%f,%f,%f&SRS=%s&LAYERS=%s&STYLES=%s";

    private static final int ORIG_X = 0;
    private static final int ORIG_Y = 1;
    private static final double[] TILE_ORIGIN = {MAP_SIZE / -2.0, MAP_SIZE / 2.0};

    private final WMSProvider wmsProvider;
    private final int tileSize;
    private final Paint opacityPaint;


    public WMSTransparentTileProvider(final WMSProvider wmsProvider, final float screenDensity, final float opacity)
    {
        this.wmsProvider = wmsProvider;

        // This pixel size is both requested from the server and reported to the map; a screen
        // density of 2.0 gives 768.
        this.tileSize = (int) (384 * screenDensity);

        // Set up the opacity indicator. Converts 0-1.00 to a 0-255 scale
        final int intOpacity = (int) Math.round(opacity * 2.55);

        this.opacityPaint = new Paint();
        // With the factor 2.55, an opacity of 100 gives 255 and 50 gives Math.round(127.5) = 128;
        // this alpha scales every pixel drawn through the paint.
        this.opacityPaint.setAlpha(intOpacity);
    }

    @Override
    public Tile getTile(int x, int y, int zoom)
    {
        final URL url = getTileUrl(x, y, zoom);
        Bitmap tileBitmap = downloadBitmapFromURL(url);
        // Null from either the download or the re-encoding step means getTile returns null.
        if (null != tileBitmap)
        {
            final byte[] bytes = bitmapToTransparentByteArray(tileBitmap);
            if (null != bytes)
            {
                return new Tile(tileSize, tileSize, bytes);
            }
        }

        return null;
    }

    private URL getTileUrl(int x, int y, int zoom)
    {
        final double[] bbox = getBoundingBox(x, y, zoom);
        // Locale.US keeps a dot as the decimal separator in the BBOX numbers whatever the device
        // language, and %f writes six decimals.
        String s = String.format(Locale.US, WMS_SERVICE_PARAMETERS, tileSize, tileSize, wmsProvider.transparent,
                bbox[MINX], bbox[MINY], bbox[MAXX], bbox[MAXY], wmsProvider.crs, wmsProvider.layers, wmsProvider.styles);
        String url = wmsProvider.url + s;
        DLog.e("TEST", "Loading new tile: " + url);
        try
        {
            return new URL(url);
        }
        catch (MalformedURLException e)
        {
            // A bad URL is rethrown as an unchecked error, so getTile declares no checked
            // exceptions and the problem is not reported as a missing tile.
            throw new AssertionError(e);
        }
    }

    private Bitmap downloadBitmapFromURL(final URL tileUrl)
    {
        Bitmap tileBitmap = null;
        try
        {
            final URLConnection urlConnection = tileUrl.openConnection();
            // Try-with-resources closes the stream. decodeStream yields null for data it cannot
            // decode, which getTile treats like a failed download.
            try (InputStream in = urlConnection.getInputStream())
            {
                tileBitmap = BitmapFactory.decodeStream(in);
            }
        }
        catch (IOException e)
        {
            // A network error is logged, and the method returns null.
            DLog.printStackTrace(e);
        }
        return tileBitmap;
    }

    /**
     * This function draws the tile from the provided tileBitmap instance to a canvas bitmap.
     * <p/>
     * The canvas bitmap is then returned as a byte array.
     * <p/>
     * Any other exceptions are caught and printStackTrace methods are called for them. If the ByteArrayByteStream exists, then it is closed.
     *
     * @param tileBitmap Bitmap, bitmap to use to draw the canvas bitmap out of
     * @return base byte array representing the canvas bitmap
     */
    private byte[] bitmapToTransparentByteArray(Bitmap tileBitmap)
    {
        Bitmap transparentBitmap;
        ByteArrayOutputStream byteArrayOutputStream = null;
        byte[] bytes = null;
        try
        {
            // A new ARGB_8888 bitmap starts fully transparent, so any area the downloaded image
            // does not cover stays clear; the image is drawn unscaled at the top-left corner.
            transparentBitmap = Bitmap.createBitmap(tileSize, tileSize, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(transparentBitmap);
            c.drawBitmap(tileBitmap, 0, 0, opacityPaint);

            byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG keeps the alpha channel; the quality argument has no effect on this lossless
            // format.
            transparentBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            bytes = byteArrayOutputStream.toByteArray();
        }
        catch (Exception e)
        {
            // Any exception leaves bytes null, which getTile turns into no tile.
            DLog.printStackTrace(e);
        }
        finally
        {
            if (byteArrayOutputStream != null)
            {
                try
                {
                    byteArrayOutputStream.close();
                }
                catch (IOException ignored)
                {
                }
            }
        }

        return bytes;
    }

    private double[] getBoundingBox(int x, int y, int zoom)
    {
        // This local tileSize is the span of one tile in map units, not the pixel field; at zoom z
        // the extent splits into 2^z tiles per side.
        final double tileSize = MAP_SIZE / Math.pow(2, zoom);
        final double minx = TILE_ORIGIN[ORIG_X] + x * tileSize;
        final double maxx = TILE_ORIGIN[ORIG_X] + (x + 1) * tileSize;
        // Rows count downward from the top edge. At zoom 1 the span is MAP_SIZE/2, so x=0, y=0
        // gives minx=-MAP_SIZE/2, maxx=0, miny=0 and maxy=MAP_SIZE/2, which is the top-left
        // quarter.
        final double miny = TILE_ORIGIN[ORIG_Y] - (y + 1) * tileSize;
        final double maxy = TILE_ORIGIN[ORIG_Y] - y * tileSize;
        final double[] bbox = new double[4];
        bbox[MINX] = minx;
        bbox[MINY] = miny;
        bbox[MAXX] = maxx;
        bbox[MAXY] = maxy;
        return bbox;
    }
}
