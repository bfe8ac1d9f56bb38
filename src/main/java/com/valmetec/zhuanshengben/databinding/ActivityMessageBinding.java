/*
 * Exposes the views of the activity_message layout as typed fields, 31 in all plus the root. Most
 * fields fall into prefixed groups (internship, refund, studyTask, sys, textBook), each with a
 * ConstraintLayout, a logo, a title and some text views. Three unprefixed text views and an
 * included title bar make up the rest. inflate builds the tree and delegates to bind. bind
 * resolves every id in alphabetical order of resource name, wraps the title bar in
 * TitleBarBinding, and throws on the first id it cannot find. Callers get either a fully resolved
 * binding or an exception naming that first gap.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ActivityMessageBinding implements ViewBinding {
    /**
     * bind casts its argument to LinearLayout before storing it here, so the layout's root must be
     * of that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The internship, refund and textBook groups each have six fields: info text, logo, title,
     * time, unread count and a ConstraintLayout. The other two prefixed groups have fewer.
     */
    @NonNull
    public final TextView internshipMessageInfoTv;

    @NonNull
    public final ImageView internshipMsgLogo;

    @NonNull
    public final TextView internshipMsgTitleTv;

    @NonNull
    public final TextView internshipTimeTv;

    @NonNull
    public final TextView internshipUnReadMsgNumTv;

    /**
     * Its id, intership_cl, sorts after every internship_ id, which is why bind checks it after
     * the other five internship lookups.
     */
    @NonNull
    public final ConstraintLayout intershipCl;

    /**
     * messageInfoTv, timeTv and unReadMsgNumTv carry no group prefix and have no matching logo,
     * title or ConstraintLayout field.
     */
    @NonNull
    public final TextView messageInfoTv;

    @NonNull
    public final TextView refundMessageInfoTv;

    @NonNull
    public final ConstraintLayout refundMsgCl;

    @NonNull
    public final ImageView refundMsgLogo;

    @NonNull
    public final TextView refundMsgTitleTv;

    @NonNull
    public final TextView refundTimeTv;

    @NonNull
    public final TextView refundUnReadMsgNumTv;

    /**
     * The studyTask group has only a container, a logo, a title and an unread count; it has no
     * time or info text view.
     */
    @NonNull
    public final ConstraintLayout studyTaskCl;

    @NonNull
    public final ImageView studyTaskMsgLogo;

    @NonNull
    public final TextView studyTaskMsgTitleTv;

    @NonNull
    public final TextView studyTaskUnReadMsgNumTv;

    /**
     * The sys group has info, logo, title and time views plus systemMsgCl as its container, but no
     * unread-count field.
     */
    @NonNull
    public final TextView sysMessageInfoTv;

    @NonNull
    public final ImageView sysMsgLogo;

    @NonNull
    public final TextView sysMsgTitleTv;

    @NonNull
    public final TextView sysTimeTv;

    /**
     * The container's prefix is system rather than sys. Its id still sorts last among the sys
     * lookups because '_' comes before 't'.
     */
    @NonNull
    public final ConstraintLayout systemMsgCl;

    @NonNull
    public final TextView textBookMessageInfoTv;

    @NonNull
    public final ConstraintLayout textBookMsgCl;

    @NonNull
    public final ImageView textBookMsgLogo;

    @NonNull
    public final TextView textBookTimeTv;

    @NonNull
    public final TextView textBookTitleTv;

    @NonNull
    public final TextView textBookUnReadMsgNumTv;

    @NonNull
    public final TextView timeTv;

    /**
     * A nested binding rather than a View: bind passes the view found under R.id.title to
     * TitleBarBinding.bind, and the title bar's own views are reached through this object.
     */
    @NonNull
    public final TitleBarBinding title;

    @NonNull
    public final TextView unReadMsgNumTv;

    /**
     * Parameters follow the alphabetical order of the field names, and bind passes its locals in
     * that same order. Many neighbouring slots share the TextView or ImageView type, so a swapped
     * pair would still compile; keep the two lists aligned when adding or removing a view.
     */
    private ActivityMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView internshipMessageInfoTv,
            @NonNull ImageView internshipMsgLogo, @NonNull TextView internshipMsgTitleTv,
            @NonNull TextView internshipTimeTv, @NonNull TextView internshipUnReadMsgNumTv,
            @NonNull ConstraintLayout intershipCl, @NonNull TextView messageInfoTv,
            @NonNull TextView refundMessageInfoTv, @NonNull ConstraintLayout refundMsgCl,
            @NonNull ImageView refundMsgLogo, @NonNull TextView refundMsgTitleTv, @NonNull TextView refundTimeTv,
            @NonNull TextView refundUnReadMsgNumTv, @NonNull ConstraintLayout studyTaskCl,
            @NonNull ImageView studyTaskMsgLogo, @NonNull TextView studyTaskMsgTitleTv,
            @NonNull TextView studyTaskUnReadMsgNumTv, @NonNull TextView sysMessageInfoTv,
            @NonNull ImageView sysMsgLogo, @NonNull TextView sysMsgTitleTv, @NonNull TextView sysTimeTv,
            @NonNull ConstraintLayout systemMsgCl, @NonNull TextView textBookMessageInfoTv,
            @NonNull ConstraintLayout textBookMsgCl, @NonNull ImageView textBookMsgLogo,
            @NonNull TextView textBookTimeTv, @NonNull TextView textBookTitleTv,
            @NonNull TextView textBookUnReadMsgNumTv, @NonNull TextView timeTv, @NonNull TitleBarBinding title,
            @NonNull TextView unReadMsgNumTv) {
        this.rootView = rootView;
        this.internshipMessageInfoTv = internshipMessageInfoTv;
        this.internshipMsgLogo = internshipMsgLogo;
        this.internshipMsgTitleTv = internshipMsgTitleTv;
        this.internshipTimeTv = internshipTimeTv;
        this.internshipUnReadMsgNumTv = internshipUnReadMsgNumTv;
        this.intershipCl = intershipCl;
        this.messageInfoTv = messageInfoTv;
        this.refundMessageInfoTv = refundMessageInfoTv;
        this.refundMsgCl = refundMsgCl;
        this.refundMsgLogo = refundMsgLogo;
        this.refundMsgTitleTv = refundMsgTitleTv;
        this.refundTimeTv = refundTimeTv;
        this.refundUnReadMsgNumTv = refundUnReadMsgNumTv;
        this.studyTaskCl = studyTaskCl;
        this.studyTaskMsgLogo = studyTaskMsgLogo;
        this.studyTaskMsgTitleTv = studyTaskMsgTitleTv;
        this.studyTaskUnReadMsgNumTv = studyTaskUnReadMsgNumTv;
        this.sysMessageInfoTv = sysMessageInfoTv;
        this.sysMsgLogo = sysMsgLogo;
        this.sysMsgTitleTv = sysMsgTitleTv;
        this.sysTimeTv = sysTimeTv;
        this.systemMsgCl = systemMsgCl;
        this.textBookMessageInfoTv = textBookMessageInfoTv;
        this.textBookMsgCl = textBookMsgCl;
        this.textBookMsgLogo = textBookMsgLogo;
        this.textBookTimeTv = textBookTimeTv;
        this.textBookTitleTv = textBookTitleTv;
        this.textBookUnReadMsgNumTv = textBookUnReadMsgNumTv;
        this.timeTv = timeTv;
        this.title = title;
        this.unReadMsgNumTv = unReadMsgNumTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container; use the
        // three-argument overload when the view will go inside a known ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach, so parent only contributes layout params; addView
        // below does the attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // id is reassigned before each of the 31 lookups, so the break leaves it on the id that
        // returned null. Because the order is alphabetical by resource name, the exception names
        // the first missing view in that order, not in layout order. For example, if both
        // refund_msg_logo and sys_msg_logo are absent, id equals R.id.refund_msg_logo at the break
        // and only that name is reported.
        missingId: {
            id = R.id.internship_message_info_tv;
            TextView internshipMessageInfoTv = rootView.findViewById(R.id.internship_message_info_tv);
            if (internshipMessageInfoTv == null) {
                break missingId;
            }

            id = R.id.internship_msg_logo;
            ImageView internshipMsgLogo = rootView.findViewById(R.id.internship_msg_logo);
            if (internshipMsgLogo == null) {
                break missingId;
            }

            id = R.id.internship_msg_title_tv;
            TextView internshipMsgTitleTv = rootView.findViewById(R.id.internship_msg_title_tv);
            if (internshipMsgTitleTv == null) {
                break missingId;
            }

            id = R.id.internship_time_tv;
            TextView internshipTimeTv = rootView.findViewById(R.id.internship_time_tv);
            if (internshipTimeTv == null) {
                break missingId;
            }

            id = R.id.internship_un_read_msg_num_tv;
            TextView internshipUnReadMsgNumTv = rootView.findViewById(R.id.internship_un_read_msg_num_tv);
            if (internshipUnReadMsgNumTv == null) {
                break missingId;
            }

            // Checked sixth because intership_ sorts after internship_; the lookups that follow
            // move on to the unprefixed message_info_tv.
            id = R.id.intership_cl;
            ConstraintLayout intershipCl = rootView.findViewById(R.id.intership_cl);
            if (intershipCl == null) {
                break missingId;
            }

            id = R.id.message_info_tv;
            TextView messageInfoTv = rootView.findViewById(R.id.message_info_tv);
            if (messageInfoTv == null) {
                break missingId;
            }

            id = R.id.refund_message_info_tv;
            TextView refundMessageInfoTv = rootView.findViewById(R.id.refund_message_info_tv);
            if (refundMessageInfoTv == null) {
                break missingId;
            }

            id = R.id.refund_msg_cl;
            ConstraintLayout refundMsgCl = rootView.findViewById(R.id.refund_msg_cl);
            if (refundMsgCl == null) {
                break missingId;
            }

            id = R.id.refund_msg_logo;
            ImageView refundMsgLogo = rootView.findViewById(R.id.refund_msg_logo);
            if (refundMsgLogo == null) {
                break missingId;
            }

            id = R.id.refund_msg_title_tv;
            TextView refundMsgTitleTv = rootView.findViewById(R.id.refund_msg_title_tv);
            if (refundMsgTitleTv == null) {
                break missingId;
            }

            id = R.id.refund_time_tv;
            TextView refundTimeTv = rootView.findViewById(R.id.refund_time_tv);
            if (refundTimeTv == null) {
                break missingId;
            }

            id = R.id.refund_un_read_msg_num_tv;
            TextView refundUnReadMsgNumTv = rootView.findViewById(R.id.refund_un_read_msg_num_tv);
            if (refundUnReadMsgNumTv == null) {
                break missingId;
            }

            // Only four study_task_ lookups follow, matching the four studyTask fields; there is
            // no study_task time or info id to check.
            id = R.id.study_task_cl;
            ConstraintLayout studyTaskCl = rootView.findViewById(R.id.study_task_cl);
            if (studyTaskCl == null) {
                break missingId;
            }

            id = R.id.study_task_msg_logo;
            ImageView studyTaskMsgLogo = rootView.findViewById(R.id.study_task_msg_logo);
            if (studyTaskMsgLogo == null) {
                break missingId;
            }

            id = R.id.study_task_msg_title_tv;
            TextView studyTaskMsgTitleTv = rootView.findViewById(R.id.study_task_msg_title_tv);
            if (studyTaskMsgTitleTv == null) {
                break missingId;
            }

            id = R.id.study_task_un_read_msg_num_tv;
            TextView studyTaskUnReadMsgNumTv = rootView.findViewById(R.id.study_task_un_read_msg_num_tv);
            if (studyTaskUnReadMsgNumTv == null) {
                break missingId;
            }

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

            // The last of the sys lookups, since system_msg_cl sorts after sys_time_tv; no sys
            // unread-count id is checked.
            id = R.id.system_msg_cl;
            ConstraintLayout systemMsgCl = rootView.findViewById(R.id.system_msg_cl);
            if (systemMsgCl == null) {
                break missingId;
            }

            id = R.id.text_book_message_info_tv;
            TextView textBookMessageInfoTv = rootView.findViewById(R.id.text_book_message_info_tv);
            if (textBookMessageInfoTv == null) {
                break missingId;
            }

            id = R.id.text_book_msg_cl;
            ConstraintLayout textBookMsgCl = rootView.findViewById(R.id.text_book_msg_cl);
            if (textBookMsgCl == null) {
                break missingId;
            }

            id = R.id.text_book_msg_logo;
            ImageView textBookMsgLogo = rootView.findViewById(R.id.text_book_msg_logo);
            if (textBookMsgLogo == null) {
                break missingId;
            }

            id = R.id.text_book_time_tv;
            TextView textBookTimeTv = rootView.findViewById(R.id.text_book_time_tv);
            if (textBookTimeTv == null) {
                break missingId;
            }

            id = R.id.text_book_title_tv;
            TextView textBookTitleTv = rootView.findViewById(R.id.text_book_title_tv);
            if (textBookTitleTv == null) {
                break missingId;
            }

            id = R.id.text_book_un_read_msg_num_tv;
            TextView textBookUnReadMsgNumTv = rootView.findViewById(R.id.text_book_un_read_msg_num_tv);
            if (textBookUnReadMsgNumTv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = rootView.findViewById(R.id.time_tv);
            if (timeTv == null) {
                break missingId;
            }

            // The title bar is found as a plain View, because only TitleBarBinding knows its inner
            // structure.
            id = R.id.title;
            View title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }
            // Runs before un_read_msg_num_tv is checked, so any exception thrown inside the nested
            // bind surfaces ahead of that final missing-view check.
            TitleBarBinding binding_title = TitleBarBinding.bind(title);

            id = R.id.un_read_msg_num_tv;
            TextView unReadMsgNumTv = rootView.findViewById(R.id.un_read_msg_num_tv);
            if (unReadMsgNumTv == null) {
                break missingId;
            }

            // Reached only after all 31 lookups succeed. The cast requires the root to be a
            // LinearLayout, so another root type fails here with ClassCastException.
            return new ActivityMessageBinding((LinearLayout) rootView, internshipMessageInfoTv, internshipMsgLogo,
                    internshipMsgTitleTv, internshipTimeTv, internshipUnReadMsgNumTv, intershipCl, messageInfoTv,
                    refundMessageInfoTv, refundMsgCl, refundMsgLogo, refundMsgTitleTv, refundTimeTv,
                    refundUnReadMsgNumTv, studyTaskCl, studyTaskMsgLogo, studyTaskMsgTitleTv, studyTaskUnReadMsgNumTv,
                    sysMessageInfoTv, sysMsgLogo, sysMsgTitleTv, sysTimeTv, systemMsgCl, textBookMessageInfoTv,
                    textBookMsgCl, textBookMsgLogo, textBookTimeTv, textBookTitleTv, textBookUnReadMsgNumTv, timeTv,
                    binding_title, unReadMsgNumTv);
        }
        // getResourceName turns the stored integer into its package:type/entry name, so the
        // message shows which id was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
