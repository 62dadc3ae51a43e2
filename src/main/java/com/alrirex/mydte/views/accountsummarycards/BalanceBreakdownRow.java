package com.alrirex.mydte.views.accountsummarycards;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrirex.mydte.R;

/**
 * A View meant to display a dollar amount and a label.
 * <p>
 * The label text and whether the row is bold can be set as attributes in
 * layout XML. The dollar amount is set in Java with {@code setDollarAmount()}.
 * <p>
 * By default, the row is styled to look like all other lines of text. A bold
 * row uses a bold font for the label and amount and a different divider color.
 **/

public class BalanceBreakdownRow extends LinearLayout {
	protected View topDivider;
	protected TextView dollarAmount;
	protected TextView label;

	private String labelString;
	private boolean bold;

	public BalanceBreakdownRow(Context context) {
		super(context);
		init(null);
	}

	public BalanceBreakdownRow(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	/**
	 * Runs from the constructor, before the child views are bound, so it only records labelString
	 * and bold; setUpStyles applies them later.
	 */
	private void init(AttributeSet attrs) {
		// Set up LinearLayout parameters
		setOrientation(LinearLayout.VERTICAL);
		setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		//By default, the labelString is empty
		labelString = "";

		// Without attrs (the code-only constructor) the label stays empty and bold stays false.
		if (attrs != null) {
			// Try to retrieve any custom data that was set in XML
			TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BalanceBreakdownRow);

			// The finally block recycles the TypedArray even if a read throws.
			try {
				// Indexes 0 and 1 are positions in R.styleable.BalanceBreakdownRow; reordering its
				// attributes changes which value each read returns.
				labelString = a.getString(0);
				
				// Set the labelString to empty if it's null
				if(labelString ==null){
					labelString = "";
				}
				
				bold = a.getBoolean(1, false);
			} finally {
				a.recycle();  // immediately recycle the TypedArray to avoid unnecessary overhead
			}
		}
	}

	/**
	 * Needs label, dollarAmount and topDivider to be bound first; call it only after the views are
	 * found.
	 */
	protected void setUpStyles() {

		// Make the label match what it was set to
		label.setText(labelString);

		// Based on the 'bold' attribute, style the label with the proper typeface
		label.setTypeface(label.getTypeface(), (bold ? Typeface.BOLD : Typeface.NORMAL));
		dollarAmount.setTypeface(label.getTypeface(), (bold ? Typeface.BOLD : Typeface.NORMAL));
		// Based on the 'bold' attribute, style the border for if this row is a major row (bold)
		topDivider.setBackgroundColor(bold ? getResources().getColor(R.color.color_accent_60) : getResources().getColor(R.color.text_color_24));
	}

	public void setDollarAmount(String dollarAmount) {
		// Update the label's values
		this.dollarAmount.setText(dollarAmount);
	}

}
