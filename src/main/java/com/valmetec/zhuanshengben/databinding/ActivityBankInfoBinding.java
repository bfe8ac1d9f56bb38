/*
 * Binds the activity_bank_info layout: a ConstraintLayout root holding four EditTexts, a
 * conform_tv TextView, a line_top view and an included title view. bind resolves the plain views
 * by id. It wraps the title view by passing it to TitleBarBinding.bind and stores that nested
 * binding instead of the raw view. Any absent id makes bind throw before the constructor runs.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ActivityBankInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText bankNumEt;

  @NonNull
  public final EditText bankNumFirstEt;

  @NonNull
  public final EditText bankNumSecondEt;

  @NonNull
  public final TextView conformTv;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View lineTop;

  @NonNull
  public final EditText nameEt;

  /**
   * Holds the nested binding returned by TitleBarBinding.bind for the title view, not the View
   * itself.
   */
  @NonNull
  public final TitleBarBinding title;

  private ActivityBankInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText bankNumEt, @NonNull EditText bankNumFirstEt,
      @NonNull EditText bankNumSecondEt, @NonNull TextView conformTv, @NonNull View lineTop,
      @NonNull EditText nameEt, @NonNull TitleBarBinding title) {
    this.rootView = rootView;
    this.bankNumEt = bankNumEt;
    this.bankNumFirstEt = bankNumFirstEt;
    this.bankNumSecondEt = bankNumSecondEt;
    this.conformTv = conformTv;
    this.lineTop = lineTop;
    this.nameEt = nameEt;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bank_info, parent, false);
    // A non-null parent is required when attaching, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankInfoBinding bind(@NonNull View rootView) {
    int id;
    // Seven ids are checked in turn, and id always holds the one just searched, so the break path
    // reports exactly that view.
    missingId: {
      id = R.id.bank_num_et;
      EditText bankNumEt = rootView.findViewById(id);
      if (bankNumEt == null) {
        break missingId;
      }

      id = R.id.bank_num_first_et;
      EditText bankNumFirstEt = rootView.findViewById(id);
      if (bankNumFirstEt == null) {
        break missingId;
      }

      id = R.id.bank_num_second_et;
      EditText bankNumSecondEt = rootView.findViewById(id);
      if (bankNumSecondEt == null) {
        break missingId;
      }

      id = R.id.conform_tv;
      TextView conformTv = rootView.findViewById(id);
      if (conformTv == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because it is converted into a TitleBarBinding next rather than
      // stored directly.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs only after title was found, so this call never passes null. Any exception
      // TitleBarBinding.bind throws is not caught here and leaves bind.
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityBankInfoBinding((ConstraintLayout) rootView, bankNumEt, bankNumFirstEt,
          bankNumSecondEt, conformTv, lineTop, nameEt, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
