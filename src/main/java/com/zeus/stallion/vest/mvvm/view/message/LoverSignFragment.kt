/*
 * Shows a two-person daily check-in screen: progress toward a 30-day streak reward, intimacy-level
 * progress for free text, voice and video, a calendar of signed days, and a check-in button.
 * loadData requests the space summary and the current month's days, and the button calls
 * signToday, which on success disables the button, redraws the calendar from the response and
 * reloads the summary. Month changes in the calendar call loadMonth, which changes the button only
 * when that month is the current one. uid, signDays and dialog are plain fields set by newInstance
 * and read by every request or click.
 */
package com.zeus.stallion.vest.mvvm.view.message

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.FragmentLoverSignBinding
import com.zeus.stallion.vest.mvvm.model.CalendarData
import com.zeus.stallion.vest.mvvm.model.LoverSignDay
import com.zeus.stallion.vest.mvvm.model.LoverSpaceData
import com.zeus.stallion.vest.mvvm.model.event.VideoEvent
import com.zeus.stallion.vest.widget.MyCarendar
import app.dialog.HostDialogFragment
import app.util.ErrorUtils
import kotlinx.coroutines.launch
import rxhttp.toAwait
import http.RxHttpFactory
import ui.base.BaseFragment

class LoverSignFragment : BaseFragment<FragmentLoverSignBinding>() {
    /**
     * Numerator for the three intimacy progress bars; clock_in_days from the server drives only
     * the streak bar.
     */
    var signDays = 0
    companion object {
        /**
         * Values are assigned to fields after construction rather than passed through fragment
         * arguments.
         */
        fun newInstance(uid:String,signDays: Int,dialog:HostDialogFragment): LoverSignFragment {
            val fragment = LoverSignFragment()
            fragment.uid = uid
            fragment.signDays = signDays
            fragment.dialog = dialog
            return fragment
        }
    }



    override fun loadData() {
        super.loadData()
        loadLoverSpace()
        // Six-digit year-and-month string, the format that both month requests and the calendar
        // listener pass around.
        val month = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMM"))

        loadMonth(month)
        binding.btnDaka.setOnClickListener {
            // Recomputed at click time, so a screen left open into a new month signs into that
            // month rather than the one first loaded.
            val month = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMM"))
            signToday(month)
        }
    }
    @SuppressLint("SetTextI18n")
    private fun loadLoverSpace() {
        lifecycleScope.launch {
            runCatching {
                RxHttpFactory.request("GetLoverSpaceData")
                    .add("to_uid", uid)
                    .toAwait<LoverSpaceData>()
                    .await()
            }.onSuccess { it ->
                binding.tvDaka.text = "连续打卡30天得${it.clock_in_30_gold/100}金币"
                binding.tvGold.text = "已打卡${it.clock_in_days}天"
                // Integer percent of 30 days: 12 days gives 12*100/30 = 40, and more than 30 days
                // gives a value above 100.
                binding.progressBar.progress = it.clock_in_days*100/30
                binding.tvFreeText.text = "亲密度等级达到${it.sysTextFavorsFreeLevel}级"
                // For example signDays 3 with level 10 gives 30; the same formula feeds the voice
                // and video bars below.
                binding.progressBar2.progress = signDays*100/it.sysTextFavorsFreeLevel
                binding.tvVoiceFree.text = "亲密度等级达到${it.sysAudioFavorsFreeLevel}级"
                binding.progressBarVoice.progress = signDays*100/it.sysAudioFavorsFreeLevel
                binding.tvVideoFree.text = "亲密度等级达到${it.sysVideoFavorsFreeLevel}级"
                binding.progressBar3.progress = signDays*100/it.sysVideoFavorsFreeLevel
            }.onFailure {
                // 请求发生异常
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
            }
        }
    }

    /**
     * Sent as to_uid in every request this fragment makes.
     */
    var uid:String = ""
    /**
     * Dismissed after a task image is clicked; the safe call skips this when no dialog was given.
     */
    var dialog: HostDialogFragment? = null
    fun loadMonth(month: String) {
        lifecycleScope.launch {
            runCatching {
                RxHttpFactory.request("GetLoverSpaceClockDays")
                    .add("to_uid", uid)
                    .add("month", month)
                    .toAwait<List<LoverSignDay>>()
                    .await()
            }.onSuccess { it ->
                val list = mutableListOf<CalendarData>()
                // Stays false when today is not in the response; if today appears more than once,
                // the last entry decides.
                var ishasSign = false
                it.forEach {
                    val d = CalendarData(0L, 0, false, null)
                    // Day strings are joined with a fixed time so the full date-time pattern can
                    // parse them into millis for the calendar and the isToday check.
                    d.time = TimeUtils.string2Millis(it.day + " 10:00:00", TimeUtils.getSafeDateFormat("yyyyMMdd HH:mm:ss"))
                    d.num = it.state
                    list.add(d)
                    // today counts as signed when its state is 1 or 3
                    if (TimeUtils.isToday(d.time)) {
                        ishasSign = it.state == 3 || it.state == 1
                    }
                }

                // The calendar is always updated, even for months other than the current one.
                binding.myCarendar.setSignData(list)
                // Browsing another month leaves the button as it was, since today's state can only
                // come from the current month.
                if (month != TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMM"))) return@onSuccess
                if (ishasSign) {
                    binding.btnDaka.setBackgroundResource(R.drawable.shape_eaeaea_12)
                    binding.btnDaka.text = "已打卡"
                    binding.btnDaka.setEnabled(false)
                    binding.btnDaka.setTextColor(ColorUtils.getColor(R.color.color_6F6F6F))
                } else {
                    binding.btnDaka.setBackgroundResource(R.drawable.shape_2668ff_25)
                    binding.btnDaka.text = "立即打卡"
                    binding.btnDaka.setEnabled(true)
                    binding.btnDaka.setTextColor(ColorUtils.getColor(R.color.white))
                }
            }.onFailure {
                // 请求发生异常
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
            }
        }
    }

    /**
     * The check-in response is treated as the month's day list and replaces the calendar data
     * without an isToday check; the button is disabled directly.
     */
    private fun signToday(month: String) {
        lifecycleScope.launch {
            runCatching {
                RxHttpFactory.request("ClockInLoverSpaceDay")
                    .add("to_uid", uid)
                    .add("month", month)
                    .toAwait<List<LoverSignDay>>()
                    .await()
            }.onSuccess { it ->
                ErrorUtils.showShortToast("打卡成功")
                binding.btnDaka.setBackgroundResource(R.drawable.shape_eaeaea_12)
                binding.btnDaka.text = "已打卡"
                binding.btnDaka.setEnabled(false)
                binding.btnDaka.setTextColor(ColorUtils.getColor(R.color.color_6F6F6F))
                val list = mutableListOf<CalendarData>()
                it.forEach {
                    val d = CalendarData(0L, 0, false, null)
                    d.time = TimeUtils.string2Millis(it.day + " 10:00:00", TimeUtils.getSafeDateFormat("yyyyMMdd HH:mm:ss"))
                    d.num = it.state
                    list.add(d)
                }

                binding.myCarendar.setSignData(list)
                // Reloads the summary so the streak count and progress bars reflect the new
                // check-in.
                loadLoverSpace()
            }.onFailure {
                // 请求发生异常
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
            }
        }
    }


    override fun initView() {
        // Builds the subtitle as grey text, a red "2", a centred heart image and red text.
        SpanUtils.with(binding.tvTitleSecond)
            .append("双方完成打卡获得")
            .setForegroundColor(ColorUtils.getColor(R.color.color_6F6F6F))

            .append("2").setForegroundColor(ColorUtils.getColor(R.color.color_ED2424))
            .appendImage(R.mipmap.icon_love, SpanUtils.ALIGN_CENTER).append("亲密度")
            .setForegroundColor(ColorUtils.getColor(R.color.color_ED2424))
            .create()
        // Each month shown by the calendar loads its own sign data; the current month also
        // recomputes the button state.
        binding.myCarendar.setListener(object : MyCarendar.DateSelectListener {
            override fun onDateSelected(month: String) {
                loadMonth(month)
            }

            override fun onTodaySelected() {

            }

        })
        // The fragment itself handles these clicks in onClick.
        binding.imgTask1.setOnClickListener(this)
        binding.imgTask2.setOnClickListener(this)
        binding.imgTask3.setOnClickListener(this)

    }

    /**
     * Each task image posts a VideoEvent with its own code (5, 6 or 7) and then closes the host
     * dialog.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            R.id.imgTask1->{
                org.greenrobot.eventbus.EventBus.getDefault().post(VideoEvent(5))
                dialog?.dismiss()
            }
            R.id.imgTask2->{
                org.greenrobot.eventbus.EventBus.getDefault().post(VideoEvent(6))
                dialog?.dismiss()
            }
            R.id.imgTask3->{
                org.greenrobot.eventbus.EventBus.getDefault().post(VideoEvent(7))
                dialog?.dismiss()
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_lover_sign
    }
}
