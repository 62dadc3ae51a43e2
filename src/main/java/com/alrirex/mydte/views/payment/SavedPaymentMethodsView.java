/*
 * Builds a vertical list of saved payment-method rows, each tagged with its DTEPaymentMethod,
 * followed by an add-payment button, and reports taps through an OnEventListener.
 * setPaymentMethods stores the Account that the click handling and dimming read, so it must run
 * before any row is tapped or dimmed, and the listener must be set before the add, edit or select
 * handlers fire. Tapping a usable row marks it selected. The action label on a row either forwards
 * an edit request or, after a confirmation dialog, deletes the method through AuthAccountApi.
 * During the delete a blocking progress dialog is shown, and the callback stores the returned list
 * in UserController and notifies the listener.
 */
package com.alrirex.mydte.views.payment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrirex.mydte.R;
import com.alrirex.mydte.apiservices.APIError;
import com.alrirex.mydte.apiservices.RestCallback;
import com.alrirex.mydte.apiservices.authaccount.AuthAccountApi;
import com.alrirex.mydte.apiservices.authaccount.AuthAccountApi_;
import com.alrirex.mydte.models.account.auth.Account;
import com.alrirex.mydte.models.payment.DTEPaymentMethod;
import com.alrirex.mydte.models.payment.DTEPaymentMethodBank;
import com.alrirex.mydte.models.payment.DTEPaymentMethodCreditCard;
import com.alrirex.mydte.utils.AnalyticsController;
import com.alrirex.mydte.utils.AnalyticsController.Action;
import com.alrirex.mydte.utils.AnalyticsController.Category;
import com.alrirex.mydte.utils.DialogUtil;
import com.alrirex.mydte.utils.UserController;
import com.alrirex.mydte.utils.UserController_;
import com.nineoldandroids.view.ViewHelper;

import java.util.List;

public class SavedPaymentMethodsView extends LinearLayout {
	
	/**
	 * Opacity for the background of rows whose method the account can't use. The field is public
	 * and not final, so its value is read again on each alpha update.
	 */
	public static float
		DISABLED_PAYMENT_METHOD_ALPHA = .3f;
	
	public interface OnEventListener {
		void onPaymentMethodSelected(DTEPaymentMethod paymentMethod);
		void onPaymentMethodDeleted(DTEPaymentMethod paymentMethod);
		void onEditPaymentMethodClick(DTEPaymentMethod paymentMethod);
		void onAddPaymentMethodClick();
	}
	
	OnEventListener listener;
	
	/**
	 * Logs the click under the current analyticsScreenName, then forwards to the listener.
	 */
	private OnClickListener addPaymentMethodClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			
			AnalyticsController.defaultController()
				.postEvent(
							analyticsScreenName, 
							AnalyticsController.Category.PAYMENT_CENTER, 
							AnalyticsController.Action.CLICK, 
							"Add Payment Method");
			
			listener.onAddPaymentMethodClick();
		}
	};
	
	UserController userController;
	
	/**
	 * Attached only to a row's action label, whose tag holds that row's method. Edit is checked
	 * first, so a method that can be both edited and deleted is edited, which matches the "Edit"
	 * label that setPaymentMethods picks.
	 */
	private OnClickListener actionButtonClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			
			DTEPaymentMethod paymentMethod = (DTEPaymentMethod)v.getTag();
			
			//Tapped Edit
			if (paymentMethod.canEdit()) {
				AnalyticsController.defaultController()
					.postEvent(
						analyticsScreenName, 
						AnalyticsController.Category.PAYMENT_CENTER, 
						AnalyticsController.Action.CLICK, 
						"Edit Payment Method");
				
				listener.onEditPaymentMethodClick(paymentMethod);
				
			//Tapped Delete
			} else if (paymentMethod.canDelete()) {
				showDeleteConfirmationDialog(paymentMethod);
			}
			
		}
	};
	
	/**
	 * Taps on rows the account can't use are ignored, so a dimmed row never becomes selected or
	 * reaches the listener.
	 */
	private OnClickListener paymentMethodClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			
			DTEPaymentMethod paymentMethod = (DTEPaymentMethod)v.getTag();
			
			if (account.isPaymentMethodUsable(paymentMethod)) {
				
				updateSelectedPaymentMethod(paymentMethod);
				listener.onPaymentMethodSelected(paymentMethod);
			}
		}
	};
	
	public SavedPaymentMethodsView(Context context) {
		super(context);
		init();
	}
	
	public SavedPaymentMethodsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	private AuthAccountApi authAccountApi;
	
	Account account;
	String analyticsScreenName;
	
	/**
	 * Only payment rows carry a DTEPaymentMethod tag, so the untagged add button at the end is
	 * skipped. The match here uses equals on the method, while setPaymentMethods compares ids.
	 * Alpha is refreshed in the same pass.
	 */
	public void updateSelectedPaymentMethod(DTEPaymentMethod selectedPaymentMethod) {
		
		for (int i=0; i<getChildCount(); i++) {
			View paymentMethodView = getChildAt(i);
			
			Object tag = paymentMethodView.getTag();
			
			if (tag instanceof DTEPaymentMethod) {
				
				//Update checkbox image
				ImageView checkImage = (ImageView)paymentMethodView.findViewById(R.id.ImageView_Checkbox);
				
				DTEPaymentMethod paymentMethod = (DTEPaymentMethod)tag;
				
				checkImage.setImageResource(paymentMethod.equals(selectedPaymentMethod) ? R.drawable.checkbox_active : R.drawable.checkbox_inactive);
				
				updateAlphaForPaymentMethodViews(paymentMethodView, paymentMethod);
			}
		}
	}
	
	public void setAnalyticsScreenName(String screenName) {
		analyticsScreenName = screenName;
	}

	public void setOnEventListener(OnEventListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Discards all existing rows and rebuilds them, so it is also the way to refresh the list
	 * after a delete. This view does not rebuild on its own.
	 */
	public void setPaymentMethods(List<DTEPaymentMethod> paymentMethods, String selectedPaymentMethodId, Account account) {
		
		this.account = account;
		
		// Replaced with a non-null string so that equalsIgnoreCase can be called on it below.
		if (selectedPaymentMethodId == null) {
			selectedPaymentMethodId = "";
		}

		removeAllViews();
		
		//Make a row for each payment method
		for (DTEPaymentMethod paymentMethod : paymentMethods) {

			// Inflated without a parent. It is attached only by the addView call at the end of the
			// loop.
			View paymentMethodView = inflate(getContext(), R.layout.payment_method_row_layout, null);
			paymentMethodView.setTag(paymentMethod);
			paymentMethodView.setOnClickListener(paymentMethodClickListener);
			
			//Update checkbox image
			ImageView checkImage = (ImageView)paymentMethodView.findViewById(R.id.ImageView_Checkbox);
			
			// Ids are compared ignoring case. For example, a selected id of "abc" checks the
			// method whose id is "ABC".
			checkImage.setImageResource(
					selectedPaymentMethodId.equalsIgnoreCase(paymentMethod.getId()) ? 
							R.drawable.checkbox_active : 
							R.drawable.checkbox_inactive);
			
			updateAlphaForPaymentMethodViews(paymentMethodView, paymentMethod);
			
			//Set type specific styling for display
			if (paymentMethod instanceof DTEPaymentMethodCreditCard) {

				DTEPaymentMethodCreditCard paymentMethodCreditCard = (DTEPaymentMethodCreditCard)paymentMethod; 
				
				ImageView creditCardImage = (ImageView)paymentMethodView.findViewById(R.id.ImageView_CreditCard);
				creditCardImage.setImageDrawable(paymentMethodCreditCard.getCardDrawable(false));
				
				TextView cardNameTextView = (TextView)paymentMethodView.findViewById(R.id.TextView_CardName);
				// The card number part ends with " / ", and the expiry text sits in its own view
				// beside it. For example, "1234 / " is followed by "Expired " and the expiration
				// string, shown in red.
				cardNameTextView.setText(paymentMethod.getLastFour() + " / ");
				
				TextView expirationTextView = (TextView)paymentMethodView.findViewById(R.id.TextView_CardExpiration);

				boolean isExpired = paymentMethodCreditCard.isExpired();
				
				expirationTextView.setText((isExpired ? "Expired " : "Expires ") + paymentMethodCreditCard.getExpirationString(false));

				Resources resources = getResources();
				
				expirationTextView.setTextColor(
						isExpired ? resources.getColor(R.color.dte_red) : resources.getColor(R.color.dte_dark_grey));
				
			//Bank
			} else if (paymentMethod instanceof DTEPaymentMethodBank) {
				TextView cardNameTextView = (TextView)paymentMethodView.findViewById(R.id.TextView_CardName);
				cardNameTextView.setText(paymentMethod.getKind() + " " + paymentMethod.getLastFour());
			}
			
			//Check if we should show an action button
			TextView cardActionTextView = (TextView)paymentMethodView.findViewById(R.id.TextView_CardAction);
			
			// The label reads "Edit" whenever the method can be edited, even if it can also be
			// deleted. Otherwise it reads "Delete".
			if (paymentMethod.canDelete() || paymentMethod.canEdit()) {
				cardActionTextView.setText(paymentMethod.canEdit() ? "Edit" : "Delete");
				cardActionTextView.setVisibility(VISIBLE);
				cardActionTextView.setTag(paymentMethod);
				cardActionTextView.setOnClickListener(actionButtonClickListener);
			} else {
				cardActionTextView.setVisibility(GONE);
			}		
			
			addView(paymentMethodView);
		}
		
		// The button is appended after every row, so it is always the last child.
		addPaymentMethodButtonRow();
	}
	
	/**
	 * Show a dialog to confirm deleting a payment method
	 */
	final void showDeleteConfirmationDialog(final DTEPaymentMethod paymentMethod) {
		
		// Casts the context to Activity, so this view must be hosted directly in an Activity.
		DialogUtil.showDeleteConfirmation((Activity)getContext(), paymentMethod, new DialogUtil.OnDialogConfirmationListener() {

			@Override
			public void onDialogConfirmation() {
				
				AnalyticsController.defaultController()
					.postEvent(
						analyticsScreenName, 
						Category.PAYMENT_CENTER, Action.CLICK, "Delete Payment Method");
				
				deletePaymentMethod(paymentMethod);
			}
		});
	}

	/**
	 * Run by both constructors. It stacks children vertically and fetches the API and user
	 * controller instances once.
	 */
	private void init() {
		setOrientation(LinearLayout.VERTICAL);
		authAccountApi = AuthAccountApi_.getInstance_(getContext());
		userController = UserController_.getInstance_(getContext());
	}
	
	/**
	 * Hack for API levels below 11 not having View.setAlpha(float)
	 */
	private void updateAlphaForPaymentMethodViews(View row, DTEPaymentMethod paymentMethod) {
		
		//Dim payment methods the account can't use
		float alpha = account.isPaymentMethodUsable(paymentMethod) ? 1 : DISABLED_PAYMENT_METHOD_ALPHA;
		// Dims only the inner background layout, not the whole row, so the checkbox and label keep
		// full opacity.
		final View card = row.findViewById(R.id.LinearLayout_Background);
		// View.setAlpha exists only from API 11. Older versions go through the NineOldAndroids
		// ViewHelper.
		if (Build.VERSION.SDK_INT >= 11) {
			card.setAlpha(alpha);
		} else {
			ViewHelper.setAlpha(card, alpha);
		}
	}
	
	/**
	 * Attach a row that contains the add payment button
	 */
	private void addPaymentMethodButtonRow() {
		
		// Passing this as parent with attachToRoot false gives the button
		// LinearLayout.LayoutParams from its layout, which is what makes the cast below valid.
		Button addPaymentMethodButton = (Button) LayoutInflater.from(getContext()).inflate(
				R.layout.capsule_button, this, false);
		addPaymentMethodButton.setOnClickListener(addPaymentMethodClickListener);
		
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)addPaymentMethodButton.getLayoutParams();
		
		int allSidesInPixels = (int)getResources().getDimension(R.dimen.default_margin);
		
		params.setMargins(allSidesInPixels, allSidesInPixels, allSidesInPixels, allSidesInPixels);
		params.gravity = Gravity.RIGHT;
				
		addView(addPaymentMethodButton, params);
	}
	
	private ProgressDialog progressDialog;
	/**
	 * Starts the delete request, then shows the progress dialog. Both callbacks dismiss that
	 * dialog first.
	 */
	final void deletePaymentMethod(final DTEPaymentMethod paymentMethod) {
		
		RestCallback<List<DTEPaymentMethod>> callback = new RestCallback<List<DTEPaymentMethod>>() {
			
			@Override
			public void onDTESuccess(final List<DTEPaymentMethod> response) {

				 dismissProgressDialog();
				 
				 //Update Saved Payment Methods
				 userController.setSavedPaymentMethods(response);
				 
				 // The listener is called only when it is set and the context is an Activity. It
				 // is posted to that Activity's UI thread.
				 if (listener != null && getContext() instanceof Activity) {
					 
					 ((Activity)getContext()).runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							 listener.onPaymentMethodDeleted(paymentMethod);
						}
					});
				 }
			}
			
			@Override
			public void onDTEError(APIError error) {
				
				dismissProgressDialog();
				
				// On failure nothing in the list changes, and the API error message is shown in a
				// dialog.
				DialogUtil.showErrorDialog((Activity)getContext(), error.getMessage());
			}
		};
		
		authAccountApi.deleteSavedDTEPaymentMethod(paymentMethod.getId(), callback);
		
		showProgressDialog();
	}
	
	/**
	 * Made non-cancelable so the user can't dismiss it while the delete is pending. Each call
	 * replaces the stored dialog reference.
	 */
	private void showProgressDialog() {
		
		//Display loading dialog
		progressDialog = new ProgressDialog(getContext());
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getResources().getString(R.string.one_moment));
		progressDialog.show();
		
	}

	/**
	 * Clears the reference only when the dialog was showing. A second call, or a call with no
	 * dialog, does nothing.
	 */
	final void dismissProgressDialog() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
}
