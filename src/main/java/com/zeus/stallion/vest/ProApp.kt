package com.zeus.stallion.vest

import adapter.loadmore.DefaultLoadMoreView
import com.chad.library.adapter.base.module.LoadMoreModuleConfig
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zeus.stallion.vest.utils.DynamicTimeFormat
import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocationClient
import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.DialogX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zeus.stallion.vest.local.AppDatabase
import app.util.UserStore
import com.zeus.stallion.vest.mvvm.viewmodel.ConversationViewModel
import com.zeus.stallion.vest.mvvm.viewmodel.EditUserInfoViewModel
import com.zeus.stallion.vest.mvvm.viewmodel.H5ViewModel
import com.zeus.stallion.vest.mvvm.viewmodel.HeartBeatViewModel
import com.zeus.stallion.vest.mvvm.viewmodel.HomeViewModel
import com.zeus.stallion.vest.mvvm.viewmodel.LoginByPhoneViewModel
import com.zeus.stallion.vest.mvvm.viewmodel.LoginViewModel
import com.zeus.stallion.vest.mvvm.viewmodel.MainViewModel
import com.zeus.stallion.vest.mvvm.viewmodel.MineViewModel
import com.zeus.stallion.vest.mvvm.viewmodel.PersonCenterViewModel
import com.zeus.stallion.vest.mvvm.viewmodel.PublishViewModel
import com.zeus.stallion.vest.mvvm.viewmodel.RechargeViewModel
import com.zeus.stallion.vest.mvvm.viewmodel.ReportViewModel
import com.zeus.stallion.vest.mvvm.viewmodel.SearchViewModel
import com.zeus.stallion.vest.mvvm.viewmodel.SettingViewModel
import com.zeus.stallion.vest.utils.RongIMUtils
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * The Application. onCreate starts what the app's code expects to be running: utilcode's context, ARouter with the
 * app's route tables, Koin with the view models and DAOs that screens get with `by viewModel()` / `by inject()`,
 * and DialogX. initSdks starts the SDKs that may run only after the user agreed to the privacy policy; SplashActivity
 * calls it on consent, and onCreate calls it when consent was given on an earlier start.
 */
class ProApp : Application() {

    /** The view models and DAOs the screens get from Koin. */
    private val appModule = module {
        single { AppDatabase.getInstance(get()) }
        single { get<AppDatabase>().giftDao() }
        single { get<AppDatabase>().messagePriceDataDao() }
        single { get<AppDatabase>().sysCharmLevelDao() }
        single { get<AppDatabase>().sysFavorsDao() }
        single { get<AppDatabase>().sysPrivateGiftCntDao() }
        single { get<AppDatabase>().sysPropDao() }
        single { get<AppDatabase>().sysWealthLevelDao() }
        single { get<AppDatabase>().userBagDao() }
        viewModel { ConversationViewModel() }
        viewModel { EditUserInfoViewModel() }
        viewModel { H5ViewModel() }
        viewModel { HeartBeatViewModel() }
        viewModel { HomeViewModel() }
        viewModel { LoginByPhoneViewModel() }
        viewModel { LoginViewModel() }
        viewModel { MainViewModel() }
        viewModel { MineViewModel() }
        viewModel { PersonCenterViewModel() }
        viewModel { PublishViewModel() }
        viewModel { RechargeViewModel() }
        viewModel { ReportViewModel() }
        viewModel { SearchViewModel() }
        viewModel { SettingViewModel() }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
        registerRoutes()
        ARouter.init(this)
        DialogX.init(this)
        LoadMoreModuleConfig.defLoadMoreView = DefaultLoadMoreView()
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context).setTimeFormat(DynamicTimeFormat("更新于 %s")) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        startKoin {
            androidContext(this@ProApp)
            modules(appModule)
        }
        if (UserStore.isPrivacyAgreed()) initSdks()
    }

    /**
     * ARouter finds the generated route tables by scanning the APK's dex files, or through its build plugin, whose
     * code registers the root index by name before init; neither runs in this build, so the root index is registered
     * here as the plugin's code does it.
     */
    private fun registerRoutes() {
        LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
            .apply { isAccessible = true }
            .invoke(null, ROUTE_ROOT)
    }

    /** The SDKs that start only after privacy consent. */
    fun initSdks() {
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true).apply { registerApp(WX_APP_ID) }
        RongIMUtils.init(this)
    }

    companion object {
        private const val ROUTE_ROOT = "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app"
        private const val WX_APP_ID = "YOUR_WECHAT_APP_ID"
        private lateinit var instance: ProApp
        private var wxApi: IWXAPI? = null

        @JvmStatic
        fun getInstance(): ProApp = instance

        @JvmStatic
        fun getWxApi(): IWXAPI? = wxApi
    }
}
