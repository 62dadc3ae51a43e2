package com.elnetec.apm.uem.mobile.android;

import com.elnetec.apm.uem.mobile.android.util.Utility;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Class for named 'Web Request' filters. Holds the regular expression matching
 * web request URLs and the filter type describing how matching URLs are adjusted.
 * 
 */
public class WebReqUrlFilter {
    /**
     * The numbers are only what getTypeAsInt returns; UNKNOWN (-1) marks an unrecognised name and
     * the constructor rejects it.
     */
    private static final String LOGTAG = Global.LOG_PREFIX + WebReqUrlFilter.class.getSimpleName();
    protected String urlNameExpr = null;
    protected FilterType urlFilterType = null;
    protected Pattern urlNamePattern = null;

    /**
     * Enum for values dictating filter URL filtering behavior.
     * 
     */
    public enum FilterType {
        ALL(0), SERVER(1), FILE(2), SERVER_PLUS_FILE(3), NONE(4), UNKNOWN(-1);

        private int type;

        private FilterType(final int type) {
            this.type = type;
        }

        public int getTypeAsInt() {
            return this.type;
        }

        /**
         * Matching ignores case but is otherwise exact, so " all" or "server + file" give UNKNOWN.
         * A null name also gives UNKNOWN rather than an exception.
         */
        public static FilterType parseFilterType(final String filterName) {
            // Locale.US keeps lower-casing independent of the device locale, so names such as
            // "FILE" still map to "file" under locales with special casing rules.
            final String lowerName = filterName != null ? filterName.toLowerCase(Locale.US) : null;
            FilterType type = FilterType.UNKNOWN;

            if (lowerName != null) {
                if (lowerName.equals("all")) type = FilterType.ALL;
                else if (lowerName.equals("server")) type = FilterType.SERVER;
                else if (lowerName.equals("file")) type = FilterType.FILE;
                else if (lowerName.equals("server+file")) type = FilterType.SERVER_PLUS_FILE;
                else if (lowerName.equals("none")) type = FilterType.NONE;
            }

            return type;
        }
    }

    /**
     * Create a WebReqUrlFilter using the provided regular expression that describes request URLs
     * matching this filter and a value of type FilterType that specifies how matching URLs
     * should be adjusted before being saved/reported.
     * 
     * @param urlNameExpr Regular expression describing matching web request URLs.
     * @param urlFilterType Instance of FilterType describing how matching request URLs should be adjusted.
     * 
     * @throws IllegalArgumentException if input arguments are not valid (must be regex string and FilterType not FilterType.UNKNOWN).
     */
    public WebReqUrlFilter(final String urlNameExpr, final FilterType urlFilterType) {
        // Null or empty expressions and a null or UNKNOWN type are all rejected, so every
        // constructed filter carries a usable type.
        if (urlNameExpr == null || urlNameExpr.length() == 0 || urlFilterType == null || urlFilterType == FilterType.UNKNOWN) {
            throw new IllegalArgumentException("Valid filter expression and type must be specified. Arguments provided: [" + urlNameExpr + ", " +  urlFilterType + "]");
        }

        this.urlNameExpr = urlNameExpr;
        this.urlFilterType = urlFilterType;

        // Only the expression string is stored here; compiling it is left to setPattern. Giving
        // the field a Pattern up front keeps it non-null for callers of getPattern.
        this.urlNamePattern = Pattern.compile("^$"); // Default to never match anything.
    }

    /**
     * Allows setting or changing the pattern that matches reqDesc values
     * from web requests.
     * 
     * @param urlNamePattern Regex pattern used to match request descriptor strings.
     */
    public void setPattern(final Pattern urlNamePattern) {
        // A null argument is ignored and the previous pattern is kept, so urlNamePattern is never
        // null.
        if (urlNamePattern == null) {
            if (Global.DEBUG) Utility.zlogD(LOGTAG, "setPattern(): null pattern provided, returning");
        }
        else {        
            // Setter is synchronized as well as the getter.
            synchronized (this) {
               this.urlNamePattern = urlNamePattern;
            }
        }
    }

    /**
     * Returns the regular expression string for this filter.
     * 
     * @return This filter's regular expression.
     */
    public String geturlNameExpr() {
        return this.urlNameExpr;
    }

    /**
     * Returns the pattern that is used to match reqDesc values
     * from web requests against this filter.
     * 
     * @return This filter's regex pattern value.
     */
    public Pattern getPattern() {
        synchronized (this) {
            return this.urlNamePattern;
        }
    }

    /**
     * Returns the FilterType associated with this filter, that describes the filter's behavior
     * with respect to adjusting matching web request URLs before storing / sending them.
     * 
     * @return Instance of FilterType describing the behavior for this filter instance.
     */
    public FilterType getFilterType() {
        return this.urlFilterType;
    }
}

/* EOF */
