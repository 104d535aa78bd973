/*
 * Gathers the app's page navigation into one object. Each method builds an ARouter route path,
 * attaches its arguments as Intent extras under fixed keys, and calls navigation(), so the target
 * page must read them back under those same keys. Most calls open a page without expecting a
 * result. The three that take an Activity also pass a request code, so that Activity receives the
 * page's result. The short methods at the end only forward to the main routes with default
 * arguments, and the video-call one hands off to RongIMUtils instead of a route.
 */
package app.util

import android.app.Activity
import com.zeus.stallion.vest.mvvm.model.DynamicListBean
import com.zeus.stallion.vest.mvvm.model.VideoListBean
import java.util.ArrayList
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Holds no state, so any method can be called from anywhere. A path that no page registers only
 * shows up when navigation() runs.
 */
object AppRouter {
    // 搜索
    fun toSearch() {
        ARouter.getInstance().build("/home/SearchActivity").navigation()
    }

    // 实名认证
    fun toRealCertification() {
        ARouter.getInstance().build("/mine/RealCertificationActivity").navigation()
    }

    // 通用 H5
    fun toH5(loadUrl: String, hasTitle: Boolean = true) {
        // H5Activity and WebActivity both get the same two keys, load_web_url and has_title.
        // hasTitle defaults to true, so a one-argument call sends has_title=true.
        ARouter.getInstance().build("/web/H5Activity").withString("load_web_url", loadUrl)
            .withBoolean("has_title", hasTitle).navigation()
    }

    // 通用 Web
    fun toWeb(loadUrl: String, hasTitle: Boolean = true) {
        ARouter.getInstance().build("/web/WebActivity").withString("load_web_url", loadUrl)
            .withBoolean("has_title", hasTitle).navigation()
    }

    // 推荐视频详情
    fun toVideoRecommendDetail(
        item: VideoListBean,
        list: ArrayList<VideoListBean>,
        label: String?,
        page: Int
    ) {
        // The tapped item, the full list and the page number travel together. The whole list is
        // parceled into the Intent, so a very long list can exceed Android's Binder transaction
        // size limit.
        ARouter.getInstance().build("/home/VideoRecommendDetailActivity").withParcelable("item", item)
            .withParcelableArrayList("list", list).withString("label", label).withInt("page", page).navigation()
    }

    fun toCertainHead() {
        ARouter.getInstance().build("/mine/CertainHeadActivity").navigation()
    }

    // 视频动态详情
    fun toVideoDynamicDetail(uid: String) {
        // This is one of three entries into VideoDynamicDetailActivity. This one sends only a uid,
        // the next sends item plus single=true, and toVideoDynamicDetailList sends item, list and
        // page. The page must tell these cases apart by which extras are present.
        ARouter.getInstance().build("/circle/VideoDynamicDetailActivity").withString("uid", uid).navigation()
    }

    fun toVideoDynamicDetailWithItem(item: DynamicListBean) {
        ARouter.getInstance().build("/circle/VideoDynamicDetailActivity").withParcelable("item", item)
            .withBoolean("single", true).navigation()
    }

    /**
     * No single flag is set here, and the same parcel-size limit as toVideoRecommendDetail applies
     * to list.
     */
    fun toVideoDynamicDetailList(item: DynamicListBean, list: ArrayList<DynamicListBean>, page: Int) {
        ARouter.getInstance().build("/circle/VideoDynamicDetailActivity").withParcelable("item", item)
            .withParcelableArrayList("list", list).withInt("page", page).navigation()
    }

    // 动态详情
    fun toDynamicDetail(item: DynamicListBean) {
        ARouter.getInstance().build("/circle/DynamicDetailActivity").withParcelable("item", item).navigation()
    }

    // 收益与支出
    fun toIncomeAndExpendDetails(type: Int) {
        // type is passed through as a plain Int, so its meaning is set by the target page.
        ARouter.getInstance().build("/mine/IncomeAndExpendDetailsActivity").withInt("type", type).navigation()
    }

    // 支出明细
    fun toExpendDetail() {
        ARouter.getInstance().build("/mine/ExpendDetailActivity").navigation()
    }

    fun toConversationSettings(
        mTargetId: String,
        name: String,
        avatar: String,
        remarkName: String,
        isBlack: Int,
        inVisible: Int,
        onlineNotification: Int
    ) {
        // USER_ID carries the conversation target, and the same key name is used by toUpdateNick,
        // toPersonCenter and toReport. The three Int flags are passed through unchanged, so the
        // settings page gets whatever values the caller holds.
        ARouter.getInstance().build("/message/ConversationSettingActivity")
            .withString("USER_ID", mTargetId)
            .withString("name", name)
            .withString("avatar", avatar)
            .withString("remark_name", remarkName)
            .withInt("is_black", isBlack)
            .withInt("in_visible", inVisible)
            .withInt("online_notification", onlineNotification)
            .navigation()
    }

    //编辑信息
    fun toEditUserInfo() {
        ARouter.getInstance().build("/mine/EditUserInfoActivity").navigation()
    }

    /*修改签名*/
    fun toEditSign(context: Activity,intro: String) {
        // navigation(context, 1) starts the page for a result with request code 1, and that result
        // returns to context's onActivityResult. toUpdateNick uses the same code 1, so an Activity
        // that opens both must tell the results apart by other means.
        ARouter.getInstance().build("/mine/EditSignActivity").withString("intro",intro).navigation(context,1)
    }


    //探索标签
    fun toExploreLabels() {
        ARouter.getInstance().build("/home/ExploreLabelsActivity").navigation()
    }

    //完善信息
    fun toComplementInfo(inviteCode: String) {
        ARouter.getInstance().build("/login/ComplementInfoActivity")
            .withString("inviteCode", inviteCode).navigation()
    }

    //查看图片
    fun toShowImage(position: Int, list: ArrayList<String>, uid: String?) {
        // uid may be null and is then put as a null string extra.
        ARouter.getInstance().build("/mine/ShowImageActivity")
            .withInt("position", position)
            .withStringArrayList("picUrls", list)
            .withString("uid", uid)
            .navigation()
    }

    //闪验登录/注册
    fun toLoginQuick(inviteCode: String = "") {
        // When no inviteCode is given, an empty string is sent, so the inviteCode extra is always
        // present.
        ARouter.getInstance().build("/login/LoginQuickActivity").withString("inviteCode", inviteCode)
            .navigation()
    }

    //手机号登录/注册
    fun toLoginByPhone(inviteCode: String) {
        ARouter.getInstance().build("/login/LoginByPhoneActivity").withString("inviteCode", inviteCode)
            .navigation()
    }

    //黑名单
    fun toBlackList() {
        ARouter.getInstance().build("/mine/BlackListActivity").navigation()
    }

    //关于我们
    fun toAboutUs() {
        ARouter.getInstance().build("/mine/AboutUsActivity").navigation()
    }

    //修改昵称
    fun toUpdateNick(context:Activity,nick: String, remark: Boolean = false,userId:String? = null) {
        // userId is optional. When it is left null, USER_ID is still put, with a null value.
        // remark defaults to false, and request code 1 is shared with toEditSign.
        ARouter.getInstance().build("/mine/UpdateNickActivity")
            .withString("nick", nick)
            .withBoolean("remark", remark)
            .withString("USER_ID",userId)
            .navigation(context,1)
    }

    //设置
    fun toSetting() {
        ARouter.getInstance().build("/mine/SettingActivity").navigation()
    }

    //个人主页
    fun toPersonCenter(s: String?) {
        // s may be null and travels as the USER_ID extra.
        ARouter.getInstance().build("/mine/PersonCenterActivity")
            .withString("USER_ID", s)
            .navigation()
    }

    //添加文字
    fun toAddWords(id: String, content: String) {
        ARouter.getInstance().build("/message/AddWordsActivity")
            .withString("id", id)
            .withString("content", content)
            .navigation()
    }

    //土豪榜，魅力榜
    fun toWealthCharmLevel(type: Int) {
        ARouter.getInstance().build("/mine/WealthCharmLevelActivity").withInt("type", type)
            .navigation()

    }

    //充值成功
    fun toRechargeSuccess() {
        ARouter.getInstance().build("/mine/RechargeSuccessActivity").navigation()
    }

    //我的背包
    fun toRucksack() {
        ARouter.getInstance().build("/mine/RucksackActivity").navigation()
    }

    //主页
    fun toMain() {
        ARouter.getInstance().build("/home/MainActivity").navigation()
    }

    //启动页
    fun toSplash() {
        ARouter.getInstance().build("/splash/SplashActivity").navigation()
    }

    //充值金币页面
    fun toRechargeCoins() {
        ARouter.getInstance().build("/mine/RechargeCoinsActivity").navigation()
    }

    //我的-代理商
    fun toAgent() {
        ARouter.getInstance().build("/mine/AgentActivity").navigation()
    }

    //我的-充值必看
    fun toBindBeforeCharge() {
        ARouter.getInstance().build("/mine/BindBeforeChargeActivity").navigation()
    }

    //男用户资费设置页面
    fun toMaleFeeSetting() {
        ARouter.getInstance().build("/mine/MaleFeeSettingActivity").navigation()
    }

    //补填优化师页面
    fun toSupplyBind() {
        ARouter.getInstance().build("/mine/SupplyBindActivity").navigation()
    }

    //补填优化师数据列表页面
    fun toSupplyBindRecord() {
        ARouter.getInstance().build("/mine/SupplyBindRecordActivity").navigation()
    }

    //绑定支付宝
    fun toBindAlipay() {
        // This route sits under /splash/, while the neighbouring account pages use /mine/. ARouter
        // groups routes by their first segment, so the page must be registered with exactly this
        // path.
        ARouter.getInstance().build("/splash/BindAlipayActivity").navigation()
    }

    //上传视频
    fun toUploadVideo() {
        ARouter.getInstance().build("/mine/UploadVideoActivity").navigation()
    }

    //认证中心
    fun toCertificationCenter() {
        ARouter.getInstance().build("/mine/CertificationCenterActivity").navigation()
    }

    //认证顾问
    fun toCertifiedConsultant() {
        ARouter.getInstance().build("/mine/CertifiedConsultantActivity").navigation()
    }

    //收费设置
    fun toChargeSetting() {
        ARouter.getInstance().build("/mine/ChargeSettingActivity").navigation()
    }

    //我的任务中心
    fun toMyTaskCenter() {
        ARouter.getInstance().build("/mine/MyTaskCenterActivity").navigation()
    }

    //谁看过我
    fun toSeeMine() {
        ARouter.getInstance().build("/mine/SeeMineActivity").navigation()
    }

    //喜欢我的
    fun toLikeMine() {
        ARouter.getInstance().build("/mine/LikeMineActivity").navigation()
    }

    //登录退出
    fun toLoginOutReason() {
        ARouter.getInstance().build("/mine/LoginOutReasonActivity").navigation()
    }

    //登录退出
    fun toLoginOutTip() {
        ARouter.getInstance().build("/mine/LoginOutTipActivity").navigation()
    }

    //通知设置
    fun toNoticeSetting() {
        ARouter.getInstance().build("/mine/NoticeSettingActivity").navigation()
    }

    //隐私设置
    fun toPrivacySetting() {
        ARouter.getInstance().build("/mine/PrivacySettingActivity").navigation()
    }

    //举报
    fun toReport(userID: String) {
        ARouter.getInstance().build("/mine/ReportActivity").withString("USER_ID", userID)
            .navigation()
    }

    //举报中心
    fun toReportCenter() {
        ARouter.getInstance().build("/mine/ReportCenterActivity").navigation()
    }

    //动态通知
    fun toDynamicNotice() {
        ARouter.getInstance().build("/circle/DynamicNoticeActivity").navigation()
    }

    //发布动态
    fun toPublish() {
        ARouter.getInstance().build("/circle/PublishActivity").navigation()
    }

    //绑定手机号
    fun toBindPhone() {
        ARouter.getInstance().build("/mine/BindPhoneActivity").navigation()
    }

    //我的举报详情
    fun toMyReportDetail(reportId: Int) {
        // Both report detail routes send the id under report_id, and only the path differs.
        ARouter.getInstance().build("/mine/MyReportDetailActivity").withInt("report_id", reportId)
            .navigation()
    }

    //其他人的举报详情
    fun toOtherReportDetail(reportId: Int) {
        ARouter.getInstance().build("/mine/OtherReportDetailActivity").withInt("report_id", reportId)
            .navigation()
    }

    //美颜
    fun toFaceBeauty() {
        ARouter.getInstance().build("/mine/FaceBeautyActivity").navigation()
    }

    //心动提醒
    fun toHeartBeat() {
        ARouter.getInstance().build("/mine/HeartBeatActivity").navigation()
    }

    //代理商提现密码
    fun toSetAgentPwd(isClose: Boolean) {
        ARouter.getInstance().build("/mine/SetAgentPwdActivity").withBoolean("isClose",isClose)
            .navigation()
    }
    //代理商提现密码
    fun toSetAgentPwdTwo(pwd: String) {
        // pwd travels as a plain String extra inside the Intent.
        ARouter.getInstance().build("/mine/SetAgentPwdTwoActivity").withString("pwd",pwd)
            .navigation()
    }

    //主页双方等级信息
    fun toLevelInformation(headUrlSelf: String, headUrlOther: String, level: Int) {
        ARouter.getInstance().build("/message/LevelInformationActivity")
            .withString("headUrlSelf", headUrlSelf)
            .withString("headUrlOther", headUrlOther).withInt("level", level).navigation()
    }

    // 图片相册
    fun toImagePhoto() {
        ARouter.getInstance().build("/mine/ImagePhotoActivity").navigation()
    }

    /*我喜欢、喜欢我、密聊*/
    fun toMineLike() {
        ARouter.getInstance().build("/mine/MineLikeActivity").navigation()
    }

    // 弹窗资料
    fun toPopData() {
        ARouter.getInstance().build("/mine/PopDataActivity").navigation()
    }

    // 录制语音问候
    fun toRecordVoiceGreet(context: Activity, audio: Boolean = false, isUpdate: Boolean = false, audioId: String = "") {
        // Starts the page for a result with request code 272, which returns to context. Both flags
        // default to false and audioId defaults to an empty string, which is exactly what openPage
        // sends.
        ARouter.getInstance().build("/mine/RecordVoiceGreetActivity")
            .withBoolean("audio", audio)
            .withBoolean("isUpdate", isUpdate)
            .withString("audioId", audioId)
            .navigation(context,272)
    }

    // Other names that callers use for the routes above.
    fun toLogin(inviteCode: String = "") = toLoginQuick(inviteCode)
    /**
     * Resolves through toLogin to toLoginQuick with an empty invite code, so it always opens the
     * quick-login page.
     */
    fun gotoLoginPage() = toLogin()
    fun toWebView(loadUrl: String, hasTitle: Boolean = true) = toH5(loadUrl, hasTitle)
    /**
     * openWebPage, openWeb and toAgreementPage all land on H5Activity with has_title true. Only
     * toWebPage goes to WebActivity.
     */
    fun openWebPage(loadUrl: String) = toH5(loadUrl)
    fun openWeb(loadUrl: String) = toH5(loadUrl)
    fun toAgreementPage(loadUrl: String) = toH5(loadUrl)
    fun toWebPage(loadUrl: String) = toWeb(loadUrl)
    fun toCompleteInfo(inviteCode: String) = toComplementInfo(inviteCode)
    fun toImagePreview(position: Int, list: ArrayList<String>, uid: String?) = toShowImage(position, list, uid)
    fun toDynamicPreview(item: DynamicListBean, list: ArrayList<DynamicListBean>, page: Int) =
        toVideoDynamicDetailList(item, list, page)
    /**
     * Forwards its three arguments unchanged to the LevelInformationActivity route.
     */
    fun toIntimacyTip(headUrlSelf: String, headUrlOther: String, level: Int) =
        toLevelInformation(headUrlSelf, headUrlOther, level)
    /**
     * Sends only audio, so isUpdate stays false and audioId stays empty.
     */
    fun openPage(context: Activity, audio: Boolean) = toRecordVoiceGreet(context, audio)
    /**
     * Takes no arguments and opens the coin recharge page.
     */
    fun toFastPayActivity() = toRechargeCoins()
    /** The paid video call to toUid (the call engine's chat keys and caller flag stay with the call SDK stand-in). */
    fun toWebRtcCallingActivity(chatKey: String, chatAppKey: String?, fromUid: String, toUid: String, isCaller: Boolean, mediaType: Int) =
        com.zeus.stallion.vest.utils.RongIMUtils.startVideoCall(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), toUid)
}
