/*
 * Card payment entry form that validates five input fields, turns their text into a credit card
 * payment method, and fills the expiry field from a date picker or from supplied values. A
 * subclass binds the view fields and then calls setDatePicker and setToolTips; both methods
 * dereference the fields, so they must run only after binding. Tool tip clicks go through
 * clickedToolTip to either a security code dialog or the capture card listener. Choosing a date
 * writes a zero-padded month, a slash and the year, then moves focus to the next field.
 */
package com.alrirex.mydte.views.payment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.alrirex.mydte.interfaces.PaymentMethodSupplier;
import com.alrirex.mydte.models.payment.DTEPaymentMethod;
import com.alrirex.mydte.models.payment.DTEPaymentMethodCreditCard;
import com.alrirex.mydte.utils.DateUtils;
import com.alrirex.mydte.utils.DialogUtil;
import com.alrirex.mydte.views.verifiededittext.ToolTipVerifiedEditText;
import com.alrirex.mydte.views.verifiededittext.ToolTipVerifiedEditText.OnToolTipClickListener;
import com.alrirex.mydte.views.verifiededittext.VerifiedEditText;

import io.card.payment.CardIOActivity;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class CardEntryView extends LinearLayout implements DatePickerDialog.OnDateSetListener,
		View.OnFocusChangeListener, PaymentMethodSupplier, OnToolTipClickListener {
	protected VerifiedEditText cardHolderName;

	protected ToolTipVerifiedEditText cardSecurityCode;

	protected VerifiedEditText expirationDate;

	protected VerifiedEditText billingZipcode;

	protected ToolTipVerifiedEditText cardNumber;

	/**
	 * Optional; when it is null, tapping the card number tool tip does nothing.
	 */
	private OnCaptureCardClickListener onCaptureCardClickListener;

	public CardEntryView(Context context) {
		super(context);
	}

	public CardEntryView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	protected void setToolTips()
	{
		cardSecurityCode.setToolTipOnClickListener(this);

		// only set small tool tip image if we can scan credit cards
		if (CardIOActivity.canReadCardWithCamera()) {
			cardNumber.setToolTipOnClickListenerWithImage(this,
					2130837651);
		}
	}

	protected void setDatePicker()
	{
		expirationDate.setOnFocusChangeListener(this);
	}

	/**
	 * Opens the date picker preset to the current expiry text when that text parses, and otherwise
	 * with no preset, so an empty or malformed value never blocks the picker. The view's context
	 * must be an Activity, or the cast throws.
	 */
	protected void expirationDate() {
		String dateString = expirationDate.getTextTrim();

		if (dateString.isEmpty()) {
			DialogUtil.showDatePickerDialog((Activity) this.getContext(),
					false, this);
		} else {
			try {
				Date default_date = DateUtils
						.expiryStringToDate(dateString);
				Calendar default_cal = Calendar.getInstance();
				default_cal.setTime(default_date);

				DialogUtil.showDatePickerDialog((Activity) this.getContext(),
						false, this, default_cal, null);
			} catch (ParseException e) {
				DialogUtil.showDatePickerDialog((Activity) this.getContext(),
						false, this);
			}
		}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Unlike expirationDate(), gaining focus opens the picker without presetting it from the
		// field's current text.
		if( v == expirationDate && hasFocus) {
			DialogUtil.showDatePickerDialog((Activity) this.getContext(),
					false, this);
		}
	}

	@Override
	public boolean hasValidData() {
		// non-short-circuit so every field runs its own validation
		return cardHolderName.hasValidData() & cardNumber.hasValidData() &
				expirationDate.hasValidData() & cardSecurityCode.hasValidData() &
				billingZipcode.hasValidData();
	}

	@Override
	public DTEPaymentMethod getPaymentMethod()
	{
		// Fields are copied as typed, only trimmed and not checked, so validation happens only in
		// hasValidData.
		DTEPaymentMethodCreditCard result = new DTEPaymentMethodCreditCard();

		result.setNameOnPaymentAccount(cardHolderName.getTextTrim());
		result.setCreditCardNumber(cardNumber.getTextTrim());
		result.setCardCVV(cardSecurityCode.getTextTrim());
		result.setBillingZipCode(billingZipcode.getTextTrim());
		result.setType("card");
		result.setCountry("US");

		String[] date_pair = DateUtils.getMonthAndYearFromExpiryString(
				expirationDate.getTextTrim());
		result.setExpirationMonth(date_pair[0]);
		result.setExpirationYear(date_pair[1]);

		return result;
	}

	@Override
	public void onDateSet(DatePicker view, final int year, final int month,
			int day) {

		// DatePicker months are zero-based, so month 0 with any year is written as "01/" followed
		// by that year.
		String value = String.format("%02d/%d", (month + 1), year);

		expirationDate.setText(value);
		expirationDate.focusSearch(View.FOCUS_DOWN).requestFocus();

		// show the keyboard so they can just enter the next field
		InputMethodManager keyboard = (InputMethodManager) this.getContext()
				.getSystemService("input_method");
		keyboard.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

	}

	@Override
	public void clickedToolTip(View v) {
		// Matches by identity against the two tool tip fields; clicks from any other view are
		// ignored.
		if (v == cardSecurityCode) {
			showCardSecurityCodeTip();
		} else if (v == cardNumber) {
			startCardIO();
		}
	}

	public void setOnCaptureCardClickListener(
			OnCaptureCardClickListener onCaptureCardClickListener) {
		this.onCaptureCardClickListener = onCaptureCardClickListener;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber.setText(cardNumber);
	}

	/**
	 * Takes a one-based month, unlike onDateSet, and writes the same layout, so 7 becomes "07/"
	 * plus the year.
	 */
	public void setExpiryDate(int month, int year) {

		expirationDate.setText(String.format("%02d", month)+"/"+ year);

	}

	/**
	 * Only forwards to the capture listener; it starts nothing itself.
	 */
	private void startCardIO() {

		if (this.onCaptureCardClickListener != null) {
			this.onCaptureCardClickListener.onCaptureCardClick();
		}
	}

	private void showCardSecurityCodeTip() {
		// display the CVV tool tip to the user
		new AlertDialog.Builder(getContext())
				.setTitle(getContext().getString(2131624235))
				.setMessage(
						getContext().getString(2131624234))
				.setNegativeButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).show();
	}

	/**
	 * Implemented by the host to begin card capture when the card number tool tip is tapped; that
	 * tool tip gets its image and click listener only when the device camera can read cards.
	 */
	public interface OnCaptureCardClickListener {
		void onCaptureCardClick();
	}
}
