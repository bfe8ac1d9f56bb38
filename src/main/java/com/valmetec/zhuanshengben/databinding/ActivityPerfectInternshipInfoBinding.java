/*
 * Binds the internship-info form layout to typed references under a ConstraintLayout root. These
 * are seven EditText inputs, two WarpLinearLayout containers, a divider View, a submit TextView
 * and a nested TitleBarBinding. inflate builds R.layout.activity_perfect_internship_info and
 * passes its root to bind. bind looks up each id in field order and wraps the title view with
 * TitleBarBinding.bind. It then either returns an instance with every field set or throws, naming
 * the first missing id.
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
import com.valmetec.zhuanshengben.common.view.WarpLinearLayout;

public final class ActivityPerfectInternshipInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's WarpLinearLayout, so the view under contact_wll must be that class or a
   * subclass; any other widget there fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final WarpLinearLayout contactWll;

  @NonNull
  public final EditText copyTimesEt;

  @NonNull
  public final EditText expreeEt;

  @NonNull
  public final EditText gradeEt;

  @NonNull
  public final EditText idCardEt;

  /**
   * Shares the WarpLinearLayout type with contactWll; the layout must declare that class under
   * img_flexbox for the lookup's assignment to succeed.
   */
  @NonNull
  public final WarpLinearLayout imgFlexbox;

  @NonNull
  public final View lineTop;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText needLastTimeEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView submitTv;

  /**
   * A nested binding for the included title bar: bind wraps the view found under R.id.title with
   * TitleBarBinding.bind, so callers use that binding's members rather than a raw view.
   */
  @NonNull
  public final TitleBarBinding title;

  /**
   * Private, so the only way to get an instance is through bind after every lookup succeeded. The
   * seven EditText parameters sit close together, and a swapped pair would compile and quietly
   * bind one input's field to another's widget.
   */
  private ActivityPerfectInternshipInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull WarpLinearLayout contactWll, @NonNull EditText copyTimesEt,
      @NonNull EditText expreeEt, @NonNull EditText gradeEt, @NonNull EditText idCardEt,
      @NonNull WarpLinearLayout imgFlexbox, @NonNull View lineTop, @NonNull EditText nameEt,
      @NonNull EditText needLastTimeEt, @NonNull EditText phoneEt, @NonNull TextView submitTv,
      @NonNull TitleBarBinding title) {
    this.rootView = rootView;
    this.contactWll = contactWll;
    this.copyTimesEt = copyTimesEt;
    this.expreeEt = expreeEt;
    this.gradeEt = gradeEt;
    this.idCardEt = idCardEt;
    this.imgFlexbox = imgFlexbox;
    this.lineTop = lineTop;
    this.nameEt = nameEt;
    this.needLastTimeEt = needLastTimeEt;
    this.phoneEt = phoneEt;
    this.submitTv = submitTv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfectInternshipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectInternshipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the form's own root; when attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_perfect_internship_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectInternshipInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just tried; falling
    // through to the return inside means none were missing.
    missingId: {
      id = R.id.contact_wll;
      WarpLinearLayout contactWll = rootView.findViewById(id);
      if (contactWll == null) {
        break missingId;
      }

      id = R.id.copy_times_et;
      EditText copyTimesEt = rootView.findViewById(id);
      if (copyTimesEt == null) {
        break missingId;
      }

      id = R.id.expree_et;
      EditText expreeEt = rootView.findViewById(id);
      if (expreeEt == null) {
        break missingId;
      }

      id = R.id.grade_et;
      EditText gradeEt = rootView.findViewById(id);
      if (gradeEt == null) {
        break missingId;
      }

      id = R.id.id_card_et;
      EditText idCardEt = rootView.findViewById(id);
      if (idCardEt == null) {
        break missingId;
      }

      id = R.id.img_flexbox;
      WarpLinearLayout imgFlexbox = rootView.findViewById(id);
      if (imgFlexbox == null) {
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

      id = R.id.need_last_time_et;
      EditText needLastTimeEt = rootView.findViewById(id);
      if (needLastTimeEt == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = rootView.findViewById(id);
      if (submitTv == null) {
        break missingId;
      }

      // title is the last id looked up, so a missing title or any exception from
      // TitleBarBinding.bind is the final check before the instance is built.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      // The cast to ConstraintLayout happens only after all lookups succeed; a tree with a
      // different root type throws ClassCastException here.
      return new ActivityPerfectInternshipInfoBinding((ConstraintLayout) rootView, contactWll,
          copyTimesEt, expreeEt, gradeEt, idCardEt, imgFlexbox, lineTop, nameEt, needLastTimeEt,
          phoneEt, submitTv, binding_title);
    }
    // For example, if only phone_et is absent, id equals R.id.phone_et and the message ends with
    // id/phone_et; an id with no resource entry makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
