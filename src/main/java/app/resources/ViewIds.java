/*
 * Holds only static final int constants, with no methods or instance state beyond the implicit
 * constructor. Each value is a literal, so it is a compile-time constant that javac inlines into
 * every class reading it. Changing one here only takes effect in those classes after they are
 * recompiled. All values in the class are distinct and rise in the same order as the names sort,
 * byte by byte.
 */
package app.resources;

public final class ViewIds {
    /**
     * accessibility_action_clickable_span starts a block of 33 consecutive values, 2131296294
     * through 2131296326, that covers it and all 32 accessibility_custom_action fields.
     */
    public static final int accessibility_action_clickable_span = 2131296294;
    public static final int accessibility_custom_action_0 = 2131296295;
    public static final int accessibility_custom_action_1 = 2131296296;
    /**
     * The custom action values follow the text sort of their names, not their numeric suffix: _0
     * is 2131296295, _1 is 2131296296, _10 is 2131296297 and _2 is 2131296307. An id for suffix n
     * therefore cannot be found by adding n to the value of _0; look each field up by name or list
     * the fields in suffix order.
     */
    public static final int accessibility_custom_action_10 = 2131296297;
    public static final int accessibility_custom_action_11 = 2131296298;
    public static final int accessibility_custom_action_12 = 2131296299;
    public static final int accessibility_custom_action_13 = 2131296300;
    public static final int accessibility_custom_action_14 = 2131296301;
    public static final int accessibility_custom_action_15 = 2131296302;
    public static final int accessibility_custom_action_16 = 2131296303;
    public static final int accessibility_custom_action_17 = 2131296304;
    public static final int accessibility_custom_action_18 = 2131296305;
    public static final int accessibility_custom_action_19 = 2131296306;
    public static final int accessibility_custom_action_2 = 2131296307;
    public static final int accessibility_custom_action_20 = 2131296308;
    public static final int accessibility_custom_action_21 = 2131296309;
    public static final int accessibility_custom_action_22 = 2131296310;
    public static final int accessibility_custom_action_23 = 2131296311;
    public static final int accessibility_custom_action_24 = 2131296312;
    public static final int accessibility_custom_action_25 = 2131296313;
    public static final int accessibility_custom_action_26 = 2131296314;
    public static final int accessibility_custom_action_27 = 2131296315;
    public static final int accessibility_custom_action_28 = 2131296316;
    public static final int accessibility_custom_action_29 = 2131296317;
    public static final int accessibility_custom_action_3 = 2131296318;
    public static final int accessibility_custom_action_30 = 2131296319;
    public static final int accessibility_custom_action_31 = 2131296320;
    public static final int accessibility_custom_action_4 = 2131296321;
    public static final int accessibility_custom_action_5 = 2131296322;
    public static final int accessibility_custom_action_6 = 2131296323;
    public static final int accessibility_custom_action_7 = 2131296324;
    public static final int accessibility_custom_action_8 = 2131296325;
    public static final int accessibility_custom_action_9 = 2131296326;
    /**
     * From here the values still ascend but leave gaps, for example 2131296340 to 2131296342
     * between action_container and action_divider, so no field's value can be derived from its
     * neighbour.
     */
    public static final int action_container = 2131296340;
    public static final int action_divider = 2131296342;
    public static final int action_image = 2131296343;
    public static final int action_text = 2131296349;
    public static final int actions = 2131296350;
    public static final int all = 2131296355;
    public static final int async = 2131296366;
    public static final int blocking = 2131296401;
    public static final int bottom = 2131296403;
    public static final int center = 2131296484;
    public static final int chronometer = 2131296503;
    /**
     * dialog_button is 2131296619 and the three dialog_modal fields follow at 2131296624 to
     * 2131296626, leaving the values between them unused in this class.
     */
    public static final int dialog_button = 2131296619;
    public static final int dialog_modal_cancel = 2131296624;
    public static final int dialog_modal_ok = 2131296625;
    public static final int dialog_modal_title = 2131296626;
    public static final int forever = 2131296722;
    /**
     * The four hour_ fields take the consecutive values 2131296770 to 2131296773, in the order 12
     * with second, 12 without, 24 with, 24 without.
     */
    public static final int hour_12_has_second = 2131296770;
    public static final int hour_12_no_second = 2131296771;
    public static final int hour_24_has_second = 2131296772;
    public static final int hour_24_no_second = 2131296773;
    public static final int icon = 2131296777;
    public static final int icon_group = 2131296778;
    public static final int info = 2131296859;
    public static final int italic = 2131296871;
    public static final int left = 2131297126;
    public static final int line1 = 2131297154;
    public static final int line3 = 2131297156;
    public static final int month_day = 2131297265;
    public static final int none = 2131297314;
    public static final int normal = 2131297315;
    public static final int notification_background = 2131297318;
    public static final int notification_main_column = 2131297319;
    public static final int notification_main_column_container = 2131297320;
    public static final int right = 2131297687;
    public static final int right_icon = 2131297689;
    public static final int right_side = 2131297690;
    /**
     * The tag_ values run 2131297862 to 2131297865, skip 2131297866, and continue from 2131297867
     * to 2131297875 starting with tag_on_apply_window_listener.
     */
    public static final int tag_accessibility_actions = 2131297862;
    public static final int tag_accessibility_clickable_spans = 2131297863;
    public static final int tag_accessibility_heading = 2131297864;
    public static final int tag_accessibility_pane_title = 2131297865;
    public static final int tag_on_apply_window_listener = 2131297867;
    public static final int tag_on_receive_content_listener = 2131297868;
    public static final int tag_on_receive_content_mime_types = 2131297869;
    public static final int tag_screen_reader_focusable = 2131297870;
    public static final int tag_state_description = 2131297871;
    public static final int tag_transition_group = 2131297872;
    public static final int tag_unhandled_key_event_manager = 2131297873;
    public static final int tag_unhandled_key_listeners = 2131297874;
    public static final int tag_window_insets_animation_callback = 2131297875;
    public static final int text = 2131297880;
    public static final int text2 = 2131297881;
    public static final int time = 2131297902;
    public static final int title = 2131297905;
    public static final int top = 2131297924;
    /**
     * The view_tree values skip 2131298636, so view_tree_saved_state_registry_owner is two above
     * view_tree_lifecycle_owner, not one.
     */
    public static final int view_tree_lifecycle_owner = 2131298635;
    public static final int view_tree_saved_state_registry_owner = 2131298637;
    public static final int view_tree_view_model_store_owner = 2131298638;
    /**
     * The 26 wheel_picker fields form one gap-free run from 2131298662 to 2131298687 in name
     * order. Each label field is one below the wheel field of the same group, for example
     * wheel_picker_time_minute_label at 2131298683 and wheel_picker_time_minute_wheel at
     * 2131298684.
     */
    public static final int wheel_picker_date_day_label = 2131298662;
    public static final int wheel_picker_date_day_wheel = 2131298663;
    public static final int wheel_picker_date_month_label = 2131298664;
    public static final int wheel_picker_date_month_wheel = 2131298665;
    public static final int wheel_picker_date_wheel = 2131298666;
    public static final int wheel_picker_date_year_label = 2131298667;
    public static final int wheel_picker_date_year_wheel = 2131298668;
    public static final int wheel_picker_linkage_first_label = 2131298669;
    public static final int wheel_picker_linkage_first_wheel = 2131298670;
    public static final int wheel_picker_linkage_loading = 2131298671;
    public static final int wheel_picker_linkage_second_label = 2131298672;
    public static final int wheel_picker_linkage_second_wheel = 2131298673;
    public static final int wheel_picker_linkage_third_label = 2131298674;
    public static final int wheel_picker_linkage_third_wheel = 2131298675;
    public static final int wheel_picker_number_label = 2131298676;
    public static final int wheel_picker_number_wheel = 2131298677;
    public static final int wheel_picker_option_label = 2131298678;
    public static final int wheel_picker_option_wheel = 2131298679;
    public static final int wheel_picker_time_hour_label = 2131298680;
    public static final int wheel_picker_time_hour_wheel = 2131298681;
    public static final int wheel_picker_time_meridiem_wheel = 2131298682;
    public static final int wheel_picker_time_minute_label = 2131298683;
    public static final int wheel_picker_time_minute_wheel = 2131298684;
    public static final int wheel_picker_time_second_label = 2131298685;
    public static final int wheel_picker_time_second_wheel = 2131298686;
    public static final int wheel_picker_time_wheel = 2131298687;
    /**
     * year_month and year_month_day close the class as its two highest values, 2131298700 and
     * 2131298701.
     */
    public static final int year_month = 2131298700;
    public static final int year_month_day = 2131298701;
}
