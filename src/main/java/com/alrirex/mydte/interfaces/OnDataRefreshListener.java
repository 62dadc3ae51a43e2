/*
 * Receives a notice naming which kind of shared data was refreshed.
 */
package com.alrirex.mydte.interfaces;

public interface OnDataRefreshListener {

	public enum RefreshType {
		STORM_BANNER_REFRESH, DTE_BOUNDARY_REFRESH, USER_OBJECT_REFRESH
	}

	void onDataRefresh(RefreshType type);

}
