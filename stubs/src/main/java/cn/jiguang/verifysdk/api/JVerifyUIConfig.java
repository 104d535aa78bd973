// Replacement for JiGuang JVerification (cn.jiguang.verifysdk.api): the look of the sign-in page. The page
// is never shown here (see JVerificationInterface); the builder keeps each option by its setter's name.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each builder setter records its value in the options map under the setter's own name, and build
 * hands that map and the custom-view list to the config, where nothing reads them because the page
 * is never shown.
 */
public class JVerifyUIConfig {
    public interface JVerifyUIClickCallback {
        void onClicked(Context context, View view);
    }

    public final Map<String, Object> options;
    public final List<View> customViews;

    private JVerifyUIConfig(Builder b) {
        options = b.options;
        customViews = b.customViews;
    }

    public static class Builder {
        private final Map<String, Object> options = new HashMap<>();
        private final List<View> customViews = new ArrayList<>();

        private Builder put(String name, Object value) {
            options.put(name, value);
            return this;
        }

        public Builder setAuthBGImgPath(String value) { return put("setAuthBGImgPath", value); }
        public Builder setNavColor(int value) { return put("setNavColor", value); }
        public Builder setNavText(String value) { return put("setNavText", value); }
        public Builder setNavTextColor(int value) { return put("setNavTextColor", value); }
        public Builder setLogoWidth(int value) { return put("setLogoWidth", value); }
        public Builder setLogoHeight(int value) { return put("setLogoHeight", value); }
        public Builder setLogoHidden(boolean value) { return put("setLogoHidden", value); }
        public Builder setNumberColor(int value) { return put("setNumberColor", value); }
        public Builder setLogoImgPath(String value) { return put("setLogoImgPath", value); }
        public Builder setStatusBarColorWithNav(boolean value) { return put("setStatusBarColorWithNav", value); }
        public Builder setPrivacyNameAndUrlBeanList(java.util.List<PrivacyBean> value) { return put("setPrivacyNameAndUrlBeanList", value); }
        public Builder setLogoOffsetY(int value) { return put("setLogoOffsetY", value); }
        public Builder setLogBtnHeight(int value) { return put("setLogBtnHeight", value); }
        public Builder setLogBtnText(String value) { return put("setLogBtnText", value); }
        public Builder setLogBtnTextSize(int value) { return put("setLogBtnTextSize", value); }
        public Builder setLogBtnTextColor(int value) { return put("setLogBtnTextColor", value); }
        public Builder setLogBtnImgPath(String value) { return put("setLogBtnImgPath", value); }
        public Builder setNumFieldOffsetY(int value) { return put("setNumFieldOffsetY", value); }
        public Builder setSloganOffsetY(int value) { return put("setSloganOffsetY", value); }
        public Builder setSloganTextSize(int value) { return put("setSloganTextSize", value); }
        public Builder setSloganTextColor(int value) { return put("setSloganTextColor", value); }
        public Builder setLogBtnOffsetY(int value) { return put("setLogBtnOffsetY", value); }
        public Builder setNumberSize(int value) { return put("setNumberSize", value); }
        public Builder setNumberTextBold(boolean value) { return put("setNumberTextBold", value); }
        public Builder setPrivacyState(boolean value) { return put("setPrivacyState", value); }
        public Builder setNavTransparent(boolean value) { return put("setNavTransparent", value); }
        public Builder setPrivacyTextCenterGravity(boolean value) { return put("setPrivacyTextCenterGravity", value); }
        public Builder setPrivacyOffsetX(int value) { return put("setPrivacyOffsetX", value); }
        public Builder setPrivacyWithBookTitleMark(boolean value) { return put("setPrivacyWithBookTitleMark", value); }
        public Builder setPrivacyUnderlineText(boolean value) { return put("setPrivacyUnderlineText", value); }
        public Builder setCheckedImgPath(String value) { return put("setCheckedImgPath", value); }
        public Builder setUncheckedImgPath(String value) { return put("setUncheckedImgPath", value); }
        public Builder setPrivacyCheckboxSize(int value) { return put("setPrivacyCheckboxSize", value); }
        public Builder setPrivacyTextSize(int value) { return put("setPrivacyTextSize", value); }
        public Builder enablePrivacyCheckDialog(boolean value) { return put("enablePrivacyCheckDialog", value); }
        public Builder setprivacyCheckDialogGravity(int value) { return put("setprivacyCheckDialogGravity", value); }
        public Builder setPrivacyCheckDialogWidth(int value) { return put("setPrivacyCheckDialogWidth", value); }
        public Builder setPrivacyCheckDialogTitleText(String value) { return put("setPrivacyCheckDialogTitleText", value); }
        public Builder setPrivacyCheckDialogTitleTextColor(int value) { return put("setPrivacyCheckDialogTitleTextColor", value); }
        public Builder setPrivacyCheckDialogTitleTextSize(int value) { return put("setPrivacyCheckDialogTitleTextSize", value); }
        public Builder setPrivacyCheckDialogContentTextGravity(int value) { return put("setPrivacyCheckDialogContentTextGravity", value); }
        public Builder setPrivacyCheckDialogContentTextSize(int value) { return put("setPrivacyCheckDialogContentTextSize", value); }
        public Builder setPrivacyCheckDialogLogBtnText(String value) { return put("setPrivacyCheckDialogLogBtnText", value); }
        public Builder setPrivacyCheckDialogLogBtnHeight(int value) { return put("setPrivacyCheckDialogLogBtnHeight", value); }
        public Builder setPrivacyCheckDialogLogBtnImgPath(String value) { return put("setPrivacyCheckDialogLogBtnImgPath", value); }
        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            options.put("setAppPrivacyColor", new int[]{baseColor, protocolColor});
            return this;
        }

        public Builder enableHintToast(boolean enable, Toast toast) {
            // The toast argument is dropped here and only the flag is kept, whereas JVerification
            // shows that toast when login is pressed before the privacy box is checked.
            options.put("enableHintToast", enable);
            return this;
        }

        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            // finishFlag is ignored here; in JVerification a true value closes the sign-in page
            // after the custom view is clicked.
            if (callback != null) view.setOnClickListener(v -> callback.onClicked(v.getContext(), v));
            customViews.add(view);
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
