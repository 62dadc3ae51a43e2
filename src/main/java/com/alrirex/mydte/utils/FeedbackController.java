package com.alrirex.mydte.utils;

/**
 * The feedback bean the navigation activities hold. Sending feedback itself is the More menu's
 * "Send Feedback" item (MoreMenuController with {@link FeedbackUtils}); nothing calls into this
 * bean, so it has no members of its own.
 */
public class FeedbackController {
}
