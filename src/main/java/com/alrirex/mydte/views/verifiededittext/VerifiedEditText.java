/*
 * Extends FontEditText with validation: hasValidData runs a list of TextVerifier objects, filled
 * from the XML type or by code, over the trimmed text. It shows an error or success icon in the
 * left compound slot when gravity includes right, or the right slot otherwise. Before each icon is
 * drawn, the drawables are restored from a snapshot and saved again, and the icon is placed beside
 * whatever held the slot. A text watcher restores the snapshot on every edit, so a status lasts
 * only until the next change.
 */
package com.alrirex.mydte.views.verifiededittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;

import com.alrirex.mydte.R;
import com.alrirex.mydte.views.font.FontEditText;
import com.alrirex.mydte.views.font.SideBySideLayerDrawable;

import java.util.ArrayList;
import java.util.List;

public class VerifiedEditText extends FontEditText {

    /**
     * init turns the XML integer into values()[n], so this declaration order fixes each number: 0
     * is PHONE, 8 is MONEY.
     */
    public enum VerificationType {

        PHONE, EMAIL, ZIPCODE, DTE_ACCOUNT_NUMBER, CREDIT_CARD, EXPIRATION_DATE, STREET_ADDRESS, BANK_ROUTING_NUMBER, MONEY
    }

    /**
     * Every verifier must accept non-empty text. Entries only accumulate, so setting a type twice
     * checks it twice.
     */
    private List<TextVerifier> textVerifiers = new ArrayList<>();

    private BitmapDrawable error;
    private BitmapDrawable noError;
    /**
     * Compound drawables as they were before the status icon was added, indexed left, top, right,
     * bottom. Null until the first status is shown.
     */
    private Drawable[] startDrawables;

    private boolean required;

    public VerifiedEditText(Context context) {
        super(context);
        init(context, null);
    }

    public VerifiedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public VerifiedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Adds to the existing verifiers rather than replacing them. PHONE also attaches a formatting
     * watcher, and MONEY adds a BalanceVerifier with no method-type ceiling. A null type throws
     * NullPointerException in the switch.
     */
    public void setVerificationType(VerificationType type) {
        switch (type) {
            case PHONE:
                addTextVerifier(new PhoneVerifier());
                addTextChangedListener(new PhoneNumberFormattingTextWatcher());
                break;
            case EMAIL:
                addTextVerifier(new EmailVerifier());
                break;
            case ZIPCODE:
                addTextVerifier(new ZipcodeVerifier());
                break;
            case DTE_ACCOUNT_NUMBER:
                addTextVerifier(new DTEAccountNumberVerifier());
                break;
            case CREDIT_CARD:
                addTextVerifier(new CreditCardVerifier());
                break;
            case EXPIRATION_DATE:
                addTextVerifier(new ExpirationDateVerifier());
                break;
            case STREET_ADDRESS:
                addTextVerifier(new StreetAddressVerifier());
                break;
            case BANK_ROUTING_NUMBER:
                addTextVerifier(new BankRoutingNumberVerifier());
                break;
            case MONEY:
                addTextVerifier(new BalanceVerifier());
                break;
        }
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isRequired() {
        return this.required;
    }

    /**
     * Compares exact runtime classes, so a subclass of verifierClass does not count.
     */
    public boolean hasTextVerifier(Class verifierClass) {
        boolean found = false;
        for (TextVerifier tv : textVerifiers) {
            if (tv.getClass().equals(verifierClass)) {
                found = true;
                break;
            }
        }
        return found;
    }

    public void addTextVerifier(TextVerifier textVerifier) {
        textVerifiers.add(textVerifier);
    }

    /**
     * List.remove matches by equals, which for these verifier classes is identity, so pass the
     * same instance that was added.
     */
    public void removeTextVerifier(TextVerifier textVerifier) {
        textVerifiers.remove(textVerifier);
    }

    /**
     * Also redraws the status icon as a side effect. Example: text of only spaces trims to empty,
     * and non-empty text with no verifiers passes.
     */
    public boolean hasValidData() {
        String currentText = getText().toString().trim();
        boolean valid = true;
        if (required && TextUtils.isEmpty(currentText)) { //If an EditText is mandatory and empty, it should be shown as error.
            valid = false;
        } else if (!required && TextUtils.isEmpty(currentText)) { //If an EditText is not mandatory and empty, it should be shown as valid.
            valid = true;
        } else { //If the EditText has any content, it should run verifiers and show verifier result.
            for (TextVerifier tv : textVerifiers) {
                // Stops at the first verifier that rejects; later ones don't run.
                if (!tv.isValid(currentText)) {
                    valid = false;
                    break;
                }
            }
        }
        return displayStatus(valid);
    }

    public String getTextTrim() {
        if (getText() == null) {
            return "";
        }
        else {
            return getText().toString().trim();
        }
    }

    /**
     * Shows the chosen icon without running any verifier or checking required.
     */
    public void forceHasError(boolean hasError) {
        if (hasError) {
            setError();
        } else {
            setValid();
        }
    }

    /**
     * Restoring first makes the snapshot hold the pre-status drawables, so repeated calls replace
     * the icon instead of nesting one combined drawable inside another.
     */
    protected void setError() {
        clearErrors();
        saveDrawables();
        setDrawable(createLayerListError());
    }

    protected void setValid() {
        clearErrors();
        saveDrawables();
        setDrawable(createLayerListValid());
    }

    protected void clearErrors() {
        resetDrawables();
    }

    /**
     * Gravity.END contains the RIGHT bits, so end gravity also counts; center_horizontal does not.
     */
    protected boolean isRightGravity() {
        return (this.getGravity() & Gravity.RIGHT) == Gravity.RIGHT;
    }

    /**
     * Fires on every change, including programmatic setText, and strips the status icon before the
     * text changes. The icon returns only when hasValidData or forceHasError runs again.
     */
    private TextWatcher clearErrorMarkers = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            clearErrors();
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

        @Override
        public void afterTextChanged(Editable editable) {}
    };

    /**
     * Needs saveDrawables to have run first. Only the status slot changes; the other three come
     * from the snapshot.
     */
    private void setDrawable(Drawable d) {
        if (isRightGravity()) {
            this.setCompoundDrawablesWithIntrinsicBounds(d, startDrawables[1], startDrawables[2], startDrawables[3]);
        } else {
            this.setCompoundDrawablesWithIntrinsicBounds(startDrawables[0], startDrawables[1], d, startDrawables[3]);
        }
    }

    private void resetDrawables() {
        // Does nothing before any status has been shown, since there is no snapshot yet.
        if (startDrawables != null && startDrawables.length == 4) {
            setCompoundDrawablesWithIntrinsicBounds(startDrawables[0], startDrawables[1], startDrawables[2], startDrawables[3]);
        }
    }

    private void saveDrawables() {
        startDrawables = this.getCompoundDrawables();
    }

    private boolean displayStatus(boolean valid) {
        if (valid) {
            setValid();
        } else {
            setError();
        }
        return valid;
    }

    private void init(Context context, AttributeSet attrs) {
        error = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.error_icon));
        error.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);

        noError = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.success_icon));
        noError.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);

        addTextChangedListener(clearErrorMarkers);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.VerifiedEditText);

            for (int i = 0; i < a.getIndexCount(); i++) {
                int index = a.getIndex(i);

                switch (index) {
                    // Case labels are attribute positions within the VerifiedEditText styleable
                    // array.
                    case 0: // verification type attribute
                        int verificationTypeInteger = a.getInteger(index, -1);

                        try {
                            // A number outside 0 to 8 fails the array lookup and is rethrown below
                            // as IllegalArgumentException. For example, 1 selects EMAIL and 9
                            // throws.
                            VerificationType type = VerificationType.values()[verificationTypeInteger];
                            setVerificationType(type);
                        } catch (Exception e) {
                            throw new IllegalArgumentException("Unknown verification type set in XML");
                        }
                        break;

                    case 1: // mandatory attribute
                        required = a.getBoolean(index, false);
                        break;
                }
            }
            a.recycle();
        }
    }

    /**
     * Reads from the snapshot, so it returns what held the slot before any status icon, such as a
     * tip icon.
     */
    private Drawable getCurrentVerifyDrawable() {
        Drawable d;
        if (isRightGravity()) {
            d = this.startDrawables[0];
        } else {
            d = this.startDrawables[2];
        }
        return d;
    }

    /**
     * With a drawable already in the slot, returns it and the error icon side by side, existing
     * one first. With an empty slot, returns the error icon alone.
     */
    private Drawable createLayerListError() {
        Drawable d;

        if (startDrawables != null && startDrawables.length == 4 && getCurrentVerifyDrawable() != null) {
            Drawable verifyDrawable = getCurrentVerifyDrawable();

            Drawable[] layers = new Drawable[2];
            layers[0] = verifyDrawable;
            layers[1] = error;

            d = new SideBySideLayerDrawable(layers);
        } else {
            d = error;
        }
        return d;
    }

    /**
     * Same as createLayerListError but with the success icon.
     */
    private Drawable createLayerListValid() {
        Drawable d;

        if (startDrawables != null && startDrawables.length == 4 && getCurrentVerifyDrawable() != null) {
            Drawable verifyDrawable = getCurrentVerifyDrawable();

            Drawable[] layers = new Drawable[2];
            layers[0] = verifyDrawable;
            layers[1] = noError;

            d = new SideBySideLayerDrawable(layers);
        } else {
            d = noError;
        }
        return d;
    }
}
