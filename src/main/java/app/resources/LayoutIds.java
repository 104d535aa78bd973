/*
 * Holds only static final int constants, each a compile-time constant inlined into the classes
 * that read it, with no other members beyond the implicit constructor.
 */
package app.resources;

public final class LayoutIds {
    public static final int custom_dialog = 2131492976;
    public static final int dialog_footer_style_1 = 2131493005;
    public static final int dialog_footer_style_2 = 2131493006;
    public static final int dialog_footer_style_3 = 2131493007;
    /**
     * Values skip from 2131493007 to 2131493010 here, so they are distinct and ascending by name
     * but not consecutive.
     */
    public static final int dialog_header_style_1 = 2131493010;
    public static final int dialog_header_style_2 = 2131493011;
    public static final int dialog_header_style_3 = 2131493012;
    public static final int dialog_header_style_default = 2131493013;
    public static final int notification_action = 2131493255;
    public static final int notification_action_tombstone = 2131493256;
    public static final int notification_template_custom_big = 2131493263;
    public static final int notification_template_icon_group = 2131493264;
    public static final int notification_template_part_chronometer = 2131493268;
    public static final int notification_template_part_time = 2131493269;
    /**
     * The six wheel_picker values run without a gap from 2131493562 to 2131493567, in name order.
     */
    public static final int wheel_picker_date = 2131493562;
    public static final int wheel_picker_datime = 2131493563;
    public static final int wheel_picker_linkage = 2131493564;
    public static final int wheel_picker_number = 2131493565;
    public static final int wheel_picker_option = 2131493566;
    public static final int wheel_picker_time = 2131493567;
}
