/*
 * Holds sign-in state, streak and monthly counts, with sysData defaulting to a new SignSysData().
 */
package com.zeus.stallion.vest.mvvm.model

data class SignData(
        var signState: Int=0,
        var nextSignDay: Int=0,
        var signSysData: List<SignSysData>?,
        var continue_days: Int = 0,
        var month_sign_sum: Int = 0,
        var sysData: SignSysData = SignSysData())
