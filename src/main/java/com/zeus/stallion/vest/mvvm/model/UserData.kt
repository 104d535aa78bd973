/*
 * Holds one user's profile and account values as Gson fills them from a JSON object, with one
 * mutable property per key. The initializers give a no-argument constructor, so any key missing
 * from the JSON leaves its property at the value written here: null for text, 0 for counts and
 * flags, and the non-zero values at the end. Annotated properties read the capitalised key named
 * in @SerializedName, and the rest read a key spelled exactly like the property.
 */
package com.zeus.stallion.vest.mvvm.model

import com.google.gson.annotations.SerializedName

/**
* 个人数据
 * */
class UserData {
    @SerializedName("Age") var age: String?=null
    @SerializedName("AlipayAccount") var alipayAccount: String?=null
    @SerializedName("AudioDesc") var audioDesc: String? = null
    @SerializedName("AudioDesc_verst") var audioDesc_verst: Int = 0
    var BagDot: Int=0
    @SerializedName("BeVisitedAddCnt") var beVisitedAddCnt: Int =0
    @SerializedName("BeVisitedCnt") var beVisitedCnt: Int  =0
    @SerializedName("BeVisitedSubtitle") var beVisitedSubtitle: String? = null
    @SerializedName("BeVisitedTime") var beVisitedTime: String? = null
    @SerializedName("BindPhone") var bindPhone: Int =0
    var CallVideoRedCnt: Int =0
    @SerializedName("Charm") var charm: Int =0
    @SerializedName("CityName") var cityName: String? = null
    @SerializedName("CloseLocation") var closeLocation: Int =0
    @SerializedName("CounselorStatus") var counselorStatus: Int =0
    @SerializedName("CounselorVerify") var counselorVerify: Int =0
    @SerializedName("Cover") var cover: String?=null
    @SerializedName("Cover_wait") var cover_wait: String?  =null
    /**
     * This is a Long, unlike the Int counters, so a value above Int.MAX_VALUE still parses.
     */
    @SerializedName("CreateTime") var createTime: Long =0
    @SerializedName("Desc") var desc: String?  =null
    @SerializedName("Desc_verst") var desc_verst: Int  =0
    @SerializedName("Diamond") var diamond: Int =0
    @SerializedName("FansCnt") var fansCnt: Int  =0
    @SerializedName("FollowedCnt") var followedCnt: Int   =0
    @SerializedName("Gold") var gold: Int  =0
    @SerializedName("HeadUrl") var headUrl: String? = null
    @SerializedName("HeadUrl_verst") var headUrl_verst: Int =0
    @SerializedName("Height") var height: String? = null
    @SerializedName("HideCharm") var hideCharm: Int =0
    @SerializedName("HideSpeedVideoQuickConnect") var hideSpeedVideoQuickConnect: Int =0
    @SerializedName("HideVip") var hideVip: Int  =0
    @SerializedName("HideWealth") var hideWealth: Int =0
    @SerializedName("HomeCity") var homeCity: String?  =null
    @SerializedName("HumanStatus") var humanStatus: Int  =0
    /**
     * It is read from the key IDStatus, spelled as the property, because no annotation renames it.
     */
    var IDStatus: Int  =0
    @SerializedName("IdCardName") var idCardName: String?  =null
    @SerializedName("Labels") var labels: String?  =null
    @SerializedName("Langs") var langs: String?  =null
    @SerializedName("MaritalStatus") var maritalStatus: String?  =null
    @SerializedName("Name") var name: String?  =null
    @SerializedName("Name_verst") var name_verst: Int  =0
    @SerializedName("OnlineTypeBusiness") var onlineTypeBusiness: Int  =0
    @SerializedName("Phone2") var phone2: String?  =null
    @SerializedName("Score") var score: Int  =0
    @SerializedName("Sex") var sex: String?  =null
    @SerializedName("SuperVipState") var superVipState: Int =0
    @SerializedName("VideoUrl") var videoUrl: String?  =null
    @SerializedName("VipState") var vipState: Int  =0
    @SerializedName("Wealth") var wealth: Int  =0
    @SerializedName("Young_model") var young_model: Int =0
    /**
     * This and the next two properties also have no annotation, so their keys are the lowercase
     * names logoff_cnt, logoff_time and moments_notice_dot.
     */
    var logoff_cnt: Int  =0
    var logoff_time: Long   =0
    var moments_notice_dot: Int  =0
    /**
     * The default is 1, not 0, so a response without HideMatchmaker leaves 1.
     */
    @SerializedName("HideMatchmaker") var hideMatchmaker:Int = 1
    /**
     * This and VideoStatus default to -1, which stays apart from a 0 the server sends.
     */
    @SerializedName("OnlineTypeManual") var onlineTypeManual:Int = -1
    @SerializedName("VideoStatus") var videoStatus:Int = -1
}
