/*
 * Holds another user's profile as a serializable data class. Its string fields are nullable and
 * have no default, so every caller must pass them, while the integer and boolean flags have
 * defaults.
 */
package com.zeus.stallion.vest.mvvm.model

import java.io.Serializable

/**
 * A flag left out when constructing becomes 0 or false, except in_visible, which defaults to 1.
 */
data class OtherUserInfoData(
    var uid: String?,
    var name: String?,
    var headUrl: String?,
    var favors: Int = 0,
    var remark_name: String?,
    var city: String?,
    var is_black: Int = 0,
    var moments_images: String?,
    var age: String?,
    var desc: String?,
    var vip_state: Int = 0,

    var Height: String?,
    var MaritalStatus: String?,
    var online: Int = 0,
    var lover_space_status: Int = 0,
    var lover_space: Int = 0,
    var in_visible: Int = 1,
    var super_vip_state: Int = 0,
    var CloseLocation: Int = 0,
    var counselorStatus: Int = 0,
    var humanStatus: Int = 0,
    var real_name_auth: Boolean = false,
    var phone_status: Boolean = false,
    var moments_invite: Int = 0,
    var online_notice_status: Int = 0,
) : Serializable
