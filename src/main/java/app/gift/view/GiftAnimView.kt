/*
 * Plays gift effects in SVGA format one at a time from a queue whose head is the item being shown.
 * enqueue adds to the tail and calls playCurrent, which loads the head's effect_url unless a load
 * or playback is already under way. Load results are posted to a main-looper handler: the show
 * message starts the animation, and the hide message goes to playNext. When a single pass
 * finishes, playNext drops the head, hides the view and tries the next item, so the queue drains
 * itself.
 */
package app.gift.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.opensource.svgaplayer.SVGACallback
import app.util.AppLog
import com.blankj.utilcode.util.ScreenUtils
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.local.table.SysGiftDataItemListBean
import com.zeus.stallion.vest.utils.SVGAAnimUtil

class GiftAnimView(context: Context) : FrameLayout(context) {
    private var svgaView: SVGAImageView? = null
    private var svgaParser: SVGAParser? = null
    private var videoEntity: SVGAVideoEntity? = null
    private var giftQueue: ArrayList<SysGiftDataItemListBean>? = null
    /**
     * Set when a load starts and cleared in playNext or when the show message cannot play; while
     * true, playCurrent returns without loading.
     */
    private var playing = false
    private val hideWhat = 1
    private val showWhat = 2
    private var giftUserInfoShown = false
    private var handler: Handler? = null

    init {
        initView()
    }

    private fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_svga_gift, this)
        svgaView = view.findViewById(R.id.iv_svga)
        giftQueue = ArrayList()
        // Load results go through this handler so the view is changed on the main thread, whatever
        // thread the load callback runs on.
        handler = Handler(Looper.getMainLooper()) { msg: Message -> this.handleMessage(msg) }

        // 设置SVGA动画播放完毕的回调
        svgaView?.setLoops(1)
        // With loops set to 1, onFinished fires after one pass, and that is what moves the queue
        // forward.
        svgaView?.callback = object : SVGACallback {
            override fun onFinished() {
                // 这里直接调playnext()，不发送message，
                playNext()
            }

            override fun onStep(frame: Int, percentage: Double) {}

            override fun onRepeat() {}
        }

        val params = RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
        svgaView?.layoutParams = params


        svgaView?.visibility = GONE
        svgaParser = SVGAParser(context)
        giftQueue = ArrayList()
    }

    fun release() {
        giftQueue?.let {
            it.clear()
            giftQueue = null
            playing = false
        }
        svgaView?.let {
            it.stopAnimation()
            svgaView = null
            svgaParser = null
        }
    }

    private fun playNext() {
        // 显示下一个
        try {
            playing = false //播放结束了，
            giftQueue?.let {
                if (it.isNotEmpty()) {
                    // The head is the item that just played or failed to load; removing it makes
                    // the next queued gift the head.
                    it.removeAt(0)
                }
            }
            svgaView!!.visibility = View.GONE
            playCurrent()
        } catch (e: Exception) {
            AppLog.printer.error("异常：" + e.message)
        }
    }

    fun enqueue(anim: SysGiftDataItemListBean?) {
        if (anim == null) return

        giftQueue!!.add(anim)
        playCurrent()
    }

    private fun playCurrent() {
        // On an empty queue or while playing this returns; an item queued meanwhile is started
        // later from playNext.
        if (giftQueue == null || giftQueue!!.isEmpty() || playing) return

        val anim = giftQueue!!.get(0)

        if (!giftUserInfoShown) {
            setGiftUserInfo(anim)
        }

        AppLog.printer.debug("svgAnim", "view loadAnim = " + anim.effect_url)
        svgaView?.scaleType = ImageView.ScaleType.FIT_CENTER
        
        // Set before the asynchronous load, so an enqueue that arrives during loading only adds to
        // the queue.
        playing = true

        svgaParser?.let {
            SVGAAnimUtil.load(context, it, anim.effect_url ?: "", object : SVGAAnimUtil.LoadCallback {
                override fun onSuccess(entity: SVGAVideoEntity?) {
                    videoEntity = entity
                    // 这里发送showmessage，handlemessage里播放这段anim
                    handler?.sendEmptyMessage(showWhat)
                }

                override fun onError() {
                    // 加载失败时发送hideWhat，由handleMessage调用playNext
                    handler?.sendEmptyMessage(hideWhat)
                }
            })
        }

    }

    private fun setGiftUserInfo(anim: SysGiftDataItemListBean) {
    }

    private fun handleMessage(msg: Message): Boolean {
        if (msg.what == hideWhat) {
            playNext()
        } else if (msg.what == showWhat) {
            try {
                if (svgaView != null && videoEntity != null) {
                    svgaView!!.videoItem = videoEntity
                    AppLog.printer.debug("svgAnim", "view showAnim")
                    svgaView!!.visibility = View.VISIBLE
                    svgaView!!.startAnimation()
                } else {
                    // Clearing the flag without removing the head means the next enqueue loads the
                    // same head item again.
                    playing = false //svga 等不能播放就立即，结束了，
                }
            } catch (e: Exception) {
                AppLog.printer.error("异常：" + e.message)
                playing = false
            }
        }
        // Returning false tells the Handler the message was not consumed, so its own handleMessage
        // also runs.
        return false
    }

    fun setStart(start: Boolean) {
        this.playing = start
    }
}
