/*
 * Collects typed references to the sliding tab strip, the included title and the ViewPager of the
 * activity_my_study_task layout. inflate creates the tree and passes its root to bind. bind looks
 * each view up by id, wraps the title view in a TitleBarBinding, and builds the instance only
 * after all three lookups succeed; otherwise it throws.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.valmetec.zhuanshengben.R;

public final class ActivityMyStudyTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final ViewPager viewpager;

  private ActivityMyStudyTaskBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout slidingTabs, @NonNull TitleBarBinding title,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.slidingTabs = slidingTabs;
    this.title = title;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyStudyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyStudyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the inflated root, and attaching is done
    // separately. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_my_study_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyStudyTaskBinding bind(@NonNull View rootView) {
    int id;
    // On any break, id still holds the id of the first missing view, with lookups made in the
    // order slidingTabs, title, viewpager.
    missingId: {
      id = R.id.slidingTabs;
      SlidingTabLayout slidingTabs = rootView.findViewById(id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException here.
      return new ActivityMyStudyTaskBinding((LinearLayout) rootView, slidingTabs, binding_title,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
