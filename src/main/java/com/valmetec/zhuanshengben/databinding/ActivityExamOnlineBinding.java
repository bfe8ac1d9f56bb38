/*
 * Binds the activity_exam_online layout. It is a LinearLayout with a back image, a RelativeLayout
 * title row, and a SlidingTabLayout over a ViewPager. inflate creates the view tree and passes it
 * to bind. bind resolves the four views in order and either returns a binding holding them or
 * throws naming the first id it could not find.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.valmetec.zhuanshengben.R;

public final class ActivityExamOnlineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    /**
     * rlTitle is typed as RelativeLayout, so the view with that id in this layout must be a
     * RelativeLayout, or bind fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final SlidingTabLayout slidingTabs;

    @NonNull
    public final ViewPager viewpager;

    private ActivityExamOnlineBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull RelativeLayout rlTitle, @NonNull SlidingTabLayout slidingTabs, @NonNull ViewPager viewpager) {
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
    public static ActivityExamOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExamOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent may be null only when attachToParent is false; otherwise addView is called on it.
        View root = inflater.inflate(R.layout.activity_exam_online, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExamOnlineBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // These ids are taken from androidx.camera.view.R and com.taldabex.examination.R.
            // The views are found only if those constants match the ids in the layout.
            id = androidx.camera.view.R.id.back;
            ImageView back = rootView.findViewById(androidx.camera.view.R.id.back);
            if (back == null) {
                break missingId;
            }

            id = com.taldabex.examination.R.id.rl_title;
            RelativeLayout rlTitle = rootView.findViewById(com.taldabex.examination.R.id.rl_title);
            if (rlTitle == null) {
                break missingId;
            }

            // From here on, the ids come from this app's R class.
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

            // Reached only when all four lookups succeeded; the root must be a LinearLayout for
            // the cast.
            return new ActivityExamOnlineBinding((LinearLayout) rootView, back, rlTitle, slidingTabs, viewpager);
        }
        // Converts the id of the first failed lookup to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
