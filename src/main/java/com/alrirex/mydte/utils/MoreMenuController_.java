/*
 * Creates MoreMenuController instances with their user controller injected from the given context.
 */
package com.alrirex.mydte.utils;

import android.content.Context;

public final class MoreMenuController_ extends MoreMenuController {
    private Context context_;

    private MoreMenuController_(Context context) {
        context_ = context;
        init_();
    }

    public static MoreMenuController_ getInstance_(Context context) {
        // Unlike the singleton factories, every call returns a new instance.
        return new MoreMenuController_(context);
    }

    private void init_() {
        userController = UserController_.getInstance_(context_);
    }

    /**
     * Points an existing instance at a new context and fetches the user controller again for it.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }
}
