/*
 * Sets up the payment screen: it reads the account from the fragment arguments, obtains the user
 * controller and API instances in onCreate, inflates the layout when the parent returns no view,
 * and once the view exists binds the fields, click handlers and initial content. onCreate installs
 * this fragment's notifier around init_ so the listener is registered on it, and onViewCreated
 * fires that notifier, which calls onViewChanged. FragmentBuilder_ creates instances with the
 * account stored as a Parcelable argument.
 */
package com.alrirex.mydte.fragments.paymentflow;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrirex.mydte.R;
import com.alrirex.mydte.apiservices.authaccount.AuthAccountApi_;
import com.alrirex.mydte.models.account.auth.Account;
import com.alrirex.mydte.utils.UserController_;
import com.alrirex.mydte.views.verifiededittext.VerifiedEditText;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MakePaymentAuthFragment_ extends MakePaymentAuthFragment
    implements HasViews, OnViewChangedListener {

  public static final String ACCOUNT_ARG = "account";

  private View contentView_;

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public void onCreate(final Bundle savedInstanceState) {

    // init_ registers with whichever notifier is current, so this fragment's notifier is swapped
    // in for that call and the previous one restored afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View findViewById(final int id) {
    // Returns null before onCreateView has run, so earlier view lookups find nothing.
    return (contentView_ == null ? null : contentView_.findViewById(id));
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      // Inflates the layout without attaching it to the container, since the fragment manager adds
      // the returned view itself.
      contentView_ = inflater.inflate(2130903087, container, false);
    }
    return contentView_;
  }

  private void init_(final Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) (this));
    injectFragmentArguments_();
    userController = UserController_.getInstance_(getActivity());
    authAccountApi = AuthAccountApi_.getInstance_(getActivity());
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // onViewChanged runs only after the view exists, so every lookup there sees the inflated
    // layout.
    onViewChangedNotifier_.notifyViewChanged((HasViews) this);
  }

  public static FragmentBuilder_ builder() {
    return new FragmentBuilder_();
  }

  @Override
  public void onViewChanged(final HasViews hasViews) {
    emailAddress = (VerifiedEditText) hasViews.findViewById(R.id.make_payment_email_address);
    paymentAmount = (VerifiedEditText) hasViews.findViewById(R.id.make_payment_amount);
    dateBlock = (ViewGroup) hasViews.findViewById(R.id.make_payment_date);
    submitAgreement = (TextView) hasViews.findViewById(R.id.make_payment_agree_button);
    paymentAmountBlock = (ViewGroup) hasViews.findViewById(R.id.make_payment_amount_block);
    paymentRestrictedMessageTextView = (TextView) hasViews.findViewById(R.id.make_payment_restricted_message);
    paymentDate = (TextView) hasViews.findViewById(R.id.make_payment_date_text);
    savedPaymentMethodsFragmentContainer =
        (ViewGroup) hasViews.findViewById(R.id.make_payment_saved_payment_methods_container);
    futurePaymentMessage = (TextView) hasViews.findViewById(R.id.make_payment_future_payment_message);
    dueByDate = (TextView) hasViews.findViewById(R.id.make_payment_due_date);
    amountDue = (TextView) hasViews.findViewById(R.id.make_payment_current_amount);
    if (submitAgreement != null) {
      // The resource string is rendered as HTML, so the agreement text can carry markup.
      submitAgreement.setText(Html.fromHtml(getActivity().getString(2131624225)));
    }
    {
      View view = hasViews.findViewById(R.id.make_payment_submit);
      if (view != null) {
        view.setOnClickListener(new View.OnClickListener() {
          public void onClick(final View view) {
            MakePaymentAuthFragment_.this.submitPayment();
          }
        });
      }
    }
    if (paymentAmountBlock != null) {
      paymentAmountBlock.setOnClickListener(new View.OnClickListener() {
        public void onClick(final View view) {
          MakePaymentAuthFragment_.this.paymentAmountBlock();
        }
      });
    }
    {
      View view = hasViews.findViewById(R.id.make_payment_payment_method_block);
      if (view != null) {
        view.setOnClickListener(new View.OnClickListener() {
          public void onClick(final View view) {
            MakePaymentAuthFragment_.this.paymentMethodBlock();
          }
        });
      }
    }
    if (dateBlock != null) {
      dateBlock.setOnClickListener(new View.OnClickListener() {
        public void onClick(final View view) {
          MakePaymentAuthFragment_.this.dateBlock();
        }
      });
    }
    if (submitAgreement != null) {
      submitAgreement.setOnClickListener(new View.OnClickListener() {
        public void onClick(final View view) {
          MakePaymentAuthFragment_.this.submitAgreement();
        }
      });
    }
    // These setup calls need every view field bound above and the account from the arguments;
    // addSavedPaymentMethodFragment uses the container's id, so it must come after binding.
    updateFragmentActionBarOptions();
    setPaymentRestrictedMessage();
    setDefaultEmailAddress();
    setBalanceInfo();
    initPaymentAmountView();
    addSavedPaymentMethodFragment();
    setDueDateIfPresent();
  }

  private void injectFragmentArguments_() {
    Bundle args_ = getArguments();
    if (args_ != null) {
      // The account can only arrive through the builder's argument, and the setup calls in
      // onViewChanged read it.
      if (args_.containsKey("account")) {
        account = ((Account) args_.getParcelable("account"));
      }
    }
  }

  public static class FragmentBuilder_
      extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder_, MakePaymentAuthFragment> {

    @Override
    public MakePaymentAuthFragment build() {
      MakePaymentAuthFragment_ fragment_ = new MakePaymentAuthFragment_();
      // The builder's collected arguments become the fragment's arguments, which
      // injectFragmentArguments_ reads back during onCreate.
      fragment_.setArguments(args);
      return fragment_;
    }

    public FragmentBuilder_ account(final Account account) {
      args.putParcelable("account", account);
      return this;
    }

  }

}
