/*
 * Holds one snapshot of system configuration in a single data class. It combines rows from the
 * local table types for gifts, levels, favors, props and private-gift counts with prices, limits
 * and switches stored as Int. The list and string fields are nullable and have no defaults, so
 * every caller must pass them, even if only as null, while the Int fields may be left out.
 */
package com.zeus.stallion.vest.mvvm.model

import com.zeus.stallion.vest.local.table.SysCharmLevelData
import com.zeus.stallion.vest.local.table.SysFavorsData
import com.zeus.stallion.vest.local.table.SysGiftData
import com.zeus.stallion.vest.local.table.SysPrivateGiftCnt
import com.zeus.stallion.vest.local.table.SysPropData
import com.zeus.stallion.vest.local.table.SysWealthLevelData

/**
 * Because this is a data class, equals, hashCode, copy and toString cover all of these properties.
 * Each property is a var, so a shared instance can be changed in place. Int fields that are left
 * out become 0, except sysWomanLookManSwitch and sys_ip_control_entrance, which become 1.
 */
data class SysData
    (
    //礼物价格表
    var sysGiftData: List<SysGiftData>?,
    //私信价格
    var sysPrivateMessagePrice: SysPrivateMessagePriceData?,
    //走心的轮播图
    var sysBannerData: List<SysBannerData>?,
    var sysWealthLevelData: List<SysWealthLevelData>?,
    var sysCharmLevelData: List<SysCharmLevelData>?,
    var sys_chat_topics: List<String>?,
    //消息图片价格
    var sysMessageImageFavors: Int = 0,
    var sysMessageAudioFavors: Int = 0,
    var sysMessageVideoFavors: Int = 0,
    //私信礼物次数配置
    var sysPrivateGiftCnt: List<SysPrivateGiftCnt>?,

    var sysFavorsData: List<SysFavorsData>?,
    //文字聊天收费等级
    var sysTextFavorsFreeLevel: Int = 0,
    //语音聊天收费等级
    var sysAudioFavorsFreeLevel: Int = 0,
    //视频聊天收费等级
    var sysVideoFavorsFreeLevel: Int = 0,
    //走心未检测
    var sys_strange_uncheck: Int = 0,
    //走心定时
    var sys_strange_on_time: String?,
    //走心群发
    var sys_strange_reg: String?,
    //走心回复
    var sys_strange_reply: String?,
    //走心群发关系等级
    var sys_strange_reg_rel: Int = 0,
    //客户直接视频/ 语音 动作配置
    var sys_channel_client_call: Int = 0,
    //消息清除时间(小时)
    var sys_message_clear_hour: Int = 0,
    //走心未读关系
    var sys_strange_unread_rel: Int = 0,

    var sysPropData: List<SysPropData>?,
    //女看男开关, 默认开
    var sysWomanLookManSwitch: Int = 1,
    //女神邀约每个男人的最大次数
    var sysWomanInvOneManMaxCnt: Int = 0,
    //女神每天邀约男人最大次数
    var sysWomanDayInvManMaxCnt: Int = 0,
    //男人接受女神邀约的最大次数
    var sysRecWoManInvMaxCnt: Int = 0,
    //男人接受女神邀约的最小次数
    var sysRecWoManInvInMinCnt: Int = 0,
    //男人每天接受视频邀约的最大次数
    var sysRecWoManVideoDayMaxCnt: Int = 0,
    //通话时是否跳过人脸检测
    var sys_call_no_face_detection: Int = 0,
    //红娘消息未回复时间
    var sys_matchmaker_no_reply_time : Int = 0,
    //ip入口控制, 默认开
    var sys_ip_control_entrance: Int = 1
)
