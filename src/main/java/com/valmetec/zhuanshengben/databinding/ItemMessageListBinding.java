/*
 * Binds the message-list item, a ConstraintLayout root with a logo, a title, a message text, a
 * time text and an unread-count text, to five final fields. Callers go through inflate, which
 * builds the tree and then calls bind, or they call bind on a view they already have. bind
 * resolves each id in order and throws an exception naming the first one that is absent, so a
 * binding exists only when all five children were found.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ItemMessageListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView sysMessageInfoTv;

    @NonNull
    public final ImageView sysMsgLogo;

    @NonNull
    public final TextView sysMsgTitleTv;

    @NonNull
    public final TextView sysTimeTv;

    @NonNull
    public final TextView unReadMsgNumTv;

    /**
     * Private so that every instance comes through bind with all five views checked.
     */
    private ItemMessageListBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView sysMessageInfoTv, @NonNull ImageView sysMsgLogo,
            @NonNull TextView sysMsgTitleTv, @NonNull TextView sysTimeTv,
            @NonNull TextView unReadMsgNumTv) {
        this.rootView = rootView;
        this.sysMessageInfoTv = sysMessageInfoTv;
        this.sysMsgLogo = sysMsgLogo;
        this.sysMsgTitleTv = sysMsgTitleTv;
        this.sysTimeTv = sysTimeTv;
        this.unReadMsgNumTv = unReadMsgNumTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root without layout params derived from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent for layout params only; attachToRoot is false so the item
        // root itself comes back.
        View root = inflater.inflate(R.layout.item_message_list, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named.
        int id;
        // Any null lookup breaks out of this block with id set to that lookup's id. Example: a
        // layout lacking sys_time_tv passes three lookups, then breaks with id equal to
        // R.id.sys_time_tv.
        missingId: {
            id = R.id.sys_message_info_tv;
            TextView sysMessageInfoTv = rootView.findViewById(R.id.sys_message_info_tv);
            if (sysMessageInfoTv == null) {
                break missingId;
            }

            id = R.id.sys_msg_logo;
            ImageView sysMsgLogo = rootView.findViewById(R.id.sys_msg_logo);
            if (sysMsgLogo == null) {
                break missingId;
            }

            id = R.id.sys_msg_title_tv;
            TextView sysMsgTitleTv = rootView.findViewById(R.id.sys_msg_title_tv);
            if (sysMsgTitleTv == null) {
                break missingId;
            }

            id = R.id.sys_time_tv;
            TextView sysTimeTv = rootView.findViewById(R.id.sys_time_tv);
            if (sysTimeTv == null) {
                break missingId;
            }

            // Last lookup: reaching it means the four earlier children were all found.
            id = R.id.un_read_msg_num_tv;
            TextView unReadMsgNumTv = rootView.findViewById(R.id.un_read_msg_num_tv);
            if (unReadMsgNumTv == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root is not a ConstraintLayout.
            return new ItemMessageListBinding((ConstraintLayout) rootView, sysMessageInfoTv,
                    sysMsgLogo, sysMsgTitleTv, sysTimeTv, unReadMsgNumTv);
        }
        // The resource name is resolved through the root's Resources and included in the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
