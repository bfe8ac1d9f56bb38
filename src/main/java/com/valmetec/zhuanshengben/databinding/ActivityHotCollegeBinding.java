/*
 * Wraps the activity_hot_college layout, a LinearLayout root with one FrameLayout, in an object
 * that exposes that FrameLayout. inflate builds the tree and delegates to bind. bind looks up the
 * FrameLayout by id and throws with its resource name if it is absent.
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

public final class ActivityHotCollegeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout fragment;

    private ActivityHotCollegeBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout fragment) {
        this.rootView = rootView;
        this.fragment = fragment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHotCollegeBinding inflate(@NonNull LayoutInflater inflater) {
        // A convenience overload: there is no parent for layout params, and the root is not
        // attached, so the caller must place getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHotCollegeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false. The addView below is the only attaching step, and it
        // throws a NullPointerException if attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.activity_hot_college, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHotCollegeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fragment;
            FrameLayout fragment = rootView.findViewById(id);
            if (fragment == null) {
                break missingId;
            }

            // getRoot() is typed as LinearLayout, so the cast must hold, or a ClassCastException
            // is thrown before the instance is created.
            return new ActivityHotCollegeBinding((LinearLayout) rootView, fragment);
        }
        // Only R.id.fragment can reach here, so the exception message ends in ':id/fragment'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
