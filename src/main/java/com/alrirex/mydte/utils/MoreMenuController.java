/*
 * Builds the overflow "more" menu for an activity and handles each item's click, posting an
 * analytics click event before acting. Which items appear depends on
 * userController.isAuthenticated, whether the device has a flashlight and the layout has its
 * surface view, and whether any app can handle a mailto intent. The flashlight item shares
 * surfaceView with onPause and turnFlashOff, so the flash can be switched off when the activity
 * pauses.
 */
package com.alrirex.mydte.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.alrirex.mydte.R;
import com.alrirex.mydte.activities.abstractactivities.BaseLoginActivity;
import com.alrirex.mydte.activities.navigationactivities.GenericNavigationActivity;
import com.alrirex.mydte.fragments.SettingsFragment_;
import com.alrirex.mydte.fragments.faqflow.FAQListFragment_;
import com.alrirex.mydte.fragments.paymentflow.AccountLookupFragment_;
import com.alrirex.mydte.views.FlashlightSurfaceView;

public class MoreMenuController {

    /**
     * These strings serve both as menu titles and as analytics labels, so changing one changes
     * what is shown and what is reported.
     */
    private static final String TWITTER = "Twitter";
    private static final String FACEBOOK = "Facebook";
    private static final String FLASHLIGHT = "Flashlight";
    private static final String FAQ = "FAQ";
    private static final String MOBILE_SUPPORT = "Mobile Support";
    private static final String SEND_FEEDBACK = "Send Feedback";
    private static final String SETTINGS = "Settings";
    private static final String SIGN_IN = "Sign In";
    private static final String SIGN_OUT = "Sign Out";
    private static final String MORE_MENU_SCREEN_NAME = "More Menu";
    private static final String GUEST_PAY = "Guest Pay";

    /**
     * Must be assigned before addMenuItems runs; the generated subclass sets it in its
     * constructor, and the login, logout and guest-pay items read it.
     */
    protected UserController userController;

    /**
     * Every item is added with group, id and order 0, so items appear in the order of these calls.
     * Returns true in every case.
     */
    public boolean addMenuItems(BaseLoginActivity activity, Menu menu) {

        // Add all menu items

        addLoginButton(activity, menu);

        addLogoutButton(activity, menu);

        addGuestPayButton(activity, menu);

        addFlashlightMenuButton(activity, menu);

        addFacebookButton(activity, menu);

        addTwitterButton(activity, menu);

        addFAQButton(activity, menu);

        addMobileSupportButton(activity, menu);

        addFeedBackButton(activity, menu);

        addSettingsButton(activity, menu);

        return true;
    }

    /**
     * Set from the activity layout each time the flashlight item is built, so it refers to the
     * most recent activity passed to addMenuItems.
     */
    FlashlightSurfaceView surfaceView;

    /**
     * Switches the flash off when the activity pauses so the light is not left on in the
     * background; it does nothing when the menu was never built.
     */
    public void onPause() {

        if (surfaceView != null && surfaceView.isFlashOn()) {
            turnFlashOff();
        }

    }

    /**
     * Guarded against null because onPause can run before the surface view has been found.
     */
    final void turnFlashOff() {

        if (surfaceView != null) {
            surfaceView.flashOff();
        }

    }

    private void addFlashlightMenuButton(final BaseLoginActivity activity, Menu menu) {
        // findViewById returns null when the current layout has no flashlight view; in that case
        // no flashlight item is added.
        surfaceView = (FlashlightSurfaceView) activity.findViewById(R.id.flashlight_surface_view);

        if (!FlashlightSurfaceView.hasFlashlight() || surfaceView == null) {
            return;
        }

        MenuItem item = menu.add(0, 0, 0, activity.getString(R.string.title_flashlight));
        MenuItemCompat.setShowAsAction(item, 0); // 0: never show as action
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                // Toggles the flash. Analytics are posted only when the flash turns on
                // successfully; turning it off is not recorded.
                if (surfaceView.isFlashOn()) {
                    turnFlashOff();
                } else if (surfaceView.flashOn()) {
                    AnalyticsController.defaultController().postEvent(MORE_MENU_SCREEN_NAME,
                            AnalyticsController.Category.MORE, AnalyticsController.Action.CLICK, FLASHLIGHT);
                } else {
                    // flashOn returned false, meaning the light could not be started, so the user
                    // is told instead.
                    Toast.makeText(activity, "Problem initializing flashlight", Toast.LENGTH_LONG).show();
                }

                return true;
            }
        });
    }

    private void addLoginButton(final BaseLoginActivity activity, Menu menu) {
        // Sign In and Sign Out are checked against the same isAuthenticated call, so exactly one
        // of them is added each time the menu is built.
        if (!userController.isAuthenticated()) {
            MenuItem item = menu.add(0, 0, 0, activity.getString(R.string.title_sign_in));
            MenuItemCompat.setShowAsAction(item, 4); // 4: show as action with text

            item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    AnalyticsController.defaultController().postEvent(MORE_MENU_SCREEN_NAME,
                            AnalyticsController.Category.MORE, AnalyticsController.Action.CLICK, SIGN_IN);
                    activity.showLogin();
                    // Returning false leaves the click unconsumed, so the framework goes on with
                    // its normal menu-item handling after showLogin.
                    return false;
                }
            });
        }
    }

    private void addLogoutButton(BaseLoginActivity activity, Menu menu) {
        if (userController.isAuthenticated()) {
            MenuItem item2 = menu.add(0, 0, 0, activity.getString(R.string.title_sign_out));
            MenuItemCompat.setShowAsAction(item2, 0);

            item2.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    AnalyticsController.defaultController().postEvent(MORE_MENU_SCREEN_NAME,
                            AnalyticsController.Category.MORE, AnalyticsController.Action.CLICK, SIGN_OUT);
                    // The returned false again lets the click continue to the activity's own menu
                    // handling after logout.
                    userController.logout();
                    return false;
                }
            });
        }
    }

    private void addGuestPayButton(final BaseLoginActivity activity, Menu menu) {
        // Guest Pay is offered only to authenticated users and opens the account lookup screen
        // inside the generic navigation activity.
        if (userController.isAuthenticated()) {
            MenuItem item = menu.add(0, 0, 0, GUEST_PAY);
            MenuItemCompat.setShowAsAction(item, 0);

            item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    AnalyticsController.defaultController().postEvent(MORE_MENU_SCREEN_NAME,
                            AnalyticsController.Category.MORE, AnalyticsController.Action.CLICK, GUEST_PAY);
                    GenericNavigationActivity.startGenericNavigationActivity(activity,
                            AccountLookupFragment_.class, null);
                    return false;
                }
            });
        }
    }

    private void addFacebookButton(final BaseLoginActivity activity, Menu menu) {
        MenuItem item = menu.add(0, 0, 0, FACEBOOK);
        MenuItemCompat.setShowAsAction(item, 0);

        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                AnalyticsController.defaultController().postEvent(MORE_MENU_SCREEN_NAME,
                        AnalyticsController.Category.MORE, AnalyticsController.Action.CLICK, FACEBOOK);
                activity.startActivity(getOpenFacebookIntent(activity));
                // Passing 0 for both animations turns off the transition when the new screen
                // opens; the Twitter, support and feedback items do the same.
                activity.overridePendingTransition(0, 0);
                return true;
            }
        });
    }

    /**
     * Picks how to open the Facebook page. If the app is installed and enabled, it uses the app's
     * own URI scheme with FLAG_ACTIVITY_NEW_TASK. If it is installed but disabled, or not
     * installed at all, it falls back to a web URL that a browser can open.
     */
    public Intent getOpenFacebookIntent(Context context) {
        Intent facebookIntent;

        // getPackageInfo throws NameNotFoundException when the package is absent; the broad catch
        // handles that and any other lookup failure the same way.
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getPackageInfo("com.facebook.katana", 0)
                    .applicationInfo;

            if (info.enabled) {
                // Start by using the Facebook profile URI scheme
                facebookIntent = new Intent(Intent.ACTION_VIEW,
                                           Uri.parse("fb://profile/100000000000")).
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                // Fallback on alternative URI scheme with the profile name
                facebookIntent = new Intent(Intent.ACTION_VIEW,
                                           Uri.parse("https://www.facebook.com/exampleutility"));
            }
        } catch (Exception e) {
            // Use the profile name if the Facebook app not found/installed
            facebookIntent = new Intent(Intent.ACTION_VIEW,
                                       Uri.parse("https://www.facebook.com/exampleutility"));
        }

        return facebookIntent;
    }

    private void addTwitterButton(final BaseLoginActivity activity, Menu menu) {
        MenuItem item = menu.add(0, 0, 0, TWITTER);
        MenuItemCompat.setShowAsAction(item, 0);

        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                AnalyticsController.defaultController().postEvent(MORE_MENU_SCREEN_NAME,
                        AnalyticsController.Category.MORE, AnalyticsController.Action.CLICK, TWITTER);
                activity.startActivity(getOpenTwitterIntent(activity));
                activity.overridePendingTransition(0, 0);
                return true;
            }
        });
    }

    /**
     * Follows the same three-way choice as the Facebook intent: the app URI scheme when Twitter is
     * installed and enabled, and a web URL otherwise.
     */
    public Intent getOpenTwitterIntent(Context context) {
        Intent twitterIntent;

        try {
            ApplicationInfo info = context.getPackageManager()
                    .getPackageInfo("com.twitter.android", 0)
                    .applicationInfo;

            if (info.enabled) {
                // Start by using the Twitter user URI scheme
                twitterIntent = new Intent(Intent.ACTION_VIEW,
                                          Uri.parse("twitter://user?user_id=10000000")).
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            } else {
                // Fallback on alternative URI scheme with the profile name
                twitterIntent = new Intent(Intent.ACTION_VIEW,
                                          Uri.parse("https://twitter.com/#!/ExampleUtility"));
            }
        } catch (Exception e) {
            // Use the profile name if the Twitter app not found/installed
            twitterIntent = new Intent(Intent.ACTION_VIEW,
                                      Uri.parse("https://twitter.com/#!/ExampleUtility"));
        }

        return twitterIntent;
    }

    private void addFAQButton(final BaseLoginActivity activity, Menu menu) {
        // The shown title gets a trailing "s", while the analytics label below uses the bare FAQ
        // constant.
        MenuItem item = menu.add(0, 0, 0, FAQ + "s");
        MenuItemCompat.setShowAsAction(item, 0);

        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                AnalyticsController.defaultController().postEvent(MORE_MENU_SCREEN_NAME,
                        AnalyticsController.Category.MORE, AnalyticsController.Action.CLICK, FAQ);
                GenericNavigationActivity.startGenericNavigationActivity(activity,
                        FAQListFragment_.class, null);
                return true;
            }
        });
    }

    private void addMobileSupportButton(final BaseLoginActivity activity, Menu menu) {
        MenuItem item = menu.add(0, 0, 0, MOBILE_SUPPORT);
        MenuItemCompat.setShowAsAction(item, 0);

        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                AnalyticsController.defaultController().postEvent(MORE_MENU_SCREEN_NAME,
                        AnalyticsController.Category.MORE, AnalyticsController.Action.CLICK, MOBILE_SUPPORT);
                // ACTION_VIEW with a tel: URI opens the dialer with the number filled in; it does
                // not place the call, so no call permission is needed.
                Intent callIntent = new Intent(Intent.ACTION_VIEW);
                callIntent.setData(Uri.parse("tel:15555550100"));
                activity.startActivity(callIntent);
                activity.overridePendingTransition(0, 0);
                return true;
            }
        });
    }

    private void addSettingsButton(final BaseLoginActivity activity, Menu menu) {
        MenuItem item = menu.add(0, 0, 0, SETTINGS);
        MenuItemCompat.setShowAsAction(item, 0);

        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                AnalyticsController.defaultController().postEvent(MORE_MENU_SCREEN_NAME,
                        AnalyticsController.Category.MORE, AnalyticsController.Action.CLICK, SETTINGS);
                GenericNavigationActivity.startGenericNavigationActivity(activity,
                        SettingsFragment_.class, null);

                return true;
            }
        });
    }

    /**
     * Adds the feedback item only when a mail app exists, and builds the real message body at
     * click time.
     */
    private void addFeedBackButton(final BaseLoginActivity activity, Menu menu) {

        final String checkEmailIntentBody;
        final String feedbackEmailSubject;

        feedbackEmailSubject = "Utility Android App Feedback";
        checkEmailIntentBody = "checkEmailIntentBody";

        // Only offer feedback when some app can handle a mailto intent
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        // This intent is only a probe for the availability check; the click handler builds a
        // separate intent with the real body.
        emailIntent.setData(Uri.parse("mailto:feedback@mail.example?subject=" + Uri.encode(feedbackEmailSubject, "UTF-8") + "&body=" + Uri.encode(checkEmailIntentBody, "UTF-8")));

        // MATCH_DEFAULT_ONLY limits the query to activities that would answer an implicit start,
        // which is how startActivity resolves the real intent.
        if (activity.getPackageManager().queryIntentActivities(emailIntent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
            return;
        }

        MenuItem item = menu.add(0, 0, 0, SEND_FEEDBACK);
        MenuItemCompat.setShowAsAction(item, 0);

        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                AnalyticsController.defaultController().postEvent(MORE_MENU_SCREEN_NAME,
                        AnalyticsController.Category.MORE, AnalyticsController.Action.CLICK, SEND_FEEDBACK);
                // App details are collected when the item is clicked, not when the menu is built,
                // so they reflect the state at that moment.
                String appInfo = FeedbackUtils.getAppInfo(activity);
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:feedback@mail.example?subject=" + Uri.encode(feedbackEmailSubject, "UTF-8") + "&body=" + Uri.encode(appInfo)));
                // The chooser lets the user pick which mail app handles the message, even when one
                // has been set as the default.
                activity.startActivity(Intent.createChooser(emailIntent, "Choose an email provider:"));
                activity.overridePendingTransition(0, 0);

                return true;
            }
        });

    }

}
