/*
 * Binds the activity_video_vertical1 layout: a RelativeLayout root holding a back ImageView and
 * the app's VerticalViewPager. inflate always routes through bind. bind checks both children and
 * builds the binding only when both exist, otherwise it throws with the missing ID.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;
import com.valmetec.zhuanshengben.module.ui.home.view.video.VerticalViewPager;

public final class ActivityVideoVertical1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backImg;

    /**
     * Typed as the app's VerticalViewPager, so the layout's vp_video_list element must be of that
     * class or a subclass.
     */
    @NonNull
    public final VerticalViewPager vpVideoList;

    private ActivityVideoVertical1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
            @NonNull VerticalViewPager vpVideoList) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.vpVideoList = vpVideoList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no parent layout params are applied and the root stays detached.
     */
    @NonNull
    public static ActivityVideoVertical1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoVertical1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind receives the RelativeLayout root rather than the
        // parent.
        View root = inflater.inflate(R.layout.activity_video_vertical1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run back_img first, then vp_video_list. When both are missing, only back_img is
     * reported.
     */
    @NonNull
    public static ActivityVideoVertical1Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.back_img;
            ImageView backImg = rootView.findViewById(id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.vp_video_list;
            VerticalViewPager vpVideoList = rootView.findViewById(id);
            if (vpVideoList == null) {
                break missingId;
            }

            return new ActivityVideoVertical1Binding((RelativeLayout) rootView, backImg, vpVideoList);
        }
        // Reached only through a break, when id holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
