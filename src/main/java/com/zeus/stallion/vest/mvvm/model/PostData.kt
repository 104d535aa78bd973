/*
 * Holds a bg value, erCodeUrl and inviteCode, all fixed once constructed.
 */
package com.zeus.stallion.vest.mvvm.model

data class PostData (
    val bg:Int,
    val erCodeUrl:String,
    val inviteCode:String
)
