/*
 * Report-flow step that collects a contact phone number and, when the current problem calls for
 * it, a notification channel chosen from email, SMS, push or none. loadSavedData builds one tab
 * per NotifyMode, fills the fields from the problem or falls back to values stored in local
 * settings, picks a mode, then shows the matching block and selects its tab. Tab changes go
 * through setVisibilityForNotifyMode, which keeps currentMode equal to the visible block.
 * continueButton validates, writes the number and a new NotificationMethod into the problem, then
 * either pops back to verification or opens nextFragment.
 */
package com.alrirex.mydte.fragments.reportflow;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alrirex.mydte.R;
import com.alrirex.mydte.exacttarget.PushNotificationController;
import com.alrirex.mydte.fragments.abstractfragments.BaseReportFragment;
import com.alrirex.mydte.fragments.abstractfragments.BaseStepReportFragment;
import com.alrirex.mydte.models.NotificationMethod;
import com.alrirex.mydte.models.report.Problem;
import com.alrirex.mydte.utils.AnalyticsController;
import com.alrirex.mydte.utils.DLog;
import com.alrirex.mydte.utils.LocalSettingsController;
import com.alrirex.mydte.views.TabView;
import com.alrirex.mydte.views.verifiededittext.VerifiedEditText;

import java.io.IOException;

public class ProblemContactFragment extends BaseStepReportFragment implements TabView.OnTabChangeListener
{
	/**
	 * The order of these constants is the tab order: tabs are built from values() and selected by
	 * ordinal, so reordering them changes which tab maps to which mode.
	 */
	public enum NotifyMode
	{
		EMAIL(R.string.report_notify_mode_email),
		SMS(R.string.report_notify_mode_sms),
		PUSH(R.string.report_notify_mode_push),
		NONE(R.string.report_notify_mode_none);

		private int titleResId;

		NotifyMode(int titleResId)
		{
			this.titleResId = titleResId;
		}

		public int getTitleResId()
		{
			return titleResId;
		}
	}

	protected TabView tabView;
	protected VerifiedEditText contactNumber;
	protected VerifiedEditText emailAddress;
	protected VerifiedEditText phoneNumber;

	protected FrameLayout none;
	protected LinearLayout phoneBlock;
	protected LinearLayout notificationSection;
	protected RelativeLayout pushBlock;

	protected LocalSettingsController settingsController;
	/**
	 * NONE doubles as "not yet chosen", so loadSavedData derives a mode from the problem only
	 * while this is still NONE, and a mode picked earlier on this instance survives a reload.
	 */
	protected NotifyMode currentMode = NotifyMode.NONE;
	protected String analyticsScreenName;
	protected Class<? extends BaseReportFragment> nextFragment;

	@Override
	public void onStart()
	{
		super.onStart();
		// A null screen name skips the analytics screen view.
		if (analyticsScreenName != null)
		{
			AnalyticsController.defaultController().postScreenView(analyticsScreenName);
		}
	}

	public void loadSavedData()
	{
		initializeTabView();
		setContactNumber();

		Problem problem = getCurrentProblem();

		if (problem.shouldHaveNotificationMethod())
		{
			notificationSection.setVisibility(View.VISIBLE);
			setEmail();
			setSMS();

			// For example, if the saved method is SMS and no tab was picked yet, currentMode
			// becomes SMS and the SMS tab and phone block are shown below.
			if (currentMode == NotifyMode.NONE)
			{
				if (problem.getNotificationMethod().isEmail())
				{
					currentMode = NotifyMode.EMAIL;
				}
				else if (problem.getNotificationMethod().isSMS())
				{
					currentMode = NotifyMode.SMS;
				}
				else if (problem.getNotificationMethod().isPush())
				{
					currentMode = NotifyMode.PUSH;
				}
				else if (problem.getNotificationMethod().isNone())
				{
					currentMode = NotifyMode.NONE;
				}
			}
		}
		else
		{
			// Without a notification section the mode is still applied below, so the matching
			// block's visibility is set even though its container is hidden.
			notificationSection.setVisibility(View.GONE);
		}
		setVisibilityForNotifyMode(currentMode);
		tabView.setSelectedTab(currentMode.ordinal());
	}

	@Override
	public void onTabChanged(View newTab)
	{
		setVisibilityForNotifyMode((NotifyMode)((TabView.TabEntry) newTab.getTag()).getMetaData());
	}

	@Override
	public boolean needsUserInput(Problem problem)
	{
		// Only an empty or all-whitespace contact number makes this step require input; the
		// notification channel is not checked.
		return problem.getContactNumber().trim().length() == 0;
	}

	@Override
	public int getCurrentStep()
	{
		// The contact step reports itself as the final step of the flow.
		return getTotalSteps();
	}

	@Override
	protected int getContentViewResourceId()
	{
		return R.layout.fragment_contact;
	}

	@Override
	public String getFragmentTitle()
	{
		return null;
	}

	public void continueButton()
	{
		if (hasValidData())
		{
			Problem problem = getCurrentProblem();

			problem.setContactNumber(contactNumber.getText().toString());
			// A fresh NotificationMethod replaces any earlier one, so with mode NONE, or when no
			// notification is needed, the problem ends up with an empty method.
			NotificationMethod notificationMethod = new NotificationMethod();
			if (problem.shouldHaveNotificationMethod())
			{
				if (currentMode == NotifyMode.EMAIL)
				{
					notificationMethod.setEmail(emailAddress.getText().toString());
				}
				else if (currentMode == NotifyMode.SMS)
				{
					notificationMethod.setSms(phoneNumber.getText().toString());
				}
				else if (currentMode == NotifyMode.PUSH)
				{
					notificationMethod.setPush(PushNotificationController.getDeviceId());
				}
			}

			problem.setNotificationMethod(notificationMethod);

			// Set when this step was opened from the verification screen to edit, in which case it
			// returns there instead of advancing.
			if (continueToVerification)
			{
				getGenericNavigationController().popFragment();
			}
			else if (nextFragment != null)
			{
				try
				{
					// nextFragment must have an accessible no-argument constructor; if it is null,
					// the data is saved but no navigation happens.
					BaseReportFragment fragment = nextFragment.newInstance();
					getGenericNavigationController().changeFragmentWithAnimation(fragment, true);
				}
				catch (java.lang.InstantiationException e)
				{
					DLog.printStackTrace(e);
				}
				catch (IllegalAccessException e)
				{
					DLog.printStackTrace(e);
				}
			}
		}

	}

	private void initializeTabView()
	{
		int numberOfTabs = NotifyMode.values().length;
		TabView.TabEntry[] tabEntries = new TabView.TabEntry[numberOfTabs];
		for (int i = 0; i < numberOfTabs; i++)
		{
			// Each tab keeps its NotifyMode as metadata, which onTabChanged reads back to switch
			// the view.
			tabEntries[i] = new TabView.TabEntry(getString(NotifyMode.values()[i].getTitleResId()), NotifyMode.values()[i]);
		}
		tabView.setTabs(tabEntries, true);
		tabView.setOnTabChangedListener(this);
	}

	private void setContactNumber()
	{
		String contact = getCurrentProblem().getContactNumber();
		// An empty value falls back to the number in local settings; if reading it fails, the
		// field is filled with the empty value.
		if (contact.trim().length() == 0)
		{
			try
			{
				contact = settingsController.getContactNumber();
			}
			catch (IOException e)
			{
				DLog.printStackTrace(e);
			}
		}
		contactNumber.setText(contact);
	}

	private void setSMS()
	{
		// Same fallback as setContactNumber, using the stored SMS number.
		String contact = getCurrentProblem().getNotificationMethod().getSms();
		if (contact.trim().length() == 0)
		{
			try
			{
				contact = settingsController.getNotificationSMS();
			}
			catch (IOException e)
			{
				DLog.printStackTrace(e);
			}
		}
		phoneNumber.setText(contact);
	}

	private void setEmail()
	{
		// Same fallback as setContactNumber, using the stored email address.
		String contact = getCurrentProblem().getNotificationMethod().getEmail();
		if (contact.trim().length() == 0)
		{
			try
			{
				contact = settingsController.getNotificationEmail();
			}
			catch (IOException e)
			{
				DLog.printStackTrace(e);
			}
		}
		emailAddress.setText(contact);
	}

	private void setVisibilityForNotifyMode(NotifyMode mode)
	{
		switch (mode)
		{
			case EMAIL:
				showHideViewsForEmail();
				break;
			case NONE:
				showHideViewsForNone();
				break;
			case SMS:
				showHideViewsForSMS();
				break;
			case PUSH:
				showHideViewsForPush();
				break;
		}
		// currentMode is updated only after the views change, and continueButton and hasValidData
		// read it to decide which field counts.
		currentMode = mode;
	}

	private void showHideViewsForPush()
	{
		// Each of these four methods shows exactly one of the email field, phone block, none
		// notice and push block, and hides the other three.
		emailAddress.setVisibility(View.GONE);
		phoneBlock.setVisibility(View.GONE);
		none.setVisibility(View.GONE);
		pushBlock.setVisibility(View.VISIBLE);
	}

	private void showHideViewsForSMS()
	{
		emailAddress.setVisibility(View.GONE);
		phoneBlock.setVisibility(View.VISIBLE);
		none.setVisibility(View.GONE);
		pushBlock.setVisibility(View.GONE);
	}

	private void showHideViewsForNone()
	{
		emailAddress.setVisibility(View.GONE);
		phoneBlock.setVisibility(View.GONE);
		none.setVisibility(View.VISIBLE);
		pushBlock.setVisibility(View.GONE);
	}

	private void showHideViewsForEmail()
	{
		emailAddress.setVisibility(View.VISIBLE);
		phoneBlock.setVisibility(View.GONE);
		none.setVisibility(View.GONE);
		pushBlock.setVisibility(View.GONE);
	}

	private boolean hasValidData()
	{
		// Invalid fields are counted; for example, in SMS mode a valid contact number with a
		// malformed SMS number gives a count of 1 and returns false.
		int numberOfInvalidObjects = 0;
		if (!contactNumber.hasValidData())
		{
			numberOfInvalidObjects++;
		}
		if (getCurrentProblem().shouldHaveNotificationMethod())
		{
			// PUSH and NONE need no typed field, so only EMAIL and SMS add a check.
			switch (currentMode)
			{
				case EMAIL:
					if (!emailAddress.hasValidData())
					{
						numberOfInvalidObjects++;
					}
					break;
				case SMS:
					if (!phoneNumber.hasValidData())
					{
						numberOfInvalidObjects++;
					}
					break;
			}
		}

		return numberOfInvalidObjects == 0;
	}

}
