package com.alrirex.mydte.interfaces;

/**
 * Shows or hides the login and reports whether it is shown.
 */
public interface LoginManager {

	void showLogin();

	void hideLogin();

	/**
	 * @return True if the login is being shown.
	 */
	boolean showingLogin();

}
