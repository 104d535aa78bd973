/*
 * Wraps every screen's layout in a shared shell inflated from activity_base. onCreate sets up the
 * toolbar from that shell and inflates the subclass's data-binding layout into its content frame.
 * It can also attach a StateView over that frame, then sets the shell as the content view.
 * Subclass hooks run in a fixed order: updateActivityConfig, initActivity, beforeSetContentView,
 * initView, initData. The activity is pushed onto ActivityNavigator in onCreate and removed in
 * onDestroy, and EventBus registration follows activityConfig.isUseEventBus. State-view and
 * progress-dialog calls do nothing when their view or dialog is absent.
 */
package ui.base

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.github.nukc.stateview.StateView
import com.zeus.stallion.vest.R
import navigation.ActivityNavigator
import common.ActivityStack
import config.ActivityConfig
import dialog.LoadingDialog
import me.yokeyword.fragmentation.SupportActivity
import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 基 Activity
 */
abstract class BaseActivity<B : ViewDataBinding> : SupportActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate only after initActivity returns, so reading it inside initActivity or
     * updateActivityConfig throws because it is still uninitialized.
     */
    lateinit var mContext: AppCompatActivity

    /**
     * Assigned in addContent, which runs after beforeSetContentView, so that hook must not read
     * the binding.
     */
    lateinit var mBinding: B

    /**
     * The JvmName keeps this getter's JVM signature from clashing with the explicit getBinding()
     * below.
     */
    @get:JvmName("bindingValue") val binding: B get() = mBinding

    fun getBinding(): B = mBinding

    var mRootView: View? = null

    // toolbar 的中间文本
    var centerTitleView: TextView? = null

    // toolbar view
    var toolbar: Toolbar? = null

    // 页面内容加载页面
    var baseContentView: FrameLayout? = null

    /**
     * Replaced on every showProgressDialog call, so hideProgressDialog dismisses only the most
     * recently created dialog.
     */
    private var mProgressDialog: LoadingDialog? = null

    private var toolbarRightTextView: TextView? = null
    private var toolbarRightImageView: ImageView? = null

    /** 多状态布局 */
    var stateLayout: StateView? = null
        /**
         * Assigned only in addContent, so it stays null when isInjectStateView is false and every
         * show* method then does nothing.
         */
        private set

    /**
     * 如果用户希望更改默认的 规则
     */
    val activityConfig = ActivityConfig()

    open fun initActivity() {
        // 在你需要的时候重写
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first, so every later step in onCreate (toolbar, state view, EventBus) reads the
        // subclass's settings.
        updateActivityConfig(activityConfig)
        super.onCreate(savedInstanceState)
        ActivityNavigator.getInstance().push(this)
        initActivity()
        mContext = this
        mRootView = View.inflate(this, R.layout.activity_base, null)

        // Fills the activity's route-injected fields before beforeSetContentView and initView, so
        // both can already use them.
        ARouter.getInstance().inject(this)
        beforeSetContentView()
        // The shell is fully populated before it becomes the content view; initView then runs with
        // the toolbar, binding and stateLayout all in place.
        addContent()
        setContentView(mRootView)
        // Registration only happens if the isRegistered check fails, so this activity is never passed to
        // register twice. onDestroy undoes it under the same flag.
        if (activityConfig.isUseEventBus && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initView()
        initData()
    }

    /**
     * 在子 Activity 被实例化的时候会被调用, 修改当前的默认配置使其符合当前 Activity 的需求
     * [Equivalent of activityConfig.apply {...}]
     */
    open fun updateActivityConfig(activityConfig: ActivityConfig) {
    }


    /**
     * 需要 BaseActivity 提前 inflate 一些布局或View
     * 或填充一些属性，在 initView 之前使用的时候请实现它
     */
    open fun beforeSetContentView() {
    }

    fun addContent() {
        // init toolBar
        // init other things
        initToolbar()

        baseContentView = mRootView?.findViewById(R.id.fl_base_content)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToParent is true, so the binding's root is added straight into the content frame
        // of the shell.
        mBinding = DataBindingUtil.inflate(inflater, getLayout(), baseContentView, true)
        // Lets LiveData used in the layout's binding expressions update with this activity's
        // lifecycle.
        mBinding!!.lifecycleOwner = this

        // getInjectStateView returns the content frame, so a state view is attached only when that
        // frame was found. Its retry click calls onRetry.
        if (activityConfig.isInjectStateView && getInjectStateView() != null) {
            stateLayout = StateView.inject(getInjectStateView()!!)?.apply { setOnRetryClickListener { onRetry() } }
        }
    }

    open fun onRetry() {}

    // 多状态布局挂载到的 ViewGroup
    fun getInjectStateView(): ViewGroup? = baseContentView

    /**
     * 隐藏 进度对话框
     */
    open fun hideProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog!!.dismiss()
        }
    }

    fun initToolbar() {
        // Each lookup is guarded, so a shell without a toolbar leaves all four toolbar fields
        // null.
        toolbar = if (mRootView == null) null else mRootView!!.findViewById(R.id.toolbar)
        centerTitleView = if (toolbar == null) null else toolbar!!.findViewById(R.id.tv_toolbar_center_title)
        toolbarRightTextView = if (toolbar == null) null else toolbar!!.findViewById(R.id.tv_toolbar_right)
        toolbarRightImageView = if (toolbar == null) null else toolbar!!.findViewById(R.id.img_right)
        // Wired before the isShowToolbar check, so the click hook is set even when the toolbar is
        // hidden.
        toolbarRightTextView?.setOnClickListener { this.setToolbarRightTextClick() }

        // Returning here skips setSupportActionBar, so the back-arrow setup below only applies
        // when the toolbar is shown.
        if (!activityConfig.isShowToolbar) {
            toolbar?.visibility = View.GONE
            return
        }

        setSupportActionBar(toolbar)
        supportActionBar?.run {
            // 设置返回按钮图标
            setHomeAsUpIndicator(resources.getDrawable(R.drawable.icon_base_back))
            // 显示返回箭头
            setDisplayHomeAsUpEnabled(true)
            // 不显示系统自带的默认标题栏, 使用自己布局中间显示标题
            setDisplayShowTitleEnabled(false)
        }
    }

    open fun getToolbarRightTextView(): TextView? {
        return toolbarRightTextView
    }


    /**
     * A null or empty text leaves the view exactly as it was rather than hiding it. The color is a
     * resource id resolved through ColorUtils.
     */
    fun setToolbarRightText(rightText: String?, @ColorRes color: Int) {
        if (toolbarRightTextView != null && !TextUtils.isEmpty(rightText)) {
            toolbarRightTextView!!.visibility = View.VISIBLE
            toolbarRightTextView!!.text = rightText
            toolbarRightTextView!!.setTextColor(ColorUtils.getColor(color))
        }
    }

    open fun setToolbarRightTextClick() {
    }

    /**
     * The image, the visibility and the listener are each applied only if the image view was found
     * in the toolbar.
     */
    fun setToolbarRightImg(@DrawableRes img: Int, listener: View.OnClickListener) {

        if (toolbarRightImageView != null) {
            toolbarRightImageView!!.setImageResource(img)
        }
        if (toolbarRightImageView != null) {
            toolbarRightImageView!!.visibility = View.VISIBLE
        }
        if (toolbarRightImageView != null) {
            toolbarRightImageView!!.setOnClickListener(listener)
        }
    }

    /**
     * A null or empty title is ignored and the previous text stays.
     */
    open fun setCenterTitle(center: String?) {

        if (centerTitleView != null && !TextUtils.isEmpty(center)) {
            centerTitleView!!.text = center
        }
    }


    abstract fun getLayout(): Int


    /**
     * Init all of your REFERENCE here(ex: ImageView)
     */
    abstract fun initView()

    open fun initData() {}

    /**
     * Gives the status bar a white background with light-mode icons, and pushes the toolbar down
     * by the status-bar height so it is not drawn under it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(android.R.color.white))
        if (toolbar != null) BarUtils.addMarginTopEqualStatusBarHeight(toolbar!!)
        BarUtils.setStatusBarLightMode(this, true)
    }


    override fun onClick(v: View) {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item is the back arrow enabled in initToolbar, and it behaves the same as the
        // back button.
        if (item.itemId == android.R.id.home) {
            onBackPressedSupport()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressedSupport() {
        super.onBackPressedSupport()
    }


    override fun onDestroy() {
        if (activityConfig.isUseEventBus && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
        hideProgressDialog()
        // Balances the push made in onCreate.
        ActivityNavigator.getInstance().remove(this)
    }

    open fun showProgressDialog() {
        // Nothing is created while finishing, and mProgressDialog then keeps whatever it held
        // before.
        if (!isFinishing)
            mProgressDialog = ActivityStack.create(this, "")
    }

    open fun showLoading() {
        if (stateLayout != null) stateLayout!!.showLoading()
    }

    open fun showContent() {
        if (stateLayout != null) stateLayout!!.showContent()
    }

    open fun showEmpty() {
        if (stateLayout != null) stateLayout!!.showEmpty()
    }

    open fun showRetry() {
        if (stateLayout != null) stateLayout!!.showRetry()
    }

    /**
     * Same as the no-argument version, which passes an empty message.
     */
    open fun showProgressDialog(message: String) {
        if (!isFinishing)
            mProgressDialog = ActivityStack.create(this, message)
    }
}
