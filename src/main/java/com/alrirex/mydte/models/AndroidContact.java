/*
 * Holds a phone number, the first street line and a postal code read from the first row of a
 * contacts cursor. Its setters turn null into empty text. Any column missing from the cursor
 * leaves its field null.
 */
package com.alrirex.mydte.models;

import android.database.Cursor;
import android.provider.ContactsContract;

public class AndroidContact {

	private String phoneNumber;
    private String addressOne;
    private String zipcode;

	public AndroidContact() {

	}

	/**
	 * Only the first row is read; on an empty cursor every field stays null. The cursor is moved
	 * here but not closed.
	 */
	public AndroidContact(Cursor cursor) {
		if (cursor.moveToFirst()) {
			int phoneColumnIndex = getPhoneColumnIndex(cursor);
			// getColumnIndex returns -1 for an absent column, and this check skips that case.
			if (phoneColumnIndex >= 0) {
				// The value is assigned directly rather than through setPhoneNumber, so a null
				// cell stays null.
				phoneNumber = cursor.getString(phoneColumnIndex);
			}
            int address1ColumnIndex = getAddress1ColumnIndex(cursor);
            if (address1ColumnIndex >= 0) {
                setAddressOne(cursor.getString(address1ColumnIndex));
            }
            int zipcodeColumnIndex = getZipcodeColumnIndex(cursor);
            if (zipcodeColumnIndex >= 0) {
                setZipcode(cursor.getString(zipcodeColumnIndex));
            }
		}
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		if (phoneNumber == null) {
			this.phoneNumber = "";
		} else {
			this.phoneNumber = phoneNumber;
		}
	}

    public String getAddressOne() {
        return addressOne;
    }

    public void setAddressOne(String address) {
        if (address == null) {
            addressOne = "";
        } else {
            // Keeps only the text before the first line break, so "A\nB" becomes "A". An index of
            // 0, meaning the text starts with a break, keeps the whole string.
            int index = address.indexOf("\n");
            addressOne = index > 0 ? address.substring(0, index ) : address;
        }
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode == null ? "" : zipcode;
    }

    private int getPhoneColumnIndex(Cursor cursor) {
        int columnIndex =
                cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

        return columnIndex;
    }

    private int getZipcodeColumnIndex(Cursor cursor) {
        int columnIndex =
                cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE);

        return columnIndex;
    }

    private int getAddress1ColumnIndex(Cursor cursor) {
        int columnIndex =
                cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.STREET);

        return columnIndex;
    }

}
