package com.zeus.stallion.vest.mvvm.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 心动打招呼的一条内容 (文字/语音/图片/视频地址在 content); status 审核状态, 1 为通过.
 * Parcelable because recommended-video items carry their videos to the detail screen.
 */
data class HeartBean(
    var id: String? = null,
    var content: String = "",
    var status: Int = 0
) : Parcelable {
    constructor(p: Parcel) : this(p.readString(), p.readString() ?: "", p.readInt())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(content)
        dest.writeInt(status)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HeartBean> {
        override fun createFromParcel(p: Parcel): HeartBean = HeartBean(p)
        override fun newArray(size: Int): Array<HeartBean?> = arrayOfNulls(size)
    }
}
