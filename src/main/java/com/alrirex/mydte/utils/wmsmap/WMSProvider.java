/*
 * Holds a WMS server address and its transparency, coordinate reference system, style and layer
 * parameters, set through chained setters that each return this same instance.
 */
package com.alrirex.mydte.utils.wmsmap;

/** The WMS server and request parameters a tile provider builds its tile URLs from. */
public class WMSProvider {

    /**
     * Every field stays null (transparent stays false) until its setter runs, and nothing here
     * checks that any were set.
     */
    public String url;
    public boolean transparent;
    public String crs;
    public String styles;
    public String layers;

    public WMSProvider url(String url) {
        this.url = url;
        return this;
    }

    public WMSProvider transparent(boolean transparent) {
        this.transparent = transparent;
        return this;
    }

    public WMSProvider crs(String crs) {
        this.crs = crs;
        return this;
    }

    public WMSProvider styles(String styles) {
        this.styles = styles;
        return this;
    }

    public WMSProvider layers(String layers) {
        this.layers = layers;
        return this;
    }
}
