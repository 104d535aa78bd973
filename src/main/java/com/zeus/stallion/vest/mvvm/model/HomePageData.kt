package com.zeus.stallion.vest.mvvm.model

import java.io.Serializable

/**
 * 首页
 */
data class HomePageData(
        var uid:String?,
        var Name:String?,
        var HeadUrl:String?,
        var Sex:String?,
        var Age:String?,
        var Cover:String?,
        /*封面*/
        var Desc:String?,
        var AudioDesc:String?,
        var MaritalStatus:String?,
        var Height:String?,

        var IDStatus: Int = 0,
        var HumanStatus: Int = 0,/*真人认证状态*/
        var VipState:Int=0,
        var Wealth:Int=0,
        var Charm:Int=0,
        var BindPhone: Int = 0,

        var province: String?, /*省份*/
        var city: String?,/*城市*/
        var moments_images: String?, /*动态图片*/
        var remark_name: String?,/*备注名字*/
        var is_black: Int = 0,/*是否被其拉黑*/
        var is_fans: Int = 0,/*是否关注*/
        var favors: Int = 0,/*是否点过赞*/
        var online: Int = 0,/*是否在线*/
        var gold_value: Int = 0,/*金币数量*/
        var SuperVipState:Int=2,/*超级VIP状态*/

        var HomeCity: String?,/*当前城市*/
        var status: Int = 1,
        var CloseLocation: Int = 0,/*是否隐藏位置*/

        var counselor_status: Int = 0,  /*是否是人生导师*/
        var counselor_data: String?, /*导师相关描述*/
        var FollowedCnt: Int = 0,
        var FansCnt: Int = 0,

        var Labels:String?,/*拥有的标签*/
        var Langs:String?,/*语言*/
        var VideoUrl:String?/*视频url*/
) :Serializable
