package com.zeus.stallion.vest.mvvm.model

/**
* 个人数据
 * */
class UserData {
    /**
     * Text fields start as null and counters or flags as 0, so a fresh object reads as empty until
     * its fields are assigned.
     */
    var Age: String?=null
    var AlipayAccount: String?=null
    var AudioDesc: String? = null
    var AudioDesc_verst: Int = 0
    var BagDot: Int=0
    var BeVisitedAddCnt: Int =0
    var BeVisitedCnt: Int  =0
    var BeVisitedSubtitle: String? = null
    var BeVisitedTime: String? = null
    var BindPhone: Int =0
    var CallVideoRedCnt: Int =0
    var Charm: Int =0
    var CityName: String? = null
    var CloseLocation: Int =0
    var CounselorStatus: Int =0
    var CounselorVerify: Int =0
    var Cover: String?=null
    var Cover_wait: String?  =null
    var CreateTime: Long =0
    var Desc: String?  =null
    var Desc_verst: Int  =0
    var Diamond: Int =0
    var FansCnt: Int  =0
    var FollowedCnt: Int   =0
    var Gold: Int  =0
    var HeadUrl: String? = null
    var HeadUrl_verst: Int =0
    var Height: String? = null
    var HideCharm: Int =0
    var HideSpeedVideoQuickConnect: Int =0
    var HideVip: Int  =0
    var HideWealth: Int =0
    var HomeCity: String?  =null
    var HumanStatus: Int  =0
    var IDStatus: Int  =0
    var IdCardName: String?  =null
    var Labels: String?  =null
    var Langs: String?  =null
    var MaritalStatus: String?  =null
    var Name: String?  =null
    var Name_verst: Int  =0
    var OnlineTypeBusiness: Int  =0
    var Phone2: String?  =null
    var Score: Int  =0
    var Sex: String?  =null
    var SuperVipState: Int =0
    var VideoUrl: String?  =null
    var VipState: Int  =0
    var Wealth: Int  =0
    var Young_model: Int =0
    var logoff_cnt: Int  =0
    var logoff_time: Long   =0
    var moments_notice_dot: Int  =0
    /**
     * These three do not start at 0: HideMatchmaker starts at 1 and the other two at -1, so an
     * unset value differs from an explicit 0.
     */
    var HideMatchmaker:Int = 1
    var OnlineTypeManual:Int = -1
    var VideoStatus:Int = -1
}
