// Stand-in for RongCloud IMKit's io.rong.imkit.config.RongConfigCenter: the kit's settings: the conversation page
// (message providers, read receipts, media choice), the conversation list (row providers, data processor) and
// features (foreground sound/vibration, image engine).
package io.rong.imkit.config;

import com.luck.picture.lib.engine.ImageEngine;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.GlideKitImageEngine;
import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imkit.widget.adapter.ProviderManager;
import io.rong.imlib.model.Conversation;

public class RongConfigCenter {
    public static class ConversationConfig {
        /** Whether the media picker of the conversation page offers videos as well as images. */
        public boolean rc_media_selector_contain_video = true;
        private final List<Conversation.ConversationType> readReceiptTypes = new ArrayList<>();
        /**
         * The list starts empty in this stub, while the kit's own conversation config already
         * registers its built-in providers for text, image, voice and its other standard messages.
         */
        private final List<BaseMessageItemProvider<?>> messageProviders = new ArrayList<>();

        public void setSupportReadReceiptConversationType(Conversation.ConversationType... types) {
            readReceiptTypes.clear();
            for (Conversation.ConversationType t : types) readReceiptTypes.add(t);
        }

        public boolean isShowReadReceipt(Conversation.ConversationType type) { return readReceiptTypes.contains(type); }

        public void addMessageProvider(BaseMessageItemProvider<?> provider) { messageProviders.add(provider); }

        public List<BaseMessageItemProvider<?>> getMessageProviders() { return messageProviders; }

        /** The listener set through RongIM.setConversationClickListener. */
        public ConversationClickListener getConversationClickListener() { return RongIM.getConversationClickListener(); }
    }

    public static class ConversationListConfig {
        private final ProviderManager<BaseUiConversation> providerManager = new ProviderManager<>();
        private BaseDataProcessor<Conversation> dataProcessor = new BaseDataProcessor<>();

        ConversationListConfig() {
            providerManager.addProvider(new BaseConversationProvider());
            providerManager.addProvider(new PrivateConversationProvider());
        }

        public ProviderManager<BaseUiConversation> getProviderManager() { return providerManager; }

        public BaseDataProcessor<Conversation> getDataProcessor() { return dataProcessor; }

        public void setDataProcessor(BaseDataProcessor<Conversation> processor) { this.dataProcessor = processor; }
    }

    public static class FeatureConfig {
        private boolean soundInForeground = true;
        private boolean vibrateInForeground = true;
        private ImageEngine kitImageEngine = new GlideKitImageEngine();

        public boolean isSoundInForeground() { return soundInForeground; }
        public void setSoundInForeground(boolean on) { soundInForeground = on; }
        public boolean isVibrateInForeground() { return vibrateInForeground; }
        public void setVibrateInForeground(boolean on) { vibrateInForeground = on; }
        public ImageEngine getKitImageEngine() { return kitImageEngine; }
    }

    private static final ConversationConfig CONVERSATION = new ConversationConfig();
    private static final ConversationListConfig CONVERSATION_LIST = new ConversationListConfig();
    private static final FeatureConfig FEATURE = new FeatureConfig();

    public static ConversationConfig conversationConfig() { return CONVERSATION; }

    public static ConversationListConfig conversationListConfig() { return CONVERSATION_LIST; }

    public static FeatureConfig featureConfig() { return FEATURE; }
}
