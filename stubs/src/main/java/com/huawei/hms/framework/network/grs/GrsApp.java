// Replacement for Huawei HMS network GRS (com.huawei.hms.framework.network.grs): the device brand that
// picks the brand's own asset files. Not a Huawei or Honor build here: the brand prefix is empty, which
// selects the default assets.
package com.huawei.hms.framework.network.grs;

public class GrsApp {
    private static final GrsApp INSTANCE = new GrsApp();

    public static GrsApp getInstance() {
        return INSTANCE;
    }

    public String getBrand(String separator) {
        return "";
    }
}
