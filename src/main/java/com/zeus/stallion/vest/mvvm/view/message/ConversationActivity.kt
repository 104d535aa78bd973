/*
 * Hosts a conversation list fragment limited to private and system conversations, and switches a
 * bottom bar and a secret group on and off from view model state. initData observes three LiveData
 * streams and then calls secretEvent(). Each value from messageLiveData is forwarded to the
 * fragment's sendMessage. The fragment is built lazily together with its provider and builder, and
 * initView gives it a filter URI and adds it to the rc_conversation_list container. The recharge
 * text shows the site price, and tapping it opens the payment screen.
 */
package com.zeus.stallion.vest.mvvm.view.message

import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import ui.base.BaseActivity
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityConversationBinding
import com.zeus.stallion.vest.mvvm.viewmodel.ConversationViewModel
import io.rong.imlib.model.Conversation
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import app.util.AppRouter
import util.CommonTool

class ConversationActivity :
    BaseActivity<ConversationViewModel, ActivityConversationBinding>(com.zeus.stallion.vest.R.color.white) {
    /**
     * createViewModel returns this Koin-provided instance to the base class.
     */
    private val conversationViewModel: ConversationViewModel by viewModel()

    override fun getContentView(): Int {
        return R.layout.activity_conversation
    }

    override fun createViewModel(): ConversationViewModel {
        return conversationViewModel
    }

    override fun initData() {
        super.initData()
        viewModel.messageLiveData.observe(this, Observer {
            // Reading conversationFragment here builds it on first use if it has not been built
            // yet.
            conversationFragment?.sendMessage(it)
        })
        viewModel.getOpenShowLiveData.observe(this, Observer {
            // This observer also sets llBottom, so whichever of it and the getSecretEvent observer
            // runs last decides whether the bar is visible.
            activityBinding.llBottom.isVisible = it
        })
        viewModel.getSecretEvent.observe(this, Observer {
            //聊天总开关是否开启
            it.data?.let { switchEnable ->
                viewModel.secretBean = it.data
                if (switchEnable) {
                    if (it.unlockSecret) {
                        activityBinding.llBottom.isVisible = switchEnable
                        activityBinding.groupSecret.isVisible = false
                    } else {
                        if (it.isPay) {
                            activityBinding.llBottom.isVisible = switchEnable
                            activityBinding.groupSecret.isVisible = false
                        } else {
                            activityBinding.llBottom.isVisible = false
                            activityBinding.groupSecret.isVisible = true
                        }
                    }
                } else {
                    activityBinding.llBottom.isVisible = switchEnable
                    activityBinding.groupSecret.isVisible = false
                }
            }
        })
        // Triggers the check whose result drives the getSecretEvent observer above.
        viewModel.secretEvent()
    }

    val conversationFragment: ConversationListFragment? by lazy {
        val provider = ConversationListProvider()
        val uiConversation = UIConversation()
        uiConversation.providers = arrayListOf(provider)
        val builder = ConversationListBuilder()
        val _conversationFragment = builder
            .setAdapterClass(ConversationListAdapterEx::class.java)
            .setUiConversation(uiConversation).build()


        // The provider is given the builder and then bound to the built fragment, so this must
        // come after build().
        provider.setConversationListBuilder(builder)
        provider.bind(_conversationFragment)


        // isAnchor is read only once, when the fragment is first built. For anchors, item clicks
        // open the relationship center.
        if (viewModel.isAnchor) {
            _conversationFragment.conversationListAdapter.setItemClick {
                AppRouter.toRelationshipCenter()
            }
        }

        _conversationFragment
    }

    override fun initView() {
        super.initView()


        val conversationFragment = conversationFragment
        // Smart-casts the nullable lazy value before it is used.
        if (conversationFragment is ConversationListFragment) {
            val list = listOf(
                Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.SYSTEM
            )

            // The query parameters select conversation types: SYSTEM and PRIVATE are set to true,
            // while DISCUSSION, CHATROOM and GROUP are set to false.
            conversationFragment.setUri(
                Uri.Builder().scheme("rong").authority("conversationlist")
                    .appendQueryParameter(
                        Conversation.ConversationType.SYSTEM.getName(),
                        "true"
                    )
                    .appendQueryParameter(
                        Conversation.ConversationType.PRIVATE.getName(),
                        "true"
                    )
                    .appendQueryParameter(
                        Conversation.ConversationType.DISCUSSION.getName(),
                        "false"
                    )
                    .appendQueryParameter(
                        Conversation.ConversationType.CHATROOM.getName(),
                        "false"
                    )
                    .appendQueryParameter(
                        Conversation.ConversationType.GROUP.getName(),
                        "false"
                    )
                    .build()
            )

            // Adds the fragment to the rc_conversation_list container each time initView runs.
            supportFragmentManager.beginTransaction().apply {
                add(R.id.rc_conversation_list, conversationFragment)
                commit()
            }
        }


        // Inserts the site config price into the recharge string. When there is no site config,
        // the argument is null.
        activityBinding.tvGotoRecharge.text =
            String.format(getString(R.string.secret_recharge), CommonTool.getSiteConfig()?.price)
        setOnClickListener(activityBinding.tvGotoRecharge) {
            AppRouter.toFastPayActivity()
        }
    }

    /**
     * A Glide target that puts a loaded drawable into ivBg. It holds the activity directly.
     */
    class BackgroundTarget(private val activity: ConversationActivity) :
        SimpleTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            activity.activityBinding.ivBg.setImageDrawable(resource)
        }
    }
}
