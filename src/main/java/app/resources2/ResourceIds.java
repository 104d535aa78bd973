/*
 * Holds a flat table of named int identifiers as static final fields of a final class with no
 * methods, so nothing in it changes once the class has been initialized. Most fields get a literal
 * where they are declared, which makes them compile-time constants that the compiler copies into
 * any code reading them; those reads never load this class. Ten fields are declared blank instead
 * and receive their values in the static initializer at the end, so the first read of any of them
 * initializes the class and runs that block once, assigning all ten together. Names that look like
 * a numbered series often do not map to consecutive values, so each identifier has to be read
 * through its own field rather than computed from a neighbour.
 */
package app.resources2;

/**
 * Resource IDs for identifying views.
 */
public final class ResourceIds {
  /**
   * Initialized with a literal, so this is a constant variable: the compiler writes 2131296292
   * directly into every class that reads it. Changing the number here therefore only reaches
   * callers that are recompiled, and such reads do not trigger initialization of this class. The
   * same rule applies to every field below that has its value on its own declaration line.
   */
  public static final int about_us = 2131296292;
  /**
   * appBar is 2131296363, which is 71 above about_us, while banner on the next line is only 9
   * above appBar. The spacing between neighbouring fields varies like this throughout, so no
   * field's value can be derived by adding a fixed step to another field.
   */
  public static final int appBar = 2131296363;
  public static final int banner = 2131296372;
  public static final int barrier = 2131296376;
  public static final int bg = 2131296387;
  /**
   * Java identifiers are case sensitive, so bg_View is its own field at 2131296388, directly after
   * bg at 2131296387 and before bg_award_tip at 2131296389.
   */
  public static final int bg_View = 2131296388;
  public static final int bg_award_tip = 2131296389;
  public static final int bg_base_info = 2131296390;
  public static final int bg_dynamic = 2131296391;
  public static final int bg_img1 = 2131296392;
  public static final int bg_video = 2131296393;
  public static final int bg_video_discount = 2131296394;
  public static final int bg_video_free = 2131296395;
  public static final int bg_voice_discount = 2131296396;
  public static final int bg_voice_free = 2131296397;
  public static final int bg_who_see_me = 2131296398;
  public static final int bottom = 2131296403;
  /**
   * btn1 to btn3 happen to be consecutive, 2131296424 to 2131296426, but btnAgree follows at
   * 2131296427. A loop that steps one past btn3 therefore lands on btnAgree, not on a fourth
   * numbered button.
   */
  public static final int btn1 = 2131296424;
  public static final int btn2 = 2131296425;
  public static final int btn3 = 2131296426;
  public static final int btnAgree = 2131296427;
  public static final int btnCharge = 2131296429;
  public static final int btnPop = 2131296432;
  public static final int btnRecord = 2131296433;
  public static final int btnSearch = 2131296434;
  public static final int btnSubmit = 2131296435;
  public static final int btn_add = 2131296436;
  public static final int btn_begin = 2131296438;
  public static final int btn_black = 2131296439;
  public static final int btn_camera_change = 2131296440;
  public static final int btn_change = 2131296442;
  public static final int btn_daka = 2131296444;
  public static final int btn_debug = 2131296445;
  public static final int btn_delete = 2131296446;
  public static final int btn_more = 2131296448;
  public static final int btn_next = 2131296449;
  public static final int btn_publish = 2131296450;
  public static final int btn_recharge = 2131296451;
  public static final int btn_report = 2131296452;
  /**
   * btn_save is 2131296454 and btn_send is 2131296458, so the three values in between have no
   * field in this class. Adding one to btn_save does not yield any field declared here.
   */
  public static final int btn_save = 2131296454;
  public static final int btn_send = 2131296458;
  public static final int btn_sign = 2131296459;
  public static final int btn_sure = 2131296460;
  public static final int btn_take_pic = 2131296462;
  public static final int btn_unbind = 2131296463;
  public static final int btn_vip = 2131296465;
  public static final int cardView = 2131296478;
  /**
   * cardView and cardview are two distinct fields because Java identifiers are case sensitive.
   * They hold 2131296478 and 2131296479, so mixing up the two spellings at a call site still
   * compiles, but it picks the neighbouring id.
   */
  public static final int cardview = 2131296479;
  public static final int checkbox = 2131296494;
  public static final int cl = 2131296505;
  public static final int cl_3 = 2131296506;
  public static final int cl_award = 2131296507;
  public static final int cl_award_tip = 2131296508;
  public static final int cl_bg = 2131296509;
  public static final int cl_dashan = 2131296511;
  public static final int cl_edit_self = 2131296512;
  public static final int cl_hide_for_him = 2131296513;
  public static final int cl_label = 2131296514;
  public static final int cl_lang = 2131296515;
  public static final int cl_online_notification_for_him = 2131296516;
  public static final int cl_privacy_setting = 2131296517;
  public static final int cl_sign = 2131296518;
  public static final int cl_upload_video = 2131296519;
  public static final int close = 2131296525;
  public static final int col = 2131296528;
  public static final int collapsingToolbarLayout = 2131296530;
  /**
   * collapsingToolbarLayout and collsping_Toolbar are separate fields with adjacent values,
   * 2131296530 and 2131296531. Each name has to be used exactly as it is spelled here.
   */
  public static final int collsping_Toolbar = 2131296531;
  public static final int con1 = 2131296536;
  public static final int con2 = 2131296537;
  public static final int conDealed = 2131296538;
  public static final int conDealing = 2131296539;
  public static final int conPross = 2131296540;
  public static final int con_state = 2131296541;
  public static final int con_tip = 2131296542;
  public static final int con_top = 2131296543;
  public static final int constraint_app_set = 2131296546;
  public static final int constraint_black_list = 2131296547;
  public static final int constraint_clear = 2131296548;
  public static final int constraint_layout = 2131296549;
  /**
   * constraint_layout1 is 2131296550, and the next value, 2131296551, belongs to
   * constraint_layout2, which is set in the static block. Adding 2 gives 2131296552, which is
   * constraint_layout22, not constraint_layout3 at 2131296553. The numbered layouts therefore
   * cannot be reached by an offset from the first one.
   */
  public static final int constraint_layout1 = 2131296550;
  /**
   * Declared without a value, this is a blank final that must be assigned exactly once in the
   * static initializer; leaving out that assignment or repeating it is a compile error. Because it
   * is not a constant variable, callers read it at run time, the first such read initializes this
   * class, and it cannot appear as a case label in a switch.
   */
  public static final int constraint_layout2;
  /**
   * Sits between two blank finals, constraint_layout2 (2131296551) and constraint_layout3
   * (2131296553). Unlike them it is a compile-time constant, so a switch may use this one as a
   * case label, while both of its neighbours are rejected there.
   */
  public static final int constraint_layout22 = 2131296552;
  /**
   * Assigned 2131296553 in the static block. Together with constraint_layout4 (2131296554) it
   * forms a run of two runtime-assigned ids between the constants constraint_layout22 (2131296552)
   * and constraint_layout5 (2131296555). A switch over this range can name the outer two as cases
   * but has to test these two with if statements.
   */
  public static final int constraint_layout3;
  public static final int constraint_layout4;
  /**
   * constraint_layout5 through constraint_layout8 are compile-time constants with consecutive
   * values, 2131296555 to 2131296558. Each of them can serve as a switch case label, and here the
   * suffix matches an offset of one per step.
   */
  public static final int constraint_layout5 = 2131296555;
  public static final int constraint_layout6 = 2131296556;
  public static final int constraint_layout7 = 2131296557;
  public static final int constraint_layout8 = 2131296558;
  public static final int constraint_layout_ali = 2131296559;
  public static final int constraint_layout_audio = 2131296560;
  public static final int constraint_layout_bottom = 2131296561;
  public static final int constraint_layout_cf_ml = 2131296562;
  public static final int constraint_layout_dashan = 2131296563;
  /**
   * constraint_layout_dashan is 2131296563 and constraint_layout_female is 2131296565. The value
   * between them is not held by any field here, which shows again that adjacency in the listing
   * does not mean adjacency in value.
   */
  public static final int constraint_layout_female = 2131296565;
  public static final int constraint_layout_male = 2131296566;
  public static final int constraint_layout_ml = 2131296567;
  public static final int constraint_layout_next_unread = 2131296568;
  public static final int constraint_layout_title = 2131296569;
  public static final int constraint_layout_txt = 2131296570;
  public static final int constraint_layout_voice = 2131296571;
  public static final int constraint_layout_wechat = 2131296572;
  public static final int constraint_message_set = 2131296573;
  public static final int constraint_title = 2131296574;
  public static final int constraint_version_set = 2131296575;
  public static final int container = 2131296576;
  public static final int controller = 2131296582;
  public static final int cyt_custom_view = 2131296597;
  public static final int day = 2131296603;
  public static final int de_frm_backgroud = 2131296604;
  public static final int dot_unreceived = 2131296634;
  public static final int editContent = 2131296649;
  public static final int edit_account = 2131296650;
  public static final int edit_code = 2131296652;
  public static final int edit_content = 2131296653;
  public static final int edit_invite_code = 2131296654;
  public static final int edit_name = 2131296655;
  public static final int edit_nick = 2131296656;
  public static final int edit_phone = 2131296657;
  public static final int edit_sign = 2131296660;
  public static final int edit_ymn = 2131296661;
  public static final int empty_content = 2131296663;
  public static final int empty_icon = 2131296664;
  public static final int empty_text_title = 2131296666;
  /**
   * empty_view at 2131296667 and empty_view2 at 2131296668 are consecutive. By contrast,
   * empty_text_title at 2131296666 sits one below empty_view, and empty_icon at 2131296664 sits
   * two below empty_text_title.
   */
  public static final int empty_view = 2131296667;
  public static final int empty_view2 = 2131296668;
  public static final int et_content = 2131296680;
  public static final int expand_tv = 2131296684;
  public static final int fl_fragment_container = 2131296709;
  public static final int float_match = 2131296714;
  public static final int flow_layout = 2131296716;
  public static final int fm = 2131296717;
  public static final int focus = 2131296718;
  public static final int framelayout = 2131296727;
  /**
   * frm1 to frm3 hold 2131296728 to 2131296730 in order, and frm_bg follows at 2131296731. An
   * index loop from frm1 must therefore stop after three steps, or it reaches frm_bg.
   */
  public static final int frm1 = 2131296728;
  public static final int frm2 = 2131296729;
  public static final int frm3 = 2131296730;
  public static final int frm_bg = 2131296731;
  public static final int fyt_root = 2131296738;
  public static final int gl_surface = 2131296741;
  public static final int group = 2131296746;
  public static final int group_apply = 2131296747;
  public static final int group_audio = 2131296748;
  public static final int group_black = 2131296749;
  public static final int group_bottom_1 = 2131296750;
  public static final int group_counselor = 2131296751;
  public static final int group_fee = 2131296753;
  public static final int group_score = 2131296754;
  public static final int group_txt = 2131296755;
  public static final int head = 2131296759;
  public static final int head_banner = 2131296760;
  public static final int horizontal = 2131296767;
  public static final int hour = 2131296769;
  public static final int ic_heart_conver = 2131296775;
  public static final int img = 2131296791;
  /**
   * img1 is 2131296792, but img2 is 2131296795, because img11 and img111 take the two values in
   * between. So img1 plus one yields img11. The doubled names img22 to img44 keep this
   * interleaving, each placed right after its single-digit counterpart, while img55 to img99
   * continue consecutively with no single-digit partner.
   */
  public static final int img1 = 2131296792;
  public static final int img11 = 2131296793;
  public static final int img111 = 2131296794;
  public static final int img2 = 2131296795;
  public static final int img22 = 2131296796;
  public static final int img3 = 2131296797;
  public static final int img33 = 2131296798;
  public static final int img4 = 2131296799;
  public static final int img44 = 2131296800;
  public static final int img55 = 2131296801;
  public static final int img66 = 2131296802;
  public static final int img77 = 2131296803;
  public static final int img88 = 2131296804;
  public static final int img99 = 2131296805;
  public static final int imgAuditStatue = 2131296806;
  public static final int imgBg = 2131296807;
  public static final int imgClose = 2131296808;
  public static final int imgHead = 2131296809;
  public static final int imgLike = 2131296810;
  public static final int imgRevoke = 2131296811;
  public static final int imgTalk = 2131296812;
  public static final int imgTask = 2131296813;
  /**
   * imgTask at 2131296813 is followed directly by imgTask1 to imgTask3 at 2131296814 to
   * 2131296816. For this group the numbered suffix does equal the offset from the base field.
   */
  public static final int imgTask1 = 2131296814;
  public static final int imgTask2 = 2131296815;
  public static final int imgTask3 = 2131296816;
  public static final int img_add = 2131296817;
  public static final int img_agent = 2131296818;
  public static final int img_back = 2131296819;
  /**
   * img_back is 2131296819 and img_back_2 is 2131296820. They are two independent fields that
   * happen to be adjacent.
   */
  public static final int img_back_2 = 2131296820;
  public static final int img_backgroud = 2131296821;
  public static final int img_bg = 2131296823;
  public static final int img_cf_ml = 2131296825;
  public static final int img_close = 2131296826;
  public static final int img_code = 2131296827;
  public static final int img_counselor = 2131296828;
  public static final int img_deal = 2131296829;
  public static final int img_dealed = 2131296830;
  public static final int img_dot = 2131296834;
  public static final int img_head = 2131296835;
  public static final int img_is_sign = 2131296836;
  public static final int img_left = 2131296837;
  public static final int img_lover_zone = 2131296838;
  public static final int img_mlz = 2131296839;
  public static final int img_mobile = 2131296840;
  public static final int img_next = 2131296841;
  public static final int img_real_man = 2131296842;
  public static final int img_real_name = 2131296843;
  public static final int img_return = 2131296844;
  public static final int img_right = 2131296845;
  public static final int img_sign = 2131296846;
  public static final int img_state = 2131296847;
  public static final int img_tag = 2131296849;
  public static final int img_tip = 2131296850;
  public static final int img_vip = 2131296851;
  public static final int img_warn = 2131296852;
  public static final int indicator = 2131296858;
  public static final int iv = 2131296874;
  /**
   * iv1 to iv4 run from 2131296875 to 2131296878. iv_2, spelled with an underscore, is a separate
   * field at 2131296885, seven higher, so iv2 and iv_2 are not interchangeable.
   */
  public static final int iv1 = 2131296875;
  public static final int iv2 = 2131296876;
  public static final int iv3 = 2131296877;
  public static final int iv4 = 2131296878;
  public static final int iv_2 = 2131296885;
  public static final int iv_active_time = 2131296886;
  public static final int iv_add_audio = 2131296887;
  public static final int iv_add_txt = 2131296888;
  public static final int iv_ali = 2131296889;
  public static final int iv_arrow = 2131296890;
  public static final int iv_audit = 2131296891;
  public static final int iv_award = 2131296892;
  public static final int iv_back = 2131296893;
  public static final int iv_bg = 2131296895;
  public static final int iv_bind = 2131296898;
  public static final int iv_bind_phone_next = 2131296899;
  public static final int iv_birth = 2131296900;
  public static final int iv_black = 2131296901;
  public static final int iv_border = 2131296902;
  public static final int iv_buy_coins = 2131296906;
  public static final int iv_call = 2131296907;
  public static final int iv_call_type = 2131296908;
  public static final int iv_cancel = 2131296909;
  public static final int iv_center = 2131296910;
  public static final int iv_cfz = 2131296911;
  public static final int iv_change = 2131296912;
  public static final int iv_charm_count = 2131296913;
  public static final int iv_chat = 2131296914;
  public static final int iv_city = 2131296915;
  public static final int iv_clear = 2131296916;
  public static final int iv_clear_msg = 2131296917;
  public static final int iv_close = 2131296918;
  public static final int iv_close_all_labels = 2131296919;
  public static final int iv_close_tip = 2131296920;
  public static final int iv_close_warn = 2131296921;
  public static final int iv_coins = 2131296922;
  public static final int iv_comment = 2131296926;
  /**
   * iv_comment1 to iv_comment4 occupy 2131296927 to 2131296930 in order. ll_comment1 to
   * ll_comment4 further down follow the same one-step pattern at 2131297179 to 2131297182, but the
   * two groups have no fixed distance between corresponding members.
   */
  public static final int iv_comment1 = 2131296927;
  public static final int iv_comment2 = 2131296928;
  public static final int iv_comment3 = 2131296929;
  public static final int iv_comment4 = 2131296930;
  public static final int iv_concern = 2131296932;
  public static final int iv_conversation = 2131296934;
  public static final int iv_conversation_auth_status = 2131296935;
  public static final int iv_conversation_user_cover = 2131296936;
  public static final int iv_conversation_user_info = 2131296937;
  public static final int iv_copy = 2131296938;
  public static final int iv_cover = 2131296939;
  public static final int iv_cz = 2131296943;
  public static final int iv_dashan = 2131296944;
  public static final int iv_delete = 2131296945;
  public static final int iv_dianzan = 2131296948;
  public static final int iv_drag = 2131296950;
  public static final int iv_dynamic_notice = 2131296951;
  public static final int iv_edit = 2131296952;
  public static final int iv_edit_head = 2131296953;
  public static final int iv_emotion = 2131296954;
  public static final int iv_empty_dynamic = 2131296955;
  public static final int iv_exposure = 2131296956;
  public static final int iv_fast_track = 2131296957;
  public static final int iv_fee_right = 2131296958;
  public static final int iv_filter = 2131296959;
  public static final int iv_first_coins = 2131296961;
  public static final int iv_focus = 2131296962;
  public static final int iv_gift = 2131296964;
  /**
   * Left blank here and set to 2131296965 in the static block, which places it between iv_gift
   * (2131296964) and iv_gold (2131296966). The first read of this field from outside the class is
   * what triggers initialization, so this value is only observable once the static block has run.
   */
  public static final int iv_go_see_me;
  public static final int iv_gold = 2131296966;
  public static final int iv_head = 2131296967;
  public static final int iv_head_audit = 2131296968;
  public static final int iv_heart = 2131296969;
  public static final int iv_heart_audio = 2131296970;
  public static final int iv_height = 2131296971;
  public static final int iv_help = 2131296972;
  public static final int iv_hi = 2131296973;
  public static final int iv_home = 2131296974;
  public static final int iv_human = 2131296975;
  public static final int iv_img = 2131296979;
  public static final int iv_in_review = 2131296980;
  public static final int iv_info_next = 2131296982;
  public static final int iv_intimacy_dialog_heart = 2131296983;
  public static final int iv_is_new_user = 2131296984;
  public static final int iv_kf = 2131296985;
  public static final int iv_kq = 2131296986;
  public static final int iv_left = 2131296990;
  public static final int iv_left_head = 2131296991;
  public static final int iv_level_tag = 2131296994;
  public static final int iv_like = 2131296995;
  public static final int iv_location = 2131296998;
  public static final int iv_logo = 2131296999;
  public static final int iv_man_next = 2131297001;
  public static final int iv_marry = 2131297002;
  public static final int iv_match_type = 2131297003;
  public static final int iv_mine = 2131297004;
  public static final int iv_more = 2131297005;
  public static final int iv_msg = 2131297006;
  public static final int iv_msg_type = 2131297007;
  public static final int iv_name_next = 2131297009;
  public static final int iv_news = 2131297010;
  public static final int iv_notice_right = 2131297011;
  public static final int iv_offer = 2131297012;
  public static final int iv_online = 2131297013;
  public static final int iv_pay_ali = 2131297019;
  public static final int iv_pay_coins = 2131297020;
  public static final int iv_pay_wechat = 2131297021;
  public static final int iv_phone = 2131297022;
  public static final int iv_phone_login = 2131297023;
  public static final int iv_phone_next = 2131297024;
  public static final int iv_pic = 2131297026;
  public static final int iv_play = 2131297027;
  public static final int iv_play_video = 2131297030;
  public static final int iv_privacy_right = 2131297032;
  public static final int iv_prop = 2131297033;
  public static final int iv_prop_img = 2131297034;
  public static final int iv_protocol = 2131297035;
  public static final int iv_question = 2131297036;
  public static final int iv_real = 2131297037;
  public static final int iv_real_name = 2131297038;
  public static final int iv_real_phone = 2131297039;
  public static final int iv_record = 2131297041;
  public static final int iv_record_reload = 2131297042;
  public static final int iv_record_save = 2131297043;
  public static final int iv_refuse = 2131297045;
  public static final int iv_report = 2131297046;
  /**
   * iv_result1 and iv_result4 hold the adjacent values 2131297048 and 2131297049. The digit in a
   * name says nothing about position, so iv_result4 is not iv_result1 plus three.
   */
  public static final int iv_result1 = 2131297048;
  public static final int iv_result4 = 2131297049;
  public static final int iv_right = 2131297050;
  public static final int iv_right1 = 2131297051;
  public static final int iv_right2 = 2131297052;
  public static final int iv_right_head = 2131297053;
  public static final int iv_rule1 = 2131297056;
  public static final int iv_rule2 = 2131297057;
  public static final int iv_say_hi = 2131297058;
  public static final int iv_search = 2131297059;
  /**
   * Set to 2131297060 in the static block, one below iv_see4 (2131297061) and two below iv_see5
   * (2131297062). Those two are constants inlined into callers, while iv_see is read from this
   * class at run time. A change to iv_see therefore takes effect without recompiling callers, but
   * a change to its neighbours does not.
   */
  public static final int iv_see;
  public static final int iv_see4 = 2131297061;
  public static final int iv_see5 = 2131297062;
  public static final int iv_send = 2131297064;
  public static final int iv_setting = 2131297066;
  public static final int iv_sex = 2131297067;
  public static final int iv_sex_female = 2131297068;
  public static final int iv_sex_male = 2131297069;
  public static final int iv_shiming = 2131297070;
  public static final int iv_show_all_labels = 2131297071;
  public static final int iv_state = 2131297072;
  public static final int iv_status = 2131297073;
  public static final int iv_success = 2131297074;
  public static final int iv_sure = 2131297075;
  public static final int iv_svga = 2131297076;
  public static final int iv_sy = 2131297077;
  public static final int iv_take_photo = 2131297079;
  public static final int iv_task = 2131297080;
  public static final int iv_tip = 2131297081;
  public static final int iv_title = 2131297082;
  public static final int iv_top = 2131297084;
  public static final int iv_total_coins = 2131297085;
  public static final int iv_town = 2131297086;
  public static final int iv_type = 2131297087;
  public static final int iv_upload_video = 2131297088;
  public static final int iv_video = 2131297089;
  public static final int iv_video_call = 2131297090;
  public static final int iv_video_cover = 2131297091;
  public static final int iv_video_play = 2131297092;
  public static final int iv_vip = 2131297093;
  public static final int iv_vip1 = 2131297094;
  public static final int iv_vip2 = 2131297095;
  public static final int iv_vip_bg = 2131297096;
  public static final int iv_vip_icon = 2131297097;
  public static final int iv_voice = 2131297098;
  public static final int iv_voice_call = 2131297099;
  public static final int iv_voice_play = 2131297101;
  public static final int iv_wdbb = 2131297102;
  public static final int iv_wealth_count = 2131297103;
  public static final int iv_wechat = 2131297104;
  public static final int iv_wechat_login = 2131297105;
  public static final int iv_wyrz = 2131297106;
  public static final int iv_xdzh = 2131297107;
  public static final int iv_yqyj = 2131297108;
  public static final int iv_zhenren = 2131297109;
  public static final int iv_zhenren_next = 2131297110;
  public static final int labelRecycleView = 2131297113;
  public static final int langRecycleView = 2131297115;
  public static final int lay_edit = 2131297116;
  public static final int lay_img = 2131297117;
  public static final int layout_extend_tab_indicator = 2131297121;
  public static final int layout_extend_tab_tv_content = 2131297122;
  /**
   * lin1, lin2, lin22 and lin3 hold 2131297132 to 2131297135 in that order. So lin22 sits between
   * lin2 and lin3, and lin2 plus one is lin22, not lin3.
   */
  public static final int lin1 = 2131297132;
  public static final int lin2 = 2131297133;
  public static final int lin22 = 2131297134;
  public static final int lin3 = 2131297135;
  public static final int linImg3 = 2131297136;
  public static final int linTab = 2131297137;
  public static final int linTask = 2131297138;
  /**
   * lin_2 and lin_3, spelled with underscores, are further fields at 2131297139 and 2131297140.
   * They are distinct from lin2 and lin3 above, even though the names differ by a single
   * character.
   */
  public static final int lin_2 = 2131297139;
  public static final int lin_3 = 2131297140;
  public static final int lin_bottom = 2131297141;
  public static final int lin_camera = 2131297143;
  public static final int lin_comment = 2131297144;
  public static final int lin_dianzan = 2131297145;
  public static final int lin_emoji = 2131297146;
  public static final int lin_head = 2131297147;
  public static final int lin_name = 2131297148;
  public static final int lin_pross = 2131297149;
  public static final int lin_sign = 2131297150;
  public static final int lin_taget = 2131297151;
  public static final int lin_title = 2131297152;
  public static final int line = 2131297153;
  /**
   * line is 2131297153 but line2 is 2131297155, and no field in this class holds the value in
   * between. So line plus one does not name any field here.
   */
  public static final int line2 = 2131297155;
  public static final int line3 = 2131297156;
  public static final int line_beauty = 2131297157;
  public static final int line_bottom = 2131297158;
  public static final int line_fee = 2131297159;
  public static final int line_logout = 2131297160;
  public static final int line_top = 2131297161;
  public static final int line_young = 2131297162;
  public static final int ll_accept = 2131297171;
  public static final int ll_address = 2131297172;
  public static final int ll_agree = 2131297173;
  public static final int ll_busy = 2131297174;
  public static final int ll_call_go_on = 2131297175;
  public static final int ll_change_others = 2131297176;
  public static final int ll_city = 2131297178;
  public static final int ll_comment1 = 2131297179;
  public static final int ll_comment2 = 2131297180;
  public static final int ll_comment3 = 2131297181;
  public static final int ll_comment4 = 2131297182;
  public static final int ll_community_norms = 2131297183;
  public static final int ll_content = 2131297184;
  public static final int ll_extra_award = 2131297186;
  public static final int ll_fast_track = 2131297187;
  public static final int ll_go_on = 2131297188;
  public static final int ll_head_tip = 2131297189;
  public static final int ll_home = 2131297190;
  public static final int ll_idle = 2131297191;
  public static final int ll_intimacy = 2131297192;
  public static final int ll_main = 2131297193;
  public static final int ll_mine = 2131297194;
  public static final int ll_news = 2131297195;
  public static final int ll_prop = 2131297197;
  public static final int ll_protocol = 2131297198;
  public static final int ll_sex = 2131297200;
  public static final int ll_tab = 2131297201;
  public static final int ll_video_now = 2131297202;
  public static final int ltv_video_free = 2131297212;
  public static final int ltv_voice_free = 2131297213;
  public static final int lyt_photograph_light = 2131297218;
  public static final int mRecyclerView = 2131297221;
  public static final int mRefreshLayout = 2131297222;
  public static final int min = 2131297260;
  public static final int month = 2131297264;
  public static final int myCarendar = 2131297298;
  public static final int none = 2131297314;
  /**
   * options1 to options3 are consecutive at 2131297329 to 2131297331, and optionspicker takes the
   * next value, 2131297332.
   */
  public static final int options1 = 2131297329;
  public static final int options2 = 2131297330;
  public static final int options3 = 2131297331;
  public static final int optionspicker = 2131297332;
  public static final int pager = 2131297340;
  public static final int playProgress = 2131297363;
  /**
   * progress_bar, progress_bar2 and progress_bar3 run from 2131297381 to 2131297383.
   * progress_bar_voice follows at 2131297384, so a three-step range starting at progress_bar stays
   * within the numbered bars.
   */
  public static final int progress_bar = 2131297381;
  public static final int progress_bar2 = 2131297382;
  public static final int progress_bar3 = 2131297383;
  public static final int progress_bar_voice = 2131297384;
  public static final int pwd_view = 2131297404;
  public static final int radio_render_input = 2131297408;
  public static final int rb_render_dual = 2131297410;
  public static final int rb_render_tex = 2131297411;
  public static final int rc_conversation_unread_bg = 2131297443;
  public static final int rc_edit = 2131297475;
  public static final int rc_mine_unread_bg = 2131297517;
  public static final int rc_text = 2131297576;
  public static final int rc_text_cotent = 2131297577;
  public static final int rc_text_title = 2131297578;
  public static final int recycle_cnt = 2131297653;
  /**
   * recyclerView (2131297655), recycler_view (2131297662) and recyclerview (2131297668) are three
   * separate fields with different values. mRecyclerView at 2131297221 is a fourth. A near miss in
   * spelling still compiles and simply yields another number.
   */
  public static final int recyclerView = 2131297655;
  public static final int recyclerView2 = 2131297656;
  public static final int recycler_view = 2131297662;
  /**
   * recycler_view1 to recycler_view3 follow recycler_view directly at 2131297663 to 2131297665.
   * For this group, the base field plus n gives the field with suffix n.
   */
  public static final int recycler_view1 = 2131297663;
  public static final int recycler_view2 = 2131297664;
  public static final int recycler_view3 = 2131297665;
  public static final int recyclerview = 2131297668;
  public static final int recyclerview_photo = 2131297669;
  public static final int recycleviewPross = 2131297670;
  public static final int refreshLayout = 2131297671;
  /**
   * refreshLayout is 2131297671 and refresh_layout is 2131297672. They are two adjacent but
   * distinct fields, like relRoot (2131297678) and rel_root (2131297681) a few lines below.
   */
  public static final int refresh_layout = 2131297672;
  public static final int rel = 2131297673;
  /**
   * rel1 to rel4 take 2131297674 to 2131297677 directly after rel at 2131297673, so here too the
   * suffix equals the offset from the unsuffixed field.
   */
  public static final int rel1 = 2131297674;
  public static final int rel2 = 2131297675;
  public static final int rel3 = 2131297676;
  public static final int rel4 = 2131297677;
  public static final int relRoot = 2131297678;
  public static final int rel_head = 2131297680;
  public static final int rel_root = 2131297681;
  public static final int rl = 2131297692;
  public static final int rlLike = 2131297694;
  public static final int rlTitle = 2131297695;
  public static final int rl_container = 2131297697;
  public static final int rl_mine = 2131297699;
  public static final int rl_news = 2131297700;
  public static final int rl_report = 2131297706;
  public static final int rl_rv = 2131297707;
  public static final int rl_unread = 2131297710;
  public static final int rl_upload_video = 2131297711;
  public static final int rl_user_info = 2131297712;
  public static final int rl_voice_msg = 2131297713;
  public static final int root = 2131297714;
  public static final int root_layout = 2131297718;
  public static final int rv_award = 2131297728;
  public static final int rv_img = 2131297729;
  /**
   * The fields year, month, day, hour, min and second are scattered across the table by name, from
   * day at 2131296603 to year at 2131298699. They do not form a contiguous block that code could
   * index.
   */
  public static final int second = 2131297760;
  public static final int seek_photograph_light = 2131297764;
  public static final int stub_bottom = 2131297824;
  public static final int svga_user_online = 2131297832;
  public static final int svga_voice = 2131297833;
  /**
   * switch1 to switch5 are consecutive from 2131297838 to 2131297842. switch_hide_for_him takes
   * the next value, so a five-step range from switch1 covers exactly the numbered switches.
   */
  public static final int switch1 = 2131297838;
  public static final int switch2 = 2131297839;
  public static final int switch3 = 2131297840;
  public static final int switch4 = 2131297841;
  public static final int switch5 = 2131297842;
  public static final int switch_hide_for_him = 2131297843;
  public static final int switch_msg_top = 2131297844;
  public static final int switch_online_notification_for_him = 2131297845;
  public static final int switch_recommend = 2131297846;
  public static final int switch_video = 2131297847;
  public static final int switch_voice = 2131297848;
  public static final int t1 = 2131297849;
  /**
   * tab1 to tab3 run from 2131297850 to 2131297852, and tab_all jumps to 2131297854. No field here
   * holds 2131297853.
   */
  public static final int tab1 = 2131297850;
  public static final int tab2 = 2131297851;
  public static final int tab3 = 2131297852;
  public static final int tab_all = 2131297854;
  public static final int tab_close_friend = 2131297855;
  public static final int tab_failed = 2131297856;
  public static final int tab_layout = 2131297857;
  public static final int tab_like = 2131297858;
  public static final int tab_lover = 2131297859;
  public static final int tab_state = 2131297860;
  public static final int tab_success = 2131297861;
  public static final int time = 2131297902;
  public static final int timepicker = 2131297904;
  public static final int title1 = 2131297906;
  public static final int title2 = 2131297907;
  public static final int title3 = 2131297908;
  public static final int title4 = 2131297909;
  public static final int toChat = 2131297916;
  public static final int toolbar = 2131297922;
  public static final int top = 2131297924;
  public static final int top_bg = 2131297926;
  public static final int top_con = 2131297927;
  public static final int triangle = 2131297939;
  /**
   * tv is 2131297941 and tv1 is 2131297942, but tv1 plus one is tv10 (2131297943), not tv2. tv2
   * sits at 2131297949, after tv10 to tv14 and tv111, so the numbered tv fields can only be
   * reached by name.
   */
  public static final int tv = 2131297941;
  public static final int tv1 = 2131297942;
  public static final int tv10 = 2131297943;
  public static final int tv11 = 2131297944;
  public static final int tv111 = 2131297945;
  public static final int tv12 = 2131297946;
  public static final int tv13 = 2131297947;
  public static final int tv14 = 2131297948;
  public static final int tv2 = 2131297949;
  public static final int tv22 = 2131297950;
  public static final int tv222 = 2131297951;
  /**
   * Receives 2131297952 in the static block, after tv222 (2131297951) and before tv32
   * (2131297953). Because it is assigned at run time, it cannot serve as a switch case label,
   * whereas tv2 and tv5 can.
   */
  public static final int tv3;
  public static final int tv32 = 2131297953;
  public static final int tv33 = 2131297954;
  public static final int tv333 = 2131297955;
  /**
   * Assigned 2131297956 in the static initializer, between the constants tv333 and tv44. Together
   * with tv3, this leaves tv1, tv2, tv5 and tv6 as the single-digit tv fields that compile to
   * inline constants.
   */
  public static final int tv4;
  public static final int tv44 = 2131297957;
  public static final int tv444 = 2131297958;
  public static final int tv5 = 2131297959;
  public static final int tv555 = 2131297960;
  public static final int tv6 = 2131297961;
  public static final int tv666 = 2131297962;
  public static final int tv777 = 2131297963;
  public static final int tvBindPhoneStatue = 2131297964;
  public static final int tvBottom = 2131297965;
  public static final int tvDirectPay = 2131297968;
  public static final int tvDirectPayDemon = 2131297969;
  public static final int tvDirectPayVipDemon = 2131297970;
  public static final int tvDirectPerson = 2131297971;
  public static final int tvDirectVipPay = 2131297972;
  public static final int tvFreeText = 2131297973;
  public static final int tvGold = 2131297974;
  public static final int tvID = 2131297975;
  /**
   * tvID (2131297975) and tvId (2131297976) differ only in letter case and are different fields.
   * tv_id at 2131298130 is a third, unrelated value.
   */
  public static final int tvId = 2131297976;
  public static final int tvIndirectPay = 2131297977;
  public static final int tvIndirectPayDiamond = 2131297978;
  public static final int tvIndirectPayVip = 2131297979;
  public static final int tvIndirectPayVipDiamond = 2131297980;
  public static final int tvIndirectPerson = 2131297981;
  public static final int tvInfoStatue = 2131297982;
  public static final int tvLikeCount = 2131297983;
  public static final int tvManStatue = 2131297984;
  public static final int tvMarried = 2131297985;
  public static final int tvMoney = 2131297986;
  public static final int tvName = 2131297987;
  public static final int tvNameStatue = 2131297988;
  public static final int tvOk = 2131297989;
  public static final int tvPhoneStatue = 2131297990;
  public static final int tvPlace = 2131297991;
  public static final int tvReason = 2131297992;
  public static final int tvReply = 2131297993;
  public static final int tvStatue = 2131297994;
  public static final int tvSum = 2131297995;
  public static final int tvTitle = 2131297996;
  public static final int tvTitleSecond = 2131297997;
  public static final int tvVideoFree = 2131297998;
  public static final int tvVoiceDuration = 2131297999;
  public static final int tvVoiceFree = 2131298000;
  public static final int tvWomanDayInvManMaxCnt = 2131298001;
  public static final int tvZhenrenStatue = 2131298002;
  public static final int tv_about = 2131298003;
  public static final int tv_about_desc = 2131298004;
  public static final int tv_about_title = 2131298005;
  public static final int tv_accept = 2131298006;
  public static final int tv_active_time = 2131298007;
  public static final int tv_add = 2131298008;
  public static final int tv_address = 2131298009;
  public static final int tv_age = 2131298010;
  public static final int tv_agree = 2131298011;
  public static final int tv_agree_invite_video = 2131298012;
  public static final int tv_ali = 2131298014;
  public static final int tv_alipay = 2131298015;
  public static final int tv_alipay_active = 2131298016;
  public static final int tv_alipay_recommend = 2131298017;
  public static final int tv_all_time = 2131298018;
  public static final int tv_apply = 2131298019;
  public static final int tv_apply_title = 2131298020;
  public static final int tv_audit = 2131298022;
  public static final int tv_average_call_duration = 2131298023;
  public static final int tv_base_info = 2131298024;
  public static final int tv_bind_phone_title = 2131298026;
  public static final int tv_black = 2131298027;
  public static final int tv_bottom = 2131298028;
  public static final int tv_busy = 2131298029;
  public static final int tv_buy_coins = 2131298030;
  public static final int tv_cache = 2131298031;
  public static final int tv_cancel = 2131298033;
  public static final int tv_cancel_logoff = 2131298034;
  public static final int tv_cd_time = 2131298035;
  public static final int tv_cf_ml = 2131298036;
  public static final int tv_change = 2131298037;
  public static final int tv_charm_count = 2131298038;
  public static final int tv_chat = 2131298039;
  public static final int tv_city = 2131298040;
  public static final int tv_close = 2131298041;
  public static final int tv_cnt = 2131298042;
  public static final int tv_coin_award = 2131298043;
  public static final int tv_coins_save = 2131298044;
  public static final int tv_comment = 2131298046;
  public static final int tv_community_norms = 2131298047;
  public static final int tv_complete = 2131298048;
  public static final int tv_concern = 2131298049;
  public static final int tv_confirm = 2131298050;
  public static final int tv_content = 2131298051;
  public static final int tv_content1 = 2131298052;
  public static final int tv_content2 = 2131298053;
  public static final int tv_content_length = 2131298054;
  public static final int tv_conversation_auth_status = 2131298056;
  public static final int tv_conversation_user_cover = 2131298057;
  public static final int tv_conversation_user_info = 2131298058;
  public static final int tv_count = 2131298059;
  public static final int tv_daka = 2131298065;
  public static final int tv_dashan = 2131298066;
  public static final int tv_day = 2131298068;
  public static final int tv_debug = 2131298069;
  public static final int tv_delete = 2131298070;
  /**
   * tv_desc1 to tv_desc5 are consecutive from 2131298072 to 2131298076, directly after tv_desc at
   * 2131298071, and tv_desc_count follows at 2131298077.
   */
  public static final int tv_desc = 2131298071;
  public static final int tv_desc1 = 2131298072;
  public static final int tv_desc2 = 2131298073;
  public static final int tv_desc3 = 2131298074;
  public static final int tv_desc4 = 2131298075;
  public static final int tv_desc5 = 2131298076;
  public static final int tv_desc_count = 2131298077;
  public static final int tv_desc_text = 2131298078;
  public static final int tv_dianzan = 2131298082;
  public static final int tv_done = 2131298084;
  public static final int tv_done_task = 2131298085;
  public static final int tv_dot_cnt = 2131298086;
  public static final int tv_duration = 2131298087;
  public static final int tv_duration_label = 2131298088;
  public static final int tv_dynamic = 2131298089;
  public static final int tv_edit = 2131298090;
  public static final int tv_edit_label = 2131298091;
  public static final int tv_effect_description = 2131298092;
  public static final int tv_empty_dynamic = 2131298094;
  public static final int tv_estimated_income = 2131298095;
  public static final int tv_exposure = 2131298096;
  public static final int tv_face = 2131298097;
  public static final int tv_fast_track = 2131298098;
  public static final int tv_favors_need = 2131298099;
  public static final int tv_fee = 2131298100;
  public static final int tv_fee_relation = 2131298101;
  public static final int tv_female = 2131298102;
  /**
   * Given 2131298103 in the static block, between tv_female (2131298102) and tv_filter_time
   * (2131298104). Because it is not a constant variable, copying it into another class's static
   * final field makes that field non-constant as well. The restriction on switch case labels then
   * carries over to the copy.
   */
  public static final int tv_filter_or_sort_type;
  public static final int tv_filter_time = 2131298104;
  public static final int tv_finish = 2131298105;
  public static final int tv_first_coins = 2131298106;
  public static final int tv_gender = 2131298108;
  public static final int tv_gender_tip = 2131298109;
  public static final int tv_get_awards = 2131298110;
  public static final int tv_get_code = 2131298111;
  public static final int tv_get_more = 2131298112;
  public static final int tv_gift = 2131298113;
  public static final int tv_give_up = 2131298114;
  public static final int tv_go = 2131298115;
  public static final int tv_go_customer = 2131298116;
  public static final int tv_go_on = 2131298117;
  public static final int tv_go_upload = 2131298118;
  public static final int tv_gold_lab = 2131298119;
  public static final int tv_gold_num = 2131298120;
  public static final int tv_h = 2131298121;
  public static final int tv_head_task_tip = 2131298123;
  public static final int tv_head_task_tip1 = 2131298124;
  public static final int tv_head_task_tip2 = 2131298125;
  public static final int tv_heart_audio_count = 2131298126;
  public static final int tv_heart_count = 2131298127;
  public static final int tv_height = 2131298128;
  public static final int tv_home = 2131298129;
  public static final int tv_id = 2131298130;
  public static final int tv_idle = 2131298131;
  public static final int tv_img_count = 2131298132;
  public static final int tv_income = 2131298133;
  public static final int tv_info = 2131298134;
  public static final int tv_info_title = 2131298135;
  public static final int tv_intimacy = 2131298136;
  public static final int tv_intimacy_title = 2131298137;
  public static final int tv_invite_code = 2131298138;
  public static final int tv_isVip = 2131298141;
  public static final int tv_know = 2131298142;
  public static final int tv_label = 2131298143;
  public static final int tv_label_buy_coins = 2131298144;
  public static final int tv_label_count = 2131298145;
  public static final int tv_label_first_coins = 2131298146;
  public static final int tv_label_name = 2131298147;
  public static final int tv_label_pay_coins = 2131298148;
  public static final int tv_label_tip = 2131298149;
  public static final int tv_label_total_coins = 2131298150;
  public static final int tv_lang = 2131298151;
  public static final int tv_lang_count = 2131298152;
  public static final int tv_last_7_call_duration = 2131298153;
  /**
   * Set to 2131298154 in the static block, one above tv_last_7_call_duration and one below tv_le.
   * A reference to it compiles to a field read on this class, so the first such read runs the
   * static block and assigns all ten blank fields together, not just this one.
   */
  public static final int tv_last_visit_time;
  public static final int tv_le = 2131298155;
  public static final int tv_leakage_rate = 2131298156;
  public static final int tv_level = 2131298157;
  public static final int tv_level1 = 2131298158;
  public static final int tv_level2 = 2131298159;
  public static final int tv_like = 2131298160;
  public static final int tv_like_me = 2131298161;
  public static final int tv_like_me_num = 2131298162;
  public static final int tv_like_mine_inc = 2131298163;
  public static final int tv_login = 2131298165;
  public static final int tv_logoff = 2131298166;
  public static final int tv_logoff_time = 2131298167;
  public static final int tv_logout = 2131298168;
  public static final int tv_look_me = 2131298170;
  public static final int tv_look_me_num = 2131298171;
  public static final int tv_lover_num = 2131298172;
  public static final int tv_lover_time = 2131298173;
  public static final int tv_male = 2131298174;
  public static final int tv_marital = 2131298175;
  public static final int tv_married = 2131298176;
  public static final int tv_match_intro = 2131298177;
  public static final int tv_match_success = 2131298178;
  public static final int tv_match_type = 2131298179;
  public static final int tv_matched_user_call_sure = 2131298180;
  public static final int tv_me_like = 2131298181;
  public static final int tv_me_like_num = 2131298182;
  public static final int tv_mine = 2131298184;
  public static final int tv_mlz = 2131298185;
  public static final int tv_more = 2131298186;
  public static final int tv_msg = 2131298187;
  public static final int tv_msg_content = 2131298188;
  public static final int tv_msg_price = 2131298189;
  public static final int tv_msg_type = 2131298190;
  public static final int tv_name = 2131298191;
  public static final int tv_name_audit = 2131298192;
  public static final int tv_news = 2131298193;
  public static final int tv_next = 2131298194;
  public static final int tv_nick = 2131298195;
  public static final int tv_note = 2131298196;
  public static final int tv_notice = 2131298197;
  public static final int tv_num = 2131298198;
  public static final int tv_online = 2131298201;
  public static final int tv_open_super_vip = 2131298202;
  public static final int tv_pay_coins = 2131298205;
  public static final int tv_price = 2131298206;
  public static final int tv_privacy = 2131298207;
  public static final int tv_prop = 2131298210;
  public static final int tv_prop_deadline = 2131298211;
  public static final int tv_prop_desc = 2131298212;
  public static final int tv_prop_name = 2131298213;
  public static final int tv_protocol = 2131298214;
  public static final int tv_publish = 2131298215;
  public static final int tv_publish_time = 2131298216;
  public static final int tv_quickly_login = 2131298217;
  public static final int tv_real_human = 2131298218;
  public static final int tv_real_name = 2131298219;
  public static final int tv_real_phone = 2131298220;
  public static final int tv_reason_tip = 2131298221;
  public static final int tv_recharge_title = 2131298223;
  public static final int tv_record = 2131298224;
  public static final int tv_refuse = 2131298226;
  public static final int tv_remove = 2131298227;
  public static final int tv_remove_black = 2131298228;
  public static final int tv_reply = 2131298229;
  public static final int tv_reply_time = 2131298230;
  public static final int tv_report = 2131298231;
  public static final int tv_report_desc = 2131298232;
  public static final int tv_report_reason = 2131298233;
  public static final int tv_residue_num = 2131298234;
  public static final int tv_rest_money = 2131298235;
  public static final int tv_rule1 = 2131298237;
  public static final int tv_rule2 = 2131298238;
  public static final int tv_save = 2131298239;
  public static final int tv_score_lab = 2131298240;
  public static final int tv_score_num = 2131298241;
  public static final int tv_score_txt = 2131298242;
  public static final int tv_secend = 2131298243;
  public static final int tv_second = 2131298244;
  public static final int tv_see_big = 2131298245;
  public static final int tv_seen_mine_inc = 2131298246;
  public static final int tv_set_agent = 2131298248;
  public static final int tv_set_label = 2131298249;
  public static final int tv_set_lang = 2131298250;
  public static final int tv_sex = 2131298253;
  public static final int tv_she_want_fuck_you = 2131298254;
  public static final int tv_shixiao = 2131298255;
  public static final int tv_sign = 2131298257;
  public static final int tv_sign_count = 2131298258;
  public static final int tv_sign_title = 2131298259;
  public static final int tv_signday = 2131298260;
  public static final int tv_state = 2131298262;
  public static final int tv_status = 2131298263;
  public static final int tv_sub_title = 2131298264;
  public static final int tv_submit = 2131298265;
  public static final int tv_subtitle1 = 2131298266;
  public static final int tv_subtitle2 = 2131298267;
  public static final int tv_success = 2131298268;
  public static final int tv_success_tip = 2131298269;
  public static final int tv_sure = 2131298270;
  public static final int tv_system = 2131298271;
  public static final int tv_task_desc = 2131298272;
  public static final int tv_task_desc_tip = 2131298273;
  public static final int tv_task_info_tip = 2131298274;
  public static final int tv_task_name = 2131298275;
  public static final int tv_task_photo_tip = 2131298276;
  public static final int tv_task_reward = 2131298277;
  public static final int tv_task_voice_tip = 2131298278;
  public static final int tv_time = 2131298279;
  public static final int tv_time_count = 2131298280;
  public static final int tv_tip = 2131298281;
  public static final int tv_tip1 = 2131298282;
  public static final int tv_tip2 = 2131298283;
  /**
   * tv_title is 2131298285 and tv_title1 to tv_title5 follow at 2131298286 to 2131298290. Unlike
   * the plain tv series, tv_title plus n gives tv_titleN for n from 1 to 5.
   */
  public static final int tv_title = 2131298285;
  public static final int tv_title1 = 2131298286;
  public static final int tv_title2 = 2131298287;
  public static final int tv_title3 = 2131298288;
  public static final int tv_title4 = 2131298289;
  public static final int tv_title5 = 2131298290;
  public static final int tv_to_upload = 2131298291;
  public static final int tv_top = 2131298295;
  public static final int tv_topic = 2131298296;
  public static final int tv_total_call_duration = 2131298297;
  public static final int tv_total_coins = 2131298298;
  public static final int tv_total_value = 2131298300;
  public static final int tv_town = 2131298301;
  public static final int tv_tracking = 2131298302;
  public static final int tv_uid = 2131298303;
  public static final int tv_unread_count = 2131298305;
  public static final int tv_up_head = 2131298306;
  public static final int tv_update = 2131298307;
  public static final int tv_update_num = 2131298308;
  public static final int tv_upload_video = 2131298309;
  public static final int tv_user = 2131298310;
  public static final int tv_user_gender_and_age = 2131298311;
  public static final int tv_user_name = 2131298312;
  public static final int tv_userid = 2131298313;
  public static final int tv_value = 2131298314;
  public static final int tv_version = 2131298315;
  public static final int tv_video = 2131298316;
  public static final int tv_video_discount = 2131298317;
  public static final int tv_video_price = 2131298318;
  public static final int tv_vip_expire_time = 2131298319;
  public static final int tv_voice_discount = 2131298320;
  public static final int tv_voice_duration = 2131298321;
  public static final int tv_voice_match = 2131298322;
  public static final int tv_voice_price = 2131298323;
  public static final int tv_wait_time = 2131298324;
  public static final int tv_wealth_count = 2131298325;
  public static final int tv_wechat = 2131298326;
  public static final int tv_wechat_pay = 2131298327;
  public static final int tv_wechat_pay_active = 2131298328;
  public static final int tv_wechat_pay_recommend = 2131298329;
  public static final int tv_work_age_height = 2131298330;
  public static final int tv_young = 2131298331;
  public static final int tv_zhenren_title = 2131298332;
  /**
   * underline is 2131298574, which is 242 above tv_zhenren_title, the largest gap between
   * neighbouring fields in this part of the table.
   */
  public static final int underline = 2131298574;
  public static final int v_expansion = 2131298588;
  public static final int v_tab_like = 2131298589;
  public static final int v_tab_state = 2131298590;
  public static final int vertical = 2131298591;
  public static final int videoView = 2131298594;
  /**
   * view1 to view8 take 2131298602 to 2131298609 right after view at 2131298601. viewPager
   * (2131298611), view_pager (2131298628) and viewpager (2131298648) are three separately spelled
   * fields with unrelated values.
   */
  public static final int view = 2131298601;
  public static final int view1 = 2131298602;
  public static final int view2 = 2131298603;
  public static final int view3 = 2131298604;
  public static final int view4 = 2131298605;
  public static final int view5 = 2131298606;
  public static final int view6 = 2131298607;
  public static final int view7 = 2131298608;
  public static final int view8 = 2131298609;
  public static final int viewPager = 2131298611;
  public static final int view_bg = 2131298612;
  public static final int view_bottom = 2131298613;
  public static final int view_call = 2131298614;
  public static final int view_center_bg = 2131298615;
  public static final int view_dot = 2131298617;
  public static final int view_hide_for_him = 2131298618;
  public static final int view_inverted_triangle = 2131298620;
  public static final int view_matching = 2131298621;
  public static final int view_max_bg = 2131298622;
  /**
   * Assigned 2131298623 in the static block. The constant view_max_bg before it is 2131298622 and
   * view_online_notification_for_him after it is 2131298626, so 2131298624 and 2131298625 have no
   * field in this class.
   */
  public static final int view_new_visit;
  public static final int view_online_notification_for_him = 2131298626;
  public static final int view_pager = 2131298628;
  public static final int view_publish = 2131298629;
  public static final int view_record_bg = 2131298630;
  public static final int view_status = 2131298631;
  public static final int view_top = 2131298632;
  public static final int view_top_bg = 2131298633;
  public static final int view_unread = 2131298639;
  public static final int view_unset_head = 2131298640;
  public static final int view_unset_label = 2131298641;
  public static final int view_video = 2131298642;
  public static final int view_voice = 2131298643;
  public static final int view_voice_1 = 2131298644;
  public static final int view_voice_2 = 2131298645;
  public static final int view_wdbb_unread = 2131298646;
  public static final int viewpager = 2131298648;
  public static final int vline = 2131298651;
  public static final int wdbb = 2131298658;
  public static final int webView = 2131298659;
  /**
   * year holds 2131298699, which is 16,184,948 below Integer.MAX_VALUE (2147483647). Adding more
   * than that to any field here overflows int and wraps to a negative number.
   */
  public static final int year = 2131298699;

  static {
    // Runs once when the class is initialized. That happens on the first read of any of the ten
    // blank finals, but not on reads of the inlined constants. None of the ten assignments reads
    // another field, so their order inside the block does not change any result.
    constraint_layout2 = 2131296551;
    constraint_layout3 = 2131296553;
    constraint_layout4 = 2131296554;
    iv_go_see_me = 2131296965;
    iv_see = 2131297060;
    tv3 = 2131297952;
    tv4 = 2131297956;
    tv_filter_or_sort_type = 2131298103;
    tv_last_visit_time = 2131298154;
    // view_new_visit is the last of the ten assignments and the largest value set in this block,
    // 2131298623. Any field added above as a blank final needs its own assignment line here, or
    // compilation fails.
    view_new_visit = 2131298623;
  }
}
