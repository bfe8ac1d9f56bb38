/*
 * Binds the activity_help_choose_course layout, a RelativeLayout root holding an ImageView and a
 * FrameLayout, into an object with those two views as final fields. The inflate overloads build
 * the tree and pass it to bind. bind finds the two views by id, throws with the name of the first
 * one that is absent, and otherwise returns the instance.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ActivityHelpChooseCourseBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    /**
     * Found through R.id.fragment. bind rejects the layout if this view is missing.
     */
    @NonNull
    public final FrameLayout fragment;

    private ActivityHelpChooseCourseBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView back, @NonNull FrameLayout fragment) {
        this.rootView = rootView;
        this.back = back;
        this.fragment = fragment;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHelpChooseCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHelpChooseCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, and attaching happens only through the addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_help_choose_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHelpChooseCourseBinding bind(@NonNull View rootView) {
        int id;
        // back is checked before fragment, so if both are absent the message names back.
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.fragment;
            FrameLayout fragment = rootView.findViewById(id);
            if (fragment == null) {
                break missingId;
            }

            // Requires a RelativeLayout root, matching the type of getRoot(). Any other root
            // throws a ClassCastException here.
            return new ActivityHelpChooseCourseBinding((RelativeLayout) rootView, back, fragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
