/*
 * Gives typed, final references to the views of the activity_my_setting layout. Either inflate
 * overload builds the tree from that layout and passes its root to bind. bind finds each required
 * child by id, wraps the view with id title in a TitleBarBinding, and only then calls the private
 * constructor, so an instance never exists with a missing view. Any absent view makes bind throw
 * instead.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ActivityMySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout aboutUsLay;

  @NonNull
  public final TextView currentVersionTv;

  @NonNull
  public final LinearLayout listLl;

  @NonNull
  public final TextView logout;

  /**
   * Holds the binding object built from the view with id title, not that view itself.
   */
  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final LinearLayout userAgreementLay;

  @NonNull
  public final LinearLayout userPrivacyLay;

  @NonNull
  public final LinearLayout versionCodeLay;

  private ActivityMySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aboutUsLay, @NonNull TextView currentVersionTv,
      @NonNull LinearLayout listLl, @NonNull TextView logout, @NonNull TitleBarBinding title,
      @NonNull LinearLayout userAgreementLay, @NonNull LinearLayout userPrivacyLay,
      @NonNull LinearLayout versionCodeLay) {
    this.rootView = rootView;
    this.aboutUsLay = aboutUsLay;
    this.currentVersionTv = currentVersionTv;
    this.listLl = listLl;
    this.logout = logout;
    this.title = title;
    this.userAgreementLay = userAgreementLay;
    this.userPrivacyLay = userPrivacyLay;
    this.versionCodeLay = versionCodeLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root given to bind, which was already cast to RelativeLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent but still return
    // the inflated root itself, and the add is done separately below. If attachToParent is true
    // and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so breaking out of this labeled block leaves id
    // holding the first missing view in this fixed order, and later views are not checked.
    missingId: {
      id = R.id.about_us_lay;
      LinearLayout aboutUsLay = rootView.findViewById(id);
      if (aboutUsLay == null) {
        break missingId;
      }

      id = R.id.current_version_tv;
      TextView currentVersionTv = rootView.findViewById(id);
      if (currentVersionTv == null) {
        break missingId;
      }

      id = R.id.list_ll;
      LinearLayout listLl = rootView.findViewById(id);
      if (listLl == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      id = R.id.user_agreement_lay;
      LinearLayout userAgreementLay = rootView.findViewById(id);
      if (userAgreementLay == null) {
        break missingId;
      }

      id = R.id.user_privacy_lay;
      LinearLayout userPrivacyLay = rootView.findViewById(id);
      if (userPrivacyLay == null) {
        break missingId;
      }

      id = R.id.version_code_lay;
      LinearLayout versionCodeLay = rootView.findViewById(id);
      if (versionCodeLay == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityMySettingBinding((RelativeLayout) rootView, aboutUsLay, currentVersionTv,
          listLl, logout, binding_title, userAgreementLay, userPrivacyLay, versionCodeLay);
    }
    // Example: with list_ll absent, id still equals R.id.list_ll, so the message ends in
    // id/list_ll, the full name that getResourceName gives.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
