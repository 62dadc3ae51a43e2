/*
 * Subclass of ReportProblemInfoView that wires it up with AndroidAnnotations. Its constructors
 * inject the two helpers. The first onFinishInflate inflates the panel layout into this view,
 * binds the widget fields and then calls init. The build methods run that inflation step
 * themselves for views made in code, while views inflated from XML get it from the framework.
 */
package com.alrirex.mydte.views.outagemap;

import android.content.Context;
import android.view.View;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrirex.mydte.R;
import com.alrirex.mydte.utils.LocalSettingsController_;
import com.alrirex.mydte.utils.PlaceSiteUtil_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReportProblemInfoView_
    extends ReportProblemInfoView
    implements OnViewChangedListener
{

    // View.findViewById is final here, so the views are looked up through this HasViews.
    private final HasViews hasViews_ = new HasViews() {
        public View findViewById(int id) {
            return ReportProblemInfoView_.this.findViewById(id);
        }
    };

    /**
     * Guards against inflating twice when onFinishInflate runs both from build and from the
     * framework.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ReportProblemInfoView_(Context context) {
        super(context);
        init_();
    }

    public ReportProblemInfoView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static ReportProblemInfoView build(Context context) {
        ReportProblemInfoView_ instance = new ReportProblemInfoView_(context);
        // A view created in code gets no onFinishInflate from the framework, so it is called here
        // to inflate and bind before the caller uses the view.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_report_problem_info, this);
            // Runs onViewChanged, so the fields are bound and the click listeners are set before
            // super.onFinishInflate.
            onViewChangedNotifier_.notifyViewChanged(hasViews_);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // This view's notifier is swapped in only while registering, so the view registers with
        // its own notifier; the previous notifier is then restored so an enclosing component's
        // notifier is left as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        settingsController = LocalSettingsController_.getInstance_(getContext());
        psUtil = PlaceSiteUtil_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static ReportProblemInfoView build(Context context, AttributeSet attrs) {
        ReportProblemInfoView_ instance = new ReportProblemInfoView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        infoBtn = ((ImageView) hasViews.findViewById(R.id.btn_report_problem_info));
        statusText = ((TextView) hasViews.findViewById(R.id.txtViewStatusInfo));
        address = ((TextView) hasViews.findViewById(R.id.txtViewAddress));
        markerImage = ((ImageView) hasViews.findViewById(R.id.imgViewInfoStatus));
        reportBtn = ((Button) hasViews.findViewById(R.id.btn_map_report_problem));
        // init comes last because it sets listeners on the fields bound just above.
        init();
    }

}
