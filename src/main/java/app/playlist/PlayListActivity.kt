/*
 * Hosts a single VideoDynamicDetailFragment inside its frame layout and sets an alpha fade as the
 * pending transition.
 */
package app.playlist

import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityPlayListBinding
import com.zeus.stallion.vest.mvvm.view.circle.VideoDynamicDetailFragment
import ui.base.BaseActivity

class PlayListActivity : BaseActivity<ActivityPlayListBinding>(){

    companion object {
        @JvmField
        var launchCount = 0
    }

    override fun initData() {
        overridePendingTransition(R.anim.pp_alpha_in, R.anim.pp_alpha_out)
    }

    override fun initView() {
        // Each call adds a new fragment instance to the frame layout, with no check for one
        // already present.
        supportFragmentManager.beginTransaction()
            .add(R.id.framelayout, VideoDynamicDetailFragment())
            .commit()
    }

    override fun getLayout(): Int = R.layout.activity_play_list
}
