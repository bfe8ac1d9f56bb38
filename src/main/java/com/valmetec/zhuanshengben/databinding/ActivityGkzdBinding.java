/*
 * Gives typed access to the views of the activity_gkzd layout: a title row with a back ImageView
 * and a title TextView, plus four RelativeLayouts and four ImageViews. Both inflate overloads
 * build the view tree from that layout and delegate to bind, which is also the entry point for a
 * tree that is already inflated. bind looks up all eleven child views in a fixed order and stops
 * at the first absent one with an exception naming it, so any instance it returns has every field
 * set. The fields are public and final, so callers read the views straight from them after
 * binding.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ActivityGkzdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView fourImg;

    @NonNull
    public final RelativeLayout fourRl;

    @NonNull
    public final ImageView oneImg;

    @NonNull
    public final RelativeLayout oneRl;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final ImageView threeImg;

    @NonNull
    public final RelativeLayout threeRl;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ImageView twImg;

    @NonNull
    public final RelativeLayout twoRl;

    /**
     * Parameters follow the alphabetical order of the view ids, which is also the order bind looks
     * them up in. Several parameters share ImageView or RelativeLayout types, so a swapped
     * argument in bind would still compile but attach the wrong view to a field.
     */
    private ActivityGkzdBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull ImageView fourImg, @NonNull RelativeLayout fourRl, @NonNull ImageView oneImg,
            @NonNull RelativeLayout oneRl, @NonNull RelativeLayout rlTitle,
            @NonNull ImageView threeImg, @NonNull RelativeLayout threeRl,
            @NonNull TextView titleTv, @NonNull ImageView twImg, @NonNull RelativeLayout twoRl) {
        this.rootView = rootView;
        this.back = back;
        this.fourImg = fourImg;
        this.fourRl = fourRl;
        this.oneImg = oneImg;
        this.oneRl = oneRl;
        this.rlTitle = rlTitle;
        this.threeImg = threeImg;
        this.threeRl = threeRl;
        this.titleTv = titleTv;
        this.twImg = twImg;
        this.twoRl = twoRl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGkzdBinding inflate(@NonNull LayoutInflater inflater) {
        // A convenience overload: it inflates with no parent and leaves the root unattached, so
        // the caller must add getRoot() to a container or set it as content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGkzdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false. The manual addView below is the only attaching step, so a true
        // attachToParent with a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_gkzd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGkzdBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching. A break therefore leaves id naming the
        // first view not found, and all later lookups are skipped.
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.four_img;
            ImageView fourImg = rootView.findViewById(id);
            if (fourImg == null) {
                break missingId;
            }

            id = R.id.four_rl;
            RelativeLayout fourRl = rootView.findViewById(id);
            if (fourRl == null) {
                break missingId;
            }

            id = R.id.one_img;
            ImageView oneImg = rootView.findViewById(id);
            if (oneImg == null) {
                break missingId;
            }

            id = R.id.one_rl;
            RelativeLayout oneRl = rootView.findViewById(id);
            if (oneRl == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.three_img;
            ImageView threeImg = rootView.findViewById(id);
            if (threeImg == null) {
                break missingId;
            }

            id = R.id.three_rl;
            RelativeLayout threeRl = rootView.findViewById(id);
            if (threeRl == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.tw_img;
            ImageView twImg = rootView.findViewById(id);
            if (twImg == null) {
                break missingId;
            }

            id = R.id.two_rl;
            RelativeLayout twoRl = rootView.findViewById(id);
            if (twoRl == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root. All eleven lookups have passed by this point,
            // so every argument is non-null.
            return new ActivityGkzdBinding((LinearLayout) rootView, back, fourImg, fourRl, oneImg,
                    oneRl, rlTitle, threeImg, threeRl, titleTv, twImg, twoRl);
        }
        // For example, if three_rl is absent, the first seven lookups succeed (back through
        // three_img), the eighth breaks with id = R.id.three_rl, and the message ends in
        // ':id/three_rl'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
