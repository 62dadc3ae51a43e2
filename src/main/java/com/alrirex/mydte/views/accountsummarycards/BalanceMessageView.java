/*
 * Banner that takes a background color, an optional icon and a text color from the message's style
 * name and shows the message text, with a trailing arrow for scheduled payment messages when that
 * is enabled. The view fields are bound by BalanceMessageView_, so setStyleAndData and
 * removeBottomMargin work only after that subclass has inflated its layout.
 */
package com.alrirex.mydte.views.accountsummarycards;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrirex.mydte.R;
import com.alrirex.mydte.models.payment.DTEBalanceMessage;

/**
 * Banner that shows a balance message, colored according to the message's style.
 */

public class BalanceMessageView extends LinearLayout {

    /**
     * Defaults to true; when false, the arrow stays hidden even for scheduled payment messages.
     */
    private boolean scheduledPaymentsClickable = true;

    public BalanceMessageView(Context context) {
        super(context);
    }

    public BalanceMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScheduledPaymentsClickable(boolean scheduledPaymentsClickable) {
        this.scheduledPaymentsClickable = scheduledPaymentsClickable;
    }

    public void setStyleAndData(DTEBalanceMessage model) {
        Integer[] ids = getMessageResourceIds(model.getStyle());

        ColorDrawable newBackground = new ColorDrawable(getResources().getColor(ids[0]));
        // setBackground exists from Jelly Bean on; older versions take the same drawable through
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            messageContainer.setBackground(newBackground);
        } else {
            messageContainer.setBackgroundDrawable(newBackground);
        }

        // Styles without an icon return null at index 1, and the icon view then keeps whatever
        // image it already had.
        if (ids[1] != null) {
            messageIcon.setImageResource(ids[1]);
        }

        messageTextView.setTextColor(getResources().getColor(ids[2]));
        messageTextView.setText(model.getText());
        messageTextView.setLineSpacing(0, 1.3f);

        // INVISIBLE rather than GONE keeps the arrow's space reserved when it is hidden.
        if(scheduledPaymentsClickable && model.isScheduledPaymentMessage()){
            messageContainer.findViewById(R.id.arrow_view).setVisibility(VISIBLE);
        }
        else{
            messageContainer.findViewById(R.id.arrow_view).setVisibility(INVISIBLE);
        }
    }

    public void removeBottomMargin() {
        findViewById(R.id.divider_view).setVisibility(GONE);
    }

    // Returns the background color, the icon (may be null) and the text color for a style
    private Integer[] getMessageResourceIds(String balanceMessageStyle) {
        // Matching ignores case, so "ALERT" and "alert" pick the same colors. A null or
        // unrecognized style falls through to the last branch, which has no icon.
        if ("alert".equalsIgnoreCase(balanceMessageStyle)) {
            return new Integer[]{R.color.alert_color, R.drawable.icon_light_exclamation, R.color.white_solid};
        } else if ("alert_bg".equalsIgnoreCase(balanceMessageStyle)) {
            return new Integer[]{R.color.white_solid, R.drawable.icon_dark_exclamation, R.color.deep_sea_blue};
        } else if ("azure".equalsIgnoreCase(balanceMessageStyle)) {
            return new Integer[]{R.color.alert_color, R.drawable.icon_light_power, R.color.text_color_94};
        } else if ("emergency_bg".equalsIgnoreCase(balanceMessageStyle)) {
            return new Integer[]{R.color.balance_table_dark, R.drawable.icon_dark_exclamation, R.color.deep_sea_blue};
        } else if ("lawn".equalsIgnoreCase(balanceMessageStyle)) {
            return new Integer[]{R.color.alert_color, R.drawable.icon_light_warning_box, R.color.hot_coral};
        } else if ("michigan".equalsIgnoreCase(balanceMessageStyle)) {
            return new Integer[]{R.color.alert_color, R.drawable.icon_light_info, R.color.spring_green};
        } else if ("michigan_bg".equalsIgnoreCase(balanceMessageStyle)) {
            return new Integer[]{R.color.spring_green, R.drawable.icon_dark_exclamation, R.color.deep_sea_blue};
        } else if ("onyx_bg".equalsIgnoreCase(balanceMessageStyle)) {
            return new Integer[]{R.color.alert_color_light, R.drawable.icon_dark_exclamation, R.color.deep_sea_blue};
        } else if ("slate".equalsIgnoreCase(balanceMessageStyle)) {
            return new Integer[]{R.color.alert_color, R.drawable.icon_light_questionmark, R.color.alice_blue};
        } else {
            return new Integer[]{R.color.alert_color, null, R.color.gray_solid};
        }
    }

    /**
     * Bound by BalanceMessageView_; arrow_view is looked up inside this container on each
     * setStyleAndData call.
     */
    protected View messageContainer;

    protected TextView messageTextView;

    protected ImageView messageIcon;

    /**
     * Bound to the same divider_view that removeBottomMargin hides through its own id lookup.
     */
    protected View divider;
	
}
