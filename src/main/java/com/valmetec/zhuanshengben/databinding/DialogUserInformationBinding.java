/*
 * Binds one dialog layout to typed references for its ten child views, among them a button, three
 * text inputs with their labels, and an exit icon inside a LinearLayout. Both inflate overloads
 * inflate the layout and delegate to bind, which looks up every child by ID in a set order. A
 * missing child stops the lookup and raises an exception naming that ID, so a returned binding
 * always holds ten non-null views. getRoot gives back the same LinearLayout the binding was built
 * from.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

/**
 * 用户信息
 */
public final class DialogUserInformationBinding implements ViewBinding {
  /**
   * Top-level view of the dialog; it is stored only after bind's cast to LinearLayout succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCreate;

  @NonNull
  public final EditText etIdCardNum;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final EditText etSchoolName;

  @NonNull
  public final ImageView imExit;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final TextView tvCreatePlan;

  @NonNull
  public final TextView tvIdCardNum;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvSchoolName;

  private DialogUserInformationBinding(@NonNull LinearLayout rootView, @NonNull Button btCreate,
      @NonNull EditText etIdCardNum, @NonNull EditText etRealName, @NonNull EditText etSchoolName,
      @NonNull ImageView imExit, @NonNull LinearLayout llExit, @NonNull TextView tvCreatePlan,
      @NonNull TextView tvIdCardNum, @NonNull TextView tvRealName, @NonNull TextView tvSchoolName) {
    this.rootView = rootView;
    this.btCreate = btCreate;
    this.etIdCardNum = etIdCardNum;
    this.etRealName = etRealName;
    this.etSchoolName = etSchoolName;
    this.imExit = imExit;
    this.llExit = llExit;
    this.tvCreatePlan = tvCreatePlan;
    this.tvIdCardNum = tvIdCardNum;
    this.tvRealName = tvRealName;
    this.tvSchoolName = tvSchoolName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the returned root is detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only shapes the layout parameters, and
    // the manual addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing child throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogUserInformationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Each lookup first records its ID in id, so the catch-all code after the block can report
      // exactly which view was missing.
      id = R.id.bt_create;
      Button btCreate = rootView.findViewById(id);
      if (btCreate == null) {
        break missingId;
      }

      id = R.id.et_id_card_num;
      EditText etIdCardNum = rootView.findViewById(id);
      if (etIdCardNum == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      EditText etRealName = rootView.findViewById(id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.et_school_name;
      EditText etSchoolName = rootView.findViewById(id);
      if (etSchoolName == null) {
        break missingId;
      }

      id = R.id.im_exit;
      ImageView imExit = rootView.findViewById(id);
      if (imExit == null) {
        break missingId;
      }

      id = R.id.ll_exit;
      // llExit is itself a LinearLayout child, separate from the root, and the lookup needs a view
      // of that type with this ID.
      LinearLayout llExit = rootView.findViewById(id);
      if (llExit == null) {
        break missingId;
      }

      id = R.id.tv_create_plan;
      TextView tvCreatePlan = rootView.findViewById(id);
      if (tvCreatePlan == null) {
        break missingId;
      }

      id = R.id.tv_id_card_num;
      TextView tvIdCardNum = rootView.findViewById(id);
      if (tvIdCardNum == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeed; the cast to LinearLayout assumes the layout's
      // root element has that type.
      return new DialogUserInformationBinding((LinearLayout) rootView, btCreate, etIdCardNum,
          etRealName, etSchoolName, imExit, llExit, tvCreatePlan, tvIdCardNum, tvRealName,
          tvSchoolName);
    }
    // id still holds the ID of the first lookup that returned null, which getResourceName turns
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
