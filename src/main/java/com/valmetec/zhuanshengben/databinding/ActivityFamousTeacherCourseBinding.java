/*
 * Binds the activity_famous_teacher_course layout, a LinearLayout holding two FrameLayouts,
 * fl_details and fl_video. bind checks both in that order and returns a binding exposing them. If
 * either is missing, it throws with that view's resource name.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ActivityFamousTeacherCourseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * flDetails and flVideo are plain FrameLayouts; the binding only locates them and puts nothing
     * inside.
     */
    @NonNull
    public final FrameLayout flDetails;

    @NonNull
    public final FrameLayout flVideo;

    private ActivityFamousTeacherCourseBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flDetails,
            @NonNull FrameLayout flVideo) {
        this.rootView = rootView;
        this.flDetails = flDetails;
        this.flVideo = flVideo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFamousTeacherCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFamousTeacherCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, then attaches only on request; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_famous_teacher_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFamousTeacherCourseBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // fl_details is checked first. If both views are absent, the error names fl_details,
        // because the block is left on the first null.
        missingId: {
            id = R.id.fl_details;
            FrameLayout flDetails = rootView.findViewById(R.id.fl_details);
            if (flDetails == null) {
                break missingId;
            }

            id = R.id.fl_video;
            FrameLayout flVideo = rootView.findViewById(R.id.fl_video);
            if (flVideo == null) {
                break missingId;
            }

            // The root must be a LinearLayout for the cast to succeed.
            return new ActivityFamousTeacherCourseBinding((LinearLayout) rootView, flDetails, flVideo);
        }
        // Resolves the failing id to a "<package>:id/<name>" string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
