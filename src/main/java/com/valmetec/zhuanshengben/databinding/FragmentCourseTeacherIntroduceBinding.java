/*
 * Binds the teacher introduction layout, a scrolling root with a single recycler view. inflate
 * creates the tree without letting the inflater attach it and delegates to bind. bind either
 * returns the binding or throws if the recycler view is missing.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class FragmentCourseTeacherIntroduceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvTeacherIntroduce;

  private FragmentCourseTeacherIntroduceBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvTeacherIntroduce) {
    this.rootView = rootView;
    this.rvTeacherIntroduce = rvTeacherIntroduce;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseTeacherIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseTeacherIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params to the root. The explicit addView below is what
    // attaches it, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_teacher_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseTeacherIntroduceBinding bind(@NonNull View rootView) {
    // With only one lookup, the labeled block has a single exit. The break leaves id holding
    // rv_teacher_introduce, which the code after the block names in the exception.
    int id;
    missingId: {
      id = R.id.rv_teacher_introduce;
      RecyclerView rvTeacherIntroduce = rootView.findViewById(id);
      if (rvTeacherIntroduce == null) {
        break missingId;
      }

      return new FragmentCourseTeacherIntroduceBinding((NestedScrollView) rootView, rvTeacherIntroduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
