package com.alrirex.mydte.utils;

import android.content.Context;

/**
 * The base of the NotificationMessageController_ bean. Nothing calls into the bean, so it holds
 * only the context it is built with.
 */
public class NotificationMessageController {

    protected Context context;

    public NotificationMessageController(Context context) {
        this.context = context;
    }
}
