package com.alrirex.mydte.fragments.abstractfragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alrirex.mydte.interfaces.GenericNavigationController;

/**
 * Base class for android fragments to override and control activity lifecycles implementing a
 * {@link GenericNavigationController} interface. Used to allow fragments to call onBackPressed()
 * and onNewIntent().
 */
public abstract class BaseNavigationFragment extends BaseFragment {

    GenericNavigationController genericNavigationController;

    /**
     * Sets the fragment title on the action bar.
     * Only has an effect when hosted by an ActionBarActivity.
     */
    public void updateFragmentActionBarOptions() {
        // Does nothing when the title is null or the host is not an ActionBarActivity.
        if (getActivity() instanceof AppCompatActivity && getFragmentTitle() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getFragmentTitle());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Give our fragment the chance to populate menu items
        setHasOptionsMenu(true);

        // Assigned only when the activity implements the interface; otherwise any controller set
        // earlier through the setter is kept, or the field stays null.
        if (getActivity() instanceof GenericNavigationController){
            this.genericNavigationController = (GenericNavigationController) getActivity();
        }
    }

    public abstract String getFragmentTitle();

    /**
     * Called when back is pressed. It should return true if it uses up the event. Otherwise,
     * it should return false to allow the event to propogate to the activity.
     *
     * @return true if the event was consumed, otherwise false
     */
    public boolean onBackPressed() {
        // Default does not consume the event, so the activity handles back.
        return false;
    }

    /**
     * Notifies the fragment that a new intent came through on the current task
     * @param intent the new intent
     */
    public void onNewIntent(Intent intent){}

    /**
     * @return a {@link GenericNavigationController} associated with this fragment.
     */
    public GenericNavigationController getGenericNavigationController() {
        return genericNavigationController;
    }

    /**
     * Sets the current {@link GenericNavigationController}
     * @param activity implements {@link GenericNavigationController}
     */
    public void setGenericNavigationController(GenericNavigationController activity) {
        this.genericNavigationController = activity;
    }
}
