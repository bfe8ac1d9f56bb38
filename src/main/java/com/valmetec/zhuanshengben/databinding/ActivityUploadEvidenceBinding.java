/*
 * Wraps the activity_upload_evidence layout, exposing a TextView, an ImageView, a WarpLinearLayout
 * and a nested TitleBarBinding over a LinearLayout root. inflate builds the tree and hands it to
 * bind. bind checks four ids in order and throws NullPointerException naming the first one that is
 * missing.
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
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;
import com.valmetec.zhuanshengben.common.view.WarpLinearLayout;

public final class ActivityUploadEvidenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conformTv;

  @NonNull
  public final ImageView img;

  /**
   * Found by id img_flexbox and typed as WarpLinearLayout; a view of another class with that id
   * fails the cast in bind.
   */
  @NonNull
  public final WarpLinearLayout imgFlexbox;

  /**
   * Nested binding built from the view with id title, not the raw view.
   */
  @NonNull
  public final TitleBarBinding title;

  private ActivityUploadEvidenceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conformTv, @NonNull ImageView img,
      @NonNull WarpLinearLayout imgFlexbox, @NonNull TitleBarBinding title) {
    this.rootView = rootView;
    this.conformTv = conformTv;
    this.img = img;
    this.imgFlexbox = imgFlexbox;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadEvidenceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadEvidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the layout root, not the parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.activity_upload_evidence, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadEvidenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookup order conform_tv, img, img_flexbox, title decides which id is reported when
    // several views are absent.
    missingId: {
      id = R.id.conform_tv;
      TextView conformTv = rootView.findViewById(id);
      if (conformTv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_flexbox;
      WarpLinearLayout imgFlexbox = rootView.findViewById(id);
      if (imgFlexbox == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // title is kept only as the nested binding built here.
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      return new ActivityUploadEvidenceBinding((LinearLayout) rootView, conformTv, img, imgFlexbox,
          binding_title);
    }
    // Reached only through a break; id still names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
