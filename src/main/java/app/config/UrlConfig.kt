package app.config

object UrlConfig {

    /**
     * The API server's address when the setting `vest.api.baseUrl` names one, so pages come from this machine.
     * Read once when the object initializes: every URL below is built from it then, so reassigning
     * baseUrl later does not change them, and vipUrl's t timestamp stays fixed for the process
     * lifetime.
     */
    var baseUrl = System.getProperty("vest.api.baseUrl")?.trimEnd('/') ?: "https://h5.vendor.example"

    /** 用户协议 */
    var userUrl = baseUrl + "/pages/docs/user"

    /** 隐私政策 */
    var privacyUrl = baseUrl + "/pages/docs/privacy"

    /** 金币说明 */
    var goldCoinUrl = baseUrl + "/pages/docs/gold_coin"

    /** 行为规范 */
    var codeConductUrl = baseUrl + "/pages/docs/code_conduct"

    /** 会员页面，带时间戳参数 */
    var vipUrl = baseUrl + "/pages/vip/high?t=" + System.currentTimeMillis()

    var inviteUrl = baseUrl + "/pages/invite/index"

    var helpUrl = baseUrl + "/pages/docs/help"

    var profitUrl = baseUrl + "/pages/profit/index"

    /**
     * Declared val, unlike most entries, so it cannot be reassigned at runtime.
     */
    val defraudNoticeUrl = baseUrl + "/pages/docs/notice/defraud"

    val complianceGuideUrl = baseUrl + "/pages/docs/compliance_guide2"

    var extensionUrl = baseUrl + "/pages/extension/index"

    /** 咨询页面 */
    var consultUrl = baseUrl + "/pages/face/consult"

    /** 充值页面 */
    var chargeUrl = baseUrl + "/pages/face/charge"

    /** 社区规范说明 */
    var communityNormsUrl = baseUrl + "/pages/docs/community_norms"

    /** 视频介绍 */
    var videoIntroUrl = baseUrl + "/pages/docs/Video_Introduction"

    var faceH5Url = baseUrl + "/pages/H5Face/index"

    /** 问卷调查 */
    var questionSurveyUrl = baseUrl + "/pages/question-survey/index"

    /** 问卷调查结果 */
    var surveyResultUrl = baseUrl + "/pages/question-survey/result"

    val instance: UrlConfig get() = this

    // API names that PersonCenterViewModel posts to.
    const val CHAT_TO_USER = "SayChatToUser"
    const val SEND_GIFT = "PreGiftPrivateMessage"
    const val REPORT_VISIT = "VisitReport"
}
