/*
 * Holds only static final int constants, each inlined at compile time into the classes that read
 * it.
 */
package app.resources;

public final class StyleIds {
    public static final int DialogFadeAnimation = 2131886369;
    public static final int DialogSheetAnimation = 2131886370;
    public static final int DialogTheme_Base = 2131886371;
    public static final int DialogTheme_Fade = 2131886372;
    public static final int DialogTheme_Sheet = 2131886373;
    public static final int TextAppearance_Compat_Notification = 2131886538;
    public static final int TextAppearance_Compat_Notification_Info = 2131886539;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131886541;
    public static final int TextAppearance_Compat_Notification_Time = 2131886544;
    public static final int TextAppearance_Compat_Notification_Title = 2131886546;
    public static final int Widget_Compat_NotificationActionContainer = 2131886874;
    public static final int Widget_Compat_NotificationActionText = 2131886875;
    /**
     * WheelDefault is declared last, yet 2131886800 is below both Widget_Compat values; its value
     * still fits the name sort, where Wh comes before Wi.
     */
    public static final int WheelDefault = 2131886800;
}
