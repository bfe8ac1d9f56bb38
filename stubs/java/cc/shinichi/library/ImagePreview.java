// Stand-in for library ImagePreview (cc.shinichi.library): a full-screen dialog paging through the pictures from the given index (Glide loads them).
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.bean.ImageInfo;

/**
 * The library's LoadStrategy offers more choices (such as AlwaysOrigin, AlwaysThumb, NetworkAuto
 * and Auto) and uses them to choose between thumbnail and original. This stub has only Default,
 * stores the strategy without ever reading it, and never loads thumbnailUrl.
 */
public class ImagePreview {
    /** How pictures are loaded; the stand-in always loads the original. */
    public enum LoadStrategy { Default }

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private int index;
    private List<ImageInfo> imageInfoList = new ArrayList<>();
    private boolean showDownButton = true;
    private LoadStrategy loadStrategy = LoadStrategy.Default;
    private String folderName = "ImagePreview";
    private float minScale = 1, mediumScale = 3, maxScale = 5;
    private int zoomTransitionDuration = 200;
    private boolean enableDragClose;
    private boolean showErrorToast;
    private boolean showIndicator = true;
    private int indicatorShapeResId;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageInfoList(List<ImageInfo> imageInfoList) {
        this.imageInfoList = imageInfoList;
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        this.showDownButton = showDownButton;
        return this;
    }

    public ImagePreview setLoadStrategy(LoadStrategy loadStrategy) {
        this.loadStrategy = loadStrategy;
        return this;
    }

    public ImagePreview setFolderName(String folderName) {
        this.folderName = folderName;
        return this;
    }

    public ImagePreview setScaleLevel(int min, int medium, int max) {
        minScale = min;
        mediumScale = medium;
        maxScale = max;
        return this;
    }

    public ImagePreview setZoomTransitionDuration(int duration) {
        zoomTransitionDuration = duration;
        return this;
    }

    public ImagePreview setEnableDragClose(boolean enableDragClose) {
        this.enableDragClose = enableDragClose;
        return this;
    }

    public ImagePreview setShowErrorToast(boolean showErrorToast) {
        this.showErrorToast = showErrorToast;
        return this;
    }

    public ImagePreview setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        return this;
    }

    public ImagePreview setIndicatorShapeResId(int resId) {
        indicatorShapeResId = resId;
        return this;
    }

    /** Opens the preview over the current screen. */
    public void start() {
        // The library's start() opens its own preview activity. This stub instead shows a
        // full-screen Dialog on the given context, so that context must be one that can host a
        // dialog window, such as an Activity.
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setPadding(24, 8, 24, 8);
        if (indicatorShapeResId != 0) indicator.setBackgroundResource(indicatorShapeResId);
        indicator.setVisibility(showIndicator ? View.VISIBLE : View.GONE);
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));

        TextView save = new TextView(context);
        save.setId(android.R.id.button1);
        save.setText("保存");
        save.setTextColor(Color.WHITE);
        save.setPadding(32, 24, 32, 24);
        save.setVisibility(showDownButton ? View.VISIBLE : View.GONE);
        save.setOnClickListener(v -> download(imageInfoList.get(pager.getCurrentItem()).getOriginUrl()));
        root.addView(save, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.RIGHT));

        List<ImageInfo> images = new ArrayList<>(imageInfoList);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = page(dialog);
                loadImage(image, images.get(position).getOriginUrl());
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + images.size());
            }
        });
        pager.setCurrentItem(index, false);
        indicator.setText((pager.getCurrentItem() + 1) + "/" + images.size());
        dialog.setContentView(root);
        dialog.show();
    }

    /** One picture: a tap closes the preview, a double tap steps through the zoom levels, a vertical fling closes it when drag-close is on. */
    private ImageView page(Dialog dialog) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                dialog.dismiss();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = image.getScaleX();
                float target = scale < mediumScale ? mediumScale : scale < maxScale ? maxScale : minScale;
                image.animate().scaleX(target).scaleY(target).setDuration(zoomTransitionDuration).start();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (enableDragClose && image.getScaleX() <= minScale && Math.abs(vy) > Math.abs(vx)) {
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
        });
        image.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
        return image;
    }

    private void loadImage(ImageView image, String url) {
        Glide.with(context).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (showErrorToast) Toast.makeText(context, "加载失败", Toast.LENGTH_SHORT).show();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(image);
    }

    /** Saves the picture into the app's Pictures/<folderName> folder. */
    private void download(String url) {
        Context appContext = context.getApplicationContext();
        Glide.with(context).asFile().load(url).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                File dir = new File(appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), folderName);
                String name = fileName(url);
                try {
                    dir.mkdirs();
                    File out = new File(dir, name);
                    Files.copy(resource.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    Toast.makeText(appContext, "已保存到 " + out.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    Toast.makeText(appContext, "保存失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                Toast.makeText(appContext, "保存失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private static String fileName(String url) {
        String name = android.net.Uri.parse(url).getLastPathSegment();
        return name == null || name.isEmpty() ? System.currentTimeMillis() + ".jpg" : name;
    }
}
