package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

/**
 * Holds the eleven child views of identify_location_item, each looked up once in bind and never
 * reassigned, so callers skip repeated view searches.
 */
public final class IdentifyLocationItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView addressLabel;

  @NonNull
  public final View cardTouchArea;

  @NonNull
  public final AppCompatImageView editLocation;

  @NonNull
  public final Flow flow;

  @NonNull
  public final LinearLayoutCompat locationMessage;

  @NonNull
  public final MaterialDivider locationMessageDivider;

  @NonNull
  public final AppCompatImageView locationMessageIcon;

  @NonNull
  public final AppCompatTextView locationMessageText;

  @NonNull
  public final AppCompatTextView locationStatus;

  @NonNull
  public final AppCompatTextView titleLabel;

  private IdentifyLocationItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView addressLabel, @NonNull View cardTouchArea,
      @NonNull AppCompatImageView editLocation, @NonNull Flow flow,
      @NonNull LinearLayoutCompat locationMessage, @NonNull MaterialDivider locationMessageDivider,
      @NonNull AppCompatImageView locationMessageIcon,
      @NonNull AppCompatTextView locationMessageText, @NonNull AppCompatTextView locationStatus,
      @NonNull AppCompatTextView titleLabel) {
    this.rootView = rootView;
    this.addressLabel = addressLabel;
    this.cardTouchArea = cardTouchArea;
    this.editLocation = editLocation;
    this.flow = flow;
    this.locationMessage = locationMessage;
    this.locationMessageDivider = locationMessageDivider;
    this.locationMessageIcon = locationMessageIcon;
    this.locationMessageText = locationMessageText;
    this.locationStatus = locationStatus;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentifyLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until some
    // caller adds it to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentifyLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout params, but attaching here would make
    // the inflater return the parent instead of the inflated root. Attaching is done separately
    // below so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.identify_location_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentifyLocationItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Lookups run in a fixed order and stop at the first absent id, so only that one id is
    // reported even when several are missing.
    missingId: {
      id = R.id.address_label;
      AppCompatTextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.card_touch_area;
      View cardTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (cardTouchArea == null) {
        break missingId;
      }

      id = R.id.edit_location;
      AppCompatImageView editLocation = ViewBindings.findChildViewById(rootView, id);
      if (editLocation == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.location_message;
      LinearLayoutCompat locationMessage = ViewBindings.findChildViewById(rootView, id);
      if (locationMessage == null) {
        break missingId;
      }

      id = R.id.location_message_divider;
      MaterialDivider locationMessageDivider = ViewBindings.findChildViewById(rootView, id);
      if (locationMessageDivider == null) {
        break missingId;
      }

      id = R.id.location_message_icon;
      AppCompatImageView locationMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationMessageIcon == null) {
        break missingId;
      }

      id = R.id.location_message_text;
      AppCompatTextView locationMessageText = ViewBindings.findChildViewById(rootView, id);
      if (locationMessageText == null) {
        break missingId;
      }

      id = R.id.location_status;
      AppCompatTextView locationStatus = ViewBindings.findChildViewById(rootView, id);
      if (locationStatus == null) {
        break missingId;
      }

      id = R.id.title_label;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The null checks above never cover the root's own type; a root that is not a
      // MaterialCardView throws ClassCastException here.
      return new IdentifyLocationItemBinding((MaterialCardView) rootView, addressLabel,
          cardTouchArea, editLocation, flow, locationMessage, locationMessageDivider,
          locationMessageIcon, locationMessageText, locationStatus, titleLabel);
    }
    // Reached only through a break, when id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
