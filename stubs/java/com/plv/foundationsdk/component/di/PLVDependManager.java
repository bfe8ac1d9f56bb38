// Stand-in for SDK PolyV live (com.plv.foundationsdk): dependency stores, one per screen (lifecycle owner), dropped when the screen is destroyed.
package com.plv.foundationsdk.component.di;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PLVDependManager {
    private static final PLVDependManager INSTANCE = new PLVDependManager();

    private final Map<LifecycleOwner, List<PLVDependModule>> stores = new HashMap<>();
    private List<PLVDependModule> current = new ArrayList<>();

    public static PLVDependManager getInstance() { return INSTANCE; }

    /** Makes the owner's store the current one, creating it on first use. */
    public PLVDependManager switchStore(LifecycleOwner owner) {
        List<PLVDependModule> store = stores.get(owner);
        if (store == null) {
            store = new ArrayList<>();
            stores.put(owner, store);
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) stores.remove(source);
            });
        }
        current = store;
        return this;
    }

    /** Puts the module into the current store once. */
    public PLVDependManager addModule(PLVDependModule module) {
        if (!current.contains(module)) current.add(module);
        return this;
    }
}
