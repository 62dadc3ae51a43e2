/*
 * Runs the login screen. On create it logs out any signed-in user. Sign-in checks both fields,
 * shows a progress dialog and calls login, whose result goes to loginCallback. Success there saves
 * or clears the remembered username, then fetches the user into userCallback, which stores the
 * user, dismisses the dialog and hides the login through the host activity's LoginManager. Either
 * request's error dismisses the dialog and shows the error message, and a failed user fetch also
 * logs out.
 */
package com.alrirex.mydte.fragments;

import android.os.Bundle;
import android.widget.CheckBox;

import com.alrirex.mydte.R;
import com.alrirex.mydte.activities.navigationactivities.GenericNavigationActivity;
import com.alrirex.mydte.apiservices.APIError;
import com.alrirex.mydte.apiservices.RestCallback;
import com.alrirex.mydte.apiservices.authaccount.AuthAccountApi;
import com.alrirex.mydte.fragments.abstractfragments.BaseFragment;
import com.alrirex.mydte.fragments.faqflow.FAQListFragment_;
import com.alrirex.mydte.interfaces.LoginManager;
import com.alrirex.mydte.models.account.auth.User;
import com.alrirex.mydte.utils.AnalyticsController;
import com.alrirex.mydte.utils.AnalyticsController.Action;
import com.alrirex.mydte.utils.AnalyticsController.Category;
import com.alrirex.mydte.utils.DialogUtil;
import com.alrirex.mydte.utils.Settings;
import com.alrirex.mydte.utils.UserController;
import com.alrirex.mydte.views.verifiededittext.VerifiedEditText;

public class LoginFragment extends BaseFragment {

	// Views
	VerifiedEditText userName;
	CheckBox rememberMe;
	VerifiedEditText password;

	// Injected Services
	AuthAccountApi authAccountApi;
	UserController userController;

	// Other Utilities
	LoginManager loginManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The host activity must implement LoginManager, or this cast throws ClassCastException.
		loginManager = (LoginManager) getActivity();
		// Opening the login screen ends any current session, so a sign-in starts from a logged-out
		// state.
		if (userController.isAuthenticated()) {
			userController.logout();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		AnalyticsController.defaultController().postScreenView("Login");
	}

	@Override
	public void onStop() {
		super.onStop();
		// Dismissing here keeps the progress dialog from outliving the visible screen while a
		// request is still pending.
		getProgressDialogHelper().dismissProgressDialog();
	}

	public void setUpNextFocusDown() {
		userName.setNextFocusDownId(R.id.login_edittext_password);
	}

	public void loadSavedUsername() {
		// With no saved key the box stays unchecked and the field gets the default text.
		rememberMe.setChecked(Settings.settings().contains("key_saved_username"));
		userName.setText(Settings.settings().getString("key_saved_username", ""));
	}

	protected void problemsSigningIn() {
		AnalyticsController.defaultController().postEvent("Login", Category.LOGIN, Action.CLICK, "Problems Signing In");
		GenericNavigationActivity.startGenericNavigationActivity(getActivity(), FAQListFragment_.class, null);
	}

	public void signIn() {
		// Each check runs in its own statement, so the password is checked even when the username
		// fails.
		boolean isUserNameValid = userName.hasValidData();
		boolean isPasswordValid = password.hasValidData();

		if (isUserNameValid && isPasswordValid) {
			if (rememberMe.isChecked()) {
				AnalyticsController.defaultController().postEvent("Login", Category.LOGIN, Action.CLICK, "Sign In Username Saved");
			} else {
				AnalyticsController.defaultController().postEvent("Login", Category.LOGIN, Action.CLICK, "Sign In Username Not Saved");
			}
			getProgressDialogHelper().showProgressDialog(getActivity().getString(R.string.dialog_signing_in));
			// Trimmed values are sent, so "  bob " logs in as "bob"; the reply arrives in
			// loginCallback.
			authAccountApi.login(loginCallback, userName.getTextTrim(), password.getTextTrim());
		}
	}

	public void continueAsGuest() {
		AnalyticsController.defaultController().postEvent("Login", Category.LOGIN, Action.CLICK, "Continue As Guest");
		loginManager.hideLogin();
	}

	/**
	 * Hides the login with no delay of its own; the subclass overrides it to post the call later.
	 */
	protected void hideLoginDelay() {
		loginManager.hideLogin();
	}

	protected void saveOrRemoveUsername() {
		if (rememberMe.isChecked()) {
			Settings.editor().putString("key_saved_username", userName.getTextTrim());
		} else {
			Settings.editor().remove("key_saved_username");
		}
		// One commit persists whichever change was made, the put or the removal.
		Settings.editor().commit();
	}

	RestCallback<Void> loginCallback = new RestCallback<Void>() {

		@Override
		public void onDTESuccess(Void response) {
			// The username is stored or cleared only after login succeeds, so a failed attempt
			// leaves the saved name unchanged.
			saveOrRemoveUsername();
			// Login returns no body, so the user record is fetched next while the progress dialog
			// stays open.
			authAccountApi.getDTEUser(userCallback);
		}

		@Override
		public void onDTEError(APIError error) {
			getProgressDialogHelper().dismissProgressDialog();
			DialogUtil.showErrorDialog(getActivity(), error.getMessage());
		}

	};

	RestCallback<User> userCallback = new RestCallback<User>() {

		@Override
		public void onDTESuccess(User response) {
			userController.setUser(response);
			getProgressDialogHelper().dismissProgressDialog();
			hideLoginDelay();
		}

		@Override
		public void onDTEError(APIError error) {
			// Logging out keeps a session without a stored user record from lingering after the
			// fetch fails.
			userController.logout();
			getProgressDialogHelper().dismissProgressDialog();
			DialogUtil.showErrorDialog(getActivity(), error.getMessage());
		}

	};
}
