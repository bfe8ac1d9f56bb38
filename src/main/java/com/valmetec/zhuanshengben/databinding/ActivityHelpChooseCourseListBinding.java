/*
 * Wraps the activity_help_choose_course_list layout, a RelativeLayout root with one FrameLayout,
 * in an object that exposes that FrameLayout. inflate creates the tree and delegates to bind. bind
 * looks up the FrameLayout by id and throws with its resource name if it is absent.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ActivityHelpChooseCourseListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout fragment;

    private ActivityHelpChooseCourseListBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout fragment) {
        this.rootView = rootView;
        this.fragment = fragment;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHelpChooseCourseListBinding inflate(@NonNull LayoutInflater inflater) {
        // A convenience overload: it inflates without a parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHelpChooseCourseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. The addView below does that, and it needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_help_choose_course_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHelpChooseCourseListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fragment;
            FrameLayout fragment = rootView.findViewById(id);
            if (fragment == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root, or a ClassCastException is thrown before
            // any instance exists.
            return new ActivityHelpChooseCourseListBinding((RelativeLayout) rootView, fragment);
        }
        // With a single lookup, the only id that can reach this point is R.id.fragment, so the
        // message always ends in ':id/fragment'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
