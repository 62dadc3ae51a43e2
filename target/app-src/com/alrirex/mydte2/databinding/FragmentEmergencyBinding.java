package com.alrirex.mydte2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.customviews.ExpandableCardViewWithDesc;
import com.alrirex.mydte2.ui.customviews.ExpandableCardViewWithDescAndButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of fragment_emergency, with a NestedScrollView root. All eleven child views are
 * required, and none of these fields is ever null after bind returns.
 */
public final class FragmentEmergencyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnCall911;

  @NonNull
  public final MaterialButton btnCallGasLeak;

  @NonNull
  public final AppCompatButton btnDownedPowerLine;

  @NonNull
  public final MaterialCardView downWireCard;

  @NonNull
  public final TextView downedPowerLineSubtitle;

  @NonNull
  public final ExpandableCardViewWithDescAndButton ecDownedPowerLineSafetyInfo;

  @NonNull
  public final ExpandableCardViewWithDesc ecGasLeakSafetyInfo;

  @NonNull
  public final MaterialCardView gasCard;

  @NonNull
  public final TextView gasLeakSubtitle;

  @NonNull
  public final TextView tvDownedPowerLineTitle;

  @NonNull
  public final TextView tvGasLeakTitle;

  private FragmentEmergencyBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnCall911, @NonNull MaterialButton btnCallGasLeak,
      @NonNull AppCompatButton btnDownedPowerLine, @NonNull MaterialCardView downWireCard,
      @NonNull TextView downedPowerLineSubtitle,
      @NonNull ExpandableCardViewWithDescAndButton ecDownedPowerLineSafetyInfo,
      @NonNull ExpandableCardViewWithDesc ecGasLeakSafetyInfo,
      @NonNull MaterialCardView gasCard, @NonNull TextView gasLeakSubtitle,
      @NonNull TextView tvDownedPowerLineTitle, @NonNull TextView tvGasLeakTitle) {
    this.rootView = rootView;
    this.btnCall911 = btnCall911;
    this.btnCallGasLeak = btnCallGasLeak;
    this.btnDownedPowerLine = btnDownedPowerLine;
    this.downWireCard = downWireCard;
    this.downedPowerLineSubtitle = downedPowerLineSubtitle;
    this.ecDownedPowerLineSafetyInfo = ecDownedPowerLineSafetyInfo;
    this.ecGasLeakSafetyInfo = ecGasLeakSafetyInfo;
    this.gasCard = gasCard;
    this.gasLeakSubtitle = gasLeakSubtitle;
    this.tvDownedPowerLineTitle = tvDownedPowerLineTitle;
    this.tvGasLeakTitle = tvGasLeakTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. Inflating with attach false keeps the parent's
   * layout params without adding the view twice.
   */
  @NonNull
  public static FragmentEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_emergency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first miss. Because id is set before each search,
    // the exception names exactly that view, not a later one.
    int id;
    missingId: {
      id = R.id.btn_call_911;
      // The lookup result is cast to the declared type, so changing a widget's class in the layout
      // without changing it here throws a ClassCastException.
      MaterialButton btnCall911 = ViewBindings.findChildViewById(rootView, id);
      if (btnCall911 == null) {
        break missingId;
      }

      id = R.id.btn_call_gas_leak;
      MaterialButton btnCallGasLeak = ViewBindings.findChildViewById(rootView, id);
      if (btnCallGasLeak == null) {
        break missingId;
      }

      id = R.id.btn_downed_power_line;
      // This button is an AppCompatButton, unlike the two MaterialButton fields. Code using it
      // must not assume Material button APIs.
      AppCompatButton btnDownedPowerLine = ViewBindings.findChildViewById(rootView, id);
      if (btnDownedPowerLine == null) {
        break missingId;
      }

      id = R.id.down_wire_card;
      MaterialCardView downWireCard = ViewBindings.findChildViewById(rootView, id);
      if (downWireCard == null) {
        break missingId;
      }

      id = R.id.downed_power_line_subtitle;
      TextView downedPowerLineSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (downedPowerLineSubtitle == null) {
        break missingId;
      }

      id = R.id.ec_downed_power_line_safety_info;
      // Both expandable cards are custom view classes, so the layout must declare these exact
      // types under these ids.
      ExpandableCardViewWithDescAndButton ecDownedPowerLineSafetyInfo = ViewBindings.findChildViewById(rootView, id);
      if (ecDownedPowerLineSafetyInfo == null) {
        break missingId;
      }

      id = R.id.ec_gas_leak_safety_info;
      ExpandableCardViewWithDesc ecGasLeakSafetyInfo = ViewBindings.findChildViewById(rootView, id);
      if (ecGasLeakSafetyInfo == null) {
        break missingId;
      }

      id = R.id.gas_card;
      MaterialCardView gasCard = ViewBindings.findChildViewById(rootView, id);
      if (gasCard == null) {
        break missingId;
      }

      id = R.id.gas_leak_subtitle;
      TextView gasLeakSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (gasLeakSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_downed_power_line_title;
      TextView tvDownedPowerLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDownedPowerLineTitle == null) {
        break missingId;
      }

      id = R.id.tv_gas_leak_title;
      TextView tvGasLeakTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGasLeakTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; a different root type throws
      // here rather than at the lookups.
      return new FragmentEmergencyBinding((NestedScrollView) rootView, btnCall911, btnCallGasLeak,
          btnDownedPowerLine, downWireCard, downedPowerLineSubtitle, ecDownedPowerLineSafetyInfo,
          ecGasLeakSafetyInfo, gasCard, gasLeakSubtitle, tvDownedPowerLineTitle, tvGasLeakTitle);
    }
    // getResourceName turns the int id into a readable name for the message and can itself throw
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
