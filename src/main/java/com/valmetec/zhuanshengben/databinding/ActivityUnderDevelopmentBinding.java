/*
 * Binds activity_under_development, whose root is a ConstraintLayout, exposing an ImageView, two
 * TextViews and a nested TitleBarBinding made from the title_top view. inflate produces the view
 * tree and passes its root to bind. bind resolves the four ids in order and throws
 * NullPointerException on the first one that is absent.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ActivityUnderDevelopmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView countDownImg;

  @NonNull
  public final TextView finishTv;

  @NonNull
  public final TextView hintTv;

  /**
   * Nested binding made from the title_top view; the raw view itself is not stored.
   */
  @NonNull
  public final TitleBarBinding titleTop;

  private ActivityUnderDevelopmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView countDownImg, @NonNull TextView finishTv, @NonNull TextView hintTv,
      @NonNull TitleBarBinding titleTop) {
    this.rootView = rootView;
    this.countDownImg = countDownImg;
    this.finishTv = finishTv;
    this.hintTv = hintTv;
    this.titleTop = titleTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnderDevelopmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnderDevelopmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the layout root, which is what bind receives.
    View root = inflater.inflate(R.layout.activity_under_development, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnderDevelopmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves id on the failing lookup, so the error path can name that view.
    missingId: {
      id = R.id.count_down_img;
      ImageView countDownImg = rootView.findViewById(id);
      if (countDownImg == null) {
        break missingId;
      }

      id = R.id.finish_tv;
      TextView finishTv = rootView.findViewById(id);
      if (finishTv == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintTv = rootView.findViewById(id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.title_top;
      View titleTop = rootView.findViewById(id);
      if (titleTop == null) {
        break missingId;
      }
      // titleTop is looked up as a plain View and handed to TitleBarBinding.bind; only the nested
      // binding is stored.
      TitleBarBinding binding_titleTop = TitleBarBinding.bind(titleTop);

      // This cast is to ConstraintLayout, so bind must receive a ConstraintLayout root or it
      // throws ClassCastException.
      return new ActivityUnderDevelopmentBinding((ConstraintLayout) rootView, countDownImg,
          finishTv, hintTv, binding_titleTop);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
