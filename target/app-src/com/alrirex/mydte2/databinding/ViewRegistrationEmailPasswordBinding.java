package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** ViewBinding for R.layout.view_registration_email_password. */
public final class ViewRegistrationEmailPasswordBinding implements ViewBinding {

  /**
   * Root of the inflated layout, returned by getRoot. bind only accepts a ConstraintLayout here.
   */
  @NonNull private final ConstraintLayout rootView;

  public final TextInputEditText email;
  public final TextInputLayout emailLayout;
  public final TextInputEditText password;
  public final AppCompatTextView passwordCharReq;
  public final TextInputLayout passwordLayout;
  public final AppCompatTextView passwordLowercaseReq;
  public final AppCompatTextView passwordNumberReq;
  public final AppCompatTextView passwordReqTitle;
  public final AppCompatTextView passwordUppercaseReq;

  /**
   * Private, so instances come only from bind. bind passes each view only after its lookup
   * returned non-null, which keeps every public field non-null.
   */
  private ViewRegistrationEmailPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText email, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputEditText password, @NonNull AppCompatTextView passwordCharReq,
      @NonNull TextInputLayout passwordLayout,
      @NonNull AppCompatTextView passwordLowercaseReq,
      @NonNull AppCompatTextView passwordNumberReq, @NonNull AppCompatTextView passwordReqTitle,
      @NonNull AppCompatTextView passwordUppercaseReq) {
    this.rootView = rootView;
    this.email = email;
    this.emailLayout = emailLayout;
    this.password = password;
    this.passwordCharReq = passwordCharReq;
    this.passwordLayout = passwordLayout;
    this.passwordLowercaseReq = passwordLowercaseReq;
    this.passwordNumberReq = passwordNumberReq;
    this.passwordReqTitle = passwordReqTitle;
    this.passwordUppercaseReq = passwordUppercaseReq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Inflate from an arbitrary layout inflater. */
  @NonNull
  public static ViewRegistrationEmailPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflate from root and optionally attach to root. */
  @NonNull
  public static ViewRegistrationEmailPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false means root only supplies layout params and the inflater does not attach the
    // view. Attaching happens below, so the view is added at most once.
    android.view.View view = inflater.inflate(R.layout.view_registration_email_password, root, false);
    if (attachToRoot) {
      // Throws NullPointerException when attachToRoot is true but root is null.
      root.addView(view);
    }
    return bind(view);
  }

  /** Bind the view. */
  @NonNull
  public static ViewRegistrationEmailPasswordBinding bind(@NonNull android.view.View rootView) {
    // id always holds the lookup in progress. After a break it names the first missing view, in
    // the order of the lookups below.
    int id=R.id.email;
    // Any failed lookup breaks out to the shared error path after this block. Only a complete set
    // of views reaches the return.
    compile: {
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break compile;
      }
      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break compile;
      }
      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break compile;
      }
      id = R.id.password_char_req;
      AppCompatTextView passwordCharReq = ViewBindings.findChildViewById(rootView, id);
      if (passwordCharReq == null) {
        break compile;
      }
      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break compile;
      }
      id = R.id.password_lowercase_req;
      AppCompatTextView passwordLowercaseReq = ViewBindings.findChildViewById(rootView, id);
      if (passwordLowercaseReq == null) {
        break compile;
      }
      id = R.id.password_number_req;
      AppCompatTextView passwordNumberReq = ViewBindings.findChildViewById(rootView, id);
      if (passwordNumberReq == null) {
        break compile;
      }
      id = R.id.password_req_title;
      AppCompatTextView passwordReqTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordReqTitle == null) {
        break compile;
      }
      id = R.id.password_uppercase_req;
      AppCompatTextView passwordUppercaseReq = ViewBindings.findChildViewById(rootView, id);
      if (passwordUppercaseReq == null) {
        break compile;
      }

      // Arguments are positional and several share a type, so swapping two compiles but binds the
      // wrong widget. The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewRegistrationEmailPasswordBinding((ConstraintLayout) rootView, email, emailLayout,
          password, passwordCharReq, passwordLayout, passwordLowercaseReq, passwordNumberReq,
          passwordReqTitle, passwordUppercaseReq);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
