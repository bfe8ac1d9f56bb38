/*
 * Binds the activity_exam_score layout, a LinearLayout with a SlidingTabLayout, an included title
 * bar, and a ViewPager. bind finds the tabs, then the title, which it wraps in a TitleBarBinding,
 * then the pager. It returns the binding only when all three are present and otherwise throws with
 * the first missing id's resource name.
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

public final class ActivityExamScoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SlidingTabLayout slidingTabs;

    /**
     * Holds the included title bar as its own TitleBarBinding, so its child views are reached
     * through this field.
     */
    @NonNull
    public final TitleBarBinding title;

    @NonNull
    public final ViewPager viewpager;

    private ActivityExamScoreBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout slidingTabs,
            @NonNull TitleBarBinding title, @NonNull ViewPager viewpager) {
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
    public static ActivityExamScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExamScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_exam_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExamScoreBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.sliding_tabs;
            SlidingTabLayout slidingTabs = rootView.findViewById(R.id.sliding_tabs);
            if (slidingTabs == null) {
                break missingId;
            }

            // The raw title view is checked before it is wrapped, so an absent include is reported
            // as R.id.title rather than failing inside TitleBarBinding.bind.
            id = R.id.title;
            View title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }
            // This binding is built before the viewpager lookup. If the pager is then missing, the
            // title binding is dropped and the error names R.id.viewpager.
            TitleBarBinding binding_title = TitleBarBinding.bind(title);

            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(R.id.viewpager);
            if (viewpager == null) {
                break missingId;
            }

            // The root must be a LinearLayout for the cast to succeed.
            return new ActivityExamScoreBinding((LinearLayout) rootView, slidingTabs, binding_title, viewpager);
        }
        // id is the value set just before the failed lookup, so the message names the first absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
