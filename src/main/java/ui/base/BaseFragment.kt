/*
 * Base fragment whose lifecycle hooks run in order: onCreate applies updateFragmentConfig and
 * registers with EventBus if configured. onCreateView inflates getLayout() as a data binding and
 * can wrap its root with a StateView. onActivityCreated then calls initView and initData.
 * Separately, setUserVisibleHint starts a one-time lazyLoad into loadData on the first visible
 * hint and calls onInvisible when hidden. onDestroy dismisses the progress dialog and unregisters
 * from EventBus.
 */
package ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.github.nukc.stateview.StateView
import common.ActivityStack
import config.FragmentConfig
import dialog.LoadingDialog
import me.yokeyword.fragmentation.SupportFragment
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment<B : ViewDataBinding> : SupportFragment(), View.OnClickListener {

    protected var progressDialog: LoadingDialog? = null
    /**
     * Set to false on the first lazyLoad and never reset here, so loadData runs at most once
     * through lazyLoad.
     */
    protected var isFirstLoad = true
    /**
     * Mirrors the most recent visibility hint.
     */
    protected var isUserVisible = false

    lateinit var mBinding: B

    @get:JvmName("bindingValue") val binding: B get() = mBinding

    fun getBinding(): B = mBinding

    /** 多状态布局 */
    var stateLayout: StateView? = null
        private set

    val fragmentConfig = FragmentConfig()


    override fun onDestroy() {
        super.onDestroy()
        dismissProgressDialog()
        if (fragmentConfig.isUseEventBus && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Called in onCreate after super.onCreate. It comes before the EventBus check and before
     * onCreateView reads isInjectStateView.
     */
    open fun updateFragmentConfig(fragmentConfig: FragmentConfig?) {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so mBinding and stateLayout are already set when initView runs.
        initView()
        initData()
    }

    open fun initData() {}

    open fun clearViewCache() {}

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // A layout of 0 fails fast here. The binding is inflated without a parent and the
        // container is ignored.
        if (getLayout() == 0) {
            throw RuntimeException("layout can not be 0...")
        }
        mBinding = DataBindingUtil.inflate(inflater, getLayout(), null, false)

        mBinding!!.lifecycleOwner = this
        if (fragmentConfig.isInjectStateView) {
            // Retry clicks call onRetry. With injection off, stateLayout stays null and the show*
            // methods do nothing.
            stateLayout = StateView.inject(mBinding!!.root)?.apply {
                setOnRetryClickListener {
                    onRetry()
                }
            }
        }
        return mBinding!!.root
    }

    open fun onRetry() {
    }

    /**
     * Returning the default 0 makes onCreateView throw, so every subclass must override this.
     */
    open fun getLayout(): Int = 0

    override fun onClick(v: View) {

    }

    /**
     * The dismiss is skipped when the fragment is detached.
     */
    open fun dismissProgressDialog() {
        if (progressDialog != null) {
            val activity = activity
            if (activity != null) {
                progressDialog!!.dismiss()
            }
        }
    }


    abstract fun initView()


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


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateFragmentConfig(fragmentConfig)

        if (fragmentConfig.isUseEventBus && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    open fun showProgressDialog() {
        // Only runs while attached to an activity that is not finishing, and each call replaces
        // the stored dialog.
        if (activity != null && !activity!!.isFinishing) {
            progressDialog = ActivityStack.create(activity, "")
        }
    }

    /**
     * 将数据加载 抽取到 loadData() 中, 然后根据当前状态在合适的时候调用
     */
    open fun loadData() {

    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Example: two true hints call loadData only on the first through lazyLoad. Every false
        // hint calls onInvisible.
        if (userVisibleHint) {
            isUserVisible = true
            lazyLoad() // 仅在第一次可见时加载数据
        } else {
            isUserVisible = false
            onInvisible()
        }
    }


    open fun lazyLoad() {
        if (isFirstLoad) {
            isFirstLoad = false
            loadData()
        }
    }

    open fun onInvisible() {
    }
}
