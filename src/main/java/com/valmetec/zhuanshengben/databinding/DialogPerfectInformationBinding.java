/*
 * Wraps one inflated dialog layout and keeps direct references to its nine child views, so callers
 * use fields instead of repeated lookups. An instance comes from either inflate overload, which
 * inflates the layout and passes the root to bind, or from calling bind on a root view the caller
 * already has. bind finds each child by ID in a fixed order and either builds the binding or
 * throws, so no field of a returned instance is null.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

/**
 * 完善个人信息
 */
public final class DialogPerfectInformationBinding implements ViewBinding {
  /**
   * The layout's top-level view, handed back by getRoot; bind casts the root to LinearLayout, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMajor;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSchool;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextView majorTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView schoolTv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView uploadTv;

  private DialogPerfectInformationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMajor, @NonNull EditText etName, @NonNull EditText etSchool,
      @NonNull TextView hintTv, @NonNull TextView majorTv, @NonNull TextView nameTv,
      @NonNull TextView schoolTv, @NonNull TextView tvTitle, @NonNull TextView uploadTv) {
    this.rootView = rootView;
    this.etMajor = etMajor;
    this.etName = etName;
    this.etSchool = etSchool;
    this.hintTv = hintTv;
    this.majorTv = majorTv;
    this.nameTv = nameTv;
    this.schoolTv = schoolTv;
    this.tvTitle = tvTitle;
    this.uploadTv = uploadTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPerfectInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must place getRoot() into a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout parameters, and
    // then adds the view by hand; attachToParent true with a null parent therefore ends in a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_perfect_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPerfectInformationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is reassigned before every lookup so that after a break it still holds the ID that was
      // not found; if et_name is missing, for example, id equals R.id.et_name when the block
      // exits.
      id = R.id.et_major;
      EditText etMajor = rootView.findViewById(id);
      if (etMajor == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_school;
      EditText etSchool = rootView.findViewById(id);
      if (etSchool == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintTv = rootView.findViewById(id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.major_tv;
      TextView majorTv = rootView.findViewById(id);
      if (majorTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.school_tv;
      TextView schoolTv = rootView.findViewById(id);
      if (schoolTv == null) {
        break missingId;
      }

      // This ID is read from the com.lxj.xpopupext R class instead of the app's own R, yet the
      // lookup still needs a view carrying that ID inside this layout.
      id = com.lxj.xpopupext.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.upload_tv;
      TextView uploadTv = rootView.findViewById(id);
      if (uploadTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the cast assumes the layout's root
      // element is a LinearLayout.
      return new DialogPerfectInformationBinding((LinearLayout) rootView, etMajor, etName, etSchool,
          hintTv, majorTv, nameTv, schoolTv, tvTitle, uploadTv);
    }
    // Runs only after a break; getResourceName turns the numeric ID held in id into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
