/*
 * Builds a sectioned list of one account's programs from the shared UserController. updateAdapter
 * keeps only the programs that can be managed through the app and splits them into enrolled and
 * eligible groups. Each group becomes a header string followed by its Program items. The list
 * mixes item types, and getViewType tells them apart by Java type, which in turn drives the row
 * layout, the view-type number and whether a row is clickable. Between startObserving and
 * stopObserving, every change notification from the controller reposts updateAdapter to the main
 * looper.
 */
package com.alrirex.mydte.adapters;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrirex.mydte.R;
import com.alrirex.mydte.models.program.Program;
import com.alrirex.mydte.utils.UserController;
import com.alrirex.mydte.utils.UserController_;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.apache.commons.lang.WordUtils;

/**
 * Programs adapter. Used to display eligible and enrolled programs.
 */
public class ProgramsAdapter extends BaseArrayAdapter<Object> implements Observer {

    /**
     * getItemViewType returns these ordinals, so they always fall in the range 0 to
     * getViewTypeCount() - 1.
     */
    public enum ViewType {
        PROGRAM, HEADER
    }

    /**
     * Looked up again on every rebuild, so the list follows whatever the controller currently
     * holds for this account.
     */
    private String dteAccountNumber;

    private UserController userController;

    public ProgramsAdapter(Context context, String dteAccountNumber) {
        super(context, android.R.layout.simple_list_item_1, new ArrayList<Object>());
        this.dteAccountNumber = dteAccountNumber;
        // The instance comes from a generated accessor and is shared; startObserving registers
        // this adapter on it.
        userController = UserController_.getInstance_(context);
        // Fills the list at construction, so rows appear even before any change notification
        // arrives.
        updateAdapter();
    }

    @Override
    public boolean isEnabled(int position) {
        // Header rows cannot be selected or clicked; only Program rows respond.
        return getViewType(getItem(position)) == ViewType.PROGRAM;
    }

    @Override
    public int getViewTypeCount() {
        return ViewType.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(getItem(position)).ordinal();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        Object item = getItem(position);

        ViewType viewType = getViewType(item);

        // A recycled view is reused only for headers. PROGRAM rows are inflated fresh on every
        // call. Because getItemViewType keeps the types apart, a header position only ever
        // receives a header view to recycle.
        if (rowView == null || viewType == ViewType.PROGRAM) {
            rowView = getViewForType(viewType);
        }

        switch (viewType) {
            case PROGRAM:
                // The cast holds because getViewType returns PROGRAM only for Program instances.
                updateRowText(rowView, ((Program) item).getDisplayName());
                break;
            default:
                // Any non-Program item is treated as a header string, e.g. "enrolled programs" is
                // shown as "Enrolled Programs".
                updateRowText(rowView, WordUtils.capitalizeFully((String) item));
                break;
        }

        return rowView;
    }

    public void startObserving() {
        userController.addObserver(this);
    }

    public void stopObserving() {
        userController.deleteObserver(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Notifications may arrive on any thread, so clear, add and notifyDataSetChanged are
        // posted to run on the main looper.
        Handler uiHandler = new Handler(getContext().getMainLooper());
        uiHandler.post(new Runnable() {
            public void run() {
                updateAdapter();
            }
        });
    }

    public ViewType getViewType(Object item) {
        return item instanceof Program ? ViewType.PROGRAM : ViewType.HEADER;
    }

    /**
     * Inflates the view to use with each of the rows.
     */
    private View getViewForType(ViewType type) {
        View rowView;

        switch (type) {
            case PROGRAM:
                rowView = LayoutInflater.from(getContext()).inflate(R.layout.item_program, null);
                break;
            default:
                rowView = LayoutInflater.from(getContext()).inflate(R.layout.item_adapter_header, null);
                break;
        }

        return rowView;
    }

    /**
     * Convenience method for setting the row text.
     */
    private void updateRowText(View rowView, String text) {
        // This cast requires the root view of both row layouts to be a TextView.
        TextView textView = (TextView) rowView;
        textView.setText(text);
    }

    /**
     * Updates the adapter with the programs of the cached account.
     */
    final void updateAdapter() {
        List<Program> programs = userController.getDTEAccountByAccountNumber(dteAccountNumber).getPrograms();
        if (programs != null) {

            List<Program> enrolledPrograms = new ArrayList<Program>();
            List<Program> eligiblePrograms = new ArrayList<Program>();

            // separate the programs into eligible and enrolled categories
            for (Program program : programs) {

                // Programs that cannot be managed through the app are dropped and appear under
                // neither header.
                if (!program.canManageThroughApp()) {
                    continue;
                }

                // Enrolled takes precedence: a program that is both enrolled and eligible is
                // listed only as enrolled, and one that is neither is dropped.
                if (program.isEnrolled()) {
                    enrolledPrograms.add(program);
                } else if (program.isEligible()) {
                    eligiblePrograms.add(program);
                }
            }

            // Items are cleared only once the programs are known to be non-null. With a null list,
            // the old rows stay. Example: [A enrolled, B eligible, C enrolled] becomes ["enrolled
            // programs", A, C, "eligible programs", B].
            clear();

            // add the items to the adapter
            if (!enrolledPrograms.isEmpty()) { // only add the header if it has
                                               // children
                add("enrolled programs");
                addAll(enrolledPrograms);
            }

            if (!eligiblePrograms.isEmpty()) { // only add the header if it has
                                               // children
                add("eligible programs");
                addAll(eligiblePrograms);
            }

        }

        // update the adapter
        notifyDataSetChanged();

    }

}
