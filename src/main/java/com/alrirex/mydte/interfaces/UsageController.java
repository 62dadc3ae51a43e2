/*
 * Holds the current usage comparison period, either last month or last year.
 */
package com.alrirex.mydte.interfaces;

public interface UsageController {

	public enum UsageComparison {
		LAST_MONTH, LAST_YEAR
	}

	public UsageComparison getCurrentUsageComparison();

	public void setCurrentUsageComparison(UsageComparison currentComparison);

}
