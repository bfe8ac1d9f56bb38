/*
 * Binds the adapter_video layout, whose RelativeLayout root serves both as rootView and as the
 * rlContainer field, plus one TextView for the title. Only one child lookup can fail here, so bind
 * either returns the binding or throws naming the title ID.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class AdapterVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the same object as rootView, since bind passes the root for both.
     */
    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final TextView tvTitle;

    private AdapterVideoBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlContainer, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rlContainer = rlContainer;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind always receives the RelativeLayout root.
        View root = inflater.inflate(R.layout.adapter_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts the root once before any lookup, so a root that is not a RelativeLayout fails with
     * ClassCastException before the title lookup runs. The result of that cast is reused as
     * rlContainer.
     */
    @NonNull
    public static AdapterVideoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        RelativeLayout rlItem = (RelativeLayout) rootView;

        int id;
        missingId: {
            // The title ID is resolved through the com.lxj.xpopupext R class, so the lookup
            // matches whichever view carries that ID value.
            id = com.lxj.xpopupext.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new AdapterVideoBinding((RelativeLayout) rootView, rlItem, tvTitle);
        }
        // Reached only when no view with the title ID exists under the root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
