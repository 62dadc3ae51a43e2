/*
 * Read-only payment summary that shows amount, method and date, each formatted into a string
 * resource and rendered as HTML so markup in the resource is applied. The three text views are
 * null until a subclass binds them.
 */
package com.alrirex.mydte.views.payment;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PaymentReviewView extends LinearLayout {
	protected TextView reviewAmount;
	protected TextView reviewMethod;
	protected TextView reviewDate;

	public PaymentReviewView(Context context) {
		super(context);
	}

	public PaymentReviewView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setReviewAmount(double amount) {

		// The amount is passed as a float, so the resource's format specifier must accept a
		// floating-point value.
		String text_amount = String
				.format(this.getContext().getString(
						2131624134),
						(float) amount);
		this.reviewAmount.setText(Html.fromHtml(text_amount));
	}

	public void setReviewDate(String date) {
		String text_date = String.format((this.getContext()
				.getString(2131624135)), date);
		this.reviewDate.setText(Html.fromHtml(text_date));
	}

	public void setReviewMethod(String method) {
		String text_method = String.format(
				(this.getContext()
						.getString(2131624136)), method);
		this.reviewMethod.setText(Html.fromHtml(text_method));
	}
	public void setReviewDateVisiblity(int visiblity){
		this.reviewDate.setVisibility(visiblity);
	}
}
