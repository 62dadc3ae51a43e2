/*
 * Concrete GraphView that inflates its bar layout into itself and hands the inner text views to
 * GraphView through an OnViewChangedNotifier callback. Each build method constructs the view and
 * calls onFinishInflate immediately, so a view created in code is fully populated before it is
 * returned. The alreadyInflated_ flag stops a second onFinishInflate, such as one from XML
 * inflation, from inflating the layout again.
 */
package com.alrirex.mydte.views.accountsummarycards;

import android.content.Context;
import android.view.View;
import android.util.AttributeSet;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GraphView_ extends GraphView
    implements OnViewChangedListener
{

    // View.findViewById is final here, so the views are looked up through this HasViews.
    private final HasViews hasViews_ = new HasViews() {
        public View findViewById(int id) {
            return GraphView_.this.findViewById(id);
        }
    };

    /**
     * Set on the first onFinishInflate so that the layout is inflated into this view only once.
     */
    private boolean alreadyInflated_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public GraphView_(Context context)
    {
        super(context);
        alreadyInflated_ = false;
        init_();
    }

    public GraphView_(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        alreadyInflated_ = false;
        init_();
    }

    public GraphView_(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        alreadyInflated_ = false;
        init_();
    }

    public static GraphView build(Context context)
    {
        GraphView_ instance = new GraphView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public void onFinishInflate()
    {
        if(!alreadyInflated_)
        {
            alreadyInflated_ = true;
            inflate(getContext(), 0x7f030054, this);
            // This fires onViewChanged, which assigns graphContent and graphTitle. It must follow
            // inflate so that the lookups find the new children.
            onViewChangedNotifier_.notifyViewChanged(hasViews_);
        }
        super.onFinishInflate();
    }

    private void init_()
    {
        // Swaps in this instance's notifier just long enough to register itself as a listener,
        // then restores the previous notifier so other views keep their own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static GraphView build(Context context, AttributeSet attrs)
    {
        GraphView_ instance = new GraphView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static GraphView build(Context context, AttributeSet attrs, int defStyle)
    {
        GraphView_ instance = new GraphView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Reached through this instance's notifier after inflation. If the inflated layout lacks these
     * ids, findViewById returns null and the fields stay null.
     */
    public void onViewChanged(HasViews hasViews)
    {
        graphContent = (TextView)hasViews.findViewById(0x7f0a014e);
        graphTitle = (TextView)hasViews.findViewById(0x7f0a014d);
    }
}
