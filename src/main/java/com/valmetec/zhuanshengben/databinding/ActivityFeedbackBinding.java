/*
 * Holds typed references to the views of the activity_feedback layout: a TextView, an EditText, a
 * WarpLinearLayout, a TagFlowLayout, and an included title bar wrapped in its own TitleBarBinding.
 * inflate creates the view tree from the layout and passes its root to bind, which can also be
 * called directly on an existing tree. bind resolves the ids in a fixed order. It either returns
 * an instance with every field set or throws at the first missing view.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;
import com.valmetec.zhuanshengben.common.view.WarpLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityFeedbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView commit;

    @NonNull
    public final EditText contentEt;

    @NonNull
    public final WarpLinearLayout imgFlexbox;

    @NonNull
    public final TagFlowLayout tagFeedbackType;

    /**
     * A nested binding rather than a plain view: bind first finds the title bar as a plain View,
     * then wraps it.
     */
    @NonNull
    public final TitleBarBinding title;

    private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView commit,
            @NonNull EditText contentEt, @NonNull WarpLinearLayout imgFlexbox,
            @NonNull TagFlowLayout tagFeedbackType, @NonNull TitleBarBinding title) {
        this.rootView = rootView;
        this.commit = commit;
        this.contentEt = contentEt;
        this.imgFlexbox = imgFlexbox;
        this.tagFeedbackType = tagFeedbackType;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is inflated without a parent to derive layout params from,
        // and it is never attached. The caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The optional addView below does the attaching, and it
        // throws a NullPointerException if attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup that returns null breaks to the error path after the block, and id carries
        // the id that failed.
        missingId: {
            id = R.id.commit;
            TextView commit = rootView.findViewById(id);
            if (commit == null) {
                break missingId;
            }

            id = R.id.content_et;
            EditText contentEt = rootView.findViewById(id);
            if (contentEt == null) {
                break missingId;
            }

            id = R.id.img_flexbox;
            WarpLinearLayout imgFlexbox = rootView.findViewById(id);
            if (imgFlexbox == null) {
                break missingId;
            }

            id = R.id.tag_feedback_type;
            TagFlowLayout tagFeedbackType = rootView.findViewById(id);
            if (tagFeedbackType == null) {
                break missingId;
            }

            id = R.id.title;
            View title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            // Wrapping happens only after the title view is found. An exception thrown inside
            // TitleBarBinding.bind leaves this method directly instead of going through the
            // missing-id message.
            TitleBarBinding binding_title = TitleBarBinding.bind(title);

            // The cast requires the layout root to be a LinearLayout, the type getRoot() returns.
            return new ActivityFeedbackBinding((LinearLayout) rootView, commit, contentEt,
                    imgFlexbox, tagFeedbackType, binding_title);
        }
        // For example, a missing tag_feedback_type view (after commit, content_et and img_flexbox
        // are found) yields a message ending in ':id/tag_feedback_type'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
