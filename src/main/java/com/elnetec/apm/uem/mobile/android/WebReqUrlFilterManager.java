package com.elnetec.apm.uem.mobile.android;

import com.elnetec.apm.uem.mobile.android.WebReqUrlFilter.FilterType;
import com.elnetec.apm.uem.mobile.android.util.Utility;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Singleton that manages WebReqUrlFilter objects.
 * 
 */
public class WebReqUrlFilterManager implements Runnable {
    private static final String LOGTAG = Global.LOG_PREFIX + WebReqUrlFilterManager.class.getSimpleName();

    /**
     * Whichever of start or getInstance runs first creates the instance. A start call made after
     * that does nothing, so its properties and filters are never loaded.
     */
    protected static WebReqUrlFilterManager instance = null;

    protected static final String PROP_URL_FILTER_PREFIX = "cpwrUEM_urlFilter.";
    protected static final String PROP_URL_FILTER_URL_NAME_SUFFIX = "UrlName";
    protected static final String PROP_URL_FILTER_TYPE_SUFFIX = "Filter";

    protected List<WebReqUrlFilter> filterList = new ArrayList<WebReqUrlFilter>();

    /**
     * run reads its keys from this copy, and only start assigns it. An instance created by
     * getInstance has none, so run must not be called on it.
     */
    protected volatile Properties props = null;

    /**
     * Initialize this class using the provided properties object.
     * 
     * @param props Properties object containing UEM agent properties map.
     */
    public static void start(final Properties props) {
        if (WebReqUrlFilterManager.instance == null) {
            WebReqUrlFilterManager.instance = new WebReqUrlFilterManager();

            if (props != null) {
                // The clone means later changes to the caller's Properties do not alter the
                // filters that run builds.
                instance.props = (Properties) props.clone();

                // For index 0 the key is "cpwrUEM_urlFilter.0.UrlName"; the type key would be
                // "cpwrUEM_urlFilter.0.Filter".
                final String propertyName = PROP_URL_FILTER_PREFIX + 0 + "." + PROP_URL_FILTER_URL_NAME_SUFFIX;
                final String expr0 = props.getProperty(propertyName);

                // If there is at least one filter, run to initialize our filter list object.
                if (expr0 != null && expr0.length() > 0) {
                    if (Global.DEBUG) Utility.zlogD(LOGTAG, "start(): first filter expression is '" + expr0 + "', initializing.");
                    // run executes synchronously on the caller's thread here, so the filter list
                    // is filled before start returns.
                    instance.run();
                }
            }
        }
    }

    /**
     * Get the singleton instance of this class.
     * 
     * @return Singleton instance of this class.
     */
    public static WebReqUrlFilterManager getInstance() {
        if (WebReqUrlFilterManager.instance == null) {
            Utility.zlogW(LOGTAG, "Created instance without any properties, no filters will be set.");
            WebReqUrlFilterManager.instance = new WebReqUrlFilterManager(); // Create object without any filters setup...
        }
        return WebReqUrlFilterManager.instance;
    }

    /**
     * Method to find and store filter patterns based on
     * expressions from UEM agent configuration properties.
     */
    @Override
    public void run() {
        String filterExpr = null;
        FilterType filterType = FilterType.UNKNOWN;
        int index = 0;

        // Note: testing both expr and type for != null and length in case there is an issue
        // with malformed config props
        do {
            final String propertyName = PROP_URL_FILTER_PREFIX + index + "." + PROP_URL_FILTER_URL_NAME_SUFFIX;

            if (Global.DEBUG) Utility.zlogD(LOGTAG, "Getting property '" + propertyName + "'");

            filterExpr = props.getProperty(propertyName);

            if (filterExpr != null && filterExpr.length() > 0) {
                if (Global.DEBUG) Utility.zlogD(LOGTAG, "Filter expression " + index + " is '" + filterExpr + "'");

                filterType = FilterType.parseFilterType(props.getProperty(PROP_URL_FILTER_PREFIX + index + "." + PROP_URL_FILTER_TYPE_SUFFIX));

                if (Global.DEBUG) Utility.zlogD(LOGTAG, "Filter type is " + filterType);

                try {
                    final WebReqUrlFilter filter = new WebReqUrlFilter(filterExpr, filterType);
                    this.filterList.add(filter);
                }
                catch (Exception e) {
                    // A filter the constructor rejects, for example one with an unknown type, is
                    // skipped. The index still advances, so later filters are still read.
                    Utility.zlogE(LOGTAG, "Can't add '" + filterExpr + "' filter: " + e.toString(), e);
                }

                index++;
            }
            else {
                if (Global.DEBUG) Utility.zlogD(LOGTAG, "Filter expression is null, exiting.");
            }
        } while (filterExpr != null && filterType != null && filterExpr.length() > 0);

        // Patterns are compiled in a second pass. A filter whose regex does not compile stays in
        // the list with its "^$" pattern and keeps its place in the matching order.
        for (int i = 0; i < this.filterList.size(); i++) {
            try {
                WebReqUrlFilter filter = this.filterList.get(i);

                if (Global.DEBUG) Utility.zlogD(LOGTAG, "Compiling / setting filter pattern using '" + filter.geturlNameExpr() + "'");
                filter.setPattern(Pattern.compile(filter.geturlNameExpr()));
            }
            catch (PatternSyntaxException pse) {
                Utility.zlogE(LOGTAG, "Can't compile regex pattern from '" + this.filterList.get(i).geturlNameExpr() + "'");
            }
        }
    }

    /**
     * Return the number of filters currently managed by this class.
     * 
     * @return Integer representing the current number of web request url filters.
     */
    public int getFilterCount() {
        return this.filterList.size();
    }

    /**
     * The query is cut at the first '?' only when the '?' is not at index 0, then the result is
     * capped at 100 characters. For example "/a/b.jsp?x=1" becomes "/a/b.jsp".
     */
    protected String trim(String urlStr) {
        if (urlStr != null) {
            final int qIndex = urlStr.indexOf("?");

            if (qIndex > 0) {
                urlStr = urlStr.substring(0, qIndex);
            }

            if (urlStr.length() > 100) {
                urlStr = urlStr.substring(0, 100);
            }
        }

        return urlStr;
    }

    /**
     * This returns the text after the last '/' of the trimmed path, so "/img/logo.png?v=2" gives
     * "logo.png" and a path ending in '/' gives "".
     */
    protected String getFilePart(final URL url) {
        String filename = trim(url.getFile());

        if (filename != null && filename.contains("/")) {
            filename = filename.substring(filename.lastIndexOf("/") + 1);
        }
        else if (filename == null) {
            filename = "";
        }

        return filename;
    }

    /**
     * Adjust the provided web request url string value based on the filter type
     * associated with the filter (user provided regex) that matches the
     * reqDesc string value. If no filter matches the reqDesc value, the original
     * value of reqDesc is returned.
     */
    public String getFilteredReqDesc(final String reqDesc, final URL url) {
        String retVal = reqDesc;
        final int filterCount = filterList.size();

        WebReqUrlFilter filter = null;
        try {
            if (filterCount > 0) {

                if (Global.DEBUG) Utility.zlogD(LOGTAG, "Looking for matching filter using '" + reqDesc + "'.");

                Matcher matcher = null;
                boolean filterFound = false;
                // The first filter in list order whose pattern is found anywhere in reqDesc wins,
                // because find() does not require a full match.
                for (int i = 0; i < filterList.size(); i++) {
                    filter = filterList.get(i);
                    matcher = filter.getPattern().matcher(reqDesc);
                    if (matcher.find()) {
                        filterFound = true;
                        if (Global.DEBUG) Utility.zlogD(LOGTAG, "Matched reqDesc '" + reqDesc + "' against filter expression '" + filter.geturlNameExpr() + "'");
                        break;
                    }
                }

                // Check matcher as well in case filter list is empty...
                if (matcher == null) {
                    if (Global.DEBUG) Utility.zlogD(LOGTAG, "matcher is null. Filter count is " + filterList.size());
                }
                else if (!filterFound) {
                    if (Global.DEBUG) Utility.zlogD(LOGTAG, "No matching filter found. Filter count is " + filterList.size());
                }
                else { // Filter found that matches reqDesc value.
                    if (filter.getFilterType() == FilterType.ALL) retVal = reqDesc;
                    else if (filter.getFilterType() == FilterType.SERVER) retVal = url.getHost();
                    else if (filter.getFilterType() == FilterType.FILE) retVal = getFilePart(url);
                    else if (filter.getFilterType() == FilterType.SERVER_PLUS_FILE) retVal = url.getHost() + "/" + getFilePart(url);
                    else if (filter.getFilterType() == FilterType.NONE) retVal = null;

                    if (Global.DEBUG) Utility.zlogD(LOGTAG, "Returning '" + retVal + "' based on filter type " + filter.getFilterType());
                }
            }
        }
        catch (Exception e) {
            // Any failure before an assignment, such as a null reqDesc or url, leaves retVal at
            // the original reqDesc.
            Utility.zlogE(LOGTAG, "getFilteredReqDesc(): error when checking for pattern match: " + e.toString(), e);
            // allow returning original reqDesc value.
        }

        return retVal;
    }
}

/* EOF */
