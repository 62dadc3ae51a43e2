package com.alrirex.mydte.interfaces;

/**
 * Shows a progress dialog with a message, and dismisses it.
 */
public interface ProgressDialogHelper {

    /**
     * Shows the progress dialog.
     */
    void showProgressDialog(String message);

    /**
     * Dismisses the progress dialog.
     */
    void dismissProgressDialog();

}
