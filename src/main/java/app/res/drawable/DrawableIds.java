/*
 * Gives each drawable a fixed int identifier, so other code can refer to it by name instead of by
 * a literal number. The class holds only public static final int fields and no methods, so there
 * is no call order or shared mutable state; each field is set once when the class is initialized.
 * Every value but one is a constant expression; bg_toast_more is assigned in the static block at
 * the end. Values rise strictly from top to bottom, so no two names share a number.
 */
package app.res.drawable;

/**
 * Final and holding only static fields, the class serves purely as a namespace; no field needs an
 * instance, and it cannot be subclassed.
 */
public final class DrawableIds {
    /**
     * Each field initialized with a literal is a compile-time constant, so Java copies its number
     * into every class that reads it when that class is compiled. A changed value here reaches
     * callers only after they are recompiled too.
     */
    public static final int bg_confirm_dialog = 2131230818;
    public static final int bg_confirm_dialog_option = 2131230819;
    public static final int bg_control_oval_selector = 2131230820;
    public static final int bg_control_square_selector = 2131230821;
    public static final int bg_live_debug_text = 2131230827;
    public static final int bg_popup_resolution = 2131230829;
    public static final int bg_radio_left = 2131230831;
    public static final int bg_radio_left_check = 2131230832;
    public static final int bg_radio_left_selector = 2131230833;
    public static final int bg_radio_right = 2131230834;
    public static final int bg_radio_right_check = 2131230835;
    public static final int bg_radio_right_selector = 2131230836;
    public static final int bg_rv_item_fine_sticker = 2131230839;
    public static final int bg_seek_bar = 2131230842;
    public static final int bg_shape_oval_theme = 2131230843;
    public static final int bg_shape_rect_theme = 2131230844;
    public static final int bg_switch_button_white = 2131230852;
    public static final int bg_toast_live_photo = 2131230854;
    /**
     * With no initializer, this is a blank final that the static block sets to 2131230855. That
     * makes it not a constant expression, so readers fetch it at run time after class
     * initialization, and unlike its neighbours it cannot serve as a switch case label or
     * annotation value.
     */
    public static final int bg_toast_more;
    public static final int bg_white_oval = 2131230857;
    /**
     * From here the icon names come in close/open pairs with consecutive values, the close one
     * first; the angle pair is 2131231012 and 2131231013, so open equals close plus one, and this
     * holds down to the wrinkle pair at 2131231078 and 2131231079.
     */
    public static final int icon_beauty_shape_angle_close_selector = 2131231012;
    public static final int icon_beauty_shape_angle_open_selector = 2131231013;
    public static final int icon_beauty_shape_brow_height_close_selector = 2131231014;
    public static final int icon_beauty_shape_brow_height_open_selector = 2131231015;
    public static final int icon_beauty_shape_brow_space_close_selector = 2131231016;
    public static final int icon_beauty_shape_brow_space_open_selector = 2131231017;
    public static final int icon_beauty_shape_cheek_bones_close_selector = 2131231018;
    public static final int icon_beauty_shape_cheek_bones_open_selector = 2131231019;
    public static final int icon_beauty_shape_chin_close_selector = 2131231020;
    public static final int icon_beauty_shape_chin_open_selector = 2131231021;
    public static final int icon_beauty_shape_distance_close_selector = 2131231022;
    public static final int icon_beauty_shape_distance_open_selector = 2131231023;
    public static final int icon_beauty_shape_enlarge_eye_close_selector = 2131231024;
    public static final int icon_beauty_shape_enlarge_eye_open_selector = 2131231025;
    public static final int icon_beauty_shape_face_cheekthin_close_selector = 2131231026;
    public static final int icon_beauty_shape_face_cheekthin_open_selector = 2131231027;
    public static final int icon_beauty_shape_face_goddess_close_selector = 2131231028;
    public static final int icon_beauty_shape_face_goddess_open_selector = 2131231029;
    public static final int icon_beauty_shape_face_little_close_selector = 2131231030;
    public static final int icon_beauty_shape_face_little_open_selector = 2131231031;
    public static final int icon_beauty_shape_face_long_close_selector = 2131231032;
    public static final int icon_beauty_shape_face_long_open_selector = 2131231033;
    public static final int icon_beauty_shape_face_narrow_close_selector = 2131231034;
    public static final int icon_beauty_shape_face_narrow_open_selector = 2131231035;
    public static final int icon_beauty_shape_face_natural_close_selector = 2131231036;
    public static final int icon_beauty_shape_face_natural_open_selector = 2131231037;
    public static final int icon_beauty_shape_face_round_close_selector = 2131231038;
    public static final int icon_beauty_shape_face_round_open_selector = 2131231039;
    public static final int icon_beauty_shape_face_shape_close_selector = 2131231040;
    public static final int icon_beauty_shape_face_shape_open_selector = 2131231041;
    public static final int icon_beauty_shape_face_short_close_selector = 2131231042;
    public static final int icon_beauty_shape_face_short_open_selector = 2131231043;
    public static final int icon_beauty_shape_face_v_close_selector = 2131231044;
    public static final int icon_beauty_shape_face_v_open_selector = 2131231045;
    public static final int icon_beauty_shape_forehead_close_selector = 2131231046;
    public static final int icon_beauty_shape_forehead_open_selector = 2131231047;
    public static final int icon_beauty_shape_lower_jaw_close_selector = 2131231048;
    public static final int icon_beauty_shape_lower_jaw_open_selector = 2131231049;
    public static final int icon_beauty_shape_mouth_close_selector = 2131231050;
    public static final int icon_beauty_shape_mouth_open_selector = 2131231051;
    public static final int icon_beauty_shape_open_eyes_close_selector = 2131231052;
    public static final int icon_beauty_shape_open_eyes_open_selector = 2131231053;
    public static final int icon_beauty_shape_proboscis_close_selector = 2131231054;
    public static final int icon_beauty_shape_proboscis_open_selector = 2131231055;
    public static final int icon_beauty_shape_round_eye_close_selector = 2131231056;
    public static final int icon_beauty_shape_round_eye_open_selector = 2131231057;
    public static final int icon_beauty_shape_shrinking_close_selector = 2131231058;
    public static final int icon_beauty_shape_shrinking_open_selector = 2131231059;
    public static final int icon_beauty_shape_smile_close_selector = 2131231060;
    public static final int icon_beauty_shape_smile_open_selector = 2131231061;
    public static final int icon_beauty_shape_thin_nose_close_selector = 2131231062;
    public static final int icon_beauty_shape_thin_nose_open_selector = 2131231063;
    public static final int icon_beauty_skin_buffing_close_selector = 2131231064;
    public static final int icon_beauty_skin_buffing_open_selector = 2131231065;
    public static final int icon_beauty_skin_color_close_selector = 2131231066;
    public static final int icon_beauty_skin_color_open_selector = 2131231067;
    public static final int icon_beauty_skin_dark_circles_close_selector = 2131231068;
    public static final int icon_beauty_skin_dark_circles_open_selector = 2131231069;
    public static final int icon_beauty_skin_eyes_bright_close_selector = 2131231070;
    public static final int icon_beauty_skin_eyes_bright_open_selector = 2131231071;
    public static final int icon_beauty_skin_red_close_selector = 2131231072;
    public static final int icon_beauty_skin_red_open_selector = 2131231073;
    public static final int icon_beauty_skin_sharpen_close_selector = 2131231074;
    public static final int icon_beauty_skin_sharpen_open_selector = 2131231075;
    public static final int icon_beauty_skin_teeth_close_selector = 2131231076;
    public static final int icon_beauty_skin_teeth_open_selector = 2131231077;
    public static final int icon_beauty_skin_wrinkle_close_selector = 2131231078;
    public static final int icon_beauty_skin_wrinkle_open_selector = 2131231079;
    /**
     * Styles 1 through 7 take 2131231080 to 2131231086, one step each, and the none variant
     * follows at 2131231087 rather than coming before style 1.
     */
    public static final int icon_beauty_style_1_selector = 2131231080;
    public static final int icon_beauty_style_2_selector = 2131231081;
    public static final int icon_beauty_style_3_selector = 2131231082;
    public static final int icon_beauty_style_4_selector = 2131231083;
    public static final int icon_beauty_style_5_selector = 2131231084;
    public static final int icon_beauty_style_6_selector = 2131231085;
    public static final int icon_beauty_style_7_selector = 2131231086;
    public static final int icon_beauty_style_none_selector = 2131231087;
    /**
     * icon_blue_dot has no pair. After it the numbering jumps to 2131231090 for the body entries,
     * which again put close and open at consecutive values, from hip at 2131231090 and 2131231091
     * to waist at 2131231102 and 2131231103.
     */
    public static final int icon_blue_dot = 2131231088;
    public static final int icon_body_hip_close_selector = 2131231090;
    public static final int icon_body_hip_open_selector = 2131231091;
    public static final int icon_body_little_head_close_selector = 2131231092;
    public static final int icon_body_little_head_open_selector = 2131231093;
    public static final int icon_body_shoulder_close_selector = 2131231094;
    public static final int icon_body_shoulder_open_selector = 2131231095;
    public static final int icon_body_slimming_close_selector = 2131231096;
    public static final int icon_body_slimming_open_selector = 2131231097;
    public static final int icon_body_stovepipe_close_selector = 2131231098;
    public static final int icon_body_stovepipe_open_selector = 2131231099;
    public static final int icon_body_thin_leg_close_selector = 2131231100;
    public static final int icon_body_thin_leg_open_selector = 2131231101;
    public static final int icon_body_waist_close_selector = 2131231102;
    public static final int icon_body_waist_open_selector = 2131231103;
    /**
     * These three entries, like icon_green_color_selector below, have no close/open counterpart,
     * so code that switches states cannot find them by adding one to another value.
     */
    public static final int icon_bsg_anchor = 2131231105;
    public static final int icon_bsg_pick_color = 2131231106;
    public static final int icon_bsg_pick_color_transparent = 2131231107;
    /**
     * The green entries resume the close/open pairing from 2131231114; the similarityr spelling is
     * part of the field name and callers must use it exactly as written.
     */
    public static final int icon_green_color_selector = 2131231112;
    public static final int icon_green_safe_area_close_selector = 2131231114;
    public static final int icon_green_safe_area_open_selector = 2131231115;
    public static final int icon_green_similarityr_close_selector = 2131231116;
    public static final int icon_green_similarityr_open_selector = 2131231117;
    public static final int icon_green_smooth_close_selector = 2131231118;
    public static final int icon_green_smooth_open_selector = 2131231119;
    public static final int icon_green_transparency_close_selector = 2131231120;
    public static final int icon_green_transparency_open_selector = 2131231121;
    public static final int icon_show_save_selector = 2131231129;
    public static final int icon_yellow_dot = 2131231130;
    /**
     * At 2131231822, this is the largest value in the class and lies far past the icon block, so
     * code that treats the listed values as one contiguous range would not cover it.
     */
    public static final int shape_top_my = 2131231822;

    static {
        // Runs once at class initialization, before any read of bg_toast_more completes, so the
        // blank final is assigned exactly once as Java requires. Its value falls between
        // bg_toast_live_photo at 2131230854 and bg_white_oval at 2131230857, which keeps the
        // ascending order.
        bg_toast_more = 2131230855;
    }
}
