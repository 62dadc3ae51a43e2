package com.alrirex.mydte.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;

import com.alrirex.mydte.models.AndroidContact;

/**
 * Picks a phone number or a postal address from the device's contacts for a site lookup.
 */
public class AddressBookController {

    /**
     * What a site is looked up by, and so which contact detail is picked.
     */
    public enum StatusMode {
        PHONE, ADDRESS
    }

    private static final int PICK_PHONE_REQUEST_CODE = 0x5031;
    private static final int PICK_ADDRESS_REQUEST_CODE = 0x5032;

    protected Context context;

    public AddressBookController(Context context) {
        this.context = context;
    }

    /**
     * Opens the contacts picker; the fragment gets the result in onActivityResult.
     */
    public void startPickerActivityForResult(Fragment fragment, StatusMode mode) {
        if (mode == StatusMode.ADDRESS) {
            fragment.startActivityForResult(new Intent(Intent.ACTION_PICK,
                    ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI), PICK_ADDRESS_REQUEST_CODE);
        } else {
            fragment.startActivityForResult(new Intent(Intent.ACTION_PICK,
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI), PICK_PHONE_REQUEST_CODE);
        }
    }

    /**
     * The picked contact detail, or null when the result is not a completed pick of this
     * controller.
     */
    public AndroidContact onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null
                || (requestCode != PICK_PHONE_REQUEST_CODE && requestCode != PICK_ADDRESS_REQUEST_CODE)) {
            return null;
        }
        Cursor cursor = context.getContentResolver().query(data.getData(), null, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return new AndroidContact(cursor);
        } finally {
            cursor.close();
        }
    }
}
