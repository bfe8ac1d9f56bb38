// Stand-in for library LoadSir (com.kingja.loadsir): shows a state page in place of the target view, or the target again; tapping a page calls reload.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadService<T> {
    private final View target;
    private final FrameLayout container;
    private final List<Callback> callbacks;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<?>, View> pages = new HashMap<>();

    LoadService(View target, List<Callback> callbacks, Class<? extends Callback> defaultCallback,
                Callback.OnReloadListener onReloadListener) {
        this.target = target;
        this.callbacks = callbacks;
        this.onReloadListener = onReloadListener;
        container = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            // the container takes the target's place; the target goes inside it
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(container, index, lp);
        }
        container.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (defaultCallback != null) showCallback(defaultCallback);
    }

    public void showCallback(Class<? extends Callback> callback) {
        View page = pages.get(callback);
        if (page == null) {
            Callback registered = null;
            for (Callback c : callbacks) {
                if (c.getClass() == callback) registered = c;
            }
            if (registered == null) {
                throw new IllegalArgumentException(callback.getName() + " is not registered with LoadSir");
            }
            page = registered.createView(container.getContext(), container);
            // Every tap on a state page calls the reload listener here, whereas in LoadSir a
            // Callback can override onReloadEvent to consume the tap before the listener is
            // called.
            page.setOnClickListener(v -> {
                if (onReloadListener != null) onReloadListener.onReload(v);
            });
            container.addView(page);
            pages.put(callback, page);
        }
        for (View p : pages.values()) p.setVisibility(p == page ? View.VISIBLE : View.GONE);
        target.setVisibility(View.GONE);
    }

    public void showSuccess() {
        for (View p : pages.values()) p.setVisibility(View.GONE);
        target.setVisibility(View.VISIBLE);
    }
}
