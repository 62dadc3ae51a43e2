/*
 * Base for screens that show one site's outage status on a small map and let the user save,
 * remove, rename or report on that site. The options menu is built from getSite() and from whether
 * settingsController already holds a site with the same id. Every save path stores the site and
 * its current outage status and then invalidates the menu, so onCreateOptionsMenu rebuilds the
 * items and their titles. The fragment observes settingsController from onViewCreated to
 * onDestroyView, and each change notification reruns mapSetup. Subclasses supply the site, the
 * analytics screen name and the suggested nickname, and the outage status comes from
 * getOutageStatus.
 */
package com.alrirex.mydte.fragments.abstractfragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.activities.navigationactivities.ReportOutageNavigationActivity;
import com.alrirex.mydte.models.outage.Site;
import com.alrirex.mydte.models.report.Problem;
import com.alrirex.mydte.utils.AnalyticsController;
import com.alrirex.mydte.utils.DLog;
import com.alrirex.mydte.utils.DialogUtil;
import com.alrirex.mydte.utils.LocalSettingsController;
import com.alrirex.mydte.views.verifiededittext.VerifiedEditText;

import java.io.IOException;
import java.util.Observable;
import java.util.Observer;

public abstract class BaseStatusFragment extends BaseSmallMapFragment implements Observer {

    /**
     * May return null; onCreateOptionsMenu then adds no items, so the save, remove and rename
     * paths, which dereference the site, cannot be reached through the menu.
     */
    public abstract Site getSite();

    /**
     * Store of saved sites and their outages; it must be non-null by onViewCreated, which
     * registers this fragment with it. Its lookups and writes may throw IOException, and every
     * caller in this class logs the exception and carries on.
     */
    protected LocalSettingsController settingsController;

    /**
     * Rebuilt and reassigned each time the options menu is created.
     */
    MenuItem removeAddButton;
    MenuItem nameLocationButton;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Without a site there is nothing to save or rename, so the menu keeps only what the
        // superclass added.
        if(getSite() == null) return;

        // Renaming is offered only for a site already in the store, so a new site must first be
        // saved through the remove/add item.
        if(siteIsSaved())
            addNameLocationButton(menu);

        addRemoveAddButton(menu);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with deleteObserver in onDestroyView, so settings changes stop redrawing the map
        // once the view is gone.
        settingsController.addObserver(this);
    }

    @Override
    public void onDestroyView() {
        settingsController.deleteObserver(this);
        super.onDestroyView();
    }

    @Override
    public void update(Observable observable, Object object) {
        // The observable and its argument are ignored; any change to the store redraws the map.
        mapSetup();
    }

    /**
     * Saved means the store returns a site with the same id. An IOException during lookup counts
     * as not saved, which gives the add title to the toggle item and leaves out the rename item.
     */
    protected boolean siteIsSaved() {
        try {
            return settingsController.getSiteWithId(getSite().getSiteId()) != null;
        } catch (IOException e) {
            DLog.printStackTrace(e);
            return false;
        }
    }


    /**
     * Prefills a Problem from this site. When a status exists and its code is not "40" (compared
     * case-insensitively), it also copies the trouble type and, if there is an earlier problem
     * report, that report's contact number and notification method. With status "40" or no status,
     * only the site is set.
     */
    protected void startReportFlow(){
        Problem.Builder problemBuilder = new Problem.Builder();
        problemBuilder.setSite(getSite());

        if(getOutageStatus() != null && !"40".equalsIgnoreCase(getOutageStatus().getStatus()) ) {
            problemBuilder.setTroubleType(getOutageStatus().getTroubleType());
            if(getOutageStatus().getProblemReport() != null) {
                problemBuilder.setContactNumber(getOutageStatus().getProblemReport().getContactNumber());
                problemBuilder.setNotificationMethod(getOutageStatus().getProblemReport().getNotificationMethod());
            }
        }

        ReportOutageNavigationActivity.startOutageReportFlowWithProblem(getActivity(), problemBuilder.build());
    }

    /**
     * On confirmation it logs the click, invalidates the menu and dismisses the whole navigation
     * controller.
     */
    final void showDeleteDialog() {
        DialogUtil.showDeleteSiteDialog(getActivity(), getSite(), new DialogUtil.OnDialogConfirmationListener() {
            @Override
            public void onDialogConfirmation() {
                AnalyticsController.defaultController().postEvent(getAnalyticsScreenName(), AnalyticsController.Category.OUTAGE_CENTER, AnalyticsController.Action.CLICK, "Remove Location");
                getActivity().supportInvalidateOptionsMenu();
                getGenericNavigationController().dismissNavigationController();
            }
        });
    }

    /**
     * Writes the site and then its current outage status, then invalidates the menu so the toggle
     * item's title is chosen again and the rename item appears. If either write throws, the method
     * stops there, with no menu refresh and no toast.
     */
    final void saveSite() {
        try {
            settingsController.addSite(getSite());
            settingsController.addOrUpdateOutage(getOutageStatus(), getSite());
            getActivity().supportInvalidateOptionsMenu();
            Toast.makeText(getActivity(), "Saved " + getSite().getAddress(), 1).show();
        } catch (IOException e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Asks for a nickname in a required field prefilled with getRecommendedSaveNickName, wrapped
     * in a frame padded by 5 dp on every side.
     */
    final void nameLocation() {
        final VerifiedEditText text = new VerifiedEditText(getActivity());
        text.setRequired(true);
        text.setHint(getString(2131624078));
        text.setText(getRecommendedSaveNickName());

        int margin = ApplicationProvider.getApplicationHelper().dpToPixels(5);
        FrameLayout container = new FrameLayout(getActivity());
        container.setPadding(margin, margin, margin, margin);
        container.addView(text);

        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(getString(2131623986))
                .setView(container)
                .setPositiveButton("Save", null)
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    // Does nothing itself; a button set through the builder closes the dialog on
                    // its own.
                    public void onClick(DialogInterface dialog, int whichButton) {}
                })
                .show();

        // Own listener on the positive button so the dialog stays open while the input is invalid
        Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // Sets the name on the same Site object, then stores the site and its outage as saveSite
        // does. The dialog closes only after both writes succeed, so invalid input or an
        // IOException leaves it open with the entered text.
        b.setOnClickListener(new View.OnClickListener() {
            public void onClick(View onClick) {
                if(text.hasValidData()) {
                    try {
                        getSite().setLocationName(text.getText().toString());
                        settingsController.addSite(getSite());
                        settingsController.addOrUpdateOutage(getOutageStatus(), getSite());
                        getActivity().supportInvalidateOptionsMenu();
                        dialog.dismiss();
                        Toast.makeText(getActivity(), "Saved " + getSite().getAddress(), 1).show();
                    } catch (IOException e) {
                        DLog.printStackTrace(e);
                    }
                }
            }


        });

    }

    /**
     * One overflow item toggles between removing and adding. siteIsSaved is checked again at click
     * time, so the action follows the store's current state rather than the state when the title
     * was set.
     */
    private void addRemoveAddButton(Menu menu) {
        removeAddButton = menu.add("remove-add")
                .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {


                    @Override
                    public boolean onMenuItemClick(MenuItem item) {


                        if (siteIsSaved()) {
                            showDeleteDialog();

                        } else {
                            AnalyticsController.defaultController().postEvent(getAnalyticsScreenName(), AnalyticsController.Category.OUTAGE_CENTER, AnalyticsController.Action.CLICK, "Add Location");
                            saveSite();
                        }

                        return true;
                    }
                });

        String addText = getString(2131623986);
        // The title is chosen with the same saved check, made when the menu is built.
        String addTextToUse = siteIsSaved() ? getString(2131623981) : addText;

        removeAddButton.setTitle(addTextToUse);
        MenuItemCompat.setShowAsAction(removeAddButton, MenuItem.SHOW_AS_ACTION_NEVER);
    }

    private void addNameLocationButton(Menu menu) {
        nameLocationButton = menu.add("name-location")
                .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        AnalyticsController.defaultController().postEvent(getAnalyticsScreenName(), AnalyticsController.Category.OUTAGE_CENTER, AnalyticsController.Action.CLICK, "Name Location");

                        nameLocation();

                        return true;
                    }
                });

        // The title changes when the stored copy of the site has a nickname, not the Site held on
        // screen; a failed lookup keeps the default title.
        String addText = getString(2131623984);
        try {
            Site savedSite = settingsController.getSiteWithId(getSite().getSiteId());
            if (savedSite != null && savedSite.hasNickName()) {
                addText = getString(2131623985);
            }
        } catch (IOException e) {
            DLog.printStackTrace(e);
        }
        nameLocationButton.setTitle(addText);
        MenuItemCompat.setShowAsAction(nameLocationButton, MenuItem.SHOW_AS_ACTION_NEVER);
    }

    /**
     * Screen name attached to the click events posted from the menu items and the delete dialog.
     */
    public abstract String getAnalyticsScreenName();

    /**
     * Text that prefills the rename field.
     */
    public abstract String getRecommendedSaveNickName();



}
