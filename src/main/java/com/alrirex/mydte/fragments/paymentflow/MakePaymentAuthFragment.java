/*
 * Drives the signed-in payment screen: it fills the amount, date, due date and e-mail from the
 * account and user profile, hosts a child payment-method picker, checks the input, shows a review
 * dialog and posts the payment. The child fragment reports changes through the two listener
 * callbacks, which store the method in currentDTEPayment, refresh the future-payment note (which
 * may reset the date) and re-cap the amount through the shared balanceVerifier. currentDTEPayment
 * gathers method, date, amount and notification over these calls and is sent whole in
 * buildAndSubmitPayment. The server result comes back through onDTESuccess or onDTEError, and both
 * first dismiss the progress dialog.
 */
package com.alrirex.mydte.fragments.paymentflow;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.TextView;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.activities.WebviewActivity;
import com.alrirex.mydte.apiservices.APIError;
import com.alrirex.mydte.apiservices.RestCallback;
import com.alrirex.mydte.apiservices.authaccount.AuthAccountApi;
import com.alrirex.mydte.fragments.SavedPaymentMethodsFragment;
import com.alrirex.mydte.fragments.SavedPaymentMethodsFragment_;
import com.alrirex.mydte.fragments.abstractfragments.BaseNavigationFragment;
import com.alrirex.mydte.models.NotificationMethod;
import com.alrirex.mydte.models.account.auth.Account;
import com.alrirex.mydte.models.account.auth.Balance;
import com.alrirex.mydte.models.payment.DTEPayment;
import com.alrirex.mydte.models.payment.DTEPaymentConfirmation;
import com.alrirex.mydte.models.payment.DTEPaymentMethod;
import com.alrirex.mydte.utils.AnalyticsController;
import com.alrirex.mydte.utils.CurrencyUtils;
import com.alrirex.mydte.utils.DateUtils;
import com.alrirex.mydte.utils.DialogUtil;
import com.alrirex.mydte.utils.UserController;
import com.alrirex.mydte.views.TextDrawable;
import com.alrirex.mydte.views.verifiededittext.BalanceVerifier;
import com.alrirex.mydte.views.verifiededittext.VerifiedEditText;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Implements the date picker, click, focus, REST and child-fragment listener interfaces itself, so
 * this one object is handed out as the callback everywhere, and row highlighting from all of them
 * goes through updateSelectedRow.
 */
public class MakePaymentAuthFragment extends BaseNavigationFragment
    implements DatePickerDialog.OnDateSetListener,
    View.OnClickListener,
    View.OnFocusChangeListener,
    RestCallback<DTEPaymentConfirmation>,
    SavedPaymentMethodsFragment.OnCurrentPaymentMethodChangedListener,
    SavedPaymentMethodsFragment.OnPaymentMethodsVisibilityChangedListener {

  protected UserController userController;

  protected AuthAccountApi authAccountApi;

  protected Account account;

  /**
   * The payment being assembled; it is created once here and afterwards only changed through its
   * setters, each step filling in one part before submitPayment sends it.
   */
  protected DTEPayment currentDTEPayment = new DTEPayment();

  protected ViewGroup paymentAmountBlock;

  protected TextView futurePaymentMessage;

  /**
   * Caps the amount field; its maximum follows the selected method type through
   * updateBalanceVerifier, and it is attached to the field in setBalanceInfo only when the account
   * has a balance.
   */
  private BalanceVerifier balanceVerifier = new BalanceVerifier();

  protected VerifiedEditText paymentAmount;

  protected VerifiedEditText emailAddress;

  protected TextView submitAgreement;

  protected ViewGroup dateBlock;

  protected TextView amountDue;

  protected TextView dueByDate;

  protected TextView paymentDate;

  protected TextView paymentRestrictedMessageTextView;

  protected ViewGroup savedPaymentMethodsFragmentContainer;

  @Override
  public void onStart() {
    super.onStart();
    AnalyticsController.defaultController().postScreenView("Authenticated Make A Payment");
  }

  @Override
  public String getFragmentTitle() {
    return ApplicationProvider.getApplicationContext().getString(2131624246);
  }

  @Override
  public void onDateSet(final DatePicker picker, final int year, final int monthOfYear, final int dayOfMonth) {
    // Starts from the current instant, so the picked day keeps today's time of day when
    // setPaymentDate prints it with time and zone.
    Calendar selectedDate = Calendar.getInstance();
    selectedDate.set(Calendar.YEAR, year);
    selectedDate.set(Calendar.MONTH, monthOfYear);
    selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
    setPaymentDate(selectedDate);
  }

  @Override
  public void onDTESuccess(final DTEPaymentConfirmation paymentConfirmation) {
    getProgressDialogHelper().dismissProgressDialog();

    // Hands the trimmed e-mail and the server confirmation to the confirmation screen; setting
    // this fragment as target lets that screen reach back to it.
    PaymentSubmittedFragment psf =
        PaymentSubmittedFragment_.builder().emailAddressString(emailAddress.getTextTrim())
            .paymentConfirmation(paymentConfirmation).build();
    psf.setTargetFragment(this, 0);
    getGenericNavigationController().changeFragmentWithAnimation(psf, true);

    userController.updateUserProfile();
  }

  @Override
  public void onDTEError(final APIError error) {
    getProgressDialogHelper().dismissProgressDialog();
    // The form keeps what was entered, so the user can submit again after the error dialog.
    DialogUtil.showErrorDialog(getActivity(), error.getMessage());
  }

  @Override
  public void onFocusChange(final View v, final boolean hasFocus) {
    // Both focus and click mark the amount row, since tapping a field that already has focus fires
    // no focus change.
    if (v == paymentAmount && hasFocus) {
      updateSelectedRow(Row.PAYMENT_AMOUNT);
    }
  }

  @Override
  public void onClick(final View v) {
    if (v == paymentAmount) {
      updateSelectedRow(Row.PAYMENT_AMOUNT);
    }
  }

  @Override
  public void onPaymentMethodsVisibilityChanged(final int visibility) {
    // The child reports its method list showing or hiding; hiding clears every highlight through
    // Row.NONE.
    updateSelectedRow((visibility == View.VISIBLE ? Row.PAYMENT_METHOD : Row.NONE));
  }

  @Override
  public void onCurrentPaymentMethodChanged(final DTEPaymentMethod paymentMethod) {
    currentDTEPayment.setDTEPaymentMethod(paymentMethod);

    updateFuturePaymentMessage(paymentMethod);

    updateBalanceVerifier(paymentMethod);

    // if the user selected a different payment method and there's an amount
    // let's make sure the amount doesn't exceed the payment limit
    String currentAmount = paymentAmount.getTextTrim();
    // For example, with a cap of 1000 and 1500.00 entered, the field is rewritten to the cap
    // formatted for input.
    if (currentAmount != null && currentAmount.length() > 0) {
      double currentAmountDouble = CurrencyUtils.currencyToDouble(currentAmount);
      if (currentAmountDouble > balanceVerifier.getMaxBalance()) {
        paymentAmount.setText(CurrencyUtils.formatDoubleAsCurrencyInput(balanceVerifier.getMaxBalance()));
      }
    }
  }

  protected void addSavedPaymentMethodFragment() {

    // only add the child fragment if the container doesn't hold one yet
    if (!hasChildFragment(savedPaymentMethodsFragmentContainer.getId())) {
      // Both listeners are set before the child is attached, so the first change it reports
      // reaches this fragment.
      SavedPaymentMethodsFragment savedPaymentMethodsFragment =
          SavedPaymentMethodsFragment_.builder().account(account).hasHeaderBlock(true).forceSave(false)
              .selectDefault(true).analyticsScreenName("Authenticated Make A Payment").build();

      savedPaymentMethodsFragment.setOnCurrentPaymentMethodChangedListener(this);
      savedPaymentMethodsFragment.setOnPaymentMethodsVisibilityChangedListener(this);

      addChildFragment(savedPaymentMethodsFragmentContainer.getId(), savedPaymentMethodsFragment);

    }
  }

  public void setDefaultEmailAddress() {
    try {
      // A failure anywhere along this chain, such as a missing user or contact info, is swallowed
      // and leaves the field unchanged.
      String emailAddressString = userController.getUser().getContactInfo().getEmail();
      emailAddress.setText(emailAddressString);
    }
    catch (Exception e) {}
  }

  public void initPaymentAmountView() {
    // Draws a dollar sign at 18dp as the field's left compound drawable, so the symbol stays
    // outside the editable text.
    TextDrawable textDrawable = new TextDrawable("$", ApplicationProvider.getApplicationHelper().dpToPixels(18),
      2131296310);
    paymentAmount.setCompoundDrawablesWithIntrinsicBounds(textDrawable, null, null, null);
    paymentAmount.setOnFocusChangeListener(this);
    paymentAmount.setOnClickListener(this);

  }

  public void setPaymentRestrictedMessage() {

    String paymentRestrictedMessage = account.getPaymentRestrictedMessage();

    paymentRestrictedMessageTextView.setText(paymentRestrictedMessage);
    // Visibility follows whether the account's message is non-empty; an empty string hides the
    // view.
    if (paymentRestrictedMessage.length() > 0) {
      paymentRestrictedMessageTextView.setVisibility(View.VISIBLE);
    }
    else {
      paymentRestrictedMessageTextView.setVisibility(View.GONE);
    }

  }

  public void setBalanceInfo() {
    Balance balance = account.getBalance();

    if (balance != null) {
      // The date defaults to today only when a balance exists.
      setPaymentDate(DateUtils.getCalendar());

      String totalAmountDueDisplay = CurrencyUtils.formatDoubleAsCurrency(balance.getTotalAmountDue());
      amountDue.setText(totalAmountDueDisplay);

      double paymentAmountDouble = balance.getTotalAmountDue();
      // Pulls the prefilled amount into range: a due of 0.004 or a credit of -20 becomes 0, and
      // 600000 becomes 499999.99, the larger of the two constants.
      paymentAmountDouble =
          (paymentAmountDouble < .01 ? 0 : (paymentAmountDouble > Math.max(499999.99, 99999.99)
              ? Math.max(499999.99, 99999.99) : paymentAmountDouble));
      String paymentAmountForDisplay = CurrencyUtils.formatDoubleAsCurrencyInput(paymentAmountDouble);
      paymentAmount.setText(paymentAmountForDisplay);
      paymentAmount.addTextVerifier(balanceVerifier);
    }

    // Runs even without a balance, so the note and the verifier match whatever method is already
    // stored.
    updateFuturePaymentMessage(currentDTEPayment.getDTEPaymentMethod());
    updateBalanceVerifier(currentDTEPayment.getDTEPaymentMethod());
  }

  protected void setDueDateIfPresent() {
    Balance balance = account.getBalance();
    // The ISO conversion runs only when hasValidDueDate passes; without a usable due date the "by"
    // label is hidden.
    if (balance != null && balance.hasValidDueDate()) {
      String dueDate = DateUtils.isoToMonthDayYear(balance.getDueDate());
      dueByDate.setText("by " + dueDate);
      dueByDate.setVisibility(View.VISIBLE);
    }
    else {
      dueByDate.setVisibility(View.GONE);
    }
  }

  public void submitPayment() {

    // Update the balance verifier
    updateBalanceVerifier(currentDTEPayment.getDTEPaymentMethod());

    // The verifier is refreshed just before this, so hasValidData checks the amount against the
    // cap for the current method type.
    boolean validPaymentAmount = paymentAmount.hasValidData();
    boolean validEmailAddress = emailAddress.hasValidData();

    boolean validPaymentMethod = (currentDTEPayment.getDTEPaymentMethod() == null ? false : true);
    boolean validDate = (currentDTEPayment.getDate() == null ? false : true);

    // Any failed check returns without a message and without touching currentDTEPayment.
    if ((!validPaymentAmount) || (!validDate) || (!validPaymentMethod) || (!validEmailAddress)) {
      return;
    }

    // Amount and notification are written only after validation and are rewritten on each submit
    // attempt.
    currentDTEPayment.setAmount(CurrencyUtils.currencyToDouble(paymentAmount.getTextTrim()));

    NotificationMethod notificationMethod = new NotificationMethod();
    notificationMethod.setEmail(emailAddress.getTextTrim());
    currentDTEPayment.setNotificationMethod(notificationMethod);

    String displayAmount = paymentAmount.getTextTrim();
    String displayDate = DateUtils.isoToMonthDayYear(currentDTEPayment.getDate());
    String displayPaymentMethod = currentDTEPayment.getDTEPaymentMethod().getIDDisplayString();

    // Nothing is sent until the user confirms the review dialog, which then calls
    // buildAndSubmitPayment.
    DialogUtil.showReviewPaymentDialog(getActivity(), displayAmount, displayDate, displayPaymentMethod,
      new DialogUtil.OnDialogConfirmationListener() {

        @Override
        public void onDialogConfirmation() {
          buildAndSubmitPayment();
        }

      });
  }

  public void submitAgreement() {
    postAnalyticsClick("Terms");
    WebviewActivity.launchBillingTandC(getActivity());
  }

  public void dateBlock() {
    updateSelectedRow(Row.PAYMENT_DATE);

    DTEPaymentMethod currentDTEPaymentMethod = currentDTEPayment.getDTEPaymentMethod();
    List<DTEPaymentMethod> savedPaymentMethods = userController.getSavedPaymentMethods();

    // The picker opens only for a method that is in the user's saved list; for any other method
    // updateFuturePaymentMessage has already set the date to now.
    boolean validDateSelection =
        (currentDTEPaymentMethod != null && userController.hasSavedPaymentMethods() && savedPaymentMethods
            .contains(currentDTEPaymentMethod));

    if (!validDateSelection)
      return;

    String currentPaymentDate = currentDTEPayment.getDate();
    Calendar maxSelectableDate = Calendar.getInstance();
    // The latest selectable day is 60 days ahead, e.g. opened on day 10 of the year the limit is
    // day 70.
    maxSelectableDate.add(Calendar.DAY_OF_YEAR, 60);

    if (currentPaymentDate != null) {
      // A stored date that fails to parse falls back to the picker's default starting day instead
      // of aborting.
      try {
        Date currentPaymentDateParsed = DateUtils.isoToDate(currentPaymentDate);
        Calendar repPaymentDateCal = Calendar.getInstance();
        repPaymentDateCal.setTime(currentPaymentDateParsed);
        DialogUtil.showDatePickerDialog(getActivity(), true, this, repPaymentDateCal, maxSelectableDate);
      }
      catch (ParseException e) {
        DialogUtil.showDatePickerDialog(getActivity(), true, this, null, maxSelectableDate);
      }
    }
    else {
      DialogUtil.showDatePickerDialog(getActivity(), true, this, null, maxSelectableDate);
    }

  }

  public void paymentMethodBlock() {
    // The method row is highlighted only when there is something to pick or a method is already
    // chosen.
    if (userController.hasSavedPaymentMethods() || (currentDTEPayment.getDTEPaymentMethod() != null))
      updateSelectedRow(Row.PAYMENT_METHOD);
  }

  public void paymentAmountBlock() {
    // performClick runs onClick to highlight the amount row, then the soft keyboard is forced open
    // for the field.
    paymentAmount.performClick();
    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.toggleSoftInputFromWindow(paymentAmount.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
  }

  private void setPaymentDate(final Calendar cal) {
    DateTime paymentDateTime = new DateTime(cal.getTimeInMillis());

    // The request gets a timestamp with zone offset, while the label shows a month-day-year form
    // that starts with "Today, " for the current day.
    String printedDate = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ").print(paymentDateTime);

    currentDTEPayment.setDate(printedDate);

    String dateString = DateUtils.dateToMonthDayYear(cal.getTime());

    if (DateUtils.isToday(cal)) {
      dateString = "Today, " + dateString;
    }

    paymentDate.setText(dateString);
  }

  private void updateSelectedRow(final Row selectedRow) {
    // One row stays highlighted: date and amount follow the argument, and any row other than
    // PAYMENT_METHOD also clears the child fragment's own highlight.
    dateBlock.setSelected(selectedRow == Row.PAYMENT_DATE);
    paymentAmountBlock.setSelected(selectedRow == Row.PAYMENT_AMOUNT);
    if (selectedRow != Row.PAYMENT_METHOD) {
      SavedPaymentMethodsFragment currentSavedPaymentMethodsFragment =
          (SavedPaymentMethodsFragment) getChildFragmentManager()
              .findFragmentById(savedPaymentMethodsFragmentContainer.getId());

      if (currentSavedPaymentMethodsFragment != null)
        currentSavedPaymentMethodsFragment.clearBlockSelection();
    }
  }

  final void buildAndSubmitPayment() {
    // Analytics
    switch (currentDTEPayment.getDTEPaymentMethod().getPaymentMethodType()) {
      case CARD:
        postAnalyticsClick("Confirm With Credit");
        break;
      case CHEQUE:
        postAnalyticsClick("Confirm With Bank");
        break;
      default:
        break;
    }

    // Loading Dialog
    getProgressDialogHelper().showProgressDialog(getString(2131624175));

    // Server Call
    authAccountApi.postAuthenticatedPayment(currentDTEPayment, account.getAccountNumber(),
        this);
  }

  /**
   * 
   * @param actionName
   *          Name of the resulting action of the click. Generally the button's
   *          title.
   */
  private void postAnalyticsClick(final String actionName) {

    AnalyticsController.defaultController().postEvent("Authenticated Make A Payment",
      AnalyticsController.Category.PAYMENT_CENTER, AnalyticsController.Action.CLICK, actionName);
  }

  /**
   * Update the balance verifier to reflect the new payment method's type
   * 
   * @param updatedPaymentMethod
   *          The updated payment method selected by the user.
   */
  private void updateBalanceVerifier(final DTEPaymentMethod updatedPaymentMethod) {
    // A null method leaves the previous cap in place.
    if (updatedPaymentMethod != null) {
      DTEPaymentMethod.PaymentMethodType paymentMethodType = updatedPaymentMethod.getPaymentMethodType();
      balanceVerifier.setMaxForMethodType(paymentMethodType);
    }
  }

  private void updateFuturePaymentMessage(final DTEPaymentMethod updatedPaymentMethod) {
    List<DTEPaymentMethod> savedPaymentMethods = userController.getSavedPaymentMethods();
    // A saved method hides the future-payment note; an unsaved or null method resets the date to
    // now and shows the note, which matches dateBlock refusing to open the picker for such
    // methods.
    if (userController.hasSavedPaymentMethods() && savedPaymentMethods.contains(updatedPaymentMethod)) {
      futurePaymentMessage.setVisibility(View.GONE);
    }
    else {
      setPaymentDate(Calendar.getInstance());
      futurePaymentMessage.setVisibility(View.VISIBLE);
    }
  }

  /**
   * NONE deselects every row; it is used when the child hides its method list.
   */
  public enum Row {
    PAYMENT_AMOUNT, PAYMENT_DATE, PAYMENT_METHOD, NONE
  }

}
