package com.alrirex.mydte;

import android.app.Application;

/**
 * This class acts as a static method container for application-level elements.
 */
public class ApplicationProvider {


    /**
     * The helper.
     */
    private static ApplicationProvider$ApplicationHelper helper;


    /**
     * This function is used to retrieve the helper interface for
     * application helper methods.
     * @return The helper interface.
     */
    public static ApplicationProvider$ApplicationHelper getApplicationHelper() {
        return (ApplicationProvider$ApplicationHelper) getHelper();
    }


    /**
     * This method returns a reference to the application.
     * @return The application context.
     */
    public static Application getApplicationContext() {
        // The cast only succeeds when the registered helper is itself an Application, as
        // DTEApplication is; any other helper throws ClassCastException here.
        return (Application) getHelper();
    }


    /**
     * This function is used to set the helper object.
     * @param helper The helper.
     */
    public static void setApplicationHelper(ApplicationProvider$ApplicationHelper helper) {
        ApplicationProvider.helper = helper;
    }


    /**
     * This function is used to get the helper object.
     * @return The helper object.
     * @throws RuntimeException if no helper has been set.
     */
    private static Object getHelper() {
        // A call before setApplicationHelper, or after null was set, fails here instead of
        // returning null.
        if (helper == null) {
            throw new RuntimeException("Application helper is null");
        }
        return helper;
    }
}
