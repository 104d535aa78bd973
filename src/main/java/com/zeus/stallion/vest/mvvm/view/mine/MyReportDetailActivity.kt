/*
 * Shows the detail of one report the user filed, looked up by reportId, and lets the user revoke
 * it or answer the other side's request to withdraw it. initView sets up the appeal list and
 * starts loadData, and bindReport writes the result into the views: target, reason, time, image
 * grid, a status panel and up to two appeal rows. Both the revoke button and the agree/refuse
 * dialog on an appeal row go through revokeData. On success it calls loadData again, so the page
 * redraws from the server's new state. A failed load switches to the retry view, and onRetry loads
 * again.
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
import com.zeus.stallion.vest.databinding.ActivityMyreportDetailBinding
import com.zeus.stallion.vest.mvvm.model.MyReportProssAppeal
import com.zeus.stallion.vest.mvvm.model.ReportRecordDataList
import com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter
import com.zeus.stallion.vest.mvvm.view.adapter.SupplyImageAdapter
import com.zeus.stallion.vest.utils.DialogUtil

import kotlinx.coroutines.launch

import com.chad.library.adapter.base.listener.OnItemChildClickListener

import com.chad.library.adapter.base.BaseQuickAdapter

import com.chad.library.adapter.base.entity.MultiItemEntity

import ui.base.BaseActivity

import app.util.ConfirmListener
import app.util.ErrorUtils
import app.util.AppRouter

import network.RxHttpExecutor
import http.RxHttpFactory
import rxhttp.wrapper.param.BaseRxHttp

@Route(path = "/mine/MyReportDetailActivity")
class MyReportDetailActivity : BaseActivity<ActivityMyreportDetailBinding>(), OnItemChildClickListener {

    @JvmField
    @Autowired(name = "report_id")
    var reportId = 0

    var itemAdapter: ItemListAdapter? = null

    /**
     * Backing rows for itemAdapter. bindReport clears and refills this list on each load that has
     * an appeal, then passes it to setList again.
     */
    val appealList = arrayListOf<MultiItemEntity>()

    override fun initView() {
        setCenterTitle("举报进度")
        showContent()
        loadData()
        getBinding().imgRevoke.setOnClickListener(this)
        itemAdapter = ItemListAdapter()
        getBinding().recycleviewPross.setHasFixedSize(true)
        getBinding().recycleviewPross.layoutManager = LinearLayoutManager(this)
        getBinding().recycleviewPross.adapter = itemAdapter
        itemAdapter?.setList(appealList)
        // Clicks on a row's child views, such as img_state, are handled in onItemChildClick below.
        itemAdapter?.setOnItemChildClickListener(this)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.imgRevoke -> {
                // Confirming sends report_state 1, the user's own revoke request; the cancel
                // callback does nothing.
                DialogUtil.showTowVerticalCommonDialog(content = "是否确认撤回该举报？", listener = object: ConfirmListener{
                    override fun sure() {
                        revokeData(1)
                    }

                    override fun cancel() {

                    }

                })
            }
        }
    }

    //加载界面数据
    private fun loadData() {
        // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed before
        // it completes.
        lifecycleScope.launch {
            val request = RxHttpExecutor.toAwait(RxHttpFactory.newRequest("GetReportDataInfo")
                .add("report_id", reportId), BaseRxHttp.wrapResponseParser<ReportRecordDataList>(ReportRecordDataList::class.java))
            // runCatching routes any network or parse error to onFailure instead of letting it
            // escape the coroutine.
            runCatching { request.await() }
                .onSuccess {
                    showContent()
                    bindReport(it)
                }
                .onFailure { t ->
                    ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(t))
                    // A failure keeps whatever was bound before and shows the retry view; onRetry
                    // then calls loadData again.
                    showRetry()
                }
        }
    }

    override fun onRetry() {
        super.onRetry()
        showContent()
        loadData()
    }

    //界面数据设置
    private fun bindReport(report: ReportRecordDataList?) {
        // A null report skips all binding and leaves the views as they were.
        report?.let {
            with(it){
                getBinding().tvNick.text = report?.report_dst_name
                getBinding().tvId.text = "（ID:" + report?.report_dst_uid + "）"
                getBinding().tvReportReason.text = report?.report_type
                getBinding().tvReportDesc.text = report?.report_content
                // report_time is in seconds, so it is multiplied by 1000 to get milliseconds
                // before formatting; for example, 60 becomes 60000 ms, one minute after the epoch.
                getBinding().tvTime.text = TimeUtils.millis2String(report?.report_time!! * 1000, "yyyy-MM-dd HH:mm")
                val imageList = ArrayList<String>()
                getBinding().recyclerview.setHasFixedSize(true)
                // Five thumbnails per row. The layout manager and image adapter are rebuilt on
                // every load.
                getBinding().recyclerview.layoutManager = GridLayoutManager(this@MyReportDetailActivity, 5)
                // report_image is a comma-separated list, e.g. "a,b" gives two entries. Empty
                // entries are skipped, so an empty string shows no thumbnails.
                val splits: List<String> = report?.report_image!!.split(",")
                for (split in splits) {
                    if (split.isNotEmpty()) imageList.add(split)
                }
                val mImageAdapter = SupplyImageAdapter()
                mImageAdapter.setList(imageList)
                getBinding().recyclerview.setAdapter(mImageAdapter)
                // The tapped index i is passed with the full list, so the viewer can start at that
                // picture.
                mImageAdapter.setOnItemClickListener { _, _, i ->
                    AppRouter.toShowImage(i, imageList, null)
                }
                // Status 0 shows the in-progress panel. Statuses 1, 2 and 3 show the finished
                // panel, each with its own label, color and reply. Any other value leaves both
                // panels as they were.
                when (status) {
                    0 -> {
                        getBinding().conDealing.visibility = View.VISIBLE
                        getBinding().conDealed.visibility = View.GONE
                    }

                    1 -> {
                        getBinding().conDealing.visibility = View.GONE
                        getBinding().conDealed.visibility = View.VISIBLE
                        getBinding().tvStatue.text = "举报成功"
                        getBinding().tvStatue.setTextColor(ColorUtils.getColor(R.color.color_33C99A))
                        getBinding().imgDealed.setImageResource(R.mipmap.icon_deal_success)
                        getBinding().tvReply.text = report?.reply_content
                        getBinding().tvReplyTime.text = TimeUtils.millis2String(report.update_time * 1000, "yyyy-MM-dd HH:mm")
                    }

                    2 -> {
                        getBinding().conDealing.visibility = View.GONE
                        getBinding().conDealed.visibility = View.VISIBLE
                        getBinding().tvStatue.text = "举报失败"
                        getBinding().tvStatue.setTextColor(ColorUtils.getColor(R.color.color_FB5D4B))
                        getBinding().imgDealed.setImageResource(R.mipmap.icon_deal_fail)
                        getBinding().tvReply.text = report?.reply_content
                        getBinding().tvReplyTime.text = TimeUtils.millis2String(report.update_time * 1000, "yyyy-MM-dd HH:mm")
                    }

                    // Unlike 1 and 2, this branch sets no result icon, so imgDealed keeps the
                    // image from the layout or from an earlier load.
                    3 ->{
                        getBinding().conDealing.visibility = View.GONE
                        getBinding().conDealed.visibility = View.VISIBLE
                        getBinding().tvStatue.text = "举报关闭"
                        getBinding().tvStatue.setTextColor(ColorUtils.getColor(R.color.color_999999))
                        getBinding().tvReply.text = report?.reply_content
                        getBinding().tvReplyTime.text = TimeUtils.millis2String(report.update_time * 1000, "yyyy-MM-dd HH:mm")
                    }
                }
                // appeal_state 0 hides the appeal section, and any nonzero value shows it. Only
                // states 1 to 3 add rows; any other value clears appealList without calling
                // setList.
                if (appeal_state == 0) { //无申诉
                    getBinding().conPross.visibility = View.GONE
                } else {
                    getBinding().conPross.visibility = View.VISIBLE
                    appealList.clear()
                    when (appeal_state) {
                        1 -> { //对方要求撤回举报，请同意或拒绝
                            // appeal_data is split on commas and its first number goes to the
                            // request row. Row state 1 is the only state that lets
                            // onItemChildClick open the agree/refuse dialog.
                            val split = appeal_data!!.split(",")
                            val listItem = MyReportProssAppeal("对方要求撤回举报，是否同意撤回？", split[0].toLong(),1,
                                report.report_dst_name, report.report_dst_uid)
                            appealList.add(listItem)
                            itemAdapter?.setList(appealList)
                        }

                        2 -> { //已同意撤回本次举报
                            val split = appeal_data!!.split(",")
                            // This branch reads two numbers from appeal_data: the second goes to
                            // the answer row, which is listed first, and the first goes to the
                            // request row below it. Both rows carry state 2, so clicking them
                            // opens no dialog.
                            val splitImage = MyReportProssAppeal("已同意撤回本次举报", split[1].toLong(), 2, null, null)
                            appealList.add(splitImage)
                            val nickImage = MyReportProssAppeal("对方要求撤回举报，是否同意撤回？", split[0].toLong(), 2,
                                report?.report_dst_name, report.report_dst_uid)
                            appealList.add(nickImage)
                            itemAdapter?.setList(appealList)
                        }

                        3 -> { //已拒绝撤回举报，已提交平台审核，请耐心等候
                            val split = appeal_data!!.split(",")
                            // Same two-row layout as state 2 but with the refusal text. State 3
                            // rows also ignore clicks.
                            val splitImage = MyReportProssAppeal("已拒绝撤回举报，已提交平台审核，请耐心等候", split[1].toLong(), 3, null, null)
                            appealList.add(splitImage)
                            val nickImage = MyReportProssAppeal("对方要求撤回举报，是否同意撤回？", split[0].toLong(), 3,
                                report?.report_dst_name, report.report_dst_uid)
                            appealList.add(nickImage)
                            itemAdapter?.setList(appealList)
                        }
                    }
                }
            }
        }
    }

    /**
     * state is sent as report_state: 1 comes from the revoke button, 2 from agreeing and 3 from
     * refusing in the appeal dialog. The progress dialog is hidden on both outcomes. Success calls
     * loadData, so the status and appeal rows are rebuilt from the server.
     */
    private fun revokeData(state :Int) {
        showProgressDialog()
        lifecycleScope.launch {
            val request = RxHttpExecutor.toAwait(RxHttpFactory.newRequest("RebackAppealReportData")
                .add("report_id", reportId)
                .add("report_state", state), BaseRxHttp.wrapResponseParser<ReportRecordDataList>(ReportRecordDataList::class.java))
            runCatching { request.await() }
                .onSuccess {
                    hideProgressDialog()
                    loadData()
                }
                .onFailure { t ->
                    hideProgressDialog()
                    ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(t))
                }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_myreport_detail
    }

    /**
     * Reacts only to img_state clicks on a MyReportProssAppeal row whose appeal_state is 1. The
     * type check skips other MultiItemEntity rows, and a null state does nothing.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.img_state ->{
                if(adapter.data[position] is MyReportProssAppeal){
                    val bean = adapter.data[position] as MyReportProssAppeal
                    val state : Int? = bean.appeal_state
                    state?.let {
                        if(it == 1){
                            // In this dialog the confirm button agrees and sends state 2, while
                            // the cancel callback, labeled as refusal, sends state 3.
                            DialogUtil.showTowVerticalCommonDialog(content = "是否同意撤回该举报？", cancelText = "拒绝", confirmText = "同意", listener = object: ConfirmListener{
                                override fun sure() {
                                    revokeData(2)
                                }

                                override fun cancel() {
                                    revokeData(3)
                                }

                            })
                        }
                    }
                }
            }
        }
    }
}
