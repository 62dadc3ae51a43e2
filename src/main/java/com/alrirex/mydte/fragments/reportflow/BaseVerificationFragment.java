/*
 * Base for the report-flow screen that summarises the problem, lets each part be edited and sends
 * the report. submitButton shows a progress dialog and then calls the subclass's clickedSubmit;
 * the RestCallback methods onDTESuccess and onDTEError finish the submission and both dismiss that
 * dialog. On success the outage and the contact details are saved locally, a push subscription is
 * added when push was chosen, and problemSubmitted receives the response. Subclasses build the
 * summary with addProblemInfoRow, whose pencil rows reopen the matching step with a flag that
 * tells it to return here.
 */
package com.alrirex.mydte.fragments.reportflow;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alrirex.mydte.R;
import com.alrirex.mydte.apiservices.APIError;
import com.alrirex.mydte.apiservices.RestCallback;
import com.alrirex.mydte.apiservices.outage.OutageApi;
import com.alrirex.mydte.exacttarget.PushNotificationController;
import com.alrirex.mydte.fragments.abstractfragments.BaseReportFragment;
import com.alrirex.mydte.fragments.abstractfragments.BaseStepReportFragment;
import com.alrirex.mydte.models.outage.OutageStatus;
import com.alrirex.mydte.models.report.Problem;
import com.alrirex.mydte.utils.ActivityStateUtil;
import com.alrirex.mydte.utils.DLog;
import com.alrirex.mydte.utils.DialogUtil;
import com.alrirex.mydte.utils.LocalSettingsController;
import com.alrirex.mydte.utils.NetworkUtil;
import com.alrirex.mydte.views.outage.ProblemInfoRow;

import java.io.IOException;

public abstract class BaseVerificationFragment extends BaseReportFragment implements View.OnClickListener, RestCallback<OutageStatus>
{
	protected LinearLayout verifyBlockContainer;
	protected Button submitButton;
	protected LocalSettingsController localSettingsController;
	protected OutageApi restAPI;
	protected PushNotificationController pushController;

	protected abstract void clickedSubmit();
	protected abstract void problemSubmitted(OutageStatus response);

	public BaseVerificationFragment()
	{
		super();
	}

	public void submitButton()
	{
		// The dialog is shown before clickedSubmit starts any work, so the callbacks always have a
		// dialog to dismiss.
		getProgressDialogHelper().showProgressDialog("Sending report...");
		clickedSubmit();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.fragment_verification, container, false);
	}


	@Override
	public void onDTESuccess(OutageStatus response)
	{
		try
		{
			Problem problemReport = getCurrentProblem();

			// The current problem is attached to the response before it is stored, so the saved
			// outage carries the report that produced it.
			response.setProblemReport(problemReport);
			localSettingsController.addOrUpdateOutage(response, null);
			localSettingsController.setContactNumber(problemReport.getContactNumber());
			// Email and SMS are exclusive here, and only the chosen one is remembered for later
			// prefill; push is checked separately below.
			if (problemReport.getNotificationMethod().isEmail())
			{
				localSettingsController.setNotificationEmail(problemReport.getNotificationMethod().getEmail());
			}
			else if (problemReport.getNotificationMethod().isSMS())
			{
				localSettingsController.setNotificationSMS(problemReport.getNotificationMethod().getSms());
			}

			if (problemReport.getNotificationMethod().isPush())
			{
				pushController.addOutageId(getActivity(), response.getOutageId(), false, null);
			}
		}
		catch (IOException e)
		{
			// A storage failure is only logged; the flow still dismisses the dialog and reports
			// the submission as done.
			DLog.printStackTrace(e);
		}
		getProgressDialogHelper().dismissProgressDialog();
		problemSubmitted(response);
	}

	@Override
	public void onDTEError(APIError error)
	{
		getProgressDialogHelper().dismissProgressDialog();
		// With a connection the API's own message is shown; without one, a dialog offers to call
		// instead.
		if (NetworkUtil.checkInternetConnection())
		{
			DialogUtil.showErrorDialog(getActivity(), error.getMessage());
		}
		else
		{
			// The dialog is built only if the activity can still host it.
			if (ActivityStateUtil.isActivityValid(getActivity()))
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				builder.setTitle("No Internet Connection").setMessage(getString(R.string.verify_submit_error))
						.setPositiveButton("Call Acme Power", new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog, int which)
							{
								Intent intent = new Intent(Intent.ACTION_VIEW);
								intent.setData(Uri.parse("tel:15555550100"));
								startActivity(intent);
								getActivity().overridePendingTransition(0, 0);
							}
						}).setNegativeButton("OK", new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog, int which)
							{
								dialog.dismiss();
							}
						});
				builder.show();
			}
		}
	}

	// region  Click Listener

	@Override
	public void onClick(View v)
	{
		// addProblemInfoRow stores the step class as the row's tag; rows created with a null
		// class, or views without a class tag, are ignored.
		if (v.getTag() instanceof Class)
		{
			Class<?> c = (Class<?>) v.getTag();
			try
			{
				// The class must have an accessible no-argument constructor and extend
				// BaseStepReportFragment for this cast to work.
				BaseStepReportFragment fragment = (BaseStepReportFragment) c.newInstance();
				Bundle args = new Bundle();
				// A step that reads this flag returns to this screen instead of moving forward;
				// ProblemContactFragment.continueButton pops back when it is set.
				args.putBoolean("continueToVerification", true);
				fragment.setArguments(args);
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

	// endregion

	protected ProblemInfoRow addProblemInfoRow(int mainStringResId, boolean showPencil, boolean hasCheckmark, Class<?> startingClass)
	{
		// Adding any row that shows a checkmark disables the submit button.
		if (hasCheckmark)
		{
			submitButton.setEnabled(false);
		}
		ProblemInfoRow row = new ProblemInfoRow(getActivity(), mainStringResId, showPencil, hasCheckmark);
		row.setTag(startingClass);
		// Only rows with a pencil respond to taps, which route to onClick above.
		if (showPencil)
		{
			row.setOnClickListener(this);
		}
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// The dimension is converted to whole pixels to space the rows apart.
		params.topMargin = (int) getResources().getDimension(R.dimen.medium_dimen);
		verifyBlockContainer.addView(row, params);
		return row;
	}

}
