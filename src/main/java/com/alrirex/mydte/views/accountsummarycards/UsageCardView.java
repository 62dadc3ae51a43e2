/*
 * Base for the account summary cards: it inflates a shared card layout holding a title, an icon, a
 * left pane, a divider and a right pane, and leaves the pane contents to subclasses. setDTEUsage
 * stores the entry and refreshes the header. It then always puts the right view back, and adds the
 * left view only when the entry has data for the controller's current comparison. Showing or
 * hiding the left pane also resizes the right pane, which needs the card's width. That step is
 * deferred to the first pre-draw if the card has not been laid out yet.
 */
package com.alrirex.mydte.views.accountsummarycards;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.R;
import com.alrirex.mydte.interfaces.UsageController;
import com.alrirex.mydte.models.account.auth.UsageEntry;

import org.apache.commons.lang.WordUtils;

public abstract class UsageCardView extends FrameLayout {
    /**
     * Queried on every setDTEUsage call, so a change of comparison mode shows up the next time an
     * entry is set.
     */
    protected UsageController usageController;
    // views
    private TextView title;
    private ImageView titleImage;
    private FrameLayout leftPane;
    private FrameLayout rightPane;
    private View divider;
    /**
     * Set at the start of setDTEUsage; subclasses read it in getCardTitle.
     */
    protected UsageEntry usageEntry;

    public UsageCardView(Context context, UsageController usageController) {
        super(context);
        this.usageController = usageController;
        init();
    }

    protected abstract String getCardTitle();
    protected abstract int getCardTitleImageResource();
    protected abstract View getLeftView();
    protected abstract View getRightView();

    public void setDTEUsage(UsageEntry usageEntry) {
        this.usageEntry = usageEntry;
        // setup views
        title.setText(WordUtils.capitalizeFully(getCardTitle()));
        titleImage.setImageResource(getCardTitleImageResource());
        // Both panes are cleared before re-adding. Subclasses return the same child views each
        // time, and adding a view that already has a parent throws.
        leftPane.removeAllViews();
        rightPane.removeAllViews();
        rightPane.addView(getRightView());

        // For example, LAST_YEAR mode with no last-year data hides the left pane and divider. Any
        // mode value other than these two also hides it.
        if ((usageController.getCurrentUsageComparison() == UsageController.UsageComparison.LAST_MONTH && usageEntry.hasLastMonth())
                || (usageController.getCurrentUsageComparison() == UsageController.UsageComparison.LAST_YEAR && usageEntry.hasLastYear())) {
            changeLeftPaneVisibility(true);
            leftPane.addView(getLeftView());
        } else {
            changeLeftPaneVisibility(false);
        }
    }

    private void changeLeftPaneVisibility(final boolean isVisible) {
        if (isVisible) {
            leftPane.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        } else {
            leftPane.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }

        // A width of 0 means the card has not been measured yet, and the hidden-pane branch of
        // setRightPaneParams computes from the width.
        if (getWidth() != 0) {
            setRightPaneParams(isVisible);
        } else {
            // width not known yet, apply the params right before the first draw
            getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // The listener removes itself so it runs for one frame only. Returning
                            // false cancels that draw, so the frame is redrawn with the new
                            // params.
                            getViewTreeObserver().removeOnPreDrawListener(this);
                            setRightPaneParams(isVisible);
                            return false;
                        }
                    });
        }
    }

    /**
     * With the left pane shown, width 0 and weight 1 let the right pane share space by weight.
     * Otherwise it gets a fixed width of half the card minus 10dp; for example, a 720px card where
     * 10dp is 30px gives 330px. The cast assumes the pane's parent is a LinearLayout.
     */
    final void setRightPaneParams(boolean leftDisplayed) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rightPane.getLayoutParams();
        if (leftDisplayed) {
            // shrink width, half compared to full card
            params.width = 0;
            params.weight = 1;
        } else {
            // expand width
            params.width = getWidth() / 2 - ApplicationProvider.getApplicationHelper().dpToPixels(10);
            params.weight = 0;
        }
        rightPane.setLayoutParams(params);
    }

    private void init() {
        // The side and top padding sizes come from dimension resources; the bottom padding is set
        // to 0.
        int lr = (int) getResources().getDimension(2131427348);
        int tb = (int) getResources().getDimension(2131427360);
        // Inflates into this FrameLayout, so the findViewById calls below search the card's own
        // children.
        inflate(getContext(), R.layout.view_usage_card, this);
        // set paddings
        setPadding(lr, tb, lr, 0);

        // set up views
        title = (TextView) findViewById(R.id.view_card_title);
        titleImage = (ImageView) findViewById(R.id.view_img_logo);
        leftPane = (FrameLayout) findViewById(R.id.view_left_pane);
        rightPane = (FrameLayout) findViewById(R.id.view_right_pane);
        divider = findViewById(R.id.view_divider);
    }
}
