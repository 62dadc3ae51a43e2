/*
 * Subclass that gives DownWireQuestionVerticalView its layout through the AndroidAnnotations view
 * API. Each constructor registers the instance with a private notifier. The first onFinishInflate
 * inflates down_wire_question_vertical_view into this view and notifies, so onViewChanged binds
 * headerLabel and responseLayout. Instances made in code should come from build, which calls
 * onFinishInflate itself.
 */
package com.alrirex.mydte.views.outage;

import android.content.Context;
import android.view.View;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrirex.mydte.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DownWireQuestionVerticalView_
	extends DownWireQuestionVerticalView
	implements OnViewChangedListener
{

	private boolean alreadyInflated_ = false;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
	// View.findViewById is final here, so the views are looked up through this HasViews.

	private final HasViews hasViews_ = new HasViews() {

	    public View findViewById(int id) {

	        return DownWireQuestionVerticalView_.this.findViewById(id);

	    }

	};

	public DownWireQuestionVerticalView_(Context context) {
		super(context);
		init_();
	}

	public DownWireQuestionVerticalView_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init_();
	}

	/**
	 * Without this call, a view created in code would have no layout and its fields would stay
	 * null.
	 */
	public static DownWireQuestionVerticalView build(Context context) {
		DownWireQuestionVerticalView_ instance = new DownWireQuestionVerticalView_(context);
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public void onFinishInflate() {
		// The flag makes inflation and binding happen only once, even if onFinishInflate is called
		// again.
		if (!alreadyInflated_) {
			alreadyInflated_ = true;
			inflate(getContext(), R.layout.down_wire_question_vertical_view, this);
			onViewChangedNotifier_.notifyViewChanged(hasViews_);
		}
		super.onFinishInflate();
	}

	private void init_() {
		// Registration goes to whichever notifier is current, so this one is installed briefly and
		// the previous one is put back.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	public static DownWireQuestionVerticalView build(Context context, AttributeSet attrs) {
		DownWireQuestionVerticalView_ instance = new DownWireQuestionVerticalView_(context, attrs);
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// The header is found by a fixed numeric id and the button container by its R constant.
		headerLabel = ((TextView) hasViews.findViewById(2131362124));
		responseLayout = ((LinearLayout) hasViews.findViewById(R.id.button_layout));
	}

}
