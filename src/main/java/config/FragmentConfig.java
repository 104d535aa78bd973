package config;

/**
 * Per-fragment switches of ui.base.BaseFragment; a fragment changes them in updateFragmentConfig.
 * setEnabled switches the EventBus registration (the fragments that call it subscribe to events).
 */
public class FragmentConfig {

    private boolean useEventBus = false;
    private boolean injectStateView = true;
    private boolean lazyLoad = true;

    public boolean isUseEventBus() { return useEventBus; }
    public void setUseEventBus(boolean use) { useEventBus = use; }
    public void setEnabled(boolean use) { useEventBus = use; }

    public boolean isInjectStateView() { return injectStateView; }
    public void setInjectStateView(boolean inject) { injectStateView = inject; }

    public boolean isLazyLoad() { return lazyLoad; }
    public void setLazyLoad(boolean lazy) { lazyLoad = lazy; }
}
