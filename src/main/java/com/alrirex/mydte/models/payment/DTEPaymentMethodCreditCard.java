/*
 * Holds a credit card payment method (number, CVV, expiry month and year, billing ZIP and country)
 * and derives from it a card kind, masked and last-four forms, an expiry string, an expired flag
 * and a brand icon. Setting the number also sets the inherited kind through getTypeFromCard, and
 * getCardDrawable and getIDDisplayString later read that kind. The expiry getters fill in defaults
 * for null or "0" values and store them, so getExpirationString and isExpired build on the stored
 * values. Parcelling writes and reads the superclass state first, then five of the card fields in
 * a fixed order.
 */
package com.alrirex.mydte.models.payment;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.R;
import com.alrirex.mydte.utils.DateUtils;

import org.joda.time.DateTime;

/**
 * 
 * Wraps a credit card payment method
 *
 */
public class DTEPaymentMethodCreditCard extends DTEPaymentMethod implements Parcelable{
	
	//Private fields
	private String creditCardNumber;
	private String cardCVV;
	private String expirationMonth;
	private String expirationYear;
	private String billingZipCode;
	private String country;
	
	//Public constructor
	public DTEPaymentMethodCreditCard(){}

	/*
	 * getter / setters
	 */
	public String getCreditCardNumber() {
		return creditCardNumber;
	}
	public void setCreditCardNumber(String creditCardNumber) {
		// The kind is recomputed on every call, so a number that getTypeFromCard leaves
		// unclassified sets the kind to null, and a null number makes getTypeFromCard throw.
		this.creditCardNumber = creditCardNumber;
		
		//set the kind while we're at it
		this.setKind(getTypeFromCard(creditCardNumber));
	}
	public String getCardCVV() {
		return cardCVV;
	}
	public void setCardCVV(String cardCVV) {
		this.cardCVV = cardCVV;
	}
	public String getExpirationMonth() {
		// A null month, or "0" with surrounding whitespace ignored, is replaced with the current
		// month padded to two digits, such as "04". The replacement is stored in the field, so
		// later calls and writeToParcel see it.
		if (expirationMonth == null || "0".equals(expirationMonth.trim())) {
			expirationMonth = String.format("%02d", DateTime.now().getMonthOfYear());
		}
		return expirationMonth;
	}
	public void setExpirationMonth(String expirationMonth) {
		this.expirationMonth = expirationMonth;
	}
	public String getExpirationYear() {
		if (expirationYear == null || "0".equals(expirationYear.trim())) {
			// A null year, or "0" with whitespace ignored, is replaced with the year before the
			// current one, formatted to four digits. The replacement is stored in the field.
			expirationYear = String.format("%04d", DateTime.now().getYear()-1);
		}
		return expirationYear;
	}
	public void setExpirationYear(String expirationYear) {
		this.expirationYear = expirationYear;
	}
	public String getExpirationString(boolean includeCenturyDigits) {
		String ret = "";
		//Try to substring the last two digits
		try {
			// The month is padded to width 2 and its spaces become zeros, so "3" becomes "03".
			// Without century digits the year loses its first two characters, so a four-digit year
			// keeps only its last two.
			ret = String.format("%2s", getExpirationMonth()).replace(" ", "0") + "/" + getExpirationYear().substring(includeCenturyDigits ? 0 : 2);
		} catch (IndexOutOfBoundsException e) {
			// substring(2) throws when the year has fewer than two characters, so the whole year
			// is used instead: month "3" and year "5" give "03/5".
			ret = String.format("%2s", getExpirationMonth()).replace(" ", "0") + "/" + getExpirationYear();
		}
		return ret;
	}
	public String getBillingZipCode() {
		return billingZipCode;
	}
	public void setBillingZipCode(String billingZipCode) {
		this.billingZipCode = billingZipCode;
	}
	public String getCountry() {
		return country;
	}
	public void setCountry(String country) {
		this.country = country;
	}

	/*
	 * Helpers
	 */
	public String getMaskedCardNumber() {

		String ret = "****";
		try {
			// For "4111111111111111" the start index is 12 and the result is "****1111". A null
			// number, or one shorter than four characters, throws here, and the catch keeps the
			// plain "****".
			int startIndex = getCreditCardNumber().length() - 4;
			ret = "****" + getCreditCardNumber().substring(startIndex);
		} catch (Exception e) {
			//Nothing to do here...
		}
		
		return ret;
	}
	
	public boolean isExpired() {
		// The expiry is passed in MM/YYYY form. The month and year getters may first store their
		// defaults, so a card with no stored expiry is checked against those defaults.
		return DateUtils.isDateStringInPast(getExpirationString(true));
	}
	
	
	
	//Determines the card type from a credit card number
	public static String getTypeFromCard(String cardNumber) {
		
		// Patterns are tried in order: Visa, MasterCard (51–55), then Discover (6011 or 65). A
		// number matching none of these and none of the American Express, Diners Club or JCB
		// patterns falls back to MasterCard, while those three leave the result null; for example
		// "378282246310005" gives null. Every pattern is anchored and digits-only, so a number
		// containing spaces or dashes, or a short one like "4123", lands in the MasterCard
		// fallback. A null cardNumber throws from matches.
		String cardType = null;
								
		if(cardNumber.matches("^4[0-9]{6,}$"))
		{
		   // Visa
			cardType = "Visa";
		} else if(cardNumber.matches("^5[1-5][0-9]{5,}$"))
		{
		   // MasterCard
			cardType = "MasterCard";
		} else if(cardNumber.matches("^6(?:011|5[0-9]{2})[0-9]{3,}$"))
		{
		   // Discover Card 
			cardType = "Discover";
		} else if(!cardNumber.matches("^3[47][0-9]{5,}$")
				&& !cardNumber.matches("^3(?:0[0-5]|[68][0-9])[0-9]{4,}$")
				&& !cardNumber.matches("^(?:2131|1800|35[0-9]{3})[0-9]{3,}$"))
		{
		   // Anything other than American Express, Diner's Club or JCB is treated as MasterCard
			cardType = "MasterCard";
		}
		
		return cardType;

	}
	
	/*
	 * Parcelable requirements
	 */
	public static Parcelable.Creator<DTEPaymentMethodCreditCard> CREATOR = new DTEPaymentMethodCreditCardCreator();

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		// Superclass state goes first. The Parcel constructor reads in this same order, so a field
		// added here must be read there at the same position.
		super.writeToParcel(out, flags);
		out.writeString(creditCardNumber);
		out.writeString(cardCVV);
		out.writeString(expirationMonth);
		out.writeString(expirationYear);
		out.writeString(billingZipCode);
	}

	//Constructor used by the Parcelable creator
	DTEPaymentMethodCreditCard(Parcel in) {
		// Reads the superclass state, then the five strings in the order writeToParcel wrote them.
		// Fields not read here stay null.
		super(in);
		creditCardNumber = in.readString();
		cardCVV = in.readString();
		expirationMonth = in.readString();
		expirationYear = in.readString();
		billingZipCode = in.readString();
	}
	
	public Drawable getCardDrawable(boolean isMainIcon) {
		Drawable drawable = null;
		// The kind is compared ignoring case, and isMainIcon picks the big variant. Any other
		// kind, including null, returns a null drawable.
		if("Visa".equalsIgnoreCase(getKind())) {
			drawable = ApplicationProvider.getApplicationContext().getResources().getDrawable(isMainIcon ? R.drawable.cc_big_visa : R.drawable.cc_visa);
		}
		else if("MasterCard".equalsIgnoreCase(getKind())) {
			drawable = ApplicationProvider.getApplicationContext().getResources().getDrawable(isMainIcon ? R.drawable.cc_big_mastercard : R.drawable.cc_mastercard);
		}
		else if("Discover".equalsIgnoreCase(getKind())) {
			drawable = ApplicationProvider.getApplicationContext().getResources().getDrawable(isMainIcon ? R.drawable.cc_big_discover : R.drawable.cc_discover);
		}
		return drawable;
	}

	@Override
	public PaymentMethodType getPaymentMethodType() {
		return PaymentMethodType.CARD;
	}
	
	@Override
	public String getIDDisplayString() {
		// Joins the kind and the masked number, giving for example "Visa ****1111".
		return getKind() + " " + getMaskedCardNumber();
	}
	
	@Override
	public String getLastFour() {
		// Numbers longer than four characters give their last four, so "4111111111111111" gives
		// "1111". Shorter ones are returned whole, and a null number throws.
		return getCreditCardNumber().length() > 4 ? getCreditCardNumber().substring(getCreditCardNumber().length() - 4)
				: getCreditCardNumber();
	}
	
}
