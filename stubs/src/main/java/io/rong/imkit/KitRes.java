// Not an SDK class: the kit stand-in's resources are the app's (aapt links them into one table), so its views look
// their layouts and ids up by name at run time.
package io.rong.imkit;

import android.content.Context;

public final class KitRes {
    private KitRes() {}

    public static int id(Context context, String name) { return get(context, name, "id"); }

    public static int layout(Context context, String name) { return get(context, name, "layout"); }

    public static int string(Context context, String name) { return get(context, name, "string"); }

    private static int get(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
