// Stand-in for RongCloud IMKit's io.rong.imkit.widget.adapter.ProviderManager: the ordered row providers of a kit
// list; the last provider that claims an item draws it, so a replacement or later addition wins.
package io.rong.imkit.widget.adapter;

import java.util.ArrayList;
import java.util.List;

public class ProviderManager<T> {
    private final List<IViewProvider<T>> providers = new ArrayList<>();

    public void addProvider(IViewProvider<T> provider) { providers.add(provider); }

    /** Puts provider in the place of the one of class oldClass, or adds it when there is none. */
    public void replaceProvider(Class<?> oldClass, IViewProvider<T> provider) {
        for (int i = 0; i < providers.size(); i++) {
            if (providers.get(i).getClass() == oldClass) {
                providers.set(i, provider);
                return;
            }
        }
        providers.add(provider);
    }

    public int getViewType(T item) {
        for (int i = providers.size() - 1; i >= 0; i--) if (providers.get(i).isItemViewType(item)) return i;
        return -1;
    }

    public IViewProvider<T> getProvider(int viewType) { return providers.get(viewType); }
}
