// Replacement for the Udesk customer-service SDK (cn.udesk.config): options of a chat session, kept by
// the builder (see UdeskSDKManager).
package cn.udesk.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Each option is only stored in the map, under the setter's name without its set or is prefix;
 * nothing reads them, since entryChat opens no chat.
 */
public class UdeskConfig {
    public final Map<String, Object> options;

    private UdeskConfig(Map<String, Object> options) {
        this.options = options;
    }

    public static class Builder {
        private final Map<String, Object> options = new HashMap<>();

        private Builder put(String name, Object value) {
            options.put(name, value);
            return this;
        }

        public Builder setUdeskbackArrowIconResId(int value) { return put("udeskbackArrowIconResId", value); }
        public Builder setUsecamera(boolean value) { return put("usecamera", value); }
        public Builder setUsephoto(boolean value) { return put("usephoto", value); }
        public Builder setUseEmotion(boolean value) { return put("useEmotion", value); }
        public Builder setUseMore(boolean value) { return put("useMore", value); }
        public Builder setDefaultUserInfo(Map<String, String> value) { return put("defaultUserInfo", value); }
        public Builder setUserForm(boolean value) { return put("userForm", value); }
        public Builder setUsefile(boolean value) { return put("usefile", value); }
        public Builder setCustomerUrl(String value) { return put("customerUrl", value); }
        public Builder isShowCustomerNickname(boolean value) { return put("showCustomerNickname", value); }
        public Builder isShowCustomerHead(boolean value) { return put("showCustomerHead", value); }
        public Builder setDefinedUserTextField(Map<String, String> value) { return put("definedUserTextField", value); }

        public UdeskConfig build() {
            return new UdeskConfig(options);
        }
    }
}
