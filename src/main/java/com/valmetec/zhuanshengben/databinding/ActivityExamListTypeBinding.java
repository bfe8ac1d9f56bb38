/*
 * Binds the activity_exam_list_type layout, a LinearLayout screen with a back image, a title row,
 * and a SlidingTabLayout above a ViewPager. It has no year selector. bind looks up four views in
 * order and builds the binding only if all are present. Otherwise it throws with the resource name
 * of the first one missing.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.valmetec.zhuanshengben.R;

public final class ActivityExamListTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    /**
     * Unlike the type-1 and online bindings, rlTitle is a LinearLayout here, matching the view
     * class this layout uses for rl_title.
     */
    @NonNull
    public final LinearLayout rlTitle;

    @NonNull
    public final SlidingTabLayout slidingTabs;

    @NonNull
    public final ViewPager viewpager;

    private ActivityExamListTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull LinearLayout rlTitle, @NonNull SlidingTabLayout slidingTabs, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.back = back;
        this.rlTitle = rlTitle;
        this.slidingTabs = slidingTabs;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExamListTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExamListTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates unattached and attaches afterwards. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_exam_list_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExamListTypeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before each lookup, so a break leaves it on the first view that was not
        // found.
        missingId: {
            // As in the other exam bindings, back and rl_title are searched with constants from
            // other R classes, so matching depends on those values equalling the ids in this
            // layout.
            id = androidx.camera.view.R.id.back;
            ImageView back = rootView.findViewById(androidx.camera.view.R.id.back);
            if (back == null) {
                break missingId;
            }

            id = com.taldabex.examination.R.id.rl_title;
            LinearLayout rlTitle = rootView.findViewById(com.taldabex.examination.R.id.rl_title);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.sliding_tabs;
            SlidingTabLayout slidingTabs = rootView.findViewById(R.id.sliding_tabs);
            if (slidingTabs == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(R.id.viewpager);
            if (viewpager == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; another root class throws ClassCastException.
            return new ActivityExamListTypeBinding((LinearLayout) rootView, back, rlTitle, slidingTabs, viewpager);
        }
        // Builds the exception text from the resource name of the id that failed, for example one
        // ending in "id/sliding_tabs" if only the tabs are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
