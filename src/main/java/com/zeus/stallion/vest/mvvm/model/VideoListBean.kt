package com.zeus.stallion.vest.mvvm.model

import android.os.Parcel
import android.os.Parcelable
import app.util.AppState
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 视频推荐列表中的用户; video_url 第一条 status 1 时可播放. A male viewer gets the card of type 57,
 * a female viewer the one of type 58. Parcelable: the detail screen receives the item and its list.
 */
data class VideoListBean(
    var uid: String = "",
    var name: String? = null,
    var headUrl: String? = null,
    var age: String? = null,
    var desc: String? = null,
    var humanStatus: Int = 0,
    var online: Int = 0,
    var vipState: Int = 0,
    var superVipState: Int = 0,
    var videoPrice: Int = 0,
    var videoStatus: Int = 0,
    var callCall: Int = 0,
    var video_url: List<HeartBean>? = null
) : MultiItemEntity, Parcelable {
    override val itemType: Int
        get() = if (AppState.isMale()) 57 else 58

    constructor(p: Parcel) : this(
        p.readString() ?: "", p.readString(), p.readString(), p.readString(), p.readString(), p.readInt(), p.readInt(), p.readInt(), p.readInt(),
        p.readInt(), p.readInt(), p.readInt(), p.createTypedArrayList(HeartBean.CREATOR)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
        dest.writeString(name)
        dest.writeString(headUrl)
        dest.writeString(age)
        dest.writeString(desc)
        dest.writeInt(humanStatus)
        dest.writeInt(online)
        dest.writeInt(vipState)
        dest.writeInt(superVipState)
        dest.writeInt(videoPrice)
        dest.writeInt(videoStatus)
        dest.writeInt(callCall)
        dest.writeTypedList(video_url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VideoListBean> {
        override fun createFromParcel(p: Parcel): VideoListBean = VideoListBean(p)
        override fun newArray(size: Int): Array<VideoListBean?> = arrayOfNulls(size)
    }
}
