package com.zeus.stallion.vest.mvvm.model

/**
 * name, headUrl and remark_name must be passed, even as null; level starts at 1, not 0.
 */
data class UserInfoFlavor(
    var uid: Int = 0,
    var name: String?, // 用户昵称
    var headUrl: String?, //用户头像
    var remark_name: String?, //用户备注
    var favors: Int = 0,
    var lover_space: Int = 0,
    var online: Int = 0, //是否在线
    var vip_state: Int = 0, // vip
    var super_vip_state: Int = 0, //超级vip
    var is_new_user: Int = 0,  //新用户
    var reg_time: Int = 0,  //注册时间
    var level: Int = 1, //级别
)
