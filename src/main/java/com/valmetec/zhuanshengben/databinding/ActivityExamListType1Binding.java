/*
 * Binds the activity_exam_list_type_1 layout. It exposes a back image, a title bar, a year row
 * with a Spinner, a title text, and a SlidingTabLayout paired with a ViewPager. inflate creates
 * the tree and hands it to bind. bind looks up seven views in a fixed order and returns a binding
 * only when every lookup succeeds. Otherwise it throws naming the first id that was not found. The
 * back and rl_title ids come from R classes other than this app's own.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.valmetec.zhuanshengben.R;

public final class ActivityExamListType1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    /**
     * rlTitle is a RelativeLayout here, so the layout's rl_title view must be of that class or the
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RelativeLayout rlYear;

    @NonNull
    public final SlidingTabLayout slidingTabs;

    @NonNull
    public final Spinner spYearNum;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ViewPager viewpager;

    private ActivityExamListType1Binding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlYear, @NonNull SlidingTabLayout slidingTabs,
            @NonNull Spinner spYearNum, @NonNull TextView titleTv, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.back = back;
        this.rlTitle = rlTitle;
        this.rlYear = rlYear;
        this.slidingTabs = slidingTabs;
        this.spYearNum = spYearNum;
        this.titleTv = titleTv;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExamListType1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExamListType1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches by itself; parent must be non-null when attachToParent is true,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.activity_exam_list_type_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExamListType1Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // back is searched with the constant from androidx.camera.view.R, not
            // com.valmetec.zhuanshengben.R. It is found only when that constant equals the id
            // given to the back view in this layout.
            id = androidx.camera.view.R.id.back;
            ImageView back = rootView.findViewById(androidx.camera.view.R.id.back);
            if (back == null) {
                break missingId;
            }

            // The same holds for rl_title, which is taken from com.taldabex.examination.R.
            id = com.taldabex.examination.R.id.rl_title;
            RelativeLayout rlTitle = rootView.findViewById(com.taldabex.examination.R.id.rl_title);
            if (rlTitle == null) {
                break missingId;
            }

            // From here on, the ids come from this app's R class.
            id = R.id.rl_year;
            RelativeLayout rlYear = rootView.findViewById(R.id.rl_year);
            if (rlYear == null) {
                break missingId;
            }

            id = R.id.sliding_tabs;
            SlidingTabLayout slidingTabs = rootView.findViewById(R.id.sliding_tabs);
            if (slidingTabs == null) {
                break missingId;
            }

            id = R.id.sp_year_num;
            Spinner spYearNum = rootView.findViewById(R.id.sp_year_num);
            if (spYearNum == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(R.id.title_tv);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(R.id.viewpager);
            if (viewpager == null) {
                break missingId;
            }

            // Runs only when all seven lookups returned non-null; the root must be a LinearLayout
            // for the cast to succeed.
            return new ActivityExamListType1Binding((LinearLayout) rootView, back, rlTitle, rlYear, slidingTabs,
                    spYearNum, titleTv, viewpager);
        }
        // id holds whichever constant was stored last, even one from another package's R.
        // getResourceName resolves it through these resources, so the name in the message depends
        // on that constant.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
