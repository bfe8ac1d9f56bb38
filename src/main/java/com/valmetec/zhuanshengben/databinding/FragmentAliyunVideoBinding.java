/*
 * Binds a video fragment layout, with a RelativeLayout root, to typed references for a back icon,
 * a cover image, a watermark text and an AliyunVodPlayerView. The inflate overloads inflate the
 * layout and pass the root to bind, which looks up the four children by ID in order and either
 * builds the binding or throws naming the first missing ID.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.valmetec.zhuanshengben.R;

public final class FragmentAliyunVideoBinding implements ViewBinding {
  /**
   * Fragment root, stored after bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvWatermark;

  @NonNull
  public final AliyunVodPlayerView videoView;

  private FragmentAliyunVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCover, @NonNull TextView tvWatermark,
      @NonNull AliyunVodPlayerView videoView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.tvWatermark = tvWatermark;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAliyunVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAliyunVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so parent only supplies layout parameters; the manual addView
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_aliyun_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAliyunVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // This ID is read from the com.aliyun.player.alivcplayerexpand R class, not the app's own R;
      // a view carrying it must still be in this layout. id is set first so a failure can be
      // reported by name.
      id = com.aliyun.player.alivcplayerexpand.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_watermark;
      TextView tvWatermark = rootView.findViewById(id);
      if (tvWatermark == null) {
        break missingId;
      }

      id = R.id.video_view;
      AliyunVodPlayerView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast assumes the layout's root is a
      // RelativeLayout.
      return new FragmentAliyunVideoBinding((RelativeLayout) rootView, ivBack, ivCover, tvWatermark,
          videoView);
    }
    // Runs only after a break, turning the ID left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
