/*
 * Binds the activity_user_info_edit layout, whose root is a RelativeLayout, to typed fields for a
 * confirm TextView, a BaseEditText, a LinearLayout and the included title view. inflate creates
 * the tree and forwards it to bind. bind checks the four children in order and throws on the first
 * one that is absent.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;
import com.valmetec.zhuanshengben.common.view.BaseEditText;

public final class ActivityUserInfoEditBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView confirm;

    /**
     * Declared as the app's BaseEditText, so the info_et element in the layout must be that class
     * or a subclass.
     */
    @NonNull
    public final BaseEditText infoEt;

    @NonNull
    public final LinearLayout lay;

    /**
     * Holds the nested binding for the included title layout, not its root view.
     */
    @NonNull
    public final TitleBarBinding title;

    private ActivityUserInfoEditBinding(@NonNull RelativeLayout rootView, @NonNull TextView confirm,
            @NonNull BaseEditText infoEt, @NonNull LinearLayout lay,
            @NonNull TitleBarBinding title) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.infoEt = infoEt;
        this.lay = lay;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done separately, so the value
        // passed to bind is the inflated RelativeLayout.
        View root = inflater.inflate(R.layout.activity_user_info_edit, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserInfoEditBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If the lookup for info_et fails, for example, control leaves this block with id equal to
        // R.id.info_et, and that name goes into the exception message.
        missingId: {
            id = R.id.confirm;
            TextView confirm = rootView.findViewById(id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.info_et;
            BaseEditText infoEt = rootView.findViewById(id);
            if (infoEt == null) {
                break missingId;
            }

            id = R.id.lay;
            LinearLayout lay = rootView.findViewById(id);
            if (lay == null) {
                break missingId;
            }

            id = R.id.title;
            View title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            TitleBarBinding binding_title = TitleBarBinding.bind(title);

            // The cast requires the root of the passed tree to be a RelativeLayout; any other root
            // type throws ClassCastException even when all four children exist.
            return new ActivityUserInfoEditBinding((RelativeLayout) rootView, confirm, infoEt, lay,
                    binding_title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
