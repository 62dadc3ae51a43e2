package com.alrirex.mydte.utils;

import android.support.v4.app.FragmentTransaction;

/** Commits a fragment transaction also after the activity's state was saved. */
public class FragmentUtil {

    public static void safeCommit(FragmentTransaction transaction) {
        transaction.commitAllowingStateLoss();
    }
}
