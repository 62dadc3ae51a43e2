/*
 * Downloads a bill PDF from a URL into a fixed file under the app's external files directory and
 * opens it in a PDF viewer chosen by the user. loadPdfAndOpen is the entry point. It first checks
 * that external storage is mounted and that some activity can view PDFs. If so, downloadPdfAndOpen
 * streams the file through Ion while a cancellable progress dialog is shown, then openPdf launches
 * a chooser. If no PDF viewer exists, the user is sent to Play Store reader search, with a web
 * viewer of the bill URL as the fallback. userController must be set before any download, because
 * its SAML token goes into the request header.
 */
package com.alrirex.mydte.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.koushikdutta.async.future.Future;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.alrirex.mydte.R;

import java.io.File;

public class PdfUtil {

    /**
     * Play Store search URI for PDF reader apps; it is only resolvable when a store app is
     * installed.
     */
    private static final String PDF_INTENT_URL = "market://search?q=pdf%20reader&c=apps";
    /**
     * The single dialog this instance shows at a time; showProgressDialog replaces it and
     * dismissDialog hides it.
     */
    private ProgressDialog progressDialog;

    protected UserController userController;

    /**
     * Handle of the running download, kept so the dialog's Cancel button can abort it.
     */
    Future future;

    public void loadPdfAndOpen(final Activity context, final String billUrl) {
        if (isExternalStorageAvailable()) {
            // The same path is built in deletePdf, so every download overwrites one file rather
            // than accumulating copies.
            File file = new File(context.getExternalFilesDir(null), context.getString(R.string.pdf_file_location));

            // The reader check matches the ACTION_VIEW intent by its application/pdf type, so it
            // works before the file has been downloaded.
            if (isPdfReaderAvailable(context, pdfIntentFromFile(file))) {
                downloadPdfAndOpen(context, billUrl, file);
            } else {
                DialogUtil.showPdfReaderDialog(context, new DialogUtil.OnDialogConfirmationListener() {
                    @Override
                    public void onDialogConfirmation() {
                        openPlayStorePdfReaders(context, billUrl);
                    }
                });
            }

        } else {
            // Reached only when external storage is not mounted; nothing is downloaded.
            Toast.makeText(context, "Unable to download bill", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns File.delete's result, so false means the file was absent or could not be removed.
     */
    public static boolean deletePdf(Context context) {
        return new File(context.getExternalFilesDir(null), context.getString(R.string.pdf_file_location)).delete();
    }

    private Intent pdfIntentFromFile(File file) {
        final Intent shareIntent = new Intent(Intent.ACTION_VIEW);
        shareIntent.setDataAndType(Uri.fromFile(file), "application/pdf");
        return shareIntent;
    }

    /**
     * True only for the fully mounted, writable state; read-only or unmounted storage fails the
     * check.
     */
    private boolean isExternalStorageAvailable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * MATCH_DEFAULT_ONLY counts only activities that can receive the implicit intent that openPdf
     * later starts.
     */
    private boolean isPdfReaderAvailable(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /**
     * The progress dialog is shown before the request starts, and the callback dismisses it on
     * both success and failure.
     */
    private void downloadPdfAndOpen(final Activity context, final String billUrl, final File file) {
        DLog.d("TEST", "Bill URL: " + billUrl);
        showProgressDialog(context, "Downloading bill...");

        // noCache forces a fresh download each time, and the SAML header authenticates the
        // request; write(file) streams the body straight into the target file.
        future = Ion.with(context)
                .load(billUrl)
                .noCache()
                .setHeader("dteSAML", userController.getSAMLToken())
                .write(file)
                .setCallback(new FutureCallback<File>() {
                    @Override
                    public void onCompleted(Exception e, File result) {
                        dismissDialog();
                        // On failure the toast is shown only while the activity is still valid, so
                        // a finished activity is never used for UI.
                        if (e == null) {
                            openPdf(context, result);
                        } else if (ActivityStateUtil.isActivityValid(context)) {
                            DLog.printStackTrace(e);
                            Toast.makeText(context, "Bill download failed", Toast.LENGTH_LONG).show();
                        }
                    }
                });

    }

    /**
     * Dismissing the previous dialog first keeps at most one progress dialog on screen.
     */
    protected void showProgressDialog(Context context, String message) {
        dismissDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        // Back dismisses the dialog, but a touch outside it does not.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                "Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        DLog.d("test", "Bill download cancelled.");
                        // Aborting the future stops the download; its callback then runs with an
                        // exception and dismisses the dialog again harmlessly.
                        future.cancel();
                        dialog.dismiss();
                    }
                });
        progressDialog.show();
    }

    /**
     * Tolerates being called before any dialog exists or after it has closed.
     */
    final void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    final void openPdf(Context context, File file) {
        // A chooser is used so the user picks the viewer each time; the context must be an
        // Activity because of the cast that follows.
        context.startActivity(Intent.createChooser(pdfIntentFromFile(file), null));
        ((Activity) context).overridePendingTransition(0, 0);
    }

    /**
     * billUrl is used only by the fallback when no app can open the market URI.
     */
    final void openPlayStorePdfReaders(Context context, String billUrl) {
        final Intent marketIntent = new Intent(Intent.ACTION_VIEW);
        marketIntent.setData(Uri.parse(PDF_INTENT_URL));
        try {
            context.startActivity(marketIntent);
            ((Activity) context).overridePendingTransition(0, 0);
        } catch (ActivityNotFoundException e) {
            // Falls back to a web viewer that renders the bill from its encoded URL, so the PDF
            // can still be seen without an installed reader.
            marketIntent.setData(Uri.parse("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(billUrl)));
            context.startActivity(marketIntent);
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

}
