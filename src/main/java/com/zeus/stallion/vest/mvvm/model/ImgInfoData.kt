package com.zeus.stallion.vest.mvvm.model

/**
 * 照片的数据模型
 */
data class ImgInfoData (var url:String,
                        var audit:Boolean = false)
