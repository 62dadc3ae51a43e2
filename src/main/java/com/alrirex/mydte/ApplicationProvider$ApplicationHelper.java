package com.alrirex.mydte;

/**
 * Application-level helper methods.
 */
public interface ApplicationProvider$ApplicationHelper {
    /**
     * This method translates an Android dp size to a pixel size.
     * @param dp The number of dp.
     * @return The equivalent number of pixels.
     */
    int dpToPixels(int dp);

    /**
     * This method is used to retrieve the current time in milliseconds.
     * @return The current time in milliseconds.
     */
    long getCurrentTimeMillis();
}
