/*
 * Ten boolean switches, each read by one is-getter and written by one or more setters that all
 * store into the same field, so whichever setter runs last decides the value; no setter checks or
 * changes any other switch.
 */
package config;

/**
 * Per-screen switches of ui.base.BaseActivity; a screen changes them in updateActivityConfig.
 * Screens name the same switch in several ways, so each switch has those setters too.
 */
public class ActivityConfig {

    /**
     * Off unless a screen turns it on; setUseEventBus, setRegisterEventBus, registerEventBus,
     * setEventBusEnabled and setEnabled all write this one flag.
     */
    private boolean useEventBus = false;
    private boolean injectStateView = true;
    private boolean showToolbar = true;
    private boolean needStatusBar = true;
    /**
     * A separate flag from needStatusBar, so it stays true even when needStatusBar is set false.
     */
    private boolean needLightStatusBar = true;
    private boolean fitsSystemWindows = true;
    /**
     * Off by default and kept apart from showToolbar and needStatusBar, so turning it on leaves
     * those two as they were.
     */
    private boolean fullScreen = false;
    private boolean showFloatIcon = true;
    private boolean startActivityAnim = true;
    /**
     * Both animation switches start on and are set independently for opening and for finishing.
     */
    private boolean finishActivityAnim = true;

    public boolean isUseEventBus() { return useEventBus; }
    public void setUseEventBus(boolean use) { useEventBus = use; }
    public void setRegisterEventBus(boolean use) { useEventBus = use; }
    public void registerEventBus(boolean use) { useEventBus = use; }
    public void setEventBusEnabled(boolean use) { useEventBus = use; }
    /**
     * Despite its general name, setEnabled(false) clears only useEventBus.
     */
    public void setEnabled(boolean use) { useEventBus = use; }

    public boolean isInjectStateView() { return injectStateView; }
    public void setInjectStateView(boolean inject) { injectStateView = inject; }

    public boolean isShowToolbar() { return showToolbar; }
    public void setShowToolbar(boolean show) { showToolbar = show; }
    public void setShowTitleBar(boolean show) { showToolbar = show; }
    public void setTitleBarVisible(boolean show) { showToolbar = show; }

    public boolean isNeedStatusBar() { return needStatusBar; }
    public void setNeedStatusBar(boolean need) { needStatusBar = need; }
    public void setStatusBarEnabled(boolean need) { needStatusBar = need; }
    /**
     * setUseImmersive writes needStatusBar directly, so setUseImmersive(false) has the same effect
     * as setNeedStatusBar(false).
     */
    public void setUseImmersive(boolean immersive) { needStatusBar = immersive; }

    public boolean isNeedLightStatusBar() { return needLightStatusBar; }
    public void setNeedLightStatusBar(boolean light) { needLightStatusBar = light; }

    public boolean isFitsSystemWindows() { return fitsSystemWindows; }
    public void setFitsSystemWindows(boolean fits) { fitsSystemWindows = fits; }
    public void setFitSystemWindow(boolean fits) { fitsSystemWindows = fits; }

    public boolean isFullScreen() { return fullScreen; }
    public void setFullScreen(boolean full) { fullScreen = full; }
    public void fullScreen(boolean full) { fullScreen = full; }

    public boolean isShowFloatIcon() { return showFloatIcon; }
    public void setShowFloatIcon(boolean show) { showFloatIcon = show; }

    public boolean isStartActivityAnim() { return startActivityAnim; }
    public void setStartActivityAnim(boolean anim) { startActivityAnim = anim; }

    public boolean isFinishActivityAnim() { return finishActivityAnim; }
    public void setFinishActivityAnim(boolean anim) { finishActivityAnim = anim; }
}
