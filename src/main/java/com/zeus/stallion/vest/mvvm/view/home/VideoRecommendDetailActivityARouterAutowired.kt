/*
 * Copies the intent extras "item", "list", "label" and "page" into the matching fields of a
 * VideoRecommendDetailActivity. The item and list extras are assigned as they are read. The label
 * and page fields keep their current values when no matching extra exists.
 */
package com.zeus.stallion.vest.mvvm.view.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.zeus.stallion.vest.mvvm.model.VideoListBean
import com.alibaba.android.arouter.launcher.ARouter

class `VideoRecommendDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as VideoRecommendDetailActivity
        // The item extra is read as a Parcelable and the list extra as a Serializable.
        substitute.videoItem = substitute.intent.getParcelableExtra("item")
        substitute.videoList = substitute.intent.getSerializableExtra("list") as ArrayList<VideoListBean>?
        val extras = substitute.intent.extras
        // If the intent has no extras at all, label keeps its current value. Otherwise getString
        // falls back to that same value.
        substitute.label = if (extras == null) substitute.label else extras.getString("label", substitute.label)
        substitute.page = substitute.intent.getIntExtra("page", substitute.page)
    }
}
