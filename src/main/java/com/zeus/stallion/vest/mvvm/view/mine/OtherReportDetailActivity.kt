/*
 * Shows the progress of one report the user filed against another user, looked up by the routed
 * report_id. initView starts the GetReportDataInfo request and wires the buttons and the
 * appeal-progress list. When the response arrives, loadData stores the reported user's uid and
 * name and hands the record to bindReportDetail, which fills the text, image grid, status panel
 * and appeal timeline. Tapping the revoke image posts CommitAppealReportData and rebinds from its
 * response, while the talk image opens a RongIM conversation with the stored uid. A failed load
 * shows the retry view, and onRetry repeats the load.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityOtherreportDetailBinding
import com.zeus.stallion.vest.mvvm.model.ProssAppeal
import com.zeus.stallion.vest.mvvm.model.ReportRecordDataList
import com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter
import com.zeus.stallion.vest.mvvm.view.adapter.SupplyImageAdapter
import com.zeus.stallion.vest.utils.RongIMUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import ui.base.BaseActivity
import com.chad.library.adapter.base.entity.MultiItemEntity
import http.RxHttpFactory
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.toResponse
import app.util.AppRouter
import app.util.ApiUtils
import app.util.formatTimestamp
import app.util.getErrorMessage
import app.util.showShortToast

/**
 * Registers the screen with ARouter under this path; callers pass the report id as the report_id
 * extra.
 */
@Route(path = "/mine/OtherReportDetailActivity")
class OtherReportDetailActivity : BaseActivity<ActivityOtherreportDetailBinding>(), OnItemChildClickListener {

    /**
     * Filled from the route's report_id extra and stays 0 until injection runs; both requests send
     * it unchanged as report_id.
     */
    @Autowired(name = "report_id")
    @JvmField
    var reportId: Int = 0

    private var itemListAdapter: ItemListAdapter? = null
    /**
     * The reported user's uid and name for the talk button change only in loadData, so before the
     * first response the chat opens with uid "0", and a revoke response does not update them.
     */
    private var reportDstUid: String? = "0"
    var reportDstName: String? = ""
    override fun getLayout() = R.layout.activity_otherreport_detail

    override fun initView() {
        setCenterTitle("举报进度")
        showLoading()
        loadData()
        // Listeners are set before any response can bind, because setOnClickListener makes a view
        // clickable; bindReportDetail later turns imgRevoke off when an appeal exists, and that
        // setting holds only because it comes afterwards.
        binding.imgRevoke.setOnClickListener(this)
        binding.imgTalk.setOnClickListener(this)

        itemListAdapter = ItemListAdapter()
        binding.recycleviewPross.setHasFixedSize(true)
        binding.recycleviewPross.layoutManager = LinearLayoutManager(this)
        binding.recycleviewPross.adapter = itemListAdapter
        // The adapter starts with processList, which stays empty until bindReportDetail rebuilds
        // it for an appeal.
        itemListAdapter?.setList(processList)
        itemListAdapter?.setOnItemChildClickListener(this)
    }


    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.imgRevoke -> {
                revokeData()
            }

            R.id.imgTalk -> {
                // reportDstUid.toString() turns a null uid into the text "null" rather than
                // throwing.
                RongIMUtils.startConversation(this, reportDstUid.toString(), reportDstName)
            }
        }
    }


    private fun loadData() {
        lifecycleScope.launch {
            // runCatching catches network and parse errors, so a failure ends in a toast plus the
            // retry view instead of crashing the coroutine.
            val response = runCatching {
                RxHttpFactory.postForm("GetReportDataInfo")
                    .addParam("report_id", reportId)
                    .toResponse<ReportRecordDataList>()
                    .await()
            }
            response.onSuccess { info ->
                showContent()
                reportDstName = info.report_dst_name
                reportDstUid = info.report_dst_uid
                bindReportDetail(info)
            }.onFailure { e ->
                showShortToast(e.getErrorMessage()); showRetry()
            }
        }
    }

    /**
     * A null record is ignored, and the views keep what they showed before.
     */
    private fun bindReportDetail(reportData: ReportRecordDataList?) {
        reportData?.let {
            binding.apply {
                tvNick.text = it.report_dst_name
                tvId.text = "（ID:${it.report_dst_uid}）"
                tvReportReason.text = it.report_type
                tvReportDesc.text = it.report_content
                tvTime.text =
                    TimeUtils.millis2String(it.report_time * 1000, "yyyy-MM-dd HH:mm")
                recyclerview.setHasFixedSize(true)
                recyclerview.layoutManager = GridLayoutManager(this@OtherReportDetailActivity, 5)
                val imageList = arrayListOf<String>()
                // The string is split on commas and empty pieces are dropped, so "a.jpg,,b.jpg,"
                // yields two images; the viewer gets this same list, so the clicked position
                // indexes it directly.
                val arr = it.report_image!!.split(",")
                for (image in arr) {
                    if (image.isNotEmpty()) imageList.add(image)
                }
                val badgeAdapter = SupplyImageAdapter()
                badgeAdapter.setList(imageList)
                recyclerview.adapter = badgeAdapter
                badgeAdapter.setOnItemClickListener { adapter, view, position ->
                    AppRouter.toShowImage(position, imageList, null)
                }

                // 状态 0处理中 1举报成功 2举报失败 3举报关闭
                when (it.status) {
                    // Status 0 shows only the in-progress panel. Statuses 1 to 3 swap to the
                    // finished panel, each with its own label, icon or color, reply and update
                    // time. Any other value leaves both panels as they were.
                    0 -> {
                        conDealing.visibility = View.VISIBLE
                        conDealed.visibility = View.GONE
                    }

                    1 -> {
                        conDealing.visibility = View.GONE
                        conDealed.visibility = View.VISIBLE
                        tvStatue.text = "举报成功"
                        imgDealed.setImageResource(R.mipmap.icon_deal_success)
                        tvStatue.setTextColor(ColorUtils.getColor(R.color.color_22C295))
                        tvReply.text = it.reply_content
                        tvReplyTime.text = it.update_time.formatTimestamp()
                    }

                    2 -> {
                        conDealing.visibility = View.GONE
                        conDealed.visibility = View.VISIBLE
                        tvStatue.text = "举报失败"
                        imgDealed.setImageResource(R.mipmap.icon_deal_fail)
                        tvStatue.setTextColor(ColorUtils.getColor(R.color.color_FB5D4B))
                        tvReply.text = it.reply_content
                        tvReplyTime.text = it.update_time.formatTimestamp()
                    }

                    3 -> {
                        tvStatue.text = "举报关闭"
                        tvStatue.setTextColor(ColorUtils.getColor(R.color.color_999999))
                        conDealing.visibility = View.GONE
                        conDealed.visibility = View.VISIBLE
                        tvStatue.text = "举报关闭"
                        tvStatue.setTextColor(ColorUtils.getColor(R.color.color_A0A1A8))
                        tvReply.text = it.reply_content
                        tvReplyTime.text = it.update_time.formatTimestamp()
                    }
                }

                // appeal_state 0 means no revoke request has been made yet: the button stays
                // active and the timeline is hidden. Any other value greys the button and rebuilds
                // the timeline, clearing processList first so repeated binds don't stack entries.
                if (it.appeal_state == 0) {
                    imgRevoke.isClickable = true
                    imgRevoke.setBackgroundResource(R.drawable.select_login_btn)
                    conPross.visibility = View.GONE
                } else {
                    imgRevoke.isClickable = false
                    imgRevoke.setBackgroundResource(R.drawable.shape_cccccc_15)
                    conPross.visibility = View.VISIBLE
                    processList.clear()
                    // Index 0 of appeal_data is used as the time of the revoke request and index 1
                    // as the time of the other side's answer, so state 1 reads one entry and
                    // states 2 and 3 read two. States 2 and 3 add the answer above the request. A
                    // state above 3 leaves the list empty.
                    when (it.appeal_state) {
                        1 -> {
                            val appealData = ApiUtils.splitToList(it.appeal_data)
                            // In state 1 the label follows the report status: 处理中 while status is
                            // 0, 已处理 otherwise.
                            val processItem1 = ProssAppeal(
                                desc = "已申请撤回举报，请等待对方回复",
                                descState = if (it.status == 0) "处理中" else "已处理",
                                update_time = appealData[0].toLong(),
                                appeal_state = 1
                            )
                            processList.add(processItem1)
                            // setList is called again after each rebuild so the adapter picks up
                            // the new contents.
                            itemListAdapter?.setList(processList)
                        }

                        2 -> {
                            val appealData = ApiUtils.splitToList(it.appeal_data)
                            val processItem1 = ProssAppeal(
                                desc = "对方已同意撤回",
                                descState = "已处理",
                                update_time = appealData[1].toLong(),
                                appeal_state = 2
                            )
                            processList.add(processItem1)
                            // The request entry gets an empty state label here because the answer
                            // entry above it already carries the state.
                            val processItem2 = ProssAppeal(
                                desc = "已申请撤回举报，请等待对方回复",
                                descState = "",
                                update_time = appealData[0].toLong(),
                                appeal_state = 1
                            )
                            processList.add(processItem2)
                            itemListAdapter?.setList(processList)
                        }

                        3 -> {
                            val appealData = ApiUtils.splitToList(it.appeal_data)
                            val processItem1 = ProssAppeal(
                                desc = "已被拒绝撤回，转交平台处理",
                                descState = if (it.status == 0) "处理中" else "已处理",
                                update_time = appealData[1].toLong(),
                                appeal_state = 3
                            )
                            processList.add(processItem1)
                            val processItem2 = ProssAppeal(
                                desc = "已申请撤回举报，请等待对方回复",
                                descState = "",
                                update_time = appealData[0].toLong(),
                                appeal_state = 1
                            )
                            processList.add(processItem2)
                            itemListAdapter?.setList(processList)
                        }
                    }
                }

            }
        }
    }

    /**
     * The response is treated as the updated record and rebound directly, which greys the button
     * once appeal_state is nonzero. A failure only shows a toast and keeps the current views, with
     * no retry view.
     */
    private fun revokeData() {
        lifecycleScope.launch {
            runCatching {
                RxHttpFactory.postForm("CommitAppealReportData")
                    .addParam("report_id", reportId)
                    .toResponse<ReportRecordDataList>()
                    .await()
            }.onSuccess {
                bindReportDetail(it)
            }.onFailure { e ->
                showShortToast(e.getErrorMessage())
            }
        }
    }

    /**
     * initView hands this list to itemListAdapter, and bindReportDetail clears and refills it. It
     * is initialized at construction, so it exists before initView runs even though it is declared
     * below.
     */
    var processList: MutableList<MultiItemEntity> = mutableListOf()
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun onRetry() {
        // The loading state is shown again before reloading, because loadData itself only switches
        // to content or retry.
        showLoading(); loadData()
    }
}
