// Stand-in for SDK PolyV live (com.plv.foundationsdk): a module that can be put into a screen's dependency store.
package com.plv.foundationsdk.component.di;

public abstract class PLVDependModule {
}
