/*
 * Binds the item_test_list layout, a ConstraintLayout root holding two ImageViews, two TextViews
 * and a LinearLayout. inflate creates the tree and bind resolves five children by id in a fixed
 * order, throwing with the name of the first one absent, so a returned binding has all references
 * set. The fields are final and refer only to views inside the one tree passed to bind.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ItemTestListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView examTypeImg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView questionBankNumTv;

  /**
   * A LinearLayout found by id inside the root, separate from the root view itself.
   */
  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final ImageView vipLogoImg;

  private ItemTestListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView examTypeImg, @NonNull TextView nameTv,
      @NonNull TextView questionBankNumTv, @NonNull LinearLayout titleLl,
      @NonNull ImageView vipLogoImg) {
    this.rootView = rootView;
    this.examTypeImg = examTypeImg;
    this.nameTv = nameTv;
    this.questionBankNumTv = questionBankNumTv;
    this.titleLl = titleLl;
    this.vipLogoImg = vipLogoImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only sizes the root; addView below attaches it and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_test_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups go exam_type_img, name_tv, question_bank_num_tv, title_ll, vip_logo_img; e.g. with
      // question_bank_num_tv and vip_logo_img both missing, the exception names
      // question_bank_num_tv.
      id = R.id.exam_type_img;
      ImageView examTypeImg = rootView.findViewById(R.id.exam_type_img);
      if (examTypeImg == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.question_bank_num_tv;
      TextView questionBankNumTv = rootView.findViewById(R.id.question_bank_num_tv);
      if (questionBankNumTv == null) {
        break missingId;
      }

      id = R.id.title_ll;
      // Throws ClassCastException if the view with this id is not a LinearLayout.
      LinearLayout titleLl = rootView.findViewById(R.id.title_ll);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.vip_logo_img;
      ImageView vipLogoImg = rootView.findViewById(R.id.vip_logo_img);
      if (vipLogoImg == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemTestListBinding((ConstraintLayout) rootView, examTypeImg, nameTv,
          questionBankNumTv, titleLl, vipLogoImg);
    }
    // Turns the id of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
