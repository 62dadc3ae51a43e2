/*
 * Supplies search suggestion rows for a support-library SearchView from the content provider that
 * a SearchableInfo names. runQueryOnBackgroundThread builds the provider query through
 * getSuggestions and returns the loaded cursor for CursorAdapter to bind. Each row's search_type
 * column decides the rest: the layout newView inflates, the view-type number, whether the row is
 * clickable, and whether bindView fills the saved-location icon and sub-name. getQueryAtPosition
 * copies a chosen row's query and display text into a QueryObject.
 */
package com.alrirex.mydte.adapters;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.widget.CursorAdapter;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrirex.mydte.R;

/**
 * Adapter for the search suggestions.
 * 
 * Handles retrieving the cursor, and binding the icons to the suggestions.
 */
public class SearchSuggestionsAdapter extends CursorAdapter {

    /**
     * Sent to the provider as the limit query parameter in getSuggestions.
     */
    private static final int QUERY_LIMIT = 50;

    private SearchableInfo searchable;
    private SearchView searchView;
    private LayoutInflater inflater;

    public SearchSuggestionsAdapter(Context context, SearchableInfo searchable, SearchView searchView) {
        // Starts with no cursor; flag 2 is CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER.
        super(context, null, 2);

        this.searchable = searchable;
        this.searchView = searchView;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        String searchType = cursor.getString(cursor.getColumnIndex("search_type"));
        String suggestText = cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1));

        TextView addressTextView = (TextView) view.findViewById(R.id.title_1);

        // title_1 is looked up in whichever layout newView chose, and the text is set only when
        // that layout has it.
        if (addressTextView != null) {
            addressTextView.setText(suggestText);
        }

        if ("saved_location".equals(searchType)) {

            int iconId = cursor.getInt(cursor.getColumnIndex("icon_resource"));

            ImageView icon = (ImageView) view.findViewById(R.id.location_type_icon);
            icon.setImageResource(iconId);

            TextView addressSubTextView = (TextView) view.findViewById(R.id.title_2);
            String locationName = cursor.getString(cursor.getColumnIndex("sub_name"));

            // The sub-name is hidden when it matches the main text ignoring case, e.g. "Home" and
            // "home". It is set to VISIBLE explicitly because a recycled view may have been
            // hidden.
            if (suggestText.equalsIgnoreCase(locationName)) {
                addressSubTextView.setVisibility(View.GONE);
            } else {
                addressSubTextView.setVisibility(View.VISIBLE);
                addressSubTextView.setText(locationName);
            }
        }

    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        String searchType = cursor.getString(cursor.getColumnIndex("search_type"));

        View view;

        // Any search_type other than the three named ones, including "section", gets the section
        // layout.
        if ("saved_location".equals(searchType)) {
            view = inflater.inflate(R.layout.item_search_suggestion_saved_location, null);
        } else if ("places_search".equals(searchType)) {
            view = inflater.inflate(R.layout.item_search_suggestion_location, null);
        } else if ("search_help".equals(searchType)) {
            view = inflater.inflate(R.layout.item_search_suggestion_help, null);
        } else {
            view = inflater.inflate(R.layout.item_search_suggestion_section, null);
        }
        return view;
    }

    @Override
    public int getViewTypeCount() {
        // One type for each of the four layouts newView can inflate.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {

        // These numbers must match newView's choice of layout so recycled views fit. 0 covers
        // sections, unknown types, and positions the cursor cannot reach.
        int viewType = 0;

        Cursor cursor = getCursor();
        if (cursor != null && cursor.moveToPosition(position)) {
            String searchType = cursor.getString(cursor.getColumnIndex("search_type"));

            if ("saved_location".equals(searchType)) {
                viewType = 3;
            } else if ("places_search".equals(searchType)) {
                viewType = 2;
            } else if ("search_help".equals(searchType)) {
                viewType = 1;
            }
        }

        return viewType;
    }

    @Override
    public boolean isEnabled(int position) {
        // Rows default to enabled, including when there is no cursor.
        boolean isEnabled = true;

        Cursor cursor = getCursor();

        if (cursor != null && cursor.moveToPosition(position)) {
            String searchType = cursor.getString(cursor.getColumnIndex("search_type"));

            // for headers and help sections
            if ("section".equals(searchType)
                    || "search_help".equals(searchType)) {
                isEnabled = false;
            }
        }

        return isEnabled;
    }

    @Override
    public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
        // A null constraint is queried as an empty string.
        String query = constraint == null ? "" : constraint.toString();

        Cursor cursor = null;

        // don't bother running the query if the view is not showing
        if (searchView.getVisibility() != View.VISIBLE || searchView.getWindowVisibility() != View.VISIBLE) {
            return null;
        }

        try {
            cursor = getSuggestions(searchable, query, QUERY_LIMIT);
            // trigger fill window on this thread
            if (cursor != null) {
                // getCount forces the cursor to load its rows here on the background thread rather
                // than later on the UI thread.
                cursor.getCount();
                return cursor;
            }
        } catch (RuntimeException ex) {
        }

        return null;
    }

    /**
     * Queries the suggestions from the content provider defined in the
     * searchable info.
     */
    public Cursor getSuggestions(SearchableInfo searchable, String query, int limit) {
        // Without searchable info or a suggest authority there is no provider to ask, so null is
        // returned.
        if (searchable == null) {
            return null;
        }

        String authority = searchable.getSuggestAuthority();
        if (authority == null) {
            return null;
        }

        Uri.Builder uriBuilder = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(authority)
                .query("")
                .fragment("");

        // if content path provided, insert it now
        final String contentPath = searchable.getSuggestPath();
        if (contentPath != null) {
            // The configured path is appended as-is, already encoded, ahead of the standard query
            // segment.
            uriBuilder.appendEncodedPath(contentPath);
        }

        // append standard suggestion query path
        uriBuilder.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY);

        String selection = searchable.getSuggestSelection();
        String[] selArgs = null;
        // With a selection, the user's text travels as the selection argument; otherwise it
        // becomes the last path segment.
        if (selection != null) {
            // pass the query as the selection argument
            selArgs = new String[] { query };
        } else {
            // without selection, append the query to the path
            uriBuilder.appendPath(query);
        }

        // Add the limit parameter
        if (limit > 0) {
            uriBuilder.appendQueryParameter(SearchManager.SUGGEST_PARAMETER_LIMIT, String.valueOf(limit));
        }

        Uri uri = uriBuilder.build();
        // mContext is the context field inherited from CursorAdapter.
        return mContext.getContentResolver().query(uri, null, selection, selArgs, null);
    }

    public QueryObject getQueryAtPosition(int position) {

        QueryObject queryObject = null;

        String query;
        String display;
        Cursor cursor = getCursor();
        // Returns null when the cursor cannot move to the position.
        if (cursor.moveToPosition(position)) {

            // grab relevant fields from db
            query = cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_QUERY));
            display = cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1));

            Log.e("TEST", "Query: " + query + " , Display: " + display);
            queryObject = new QueryObject(query, display);
        }

        return queryObject;
    }

    /**
     * Holds the query and display text read from one suggestion row; both fields are set only in
     * the constructor.
     */
    public class QueryObject {
        private String query;
        private String display;

        public QueryObject(String query, String display) {
            this.query = query;
            this.display = display;
        }

        public String getQuery() {
            return query;
        }

        public String getDisplay() {
            return display;
        }

    }

}
