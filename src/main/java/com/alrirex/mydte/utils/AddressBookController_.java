/*
 * Builds an AddressBookController for a context; the private constructor leaves getInstance_ as
 * the only way to make one.
 */
package com.alrirex.mydte.utils;

import android.content.Context;

public final class AddressBookController_ extends AddressBookController {
    private Context context_;

    private AddressBookController_(Context context) {
        super(context);
        context_ = context;
    }

    /**
     * Each call makes a new instance, so callers holding separate instances share no state.
     */
    public static AddressBookController_ getInstance_(Context context) {
        return new AddressBookController_(context);
    }
}
