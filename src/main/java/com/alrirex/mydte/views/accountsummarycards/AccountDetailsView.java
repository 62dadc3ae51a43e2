/*
 * Card view that shows a customer's name, the account's mailing address, the account number and
 * program lists, and toggles a section of expanded details when its top container is clicked. The
 * child view fields and userController are filled in by AccountDetailsView_, so setDteAccount and
 * setDteCustomerName work only after that subclass has bound the views. Programs are split into
 * enrolled and eligible names, joined by newlines, and a list's container is hidden when its text
 * comes out empty.
 */
package com.alrirex.mydte.views.accountsummarycards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrirex.mydte.models.account.auth.Account;
import com.alrirex.mydte.models.account.auth.Customer;
import com.alrirex.mydte.models.program.Program;
import com.alrirex.mydte.utils.AnalyticsController;
import com.alrirex.mydte.utils.UserController;
import com.alrirex.mydte.views.expandingcontent.ExpandImageView;

import java.util.List;

import org.apache.commons.lang.WordUtils;

/**
 * View that displays the account information as an account card inside
 * Account Summary. It shows the customer's name and the mailing address for
 * the account. When expanded, it also shows:
 * <ul>
 *     <li>Account number</li>
 *     <li>Programs currently enrolled in/eligible for enrollment in</li>
 * </ul>
 */

public class AccountDetailsView extends LinearLayout {

    protected TextView accountNumber;

    protected View topContainer;

    protected View activeProgramsContainer;

    protected View middleDivider;

    protected View expandedInfo;

    protected TextView eligiblePrograms;

    protected TextView activePrograms;

    protected TextView accountAddress;

    protected View eligibleProgramsContainer;

    protected ExpandImageView expandIcon;

    protected TextView customerName;

    /**
     * Set during construction by AccountDetailsView_; setDteCustomerName reads the user's
     * customers from it.
     */
    protected UserController userController;

    public AccountDetailsView(Context context) {
        super(context);
        init();
    }

    public AccountDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
    }

    protected void setDteCustomerName() {
        // Takes index 0 of the user's customer list, so that list needs at least one entry.
        Customer dteCustomerAccount = (Customer) userController.getUser().getCustomers().get(0);

        // capitalizeFully lowercases the text and then capitalizes the first letter of each
        // whitespace-separated word; the address below is cased the same way.
        customerName.setText(WordUtils.capitalizeFully(dteCustomerAccount.getName()));
    }

    public void setDteAccount(Account dteAccount) {
        // Account's mailing address
        String mailAddress = dteAccount.getMailingAddress().getAddress() + ", " + dteAccount.getMailingAddress().getPostalCode();
        accountAddress.setText(WordUtils.capitalizeFully(mailAddress));

        // Set up the account number
        accountNumber.setText(dteAccount.getAccountNumber());

        // Load programs
        List<Program> programs = dteAccount.getPrograms();

        // A null or empty list takes the else branch, where empty text hides both program
        // containers, so neither section shows.
        if (programs != null && !programs.isEmpty()) {

            setActiveEligibleProgramsText(programs);

        } else {

            // Hide programs
            setProgramContent("", activeProgramsContainer, activePrograms);
            setProgramContent("", eligibleProgramsContainer, eligiblePrograms);

        }
    }

    private void setActiveEligibleProgramsText(List<Program> programs) {

        String enrolledNames = "";
        String eligableNames = "";

        for (Program program : programs) {

            // Enrolled is checked first, so a program that is both enrolled and eligible is listed
            // only under active programs. A program that is neither is skipped.
            if (program.isEnrolled()) {

                enrolledNames = extendString(enrolledNames, program.getDisplayName());

            } else if (program.isEligible()) {

                eligableNames = extendString(eligableNames, program.getDisplayName());

            }

        }

        setProgramContent(enrolledNames, activeProgramsContainer, activePrograms);
        setProgramContent(eligableNames, eligibleProgramsContainer, eligiblePrograms);

    }

    private String extendString(String names, String name) {

        // Puts a newline only between entries, so there is one name per line and no leading break:
        // "" plus A gives "A", then "A" plus B gives "A\nB".
        if (names.isEmpty()) {

            names += name;

        } else {

            names += "\n" + name;

        }

        return names;

    }

    private void setProgramContent(String text, View container, TextView programsTextView) {

        programsTextView.setText(text);

        // GONE rather than INVISIBLE, so an empty section also takes no space in the card.
        if (text.isEmpty()) {

            container.setVisibility(GONE);

        } else {

            container.setVisibility(VISIBLE);

        }

    }

    // *********************** CLICK LISTENERS ***********************

    protected void topContainer() {

        // Flips the expanded section first; the lines after it read the new visibility, so the
        // container's selected state, the divider and the icon follow it. For example, VISIBLE
        // becomes GONE, which deselects the container, hides the divider and resets the icon.
        expandedInfo.setVisibility(expandedInfo.getVisibility() == VISIBLE ? GONE : VISIBLE);
        topContainer.setSelected(expandedInfo.getVisibility() == VISIBLE);
        middleDivider.setVisibility(expandedInfo.getVisibility());

        if (expandedInfo.getVisibility() == VISIBLE) {

            // The analytics event is posted only on expansion, not on collapse.
            AnalyticsController.defaultController().postEvent("Account Details", AnalyticsController.Category.PAYMENT_CENTER, AnalyticsController.Action.EXPAND, "View Account Number And Programs");
            expandIcon.expand();

        } else {

            expandIcon.reset();

        }

    }

}
