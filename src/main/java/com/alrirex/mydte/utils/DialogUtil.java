/*
 * Builds and shows the app's modal alert dialogs: error messages, a date picker, payment review
 * and deletion prompts, site removal and a PDF-reader prompt. Each public method takes the hosting
 * Activity. Most first check it with ActivityStateUtil.isActivityValid and return silently when it
 * fails, and several post their work through runOnUiThread so background threads can call them.
 * Results go back to the caller through OnDialogConfirmationListener, a
 * DatePickerDialog.OnDateSetListener or a raw click listener, and no state is kept between calls.
 */
package com.alrirex.mydte.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.alrirex.mydte.R;
import com.alrirex.mydte.models.outage.Site;
import com.alrirex.mydte.models.payment.DTEPaymentMethod;
import com.alrirex.mydte.views.payment.PaymentReviewView;
import com.alrirex.mydte.views.payment.PaymentReviewView_;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Calendar;

public class DialogUtil {

    /**
     * Single callback fired when the user accepts a prompt; callers may pass null, and every
     * method that takes one checks for null before calling it.
     */
    public interface OnDialogConfirmationListener {
        void onDialogConfirmation();
    }

    public static void showErrorDialog(Activity activity, final String message) {
       // Passes a null title, so the dialog shows only the message and an OK button.
       showErrorDialog(activity, message, null);
    }

    public static void showErrorDialog(final Activity activity, final String message, final String title) {

        // Returns without showing anything when the activity is not usable, so an error raised
        // after the screen is gone is dropped.
        if (!ActivityStateUtil.isActivityValid(activity)) {
            return;
        }

        // Building inside the runnable lets background callers report errors, because the dialog
        // must be created and shown on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(message);

                builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                if (title != null) {
                    builder.setTitle(title);
                }
                // Checked again because the activity may finish between posting the runnable and
                // running it, and showing a dialog on a finished activity raises a window error.
                if (ActivityStateUtil.isActivityValid(activity)) {
                    builder.show();
                }
            }
        });
    }


    public static void showDatePickerDialog(Activity activity, boolean showDays, DatePickerDialog.OnDateSetListener listener) {
        // With no start or end bound, the picker opens on today and has no maximum date.
        showDatePickerDialog(activity, showDays, listener, null, null);
    }

    public static void showDatePickerDialog(final Activity activity, final boolean showDays, final DatePickerDialog.OnDateSetListener onDateSetListener, final Calendar startDate, final Calendar endDate) {

        if (!ActivityStateUtil.isActivityValid(activity)) {
            return;
        }

        activity.runOnUiThread(new Runnable() {
           @Override
            public void run() {

                TextView title = new TextView(activity);

                int year;
                int month;
                int day;

                Calendar calendar;
                // startDate is only read for its initial year, month and day; when it is null, the
                // picker opens on the current date.
                if(startDate == null) {
                    calendar = Calendar.getInstance();
                }else{
                    calendar = startDate;
                }


                year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, which matches what DatePicker expects and what
                // onDateSet later receives.
                month = calendar.get(Calendar.MONTH);
                day = calendar.get(Calendar.DAY_OF_MONTH);

                final DatePicker datePicker = new DatePicker(activity);

                // On API 11 and later the picker's own minimum and maximum are used; the else
                // branch enforces the same range by snapping the picker back from a change
                // listener.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

                    datePicker.updateDate(year, month, day);
                    // Spinners only, with no calendar grid, so hiding the day spinner leaves a
                    // plain month and year selector.
                    datePicker.setCalendarViewShown(false);
                    datePicker.setSpinnersShown(true);

                    //set date constraints
                    Calendar minDate = Calendar.getInstance();
                    // The minimum is one minute before the current moment, which blocks any day
                    // before today.
                    minDate.add(Calendar.MINUTE, -1);
                    datePicker.setMinDate(minDate.getTimeInMillis());
                    if(endDate != null) {
                        // endDate is the last day that can be picked; without it there is no upper
                        // bound.
                        datePicker.setMaxDate(endDate.getTimeInMillis());
                    }

                } else {

                    // Scratch calendar that is reused on every change: its year, month and day are
                    // overwritten, its time fields are kept, and it is then compared with the
                    // bounds.
                    final Calendar dateTest = Calendar.getInstance();

                    final Calendar minDate = Calendar.getInstance();
                    final int minYear = minDate.get(Calendar.YEAR);
                    final int minMonth = minDate.get(Calendar.MONTH);
                    final int minDay = minDate.get(Calendar.DAY_OF_MONTH);

                    // These zero fallbacks are never read, because the snap-to-max branch runs
                    // only when endDate is non-null.
                    final int maxYear = (endDate == null)? 0 : endDate.get(Calendar.YEAR);
                    final int maxMonth = (endDate == null)? 0 : endDate.get(Calendar.MONTH);
                    final int maxDay = (endDate == null)? 0 : endDate.get(Calendar.DAY_OF_MONTH);

                    datePicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
                        @Override
                        public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            dateTest.set(year, monthOfYear, dayOfMonth);
                            //set date constraints
                            if(dateTest.compareTo(minDate) < 0) {
                                view.updateDate(minYear, minMonth, minDay);
                            }else if(endDate != null && dateTest.compareTo(endDate) > 0) {
                                view.updateDate(maxYear, maxMonth, maxDay);
                            }
                        }
                    });
                }


                //only want to select month and year so hide day picker
                if (!showDays) {
                    // The picker still reports a day while its column is hidden, and onDateSet
                    // passes that day on unchanged.
                    hideDaySpinner(datePicker);
                    title.setText(Html.fromHtml(activity.getString(R.string.add_account_alert_for_date_select_month_year)));
                } else {
                    title.setText(Html.fromHtml(activity.getString(R.string.add_account_alert_for_date_select_month_year_day)));
                }

                // Padding is in pixels, so its visual size varies with screen density.
                title.setPadding(50, 50, 50, 50);

                AlertDialog.Builder builder;
                // Not cancelable, so Back and taps outside the dialog don't close it; Done is the
                // only way out and always reports the picker's current date.
                builder = new AlertDialog.Builder(activity)
                        .setCustomTitle(title)
                        .setCancelable(false)
                        .setView(datePicker)
                        .setNeutralButton("Done", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // getMonth is zero-based, so January arrives as 0; a listener must
                                // add one to get the calendar month.
                                onDateSetListener.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                            }
                        });

                builder.show();
            }
        });


    }

    /**
     * Builds the payment summary view and calls the listener only when the user taps Pay; Cancel
     * just closes the dialog.
     */
    public static void showReviewPaymentDialog(final Activity activity, final String amountString, final String dueDateString,
                                               final String paymentIdString, final OnDialogConfirmationListener listener) {

        if (!ActivityStateUtil.isActivityValid(activity)) {
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PaymentReviewView reviewView = PaymentReviewView_.build(activity);
                reviewView.setReviewAmount(CurrencyUtils.currencyToDouble(amountString));
                // A null, empty or whitespace-only due date hides the date row entirely instead of
                // showing it blank.
                if (dueDateString != null && dueDateString.trim().length() > 0) {
                    reviewView.setReviewDate(dueDateString);
                    reviewView.setReviewDateVisiblity(View.VISIBLE);
                } else {
                    reviewView.setReviewDateVisiblity(View.GONE);
                }

                // paymentIdString is passed straight to the view as the payment method label.
                reviewView.setReviewMethod(paymentIdString);

                new AlertDialog.Builder(activity)
                        .setTitle(activity.getString(R.string.pay_save_payment_confirmation_title))
                        .setView(reviewView)
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }
                        )
                        .setPositiveButton("Pay", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (listener != null) {
                                    listener.onDialogConfirmation();
                                }
                            }
                        })
                        .show();
            }
        });
    }


    /**
     * Unlike the methods above, this builds and shows the dialog directly, so it must be called on
     * the UI thread; site is read before any dialog appears, so it must be non-null.
     */
    public static void showDeleteSiteDialog(final Activity activity, final Site site, final OnDialogConfirmationListener listener) {

        if (!ActivityStateUtil.isActivityValid(activity)) {
            return;
        }
        // Sites flagged by isDTEAccountSite can't be removed here, so only an informational OK
        // dialog is shown and the listener is never called.
        if(site.isDTEAccountSite()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle("Remove Site")
                    .setMessage(activity.getString(R.string.top_nav_account_menu_remove_site_error_message))
                    .setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                builder.show();

        } else {

            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle("Remove Site")
                    .setMessage("Are you sure you want to remove " + site.getLocationName() + " from your locations?")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            try {
                                // The site is removed before the listener runs. On IOException the
                                // listener is skipped and an error dialog is shown.
                                LocalSettingsController_.getInstance_(activity).removeSiteWithId(site.getSiteId());
                                if (listener != null) {
                                    listener.onDialogConfirmation();
                                }
                            } catch (IOException e) {
                                DLog.printStackTrace(e);
                                // Uses the same Remove Site title as the prompt; showErrorDialog
                                // rechecks the activity and posts to the UI thread itself.
                                showErrorDialog(activity, "Unable to remove " + site.getLocationName() + ". Please try again.", "Remove Site");
                            }
                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                           //nothing currently
                        }
                    });

            builder.show();
        }

    }

    /**
     * Makes no activity check and doesn't post to the UI thread, so the caller must supply a live
     * activity on the UI thread.
     */
    public static void showDeleteConfirmation(Activity activity, DTEPaymentMethod paymentMethod, final OnDialogConfirmationListener listener) {

        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int button) {
                // One listener serves both buttons and filters on BUTTON_POSITIVE, so tapping No
                // only closes the dialog.
                if (button == DialogInterface.BUTTON_POSITIVE && listener != null) {
                    listener.onDialogConfirmation();
                }
            }
        };

        String message;
        // With restrictions, the message lists the linked account numbers separated by commas (two
        // accounts become "A, B") and warns that pending and automatic payments will be cancelled.
        if(paymentMethod.hasRestrictions()) {
            message = "By deleting your " + paymentMethod.getIDDisplayString() + " from your saved payment methods, you’ll cancel all pending transactions/automatic payments for: \n\nAccount Numbers: \n\n";
            message += TextUtils.join(", ", paymentMethod.getRestrictionAccountNumbers());
            message += "\n\nWould you like to proceed?\n\nNote: answering \"Yes\" and not adding another form of payment may cause late fees and service interruptions.";
        }else{
            message = "Are you sure you want to delete "+ paymentMethod.getIDDisplayString() + " from your saved payment methods?";
        }

        new AlertDialog.Builder(activity)
                .setTitle("Delete")
                .setMessage(message)
                .setPositiveButton("Yes", clickListener)
                .setNegativeButton("No", clickListener).show();
    }

    public static void showPdfReaderDialog(final Activity activity, final OnDialogConfirmationListener listener) {

        // check if activity is valid
        if (!ActivityStateUtil.isActivityValid(activity)) {
            return;
        }

        // Posted to the UI thread like the error dialog, so it can be called from any thread once
        // the activity check passes.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //confirm user wants to go to pdf reader.
                AlertDialog.Builder reviewAlertDialog = new AlertDialog.Builder(activity)
                        .setTitle(activity.getString(R.string.bill_statement_pdf_alert_select))
                        .setMessage( "View available PDF readers in the Google Play"+ activity.getString(R.string.tm_symbol) + " store?")
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }
                        )
                        .setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Continue only notifies the listener; any follow-up action is
                                // left to the caller.
                                if (listener != null) {
                                    listener.onDialogConfirmation();
                                }
                            }
                        });

                reviewAlertDialog.show();

            }
        });

    }

    /**
     * okListener receives the Confirm click directly, with the dialog and BUTTON_POSITIVE; no
     * activity check is made here.
     */
    public static void showProgramConfirmation(Activity activity, String title, String message, DialogInterface.OnClickListener okListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Confirm", okListener)
                .setNegativeButton("Cancel", null)//null listener: cancel just closes the dialog
                .show();

    }

    /**
     * Confirmation for deleting a scheduled payment
     */
    public static void showDeleteScheduledPaymentDialog(Activity activity,  String amountString, final OnDialogConfirmationListener listener) {

        if (!ActivityStateUtil.isActivityValid(activity)) {
            return;
        }

        // The Cancel title refers to cancelling the payment itself; Yes notifies the listener, and
        // No only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("Cancel")
                .setMessage("Are you sure you want to cancel your scheduled payment of "+ amountString+"?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if (listener != null) {
                            listener.onDialogConfirmation();
                        }

                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //nothing currently
                    }
                });

        builder.show();

    }

    public static void showScheduledPaymentDeletedDialog(Activity activity, final OnDialogConfirmationListener listener) {

        if (!ActivityStateUtil.isActivityValid(activity)) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage("Scheduled Payment Cancelled")
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The explicit dismiss and the callback both run only when a listener was
                        // given; the Ok button closes the dialog either way, and it is the only
                        // way out because the dialog is not cancelable.
                        if (listener != null) {
                            dialog.dismiss();
                            listener.onDialogConfirmation();
                        }

                    }
                })
                .setCancelable(false);

        builder.show();

    }

    /**
     * hides the day spinner for when only month and year should be displayed
     * @param picker  -the {@link DatePicker} object that was instantiated.
     */
    static void hideDaySpinner(DatePicker picker) {

        try {
            // getDeclaredFields sees only the fields declared by the picker's exact runtime class,
            // not those of its superclasses.
            Field[] datePickerFields = picker.getClass().getDeclaredFields();

            for (Field datePickerField : datePickerFields) {
                // Either field name counts as a match, and every matching field is hidden.
                if ("mDayPicker".equals(datePickerField.getName()) || "mDaySpinner".equals(datePickerField.getName())) {
                    datePickerField.setAccessible(true);
                    Object dayPicker = datePickerField.get(picker);
                    // The cast assumes the field holds a View; if it doesn't, the resulting
                    // exception is caught below.
                    View dayPickerView = (View) dayPicker;
                    dayPickerView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // Any reflection or cast failure is logged and swallowed, which leaves the day column
            // visible while the dialog still works.
            DLog.printStackTrace(e);
        }
    }
}
