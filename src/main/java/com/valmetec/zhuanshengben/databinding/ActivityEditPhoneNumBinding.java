/*
 * Holds typed references to the views of the activity_edit_phone_num layout, a LinearLayout
 * screen. The screen has a phone input and a code input, each in its own row, a text view for the
 * current number, and "get code" and confirm text views. It also holds a nested binding for an
 * included title bar. inflate builds the view tree and hands it to bind, which finds each required
 * view in order. bind returns a binding only when all are present and otherwise throws naming the
 * first absent id.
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

public final class ActivityEditPhoneNumBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText codeEt;

    @NonNull
    public final LinearLayout codeLay;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final TextView getCode;

    @NonNull
    public final TextView originalPhoneNumTv;

    @NonNull
    public final EditText phoneEt;

    @NonNull
    public final LinearLayout phoneNumLay;

    /**
     * Stores a TitleBarBinding, not the raw view, so the title bar's own children are reached
     * through this field's members.
     */
    @NonNull
    public final TitleBarBinding title;

    /**
     * Called only from bind once every view, and the nested title binding, has been obtained.
     */
    private ActivityEditPhoneNumBinding(@NonNull LinearLayout rootView, @NonNull EditText codeEt,
            @NonNull LinearLayout codeLay, @NonNull TextView confirmTv, @NonNull TextView getCode,
            @NonNull TextView originalPhoneNumTv, @NonNull EditText phoneEt, @NonNull LinearLayout phoneNumLay,
            @NonNull TitleBarBinding title) {
        this.rootView = rootView;
        this.codeEt = codeEt;
        this.codeLay = codeLay;
        this.confirmTv = confirmTv;
        this.getCode = getCode;
        this.originalPhoneNumTv = originalPhoneNumTv;
        this.phoneEt = phoneEt;
        this.phoneNumLay = phoneNumLay;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditPhoneNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches afterwards. parent must be non-null
        // when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_edit_phone_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditPhoneNumBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Before each lookup, id is set to the view about to be searched. A null result breaks out
        // so the code after the block reports that id.
        missingId: {
            id = R.id.code_et;
            EditText codeEt = rootView.findViewById(R.id.code_et);
            if (codeEt == null) {
                break missingId;
            }

            id = R.id.code_lay;
            LinearLayout codeLay = rootView.findViewById(R.id.code_lay);
            if (codeLay == null) {
                break missingId;
            }

            id = R.id.confirm_tv;
            TextView confirmTv = rootView.findViewById(R.id.confirm_tv);
            if (confirmTv == null) {
                break missingId;
            }

            id = R.id.get_code;
            TextView getCode = rootView.findViewById(R.id.get_code);
            if (getCode == null) {
                break missingId;
            }

            id = R.id.original_phone_num_tv;
            TextView originalPhoneNumTv = rootView.findViewById(R.id.original_phone_num_tv);
            if (originalPhoneNumTv == null) {
                break missingId;
            }

            id = R.id.phone_et;
            EditText phoneEt = rootView.findViewById(R.id.phone_et);
            if (phoneEt == null) {
                break missingId;
            }

            id = R.id.phone_num_lay;
            LinearLayout phoneNumLay = rootView.findViewById(R.id.phone_num_lay);
            if (phoneNumLay == null) {
                break missingId;
            }

            // The title view is checked for null like the others before it is wrapped, so an
            // absent include is reported as R.id.title.
            id = R.id.title;
            View title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }
            // Wraps the included view in its own binding. This runs only after all seven direct
            // views were found, since title is the last lookup.
            TitleBarBinding binding_title = TitleBarBinding.bind(title);

            // The cast requires the root passed to bind to be a LinearLayout, or a
            // ClassCastException is thrown.
            return new ActivityEditPhoneNumBinding((LinearLayout) rootView, codeEt, codeLay, confirmTv, getCode,
                    originalPhoneNumTv, phoneEt, phoneNumLay, binding_title);
        }
        // Turns the numeric id of the first missing view into its "<package>:id/<name>" resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
