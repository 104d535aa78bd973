/*
 * Hosts a two-page pager with tabs: page 0 is a TopicsFragment and page 1 an OftenWordFragment,
 * and both get the same HostDialogListener. The listener must be set before initView runs.
 * setupTabs copies it into each child once, and later changes to it do not reach them.
 */
package app.dialog

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.lover.zone.TopicsFragment
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.FragmentChatClickMoreBinding
import com.zeus.stallion.vest.mvvm.view.message.OftenWordFragment
import ui.base.BaseFragment

class ChatClickMoreFragment :
    BaseFragment<FragmentChatClickMoreBinding>() {

    companion object {
        fun create(): ChatClickMoreFragment {
            return ChatClickMoreFragment()
        }
    }

    var listener: HostDialogListener? = null
    var wordFragment: OftenWordFragment?=null
        private set
    var topicProvider: TopicsFragment?=null
        private set
    /**
     * Ordered by page position to match getItem: index 0 titles the topics page and index 1 titles
     * the word page.
     */
    val tabTitles = arrayOf("聊天话题", "常用语")
    private val viewCache = mutableMapOf<Int, View>()

    fun setupTabs() {
        topicProvider = TopicsFragment.newInstance()
        topicProvider?.presenter = listener
        wordFragment= OftenWordFragment.newInstance()
        wordFragment?.setWordListener(listener)

        binding.pager.adapter =
            object : FragmentPagerAdapter(childFragmentManager, 0) {
                override fun getItem(position: Int): Fragment {
                    return if (position==1){
                        wordFragment!!
                    }else{
                        topicProvider!!
                    }
                }

                override fun getCount(): Int = 2

                override fun getPageTitle(position: Int): CharSequence? {
                    return tabTitles[position]
                }
            }
        // With ViewPager
        binding.tabLayout.setupWithViewPager(binding.pager)
        // With only two pages, a limit of 2 keeps both children alive once they are built.
        binding.pager.offscreenPageLimit = 2
        binding.pager.currentItem = 0
    }

    override fun initView() {
        // childFragmentManager throws when the fragment is not attached, so the tabs are built
        // only while it is added.
        if (isAdded) setupTabs()
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun getLayout(): Int= R.layout.fragment_chat_click_more

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
