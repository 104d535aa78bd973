/*
 * Resolves the data binding object for an inflated layout of this module. A layout resource id is
 * first turned into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder splits
 * that id into blocks of fifty and hands it to one of three group methods, whose matching case
 * checks the view's tag before constructing the binding class for that layout. The reverse
 * direction, from a tag string to a layout resource id, goes through InnerLayoutIdLookup, and
 * binding variable ids are turned back into names through InnerBrLookup. All tables are filled in
 * static initializers, and the code here only reads them afterwards. The internal constants, the
 * lookup entries, the switch cases and the tag strings must stay in step: a layout missing from
 * one of them either yields null or throws at bind time.
 */
package com.zeus.stallion.vest;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.databinding.ActivityAboutUsBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityAddWordsBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityAgentBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityBindAlipayBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityBindPhoneBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityBindbeforeChargeBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityBlackListBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityCertainHeadBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityCertificationCenterBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityCertifiedConsultantBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityChargeSettingBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityComplementInfoBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityConversationBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityConversationSettingBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityDynamicDetailBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityDynamicNoticeBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityEditInfoBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityEditSignBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityExpandDetailBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityExploreLabelsBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityHeartBeatBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityImagePhotoBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityIncomeAndExpendDetailBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityLevelInformationBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityLikeMineBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityLiveMainBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityLoginByPhoneBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityLoginQuickBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityLoginoutReasonBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityLoginoutTipBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityMainBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityMaleFeeSettingBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityMatchPlayIntroduceBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityMatchWaitBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityMineLikeBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityMyReportBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityMyreportDetailBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityNoticeSettingBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityOtherreportDetailBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityPersonCenterBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityPlayListBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityPopDataBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityPrivacySettingBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityPublishBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityRealCertificationBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityFaceBeautyBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityRechargeCoinsBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityRechargeSuccessBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityRecordVoiceGreetBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityReportBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityRucksackBindingImpl;
import com.zeus.stallion.vest.databinding.ActivitySearchBindingImpl;
import com.zeus.stallion.vest.databinding.ActivitySeeMineBindingImpl;
import com.zeus.stallion.vest.databinding.ActivitySetAgentPwd2BindingImpl;
import com.zeus.stallion.vest.databinding.ActivitySetAgentPwdBindingImpl;
import com.zeus.stallion.vest.databinding.ActivitySettingBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityShowImageBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityShowVideoBindingImpl;
import com.zeus.stallion.vest.databinding.ActivitySplashBindingImpl;
import com.zeus.stallion.vest.databinding.ActivitySupplyBindBindingImpl;
import com.zeus.stallion.vest.databinding.ActivitySupplyRecordActivityBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityTaskCenterBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityUnbindPhoneBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityUpdateNickBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityUploadVideoBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityVideoDynimicDetailBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityWealthCharmLevelBindingImpl;
import com.zeus.stallion.vest.databinding.ActivityWordsBindingImpl;
import com.zeus.stallion.vest.databinding.DialogHeadTipBindingImpl;
import com.zeus.stallion.vest.databinding.FragmentAboutPersonBindingImpl;
import com.zeus.stallion.vest.databinding.FragmentAlbumBindingImpl;
import com.zeus.stallion.vest.databinding.FragmentBagGiftBindingImpl;
import com.zeus.stallion.vest.databinding.FragmentBindRecordBindingImpl;
import com.zeus.stallion.vest.databinding.FragmentCallRecordBindingImpl;
import com.zeus.stallion.vest.databinding.FragmentCallRecordListBindingImpl;
import com.zeus.stallion.vest.databinding.FragmentCharmLevelBindingImpl;
import com.zeus.stallion.vest.databinding.FragmentChatClickMoreBindingImpl;
import com.zeus.stallion.vest.databinding.FragmentCloseFriendBindingImpl;
import com.zeus.stallion.vest.databinding.FragmentDiscoveryBindingImpl;
import com.zeus.stallion.vest.databinding.FragmentDynamicBindingImpl;
import com.zeus.stallion.vest.databinding.FragmentDynamicStateOrLikeBindingImpl;
import com.zeus.stallion.vest.databinding.FragmentFriendBindingImpl;
import com.zeus.stallion.vest.databinding.FragmentGiftShopBindingImpl;
import com.zeus.stallion.vest.databinding.FragmentGiftShopPagerBindingImpl;
import com.zeus.stallion.vest.databinding.FragmentGiftShopSubPagerBindingImpl;
import com.zeus.stallion.vest.databinding.FragmentHomeBindingImpl;
import com.zeus.stallion.vest.databinding.FragmentLoverSignBindingImpl;
import com.zeus.stallion.vest.databinding.FragmentLoverTaskBindingImpl;
import com.zeus.stallion.vest.databinding.FragmentLoverZoneBindingImpl;
import com.zeus.stallion.vest.databinding.FragmentMineBindingImpl;
import com.zeus.stallion.vest.databinding.FragmentMyReportBindingImpl;
import com.zeus.stallion.vest.databinding.FragmentNewsBindingImpl;
import com.zeus.stallion.vest.databinding.FragmentOftenWordBindingImpl;
import com.zeus.stallion.vest.databinding.FragmentPersonDynamicBindingImpl;
import com.zeus.stallion.vest.databinding.FragmentPopDataBindingImpl;
import com.zeus.stallion.vest.databinding.FragmentRechargeBindingImpl;
import com.zeus.stallion.vest.databinding.FragmentRecommendBindingImpl;
import com.zeus.stallion.vest.databinding.FragmentRecommendChatBindingImpl;
import com.zeus.stallion.vest.databinding.FragmentRecommendVideoCallBindingImpl;
import com.zeus.stallion.vest.databinding.FragmentTopicsBindingImpl;
import com.zeus.stallion.vest.databinding.FragmentVideoDynamicDetailBindingImpl;
import com.zeus.stallion.vest.databinding.FragmentVideoRecommendDetailBindingImpl;
import com.zeus.stallion.vest.databinding.FragmentWealthLevelBindingImpl;
import com.zeus.stallion.vest.databinding.H5ActivityBindingImpl;
import com.zeus.stallion.vest.databinding.ItemBindRecordBindingImpl;
import com.zeus.stallion.vest.databinding.ItemBindpayRecordBindingImpl;
import com.zeus.stallion.vest.databinding.ItemCoinsGoodsBindingImpl;
import com.zeus.stallion.vest.databinding.ItemLevelInformationBindingImpl;
import com.zeus.stallion.vest.databinding.ItemLoverCalenderBindingImpl;
import com.zeus.stallion.vest.databinding.ItemLoverTask1BindingImpl;
import com.zeus.stallion.vest.databinding.ItemLoverTask2BindingImpl;
import com.zeus.stallion.vest.databinding.ItemMyProessReportBindingImpl;
import com.zeus.stallion.vest.databinding.ItemProessReportBindingImpl;
import com.zeus.stallion.vest.databinding.ItemReportRecordBindingImpl;
import com.zeus.stallion.vest.databinding.ItmeLoverAlbumBindingImpl;
import com.zeus.stallion.vest.databinding.LayoutBlackListBindingImpl;
import com.zeus.stallion.vest.databinding.LayoutCallRecordItemBindingImpl;
import com.zeus.stallion.vest.databinding.LayoutDynamicItemBindingImpl;
import com.zeus.stallion.vest.databinding.LayoutDynamicNoticeEmptyBindingImpl;
import com.zeus.stallion.vest.databinding.LayoutDynamicNoticeItemBindingImpl;
import com.zeus.stallion.vest.databinding.LayoutGiftCntBindingImpl;
import com.zeus.stallion.vest.databinding.LayoutIntimacyItemBindingImpl;
import com.zeus.stallion.vest.databinding.LayoutItemAccostedDataBindingImpl;
import com.zeus.stallion.vest.databinding.LayoutItemExpendLogBindingImpl;
import com.zeus.stallion.vest.databinding.LayoutItemIncomeLogBindingImpl;
import com.zeus.stallion.vest.databinding.LayoutItemSignBindingImpl;
import com.zeus.stallion.vest.databinding.LayoutItemSignLastBindingImpl;
import com.zeus.stallion.vest.databinding.LayoutItemTaskBindingImpl;
import com.zeus.stallion.vest.databinding.LayoutItemWithdrawLogBindingImpl;
import com.zeus.stallion.vest.databinding.LayoutLoverItemBindingImpl;
import com.zeus.stallion.vest.databinding.LayoutMineLikeBindingImpl;
import com.zeus.stallion.vest.databinding.LayoutMomentLikeListBindingImpl;
import com.zeus.stallion.vest.databinding.LayoutMomentStateListBindingImpl;
import com.zeus.stallion.vest.databinding.LayoutRecommendVideoCallBindingImpl;
import com.zeus.stallion.vest.databinding.LayoutRecommendVideoCallBoyBindingImpl;
import com.zeus.stallion.vest.databinding.LayoutSearchItemBindingImpl;
import com.zeus.stallion.vest.databinding.LayoutSeeBoyBindingImpl;
import com.zeus.stallion.vest.databinding.LayoutSeeGirlBindingImpl;
import com.zeus.stallion.vest.databinding.LayoutSeeMineBindingImpl;
import com.zeus.stallion.vest.databinding.LayoutVideoDynamicItemBindingImpl;
import com.zeus.stallion.vest.databinding.TaskSubFragmentBindingImpl;
import com.zeus.stallion.vest.databinding.ViewHeadNewsBindingImpl;
import com.zeus.stallion.vest.databinding.ViewMsgListHeadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, so the data binding runtime calls getDataBinder,
 * getLayoutId and convertBrIdToString on it. Every table here is static, so all instances share
 * the same mappings and an instance carries no state of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does
   * not hold. getDataBinder treats 0 as "not a layout of this class", so no real layout may ever
   * be given id 0.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * Each internal id must be unique. It is used as a case label, and two equal constants in one
   * switch would not compile; a shared value would also send two layouts to the same case.
   */
  private static final int LAYOUT_ACTIVITYADDWORDS = 2;

  private static final int LAYOUT_ACTIVITYAGENT = 3;

  private static final int LAYOUT_ACTIVITYBINDALIPAY = 4;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 5;

  private static final int LAYOUT_ACTIVITYBINDBEFORECHARGE = 6;

  /**
   * Id 7 is activity_black_list, while layout_black_list has the separate id 115. The two resolve
   * to different groups: (7-1)/50 = 0 and (115-1)/50 = 2.
   */
  private static final int LAYOUT_ACTIVITYBLACKLIST = 7;

  private static final int LAYOUT_ACTIVITYCERTAINHEAD = 8;

  private static final int LAYOUT_ACTIVITYCERTIFICATIONCENTER = 9;

  private static final int LAYOUT_ACTIVITYCERTIFIEDCONSULTANT = 10;

  private static final int LAYOUT_ACTIVITYCHARGESETTING = 11;

  private static final int LAYOUT_ACTIVITYCOMPLEMENTINFO = 12;

  private static final int LAYOUT_ACTIVITYCONVERSATION = 13;

  private static final int LAYOUT_ACTIVITYCONVERSATIONSETTING = 14;

  private static final int LAYOUT_ACTIVITYDYNAMICDETAIL = 15;

  private static final int LAYOUT_ACTIVITYDYNAMICNOTICE = 16;

  private static final int LAYOUT_ACTIVITYEDITINFO = 17;

  private static final int LAYOUT_ACTIVITYEDITSIGN = 18;

  private static final int LAYOUT_ACTIVITYEXPANDDETAIL = 19;

  private static final int LAYOUT_ACTIVITYEXPLORELABELS = 20;

  private static final int LAYOUT_ACTIVITYHEARTBEAT = 21;

  private static final int LAYOUT_ACTIVITYIMAGEPHOTO = 22;

  private static final int LAYOUT_ACTIVITYINCOMEANDEXPENDDETAIL = 23;

  private static final int LAYOUT_ACTIVITYLEVELINFORMATION = 24;

  /**
   * activity_like_mine gets 25 and activity_mine_like gets 35. Both land in group 0, and only
   * their exact tag strings tell them apart when a view is checked.
   */
  private static final int LAYOUT_ACTIVITYLIKEMINE = 25;

  private static final int LAYOUT_ACTIVITYLIVEMAIN = 26;

  private static final int LAYOUT_ACTIVITYLOGINBYPHONE = 27;

  private static final int LAYOUT_ACTIVITYLOGINQUICK = 28;

  private static final int LAYOUT_ACTIVITYLOGINOUTREASON = 29;

  private static final int LAYOUT_ACTIVITYLOGINOUTTIP = 30;

  private static final int LAYOUT_ACTIVITYMAIN = 31;

  private static final int LAYOUT_ACTIVITYMALEFEESETTING = 32;

  private static final int LAYOUT_ACTIVITYMATCHPLAYINTRODUCE = 33;

  private static final int LAYOUT_ACTIVITYMATCHWAIT = 34;

  private static final int LAYOUT_ACTIVITYMINELIKE = 35;

  private static final int LAYOUT_ACTIVITYMYREPORT = 36;

  private static final int LAYOUT_ACTIVITYMYREPORTDETAIL = 37;

  private static final int LAYOUT_ACTIVITYNOTICESETTING = 38;

  private static final int LAYOUT_ACTIVITYOTHERREPORTDETAIL = 39;

  private static final int LAYOUT_ACTIVITYPERSONCENTER = 40;

  private static final int LAYOUT_ACTIVITYPLAYLIST = 41;

  private static final int LAYOUT_ACTIVITYPOPDATA = 42;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTING = 43;

  private static final int LAYOUT_ACTIVITYPUBLISH = 44;

  private static final int LAYOUT_ACTIVITYREALCERTIFICATION = 45;

  private static final int LAYOUT_ACTIVITYRECHARGECOINS = 46;

  private static final int LAYOUT_ACTIVITYRECHARGESUCCESS = 47;

  private static final int LAYOUT_ACTIVITYRECORDVOICEGREET = 48;

  private static final int LAYOUT_ACTIVITYREPORT = 49;

  /**
   * 50 is the highest id of the first block because (50-1)/50 = 0. activity_rucksack is therefore
   * handled by getDataBinderGroup0, and its case must stay in that switch.
   */
  private static final int LAYOUT_ACTIVITYRUCKSACK = 50;

  /**
   * 51 starts the second block because (51-1)/50 = 1, so from here up to 100 the cases live in
   * getDataBinderGroup1. Renumbering an id across this boundary means moving its case to the other
   * method.
   */
  private static final int LAYOUT_ACTIVITYSEARCH = 51;

  private static final int LAYOUT_ACTIVITYSEEMINE = 52;

  /**
   * 53 is set_agent_pwd and 54 the pwd2 layout. The numbers follow the order of the layout names,
   * not the order of the imports above.
   */
  private static final int LAYOUT_ACTIVITYSETAGENTPWD = 53;

  private static final int LAYOUT_ACTIVITYSETAGENTPWD2 = 54;

  private static final int LAYOUT_ACTIVITYSETTING = 55;

  private static final int LAYOUT_ACTIVITYSHOWIMAGE = 56;

  private static final int LAYOUT_ACTIVITYSHOWVIDEO = 57;

  private static final int LAYOUT_ACTIVITYSPLASH = 58;

  private static final int LAYOUT_ACTIVITYSUPPLYBIND = 59;

  private static final int LAYOUT_ACTIVITYSUPPLYRECORDACTIVITY = 60;

  private static final int LAYOUT_ACTIVITYTASKCENTER = 61;

  private static final int LAYOUT_ACTIVITYUNBINDPHONE = 62;

  private static final int LAYOUT_ACTIVITYUPDATENICK = 63;

  private static final int LAYOUT_ACTIVITYUPLOADVIDEO = 64;

  private static final int LAYOUT_ACTIVITYVIDEODYNIMICDETAIL = 65;

  private static final int LAYOUT_ACTIVITYWEALTHCHARMLEVEL = 66;

  private static final int LAYOUT_ACTIVITYWORDS = 67;

  /**
   * Id 68 is the only dialog_ layout in the table. It sits inside the second block, between the
   * last activity_ id, 67, and the first fragment_ id, 69.
   */
  private static final int LAYOUT_DIALOGHEADTIP = 68;

  private static final int LAYOUT_FRAGMENTABOUTPERSON = 69;

  private static final int LAYOUT_FRAGMENTALBUM = 70;

  private static final int LAYOUT_FRAGMENTBAGGIFT = 71;

  private static final int LAYOUT_FRAGMENTBINDRECORD = 72;

  private static final int LAYOUT_FRAGMENTCALLRECORD = 73;

  private static final int LAYOUT_FRAGMENTCALLRECORDLIST = 74;

  private static final int LAYOUT_FRAGMENTCHARMLEVEL = 75;

  private static final int LAYOUT_FRAGMENTCHATCLICKMORE = 76;

  private static final int LAYOUT_FRAGMENTCLOSEFRIEND = 77;

  private static final int LAYOUT_FRAGMENTDISCOVERY = 78;

  private static final int LAYOUT_FRAGMENTDYNAMIC = 79;

  private static final int LAYOUT_FRAGMENTDYNAMICSTATEORLIKE = 80;

  private static final int LAYOUT_FRAGMENTFRIEND = 81;

  private static final int LAYOUT_FRAGMENTGIFTSHOP = 82;

  private static final int LAYOUT_FRAGMENTGIFTSHOPPAGER = 83;

  private static final int LAYOUT_FRAGMENTGIFTSHOPSUBPAGER = 84;

  private static final int LAYOUT_FRAGMENTHOME = 85;

  private static final int LAYOUT_FRAGMENTLOVERSIGN = 86;

  private static final int LAYOUT_FRAGMENTLOVERTASK = 87;

  private static final int LAYOUT_FRAGMENTLOVERZONE = 88;

  private static final int LAYOUT_FRAGMENTMINE = 89;

  private static final int LAYOUT_FRAGMENTMYREPORT = 90;

  private static final int LAYOUT_FRAGMENTNEWS = 91;

  private static final int LAYOUT_FRAGMENTOFTENWORD = 92;

  private static final int LAYOUT_FRAGMENTPERSONDYNAMIC = 93;

  private static final int LAYOUT_FRAGMENTPOPDATA = 94;

  private static final int LAYOUT_FRAGMENTRECHARGE = 95;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 96;

  private static final int LAYOUT_FRAGMENTRECOMMENDCHAT = 97;

  private static final int LAYOUT_FRAGMENTRECOMMENDVIDEOCALL = 98;

  private static final int LAYOUT_FRAGMENTTOPICS = 99;

  /**
   * 100 closes the second block because (100-1)/50 = 1. Any id between 51 and 100 needs a matching
   * case in getDataBinderGroup1.
   */
  private static final int LAYOUT_FRAGMENTVIDEODYNAMICDETAIL = 100;

  /**
   * 101 opens the third block because (101-1)/50 = 2, so fragment_video_recommend_detail is
   * resolved by getDataBinderGroup2.
   */
  private static final int LAYOUT_FRAGMENTVIDEORECOMMENDDETAIL = 101;

  private static final int LAYOUT_FRAGMENTWEALTHLEVEL = 102;

  private static final int LAYOUT_H5ACTIVITY = 103;

  private static final int LAYOUT_ITEMBINDRECORD = 104;

  private static final int LAYOUT_ITEMBINDPAYRECORD = 105;

  private static final int LAYOUT_ITEMCOINSGOODS = 106;

  private static final int LAYOUT_ITEMLEVELINFORMATION = 107;

  private static final int LAYOUT_ITEMLOVERCALENDER = 108;

  private static final int LAYOUT_ITEMLOVERTASK1 = 109;

  private static final int LAYOUT_ITEMLOVERTASK2 = 110;

  private static final int LAYOUT_ITEMMYPROESSREPORT = 111;

  private static final int LAYOUT_ITEMPROESSREPORT = 112;

  private static final int LAYOUT_ITEMREPORTRECORD = 113;

  private static final int LAYOUT_ITMELOVERALBUM = 114;

  /**
   * Id 115 is layout_black_list, distinct from activity_black_list at 7. Both bind only because
   * their tags differ.
   */
  private static final int LAYOUT_LAYOUTBLACKLIST = 115;

  private static final int LAYOUT_LAYOUTCALLRECORDITEM = 116;

  private static final int LAYOUT_LAYOUTDYNAMICITEM = 117;

  private static final int LAYOUT_LAYOUTDYNAMICNOTICEEMPTY = 118;

  private static final int LAYOUT_LAYOUTDYNAMICNOTICEITEM = 119;

  private static final int LAYOUT_LAYOUTGIFTCNT = 120;

  private static final int LAYOUT_LAYOUTINTIMACYITEM = 121;

  private static final int LAYOUT_LAYOUTITEMACCOSTEDDATA = 122;

  private static final int LAYOUT_LAYOUTITEMEXPENDLOG = 123;

  private static final int LAYOUT_LAYOUTITEMINCOMELOG = 124;

  private static final int LAYOUT_LAYOUTITEMSIGN = 125;

  private static final int LAYOUT_LAYOUTITEMSIGNLAST = 126;

  private static final int LAYOUT_LAYOUTITEMTASK = 127;

  private static final int LAYOUT_LAYOUTITEMWITHDRAWLOG = 128;

  private static final int LAYOUT_LAYOUTLOVERITEM = 129;

  /**
   * layout_mine_like takes 130, separate from activity_mine_like at 35. A view carrying one of
   * these tags cannot pass the check for the other.
   */
  private static final int LAYOUT_LAYOUTMINELIKE = 130;

  private static final int LAYOUT_LAYOUTMOMENTLIKELIST = 131;

  private static final int LAYOUT_LAYOUTMOMENTSTATELIST = 132;

  private static final int LAYOUT_LAYOUTRECOMMENDVIDEOCALL = 133;

  private static final int LAYOUT_LAYOUTRECOMMENDVIDEOCALLBOY = 134;

  private static final int LAYOUT_LAYOUTSEARCHITEM = 135;

  private static final int LAYOUT_LAYOUTSEEBOY = 136;

  private static final int LAYOUT_LAYOUTSEEGIRL = 137;

  private static final int LAYOUT_LAYOUTSEEMINE = 138;

  private static final int LAYOUT_LAYOUTVIDEODYNAMICITEM = 139;

  private static final int LAYOUT_TASKSUBFRAGMENT = 140;

  private static final int LAYOUT_VIEWHEADNEWS = 141;

  /**
   * 142 is the last id in the alphabetical run of layout names. The third block spans 101 to 150,
   * so this id and the next still fall in group 2.
   */
  private static final int LAYOUT_VIEWMSGLISTHEAD = 142;

  /**
   * 143 is appended after the alphabetical run, which leaves ids 1 to 142 unchanged. (143-1)/50 =
   * 2 sends it to getDataBinderGroup2, where its case is also last. Ids up to 150 still fit that
   * block; 151 would yield group 3, which getDataBinder does not branch on.
   */
  private static final int LAYOUT_ACTIVITYFACEBEAUTY = 143;

  /**
   * Maps an R.layout resource id to the internal id above. The constructor argument is only a
   * starting capacity, and SparseIntArray grows on put, so all 143 entries fit. Keys are kept
   * sorted and found by binary search, so lookups behave the same whatever order the puts below
   * run in.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(142);

  static {
    // Keys are resource ids from R.layout and values are the internal ids. If a layout has no
    // entry here, getDataBinder returns null for it even when a case exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_words, LAYOUT_ACTIVITYADDWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agent, LAYOUT_ACTIVITYAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_alipay, LAYOUT_ACTIVITYBINDALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bindbefore_charge, LAYOUT_ACTIVITYBINDBEFORECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_black_list, LAYOUT_ACTIVITYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certain_head, LAYOUT_ACTIVITYCERTAINHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification_center, LAYOUT_ACTIVITYCERTIFICATIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certified_consultant, LAYOUT_ACTIVITYCERTIFIEDCONSULTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge_setting, LAYOUT_ACTIVITYCHARGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complement_info, LAYOUT_ACTIVITYCOMPLEMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation, LAYOUT_ACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation_setting, LAYOUT_ACTIVITYCONVERSATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_detail, LAYOUT_ACTIVITYDYNAMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_notice, LAYOUT_ACTIVITYDYNAMICNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_info, LAYOUT_ACTIVITYEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_sign, LAYOUT_ACTIVITYEDITSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expand_detail, LAYOUT_ACTIVITYEXPANDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_explore_labels, LAYOUT_ACTIVITYEXPLORELABELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heart_beat, LAYOUT_ACTIVITYHEARTBEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_photo, LAYOUT_ACTIVITYIMAGEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_and_expend_detail, LAYOUT_ACTIVITYINCOMEANDEXPENDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_level_information, LAYOUT_ACTIVITYLEVELINFORMATION);
    // activity_like_mine maps to 25. Its word-swapped sibling activity_mine_like maps to 35 a few
    // entries later, so the two must not be exchanged.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_like_mine, LAYOUT_ACTIVITYLIKEMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_main, LAYOUT_ACTIVITYLIVEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_by_phone, LAYOUT_ACTIVITYLOGINBYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_quick, LAYOUT_ACTIVITYLOGINQUICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loginout_reason, LAYOUT_ACTIVITYLOGINOUTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loginout_tip, LAYOUT_ACTIVITYLOGINOUTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_male_fee_setting, LAYOUT_ACTIVITYMALEFEESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_play_introduce, LAYOUT_ACTIVITYMATCHPLAYINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_wait, LAYOUT_ACTIVITYMATCHWAIT);
    // activity_mine_like maps to 35, which is in group 0 like 25. Only the tag check distinguishes
    // the two at bind time.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_like, LAYOUT_ACTIVITYMINELIKE);
    // activity_my_report maps to 36. activity_myreport_detail, with no underscore between my and
    // report, is the separate entry for 37.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_report, LAYOUT_ACTIVITYMYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myreport_detail, LAYOUT_ACTIVITYMYREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_setting, LAYOUT_ACTIVITYNOTICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otherreport_detail, LAYOUT_ACTIVITYOTHERREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_center, LAYOUT_ACTIVITYPERSONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_list, LAYOUT_ACTIVITYPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pop_data, LAYOUT_ACTIVITYPOPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_setting, LAYOUT_ACTIVITYPRIVACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish, LAYOUT_ACTIVITYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_certification, LAYOUT_ACTIVITYREALCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_coins, LAYOUT_ACTIVITYRECHARGECOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_success, LAYOUT_ACTIVITYRECHARGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_voice_greet, LAYOUT_ACTIVITYRECORDVOICEGREET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rucksack, LAYOUT_ACTIVITYRUCKSACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_see_mine, LAYOUT_ACTIVITYSEEMINE);
    // The pwd and pwd2 resource ids map to 53 and 54 respectively. Swapping the values would make
    // each view fail its tag check, because each case expects the other layout's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_agent_pwd, LAYOUT_ACTIVITYSETAGENTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_agent_pwd2, LAYOUT_ACTIVITYSETAGENTPWD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_image, LAYOUT_ACTIVITYSHOWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_video, LAYOUT_ACTIVITYSHOWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supply_bind, LAYOUT_ACTIVITYSUPPLYBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supply_record_activity, LAYOUT_ACTIVITYSUPPLYRECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_center, LAYOUT_ACTIVITYTASKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unbind_phone, LAYOUT_ACTIVITYUNBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_nick, LAYOUT_ACTIVITYUPDATENICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_video, LAYOUT_ACTIVITYUPLOADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_dynimic_detail, LAYOUT_ACTIVITYVIDEODYNIMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wealth_charm_level, LAYOUT_ACTIVITYWEALTHCHARMLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_words, LAYOUT_ACTIVITYWORDS);
    // dialog_head_tip maps to 68 and is bound through the same single-view path as the activity
    // and fragment layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_head_tip, LAYOUT_DIALOGHEADTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_person, LAYOUT_FRAGMENTABOUTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album, LAYOUT_FRAGMENTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bag_gift, LAYOUT_FRAGMENTBAGGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_record, LAYOUT_FRAGMENTBINDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_record, LAYOUT_FRAGMENTCALLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_record_list, LAYOUT_FRAGMENTCALLRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charm_level, LAYOUT_FRAGMENTCHARMLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_click_more, LAYOUT_FRAGMENTCHATCLICKMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_close_friend, LAYOUT_FRAGMENTCLOSEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discovery, LAYOUT_FRAGMENTDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_state_or_like, LAYOUT_FRAGMENTDYNAMICSTATEORLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend, LAYOUT_FRAGMENTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_shop, LAYOUT_FRAGMENTGIFTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_shop_pager, LAYOUT_FRAGMENTGIFTSHOPPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_shop_sub_pager, LAYOUT_FRAGMENTGIFTSHOPSUBPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lover_sign, LAYOUT_FRAGMENTLOVERSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lover_task, LAYOUT_FRAGMENTLOVERTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lover_zone, LAYOUT_FRAGMENTLOVERZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    // fragment_my_report maps to 90, in group 1, while activity_my_report is 36, in group 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_report, LAYOUT_FRAGMENTMYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_often_word, LAYOUT_FRAGMENTOFTENWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_dynamic, LAYOUT_FRAGMENTPERSONDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pop_data, LAYOUT_FRAGMENTPOPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge, LAYOUT_FRAGMENTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_chat, LAYOUT_FRAGMENTRECOMMENDCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_video_call, LAYOUT_FRAGMENTRECOMMENDVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topics, LAYOUT_FRAGMENTTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_dynamic_detail, LAYOUT_FRAGMENTVIDEODYNAMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_recommend_detail, LAYOUT_FRAGMENTVIDEORECOMMENDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wealth_level, LAYOUT_FRAGMENTWEALTHLEVEL);
    // h5_activity maps to 103. Its name starts with h5, so it sorts after the fragment_ names and
    // falls in the third block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h5_activity, LAYOUT_H5ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bind_record, LAYOUT_ITEMBINDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bindpay_record, LAYOUT_ITEMBINDPAYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coins_goods, LAYOUT_ITEMCOINSGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_level_information, LAYOUT_ITEMLEVELINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lover_calender, LAYOUT_ITEMLOVERCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lover_task1, LAYOUT_ITEMLOVERTASK1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lover_task2, LAYOUT_ITEMLOVERTASK2);
    // item_my_proess_report maps to 111 and item_proess_report to 112. The names differ only by
    // my_.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_proess_report, LAYOUT_ITEMMYPROESSREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_proess_report, LAYOUT_ITEMPROESSREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_record, LAYOUT_ITEMREPORTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itme_lover_album, LAYOUT_ITMELOVERALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_black_list, LAYOUT_LAYOUTBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_call_record_item, LAYOUT_LAYOUTCALLRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dynamic_item, LAYOUT_LAYOUTDYNAMICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dynamic_notice_empty, LAYOUT_LAYOUTDYNAMICNOTICEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dynamic_notice_item, LAYOUT_LAYOUTDYNAMICNOTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gift_cnt, LAYOUT_LAYOUTGIFTCNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_intimacy_item, LAYOUT_LAYOUTINTIMACYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_accosted_data, LAYOUT_LAYOUTITEMACCOSTEDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_expend_log, LAYOUT_LAYOUTITEMEXPENDLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_income_log, LAYOUT_LAYOUTITEMINCOMELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_sign, LAYOUT_LAYOUTITEMSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_sign_last, LAYOUT_LAYOUTITEMSIGNLAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_task, LAYOUT_LAYOUTITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_withdraw_log, LAYOUT_LAYOUTITEMWITHDRAWLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lover_item, LAYOUT_LAYOUTLOVERITEM);
    // layout_mine_like maps to 130, in group 2. The activity with the same words is 35.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_like, LAYOUT_LAYOUTMINELIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_moment_like_list, LAYOUT_LAYOUTMOMENTLIKELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_moment_state_list, LAYOUT_LAYOUTMOMENTSTATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recommend_video_call, LAYOUT_LAYOUTRECOMMENDVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recommend_video_call_boy, LAYOUT_LAYOUTRECOMMENDVIDEOCALLBOY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_item, LAYOUT_LAYOUTSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_see_boy, LAYOUT_LAYOUTSEEBOY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_see_girl, LAYOUT_LAYOUTSEEGIRL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_see_mine, LAYOUT_LAYOUTSEEMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_dynamic_item, LAYOUT_LAYOUTVIDEODYNAMICITEM);
    // task_sub_fragment maps to 140. Its name starts with task_, so it sits among the later names
    // rather than with the fragment_ ids 69 to 102.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_sub_fragment, LAYOUT_TASKSUBFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_head_news, LAYOUT_VIEWHEADNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_msg_list_head, LAYOUT_VIEWMSGLISTHEAD);
    // activity_face_beauty is put last with id 143. SparseIntArray sorts keys itself, so this
    // placement does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_beauty, LAYOUT_ACTIVITYFACEBEAUTY);
  }

  /**
   * Returns the mappers this one relies on, as a fresh list holding a new instance of each of two
   * mappers, built on every call. The fully qualified names are needed because both classes share
   * this class's simple name, DataBinderMapperImpl.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below. The list is not stored, so a caller can modify it
    // without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.libbase.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Translates the resource id into this class's numbering. For any resource id absent from the
    // table, the result is SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are real internal ids. For 0, the whole block is skipped and the method
    // returns null without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read before a group is chosen. A null tag therefore fails with RuntimeException
      // even for a layout id this class knows, rather than reaching a case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal layout ids.
      int group = (localizedLayoutId - 1) / 50;
      // Worked example: id 50 gives (50-1)/50 = 0, and id 51 gives 50/50 = 1. Subtracting 1 first
      // makes the blocks start at 1, 51 and 101 instead of 0, 50 and 100.
      if (group == 0) {
        return getDataBinderGroup0(bindingComponent, view, localizedLayoutId, tag);
      }
      if (group == 1) {
        return getDataBinderGroup1(bindingComponent, view, localizedLayoutId, tag);
      }
      // Group 2 covers ids 101 to 150, of which only up to 143 are in use. An id of 151 or more
      // would give group 3, match none of these branches and fall through to the null return.
      if (group == 2) {
        return getDataBinderGroup2(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // null means this mapper has no binding for the layout id. An unknown id never throws here.
    return null;
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts the view only when its tag
   * equals the expected tag string for that layout, and otherwise throws IllegalArgumentException
   * naming the layout and the received tag. Ids outside 1 to 50 match no case and return null.
   * getDataBinder has already rejected a null tag, but a direct caller may pass null; equals then
   * yields false and the matching case throws.
   */
  public final ViewDataBinding getDataBinderGroup0(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // activity_about_us is internal id 1, the lowest. (1-1)/50 = 0, so getDataBinder always
      // sends it here.
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The literal is the receiver of equals. A tag that is not a String, or is another
        // layout's tag, fails the test and the case throws below; no cast of tag is needed.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(bindingComponent, view);
        }
        // A known layout id with the wrong tag is treated as an error, unlike an unknown id, which
        // yields null. The received tag is concatenated into the message, so a null tag appears as
        // the text null.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      // activity_add_words has id 2. ActivityAddWordsBindingImpl is constructed only after the tag
      // matches, so a view carrying another layout's tag never reaches the constructor.
      case  LAYOUT_ACTIVITYADDWORDS: {
        if ("layout/activity_add_words_0".equals(tag)) {
          return new ActivityAddWordsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_words is invalid. Received: " + tag);
      }
      // activity_agent, id 3. The tag must match character for character, including the trailing
      // _0; a case difference or a missing suffix fails equals and throws.
      case  LAYOUT_ACTIVITYAGENT: {
        if ("layout/activity_agent_0".equals(tag)) {
          return new ActivityAgentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_agent is invalid. Received: " + tag);
      }
      // activity_bind_alipay, id 4, group 0. The lookup entry, this case and the key in
      // InnerLayoutIdLookup all spell the layout the same way, so renaming the layout means
      // changing all three.
      case  LAYOUT_ACTIVITYBINDALIPAY: {
        if ("layout/activity_bind_alipay_0".equals(tag)) {
          return new ActivityBindAlipayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_alipay is invalid. Received: " + tag);
      }
      // activity_bind_phone, id 5. activity_unbind_phone is id 62 and so lives in group 1, not in
      // this switch.
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      // activity_bindbefore_charge, id 6, since (6-1)/50 = 0. The tag repeats the layout name
      // exactly as R.layout spells it.
      case  LAYOUT_ACTIVITYBINDBEFORECHARGE: {
        if ("layout/activity_bindbefore_charge_0".equals(tag)) {
          return new ActivityBindbeforeChargeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bindbefore_charge is invalid. Received: " + tag);
      }
      // activity_black_list, id 7. The similarly named layout_black_list is id 115 and is matched
      // in getDataBinderGroup2 with its own tag.
      case  LAYOUT_ACTIVITYBLACKLIST: {
        if ("layout/activity_black_list_0".equals(tag)) {
          return new ActivityBlackListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
      }
      // activity_certain_head, id 8. bindingComponent is forwarded to the constructor unchanged;
      // this method neither reads nor checks it.
      case  LAYOUT_ACTIVITYCERTAINHEAD: {
        if ("layout/activity_certain_head_0".equals(tag)) {
          return new ActivityCertainHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_certain_head is invalid. Received: " + tag);
      }
      // activity_certification_center, id 9. activity_real_certification, at id 45, is a separate
      // layout with its own case further down.
      case  LAYOUT_ACTIVITYCERTIFICATIONCENTER: {
        if ("layout/activity_certification_center_0".equals(tag)) {
          return new ActivityCertificationCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_certification_center is invalid. Received: " + tag);
      }
      // activity_certified_consultant, id 10, still in the first block since (10-1)/50 = 0.
      case  LAYOUT_ACTIVITYCERTIFIEDCONSULTANT: {
        if ("layout/activity_certified_consultant_0".equals(tag)) {
          return new ActivityCertifiedConsultantBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_certified_consultant is invalid. Received: " + tag);
      }
      // activity_charge_setting, id 11. activity_male_fee_setting, at 32, is a different layout
      // with a different case.
      case  LAYOUT_ACTIVITYCHARGESETTING: {
        if ("layout/activity_charge_setting_0".equals(tag)) {
          return new ActivityChargeSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge_setting is invalid. Received: " + tag);
      }
      // activity_complement_info, id 12. The view whose tag is checked is the same view handed to
      // the binding constructor.
      case  LAYOUT_ACTIVITYCOMPLEMENTINFO: {
        if ("layout/activity_complement_info_0".equals(tag)) {
          return new ActivityComplementInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_complement_info is invalid. Received: " + tag);
      }
      // activity_conversation, id 13. activity_conversation_setting is the very next id, 14, with
      // its own tag.
      case  LAYOUT_ACTIVITYCONVERSATION: {
        if ("layout/activity_conversation_0".equals(tag)) {
          return new ActivityConversationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
      }
      // activity_conversation_setting, id 14. Each case stands alone: removing one leaves its
      // neighbours unaffected, but that layout then falls through to the null return.
      case  LAYOUT_ACTIVITYCONVERSATIONSETTING: {
        if ("layout/activity_conversation_setting_0".equals(tag)) {
          return new ActivityConversationSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation_setting is invalid. Received: " + tag);
      }
      // activity_dynamic_detail, id 15. activity_video_dynimic_detail is id 65 in group 1, and
      // fragment_video_dynamic_detail is id 100, the last case of group 1.
      case  LAYOUT_ACTIVITYDYNAMICDETAIL: {
        if ("layout/activity_dynamic_detail_0".equals(tag)) {
          return new ActivityDynamicDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_detail is invalid. Received: " + tag);
      }
      // activity_dynamic_notice, id 16. layout_dynamic_notice_item and layout_dynamic_notice_empty
      // are ids 119 and 118 in group 2.
      case  LAYOUT_ACTIVITYDYNAMICNOTICE: {
        if ("layout/activity_dynamic_notice_0".equals(tag)) {
          return new ActivityDynamicNoticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_notice is invalid. Received: " + tag);
      }
      // activity_edit_info, id 17, since (17-1)/50 = 0. activity_edit_sign follows at 18.
      case  LAYOUT_ACTIVITYEDITINFO: {
        if ("layout/activity_edit_info_0".equals(tag)) {
          return new ActivityEditInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_info is invalid. Received: " + tag);
      }
      // activity_edit_sign, id 18. The received tag is joined to the message by string
      // concatenation, so any object tag is shown through its toString.
      case  LAYOUT_ACTIVITYEDITSIGN: {
        if ("layout/activity_edit_sign_0".equals(tag)) {
          return new ActivityEditSignBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_sign is invalid. Received: " + tag);
      }
      // activity_expand_detail, id 19. The check reads the view's tag at the moment of the call,
      // so the tag must still hold the expected string when binding happens.
      case  LAYOUT_ACTIVITYEXPANDDETAIL: {
        if ("layout/activity_expand_detail_0".equals(tag)) {
          return new ActivityExpandDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_expand_detail is invalid. Received: " + tag);
      }
      // activity_explore_labels, id 20. A match returns at once, so the throw after the if runs
      // only on a mismatch.
      case  LAYOUT_ACTIVITYEXPLORELABELS: {
        if ("layout/activity_explore_labels_0".equals(tag)) {
          return new ActivityExploreLabelsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_explore_labels is invalid. Received: " + tag);
      }
      // activity_heart_beat, id 21. Each case body is braced and ends in a return or a throw, so
      // no path falls into the next case.
      case  LAYOUT_ACTIVITYHEARTBEAT: {
        if ("layout/activity_heart_beat_0".equals(tag)) {
          return new ActivityHeartBeatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_heart_beat is invalid. Received: " + tag);
      }
      // activity_image_photo, id 22. activity_show_image and activity_show_video are ids 56 and 57
      // in group 1.
      case  LAYOUT_ACTIVITYIMAGEPHOTO: {
        if ("layout/activity_image_photo_0".equals(tag)) {
          return new ActivityImagePhotoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_photo is invalid. Received: " + tag);
      }
      // activity_income_and_expend_detail, id 23. layout_item_income_log and
      // layout_item_expend_log are ids 124 and 123, handled in group 2.
      case  LAYOUT_ACTIVITYINCOMEANDEXPENDDETAIL: {
        if ("layout/activity_income_and_expend_detail_0".equals(tag)) {
          return new ActivityIncomeAndExpendDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_income_and_expend_detail is invalid. Received: " + tag);
      }
      // activity_level_information, id 24. item_level_information is id 107 and has its own tag,
      // so the two cannot be confused.
      case  LAYOUT_ACTIVITYLEVELINFORMATION: {
        if ("layout/activity_level_information_0".equals(tag)) {
          return new ActivityLevelInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_level_information is invalid. Received: " + tag);
      }
      // activity_like_mine, id 25, distinct from activity_mine_like at 35. The tags differ in word
      // order and are compared exactly.
      case  LAYOUT_ACTIVITYLIKEMINE: {
        if ("layout/activity_like_mine_0".equals(tag)) {
          return new ActivityLikeMineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_like_mine is invalid. Received: " + tag);
      }
      // activity_live_main, id 26. activity_main is the separate id 31 with the shorter tag.
      case  LAYOUT_ACTIVITYLIVEMAIN: {
        if ("layout/activity_live_main_0".equals(tag)) {
          return new ActivityLiveMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_main is invalid. Received: " + tag);
      }
      // activity_login_by_phone, id 27. The quick login layout follows at 28.
      case  LAYOUT_ACTIVITYLOGINBYPHONE: {
        if ("layout/activity_login_by_phone_0".equals(tag)) {
          return new ActivityLoginByPhoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_by_phone is invalid. Received: " + tag);
      }
      // activity_login_quick, id 28, since (28-1)/50 = 0.
      case  LAYOUT_ACTIVITYLOGINQUICK: {
        if ("layout/activity_login_quick_0".equals(tag)) {
          return new ActivityLoginQuickBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_quick is invalid. Received: " + tag);
      }
      // activity_loginout_reason, id 29. It is paired with activity_loginout_tip at 30, and each
      // has its own tag.
      case  LAYOUT_ACTIVITYLOGINOUTREASON: {
        if ("layout/activity_loginout_reason_0".equals(tag)) {
          return new ActivityLoginoutReasonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_loginout_reason is invalid. Received: " + tag);
      }
      // activity_loginout_tip, id 30, still within the first block.
      case  LAYOUT_ACTIVITYLOGINOUTTIP: {
        if ("layout/activity_loginout_tip_0".equals(tag)) {
          return new ActivityLoginoutTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_loginout_tip is invalid. Received: " + tag);
      }
      // activity_main, id 31. fragment_home, id 85, and fragment_mine, id 89, are resolved in
      // group 1.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // activity_male_fee_setting, id 32, since (32-1)/50 = 0.
      case  LAYOUT_ACTIVITYMALEFEESETTING: {
        if ("layout/activity_male_fee_setting_0".equals(tag)) {
          return new ActivityMaleFeeSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_male_fee_setting is invalid. Received: " + tag);
      }
      // activity_match_play_introduce, id 33, next to activity_match_wait at 34.
      case  LAYOUT_ACTIVITYMATCHPLAYINTRODUCE: {
        if ("layout/activity_match_play_introduce_0".equals(tag)) {
          return new ActivityMatchPlayIntroduceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_play_introduce is invalid. Received: " + tag);
      }
      // activity_match_wait, id 34. Its tag shares the prefix activity_match_ with id 33 but is
      // compared in full.
      case  LAYOUT_ACTIVITYMATCHWAIT: {
        if ("layout/activity_match_wait_0".equals(tag)) {
          return new ActivityMatchWaitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_wait is invalid. Received: " + tag);
      }
      // activity_mine_like, id 35. layout_mine_like is id 130 in group 2.
      case  LAYOUT_ACTIVITYMINELIKE: {
        if ("layout/activity_mine_like_0".equals(tag)) {
          return new ActivityMineLikeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_like is invalid. Received: " + tag);
      }
      // activity_my_report, id 36. activity_myreport_detail (37) and fragment_my_report (90) are
      // separate layouts whose tags differ only by an underscore or a prefix, so each tag must be
      // copied exactly.
      case  LAYOUT_ACTIVITYMYREPORT: {
        if ("layout/activity_my_report_0".equals(tag)) {
          return new ActivityMyReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_report is invalid. Received: " + tag);
      }
      // activity_myreport_detail, id 37. There is no underscore between my and report in either
      // the tag or the error text.
      case  LAYOUT_ACTIVITYMYREPORTDETAIL: {
        if ("layout/activity_myreport_detail_0".equals(tag)) {
          return new ActivityMyreportDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_myreport_detail is invalid. Received: " + tag);
      }
      // activity_notice_setting, id 38, since (38-1)/50 = 0.
      case  LAYOUT_ACTIVITYNOTICESETTING: {
        if ("layout/activity_notice_setting_0".equals(tag)) {
          return new ActivityNoticeSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_setting is invalid. Received: " + tag);
      }
      // activity_otherreport_detail, id 39. It is separate from activity_myreport_detail at 37.
      case  LAYOUT_ACTIVITYOTHERREPORTDETAIL: {
        if ("layout/activity_otherreport_detail_0".equals(tag)) {
          return new ActivityOtherreportDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_otherreport_detail is invalid. Received: " + tag);
      }
      // activity_person_center, id 40, still in the first block.
      case  LAYOUT_ACTIVITYPERSONCENTER: {
        if ("layout/activity_person_center_0".equals(tag)) {
          return new ActivityPersonCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_center is invalid. Received: " + tag);
      }
      // activity_play_list, id 41, since (41-1)/50 = 0.
      case  LAYOUT_ACTIVITYPLAYLIST: {
        if ("layout/activity_play_list_0".equals(tag)) {
          return new ActivityPlayListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_list is invalid. Received: " + tag);
      }
      // activity_pop_data, id 42. fragment_pop_data is id 94 and binds through
      // FragmentPopDataBindingImpl in group 1.
      case  LAYOUT_ACTIVITYPOPDATA: {
        if ("layout/activity_pop_data_0".equals(tag)) {
          return new ActivityPopDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pop_data is invalid. Received: " + tag);
      }
      // activity_privacy_setting, id 43, since (43-1)/50 = 0.
      case  LAYOUT_ACTIVITYPRIVACYSETTING: {
        if ("layout/activity_privacy_setting_0".equals(tag)) {
          return new ActivityPrivacySettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
      }
      // activity_publish, id 44, in the first block.
      case  LAYOUT_ACTIVITYPUBLISH: {
        if ("layout/activity_publish_0".equals(tag)) {
          return new ActivityPublishBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
      }
      // activity_real_certification, id 45. It is distinct from activity_certification_center at
      // 9.
      case  LAYOUT_ACTIVITYREALCERTIFICATION: {
        if ("layout/activity_real_certification_0".equals(tag)) {
          return new ActivityRealCertificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_certification is invalid. Received: " + tag);
      }
      // activity_recharge_coins, id 46. Its success layout follows at 47, and fragment_recharge is
      // id 95.
      case  LAYOUT_ACTIVITYRECHARGECOINS: {
        if ("layout/activity_recharge_coins_0".equals(tag)) {
          return new ActivityRechargeCoinsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_coins is invalid. Received: " + tag);
      }
      // activity_recharge_success, id 47, since (47-1)/50 = 0.
      case  LAYOUT_ACTIVITYRECHARGESUCCESS: {
        if ("layout/activity_recharge_success_0".equals(tag)) {
          return new ActivityRechargeSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_success is invalid. Received: " + tag);
      }
      // activity_record_voice_greet, id 48, in the first block.
      case  LAYOUT_ACTIVITYRECORDVOICEGREET: {
        if ("layout/activity_record_voice_greet_0".equals(tag)) {
          return new ActivityRecordVoiceGreetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_voice_greet is invalid. Received: " + tag);
      }
      // activity_report, id 49. After it, only id 50 remains in this block.
      case  LAYOUT_ACTIVITYREPORT: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      // activity_rucksack, id 50, the last id this switch handles: (50-1)/50 = 0, while 51 would
      // compute to group 1.
      case  LAYOUT_ACTIVITYRUCKSACK: {
        if ("layout/activity_rucksack_0".equals(tag)) {
          return new ActivityRucksackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rucksack is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that none of the cases in this switch hold, for example 75 passed
    // straight to this public method. getDataBinder never sends such an id here, because it picks
    // the group from the id itself.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100, using the same tag rule as the first group. A
   * mismatching tag throws IllegalArgumentException, and an id outside this range returns null.
   */
  public final ViewDataBinding getDataBinderGroup1(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // activity_search, id 51, the first id of this block since (51-1)/50 = 1. layout_search_item
      // is id 135.
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      // activity_see_mine, id 52. layout_see_mine, layout_see_boy and layout_see_girl are 138, 136
      // and 137.
      case  LAYOUT_ACTIVITYSEEMINE: {
        if ("layout/activity_see_mine_0".equals(tag)) {
          return new ActivitySeeMineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_see_mine is invalid. Received: " + tag);
      }
      // activity_set_agent_pwd, id 53. The pwd2 tag at 54 differs only by the digit 2, and equals
      // tells them apart.
      case  LAYOUT_ACTIVITYSETAGENTPWD: {
        if ("layout/activity_set_agent_pwd_0".equals(tag)) {
          return new ActivitySetAgentPwdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_agent_pwd is invalid. Received: " + tag);
      }
      // activity_set_agent_pwd2, id 54, since (54-1)/50 = 1.
      case  LAYOUT_ACTIVITYSETAGENTPWD2: {
        if ("layout/activity_set_agent_pwd2_0".equals(tag)) {
          return new ActivitySetAgentPwd2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_agent_pwd2 is invalid. Received: " + tag);
      }
      // activity_setting, id 55. The charge, notice, privacy and conversation setting layouts sit
      // in group 0.
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      // activity_show_image, id 56, since (56-1)/50 = 1.
      case  LAYOUT_ACTIVITYSHOWIMAGE: {
        if ("layout/activity_show_image_0".equals(tag)) {
          return new ActivityShowImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_image is invalid. Received: " + tag);
      }
      // activity_show_video, id 57. It is separate from activity_upload_video at 64.
      case  LAYOUT_ACTIVITYSHOWVIDEO: {
        if ("layout/activity_show_video_0".equals(tag)) {
          return new ActivityShowVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_video is invalid. Received: " + tag);
      }
      // activity_splash, id 58, in the second block.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // activity_supply_bind, id 59. activity_supply_record_activity is 60.
      case  LAYOUT_ACTIVITYSUPPLYBIND: {
        if ("layout/activity_supply_bind_0".equals(tag)) {
          return new ActivitySupplyBindBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_supply_bind is invalid. Received: " + tag);
      }
      // activity_supply_record_activity, id 60. The word activity appears twice in the layout
      // name, and both occurrences appear in the tag.
      case  LAYOUT_ACTIVITYSUPPLYRECORDACTIVITY: {
        if ("layout/activity_supply_record_activity_0".equals(tag)) {
          return new ActivitySupplyRecordActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_supply_record_activity is invalid. Received: " + tag);
      }
      // activity_task_center, id 61. task_sub_fragment, at 140, and layout_item_task, at 127, are
      // handled in group 2.
      case  LAYOUT_ACTIVITYTASKCENTER: {
        if ("layout/activity_task_center_0".equals(tag)) {
          return new ActivityTaskCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_center is invalid. Received: " + tag);
      }
      // activity_unbind_phone, id 62. activity_bind_phone is 5 in group 0.
      case  LAYOUT_ACTIVITYUNBINDPHONE: {
        if ("layout/activity_unbind_phone_0".equals(tag)) {
          return new ActivityUnbindPhoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_unbind_phone is invalid. Received: " + tag);
      }
      // activity_update_nick, id 63, since (63-1)/50 = 1.
      case  LAYOUT_ACTIVITYUPDATENICK: {
        if ("layout/activity_update_nick_0".equals(tag)) {
          return new ActivityUpdateNickBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_nick is invalid. Received: " + tag);
      }
      // activity_upload_video, id 64, in the second block.
      case  LAYOUT_ACTIVITYUPLOADVIDEO: {
        if ("layout/activity_upload_video_0".equals(tag)) {
          return new ActivityUploadVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_video is invalid. Received: " + tag);
      }
      // activity_video_dynimic_detail, id 65. The tag spells the layout exactly as R.layout does,
      // so it never equals fragment_video_dynamic_detail's tag.
      case  LAYOUT_ACTIVITYVIDEODYNIMICDETAIL: {
        if ("layout/activity_video_dynimic_detail_0".equals(tag)) {
          return new ActivityVideoDynimicDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_dynimic_detail is invalid. Received: " + tag);
      }
      // activity_wealth_charm_level, id 66. fragment_charm_level (75) and fragment_wealth_level
      // (102) are separate layouts in groups 1 and 2.
      case  LAYOUT_ACTIVITYWEALTHCHARMLEVEL: {
        if ("layout/activity_wealth_charm_level_0".equals(tag)) {
          return new ActivityWealthCharmLevelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_wealth_charm_level is invalid. Received: " + tag);
      }
      // activity_words, id 67, the last activity_ name in the alphabetical run.
      // activity_face_beauty comes later, at 143.
      case  LAYOUT_ACTIVITYWORDS: {
        if ("layout/activity_words_0".equals(tag)) {
          return new ActivityWordsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_words is invalid. Received: " + tag);
      }
      // dialog_head_tip, id 68. It goes through the same tag check as every other layout here.
      case  LAYOUT_DIALOGHEADTIP: {
        if ("layout/dialog_head_tip_0".equals(tag)) {
          return new DialogHeadTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_head_tip is invalid. Received: " + tag);
      }
      // fragment_about_person, id 69, the first of the fragment_ names.
      case  LAYOUT_FRAGMENTABOUTPERSON: {
        if ("layout/fragment_about_person_0".equals(tag)) {
          return new FragmentAboutPersonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_person is invalid. Received: " + tag);
      }
      // fragment_album, id 70. itme_lover_album is id 114.
      case  LAYOUT_FRAGMENTALBUM: {
        if ("layout/fragment_album_0".equals(tag)) {
          return new FragmentAlbumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album is invalid. Received: " + tag);
      }
      // fragment_bag_gift, id 71, since (71-1)/50 = 1.
      case  LAYOUT_FRAGMENTBAGGIFT: {
        if ("layout/fragment_bag_gift_0".equals(tag)) {
          return new FragmentBagGiftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bag_gift is invalid. Received: " + tag);
      }
      // fragment_bind_record, id 72. item_bind_record and item_bindpay_record are 104 and 105.
      case  LAYOUT_FRAGMENTBINDRECORD: {
        if ("layout/fragment_bind_record_0".equals(tag)) {
          return new FragmentBindRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_record is invalid. Received: " + tag);
      }
      // fragment_call_record, id 73. fragment_call_record_list, at 74, and
      // layout_call_record_item, at 116, are separate cases.
      case  LAYOUT_FRAGMENTCALLRECORD: {
        if ("layout/fragment_call_record_0".equals(tag)) {
          return new FragmentCallRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_record is invalid. Received: " + tag);
      }
      // fragment_call_record_list, id 74. Its tag extends fragment_call_record's name, but
      // equality is checked on the whole string.
      case  LAYOUT_FRAGMENTCALLRECORDLIST: {
        if ("layout/fragment_call_record_list_0".equals(tag)) {
          return new FragmentCallRecordListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_record_list is invalid. Received: " + tag);
      }
      // fragment_charm_level, id 75. (75-1)/50 = 1 places it in this switch.
      case  LAYOUT_FRAGMENTCHARMLEVEL: {
        if ("layout/fragment_charm_level_0".equals(tag)) {
          return new FragmentCharmLevelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charm_level is invalid. Received: " + tag);
      }
      // fragment_chat_click_more, id 76, in the second block.
      case  LAYOUT_FRAGMENTCHATCLICKMORE: {
        if ("layout/fragment_chat_click_more_0".equals(tag)) {
          return new FragmentChatClickMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_click_more is invalid. Received: " + tag);
      }
      // fragment_close_friend, id 77. fragment_friend is the separate id 81.
      case  LAYOUT_FRAGMENTCLOSEFRIEND: {
        if ("layout/fragment_close_friend_0".equals(tag)) {
          return new FragmentCloseFriendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_close_friend is invalid. Received: " + tag);
      }
      // fragment_discovery, id 78, since (78-1)/50 = 1.
      case  LAYOUT_FRAGMENTDISCOVERY: {
        if ("layout/fragment_discovery_0".equals(tag)) {
          return new FragmentDiscoveryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discovery is invalid. Received: " + tag);
      }
      // fragment_dynamic, id 79. Its name is the start of fragment_dynamic_state_or_like's, but
      // the tags are compared whole, so they never overlap.
      case  LAYOUT_FRAGMENTDYNAMIC: {
        if ("layout/fragment_dynamic_0".equals(tag)) {
          return new FragmentDynamicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
      }
      // fragment_dynamic_state_or_like, id 80, since (80-1)/50 = 1.
      case  LAYOUT_FRAGMENTDYNAMICSTATEORLIKE: {
        if ("layout/fragment_dynamic_state_or_like_0".equals(tag)) {
          return new FragmentDynamicStateOrLikeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_state_or_like is invalid. Received: " + tag);
      }
      // fragment_friend, id 81, distinct from fragment_close_friend at 77.
      case  LAYOUT_FRAGMENTFRIEND: {
        if ("layout/fragment_friend_0".equals(tag)) {
          return new FragmentFriendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend is invalid. Received: " + tag);
      }
      // fragment_gift_shop, id 82. The pager, at 83, and the sub pager, at 84, follow.
      case  LAYOUT_FRAGMENTGIFTSHOP: {
        if ("layout/fragment_gift_shop_0".equals(tag)) {
          return new FragmentGiftShopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_shop is invalid. Received: " + tag);
      }
      // fragment_gift_shop_pager, id 83, since (83-1)/50 = 1.
      case  LAYOUT_FRAGMENTGIFTSHOPPAGER: {
        if ("layout/fragment_gift_shop_pager_0".equals(tag)) {
          return new FragmentGiftShopPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_shop_pager is invalid. Received: " + tag);
      }
      // fragment_gift_shop_sub_pager, id 84. Its tag differs from 83 by the sub_ segment.
      case  LAYOUT_FRAGMENTGIFTSHOPSUBPAGER: {
        if ("layout/fragment_gift_shop_sub_pager_0".equals(tag)) {
          return new FragmentGiftShopSubPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_shop_sub_pager is invalid. Received: " + tag);
      }
      // fragment_home, id 85, in the second block.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // fragment_lover_sign, id 86. layout_item_sign and layout_item_sign_last are 125 and 126.
      case  LAYOUT_FRAGMENTLOVERSIGN: {
        if ("layout/fragment_lover_sign_0".equals(tag)) {
          return new FragmentLoverSignBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lover_sign is invalid. Received: " + tag);
      }
      // fragment_lover_task, id 87. item_lover_task1 and item_lover_task2 are 109 and 110.
      case  LAYOUT_FRAGMENTLOVERTASK: {
        if ("layout/fragment_lover_task_0".equals(tag)) {
          return new FragmentLoverTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lover_task is invalid. Received: " + tag);
      }
      // fragment_lover_zone, id 88, since (88-1)/50 = 1.
      case  LAYOUT_FRAGMENTLOVERZONE: {
        if ("layout/fragment_lover_zone_0".equals(tag)) {
          return new FragmentLoverZoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lover_zone is invalid. Received: " + tag);
      }
      // fragment_mine, id 89. It is separate from activity_mine_like and layout_mine_like.
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      // fragment_my_report, id 90. activity_my_report is 36 in group 0.
      case  LAYOUT_FRAGMENTMYREPORT: {
        if ("layout/fragment_my_report_0".equals(tag)) {
          return new FragmentMyReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_report is invalid. Received: " + tag);
      }
      // fragment_news, id 91. view_head_news, at 141, is handled in group 2.
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      // fragment_often_word, id 92, since (92-1)/50 = 1.
      case  LAYOUT_FRAGMENTOFTENWORD: {
        if ("layout/fragment_often_word_0".equals(tag)) {
          return new FragmentOftenWordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_often_word is invalid. Received: " + tag);
      }
      // fragment_person_dynamic, id 93, in the second block.
      case  LAYOUT_FRAGMENTPERSONDYNAMIC: {
        if ("layout/fragment_person_dynamic_0".equals(tag)) {
          return new FragmentPersonDynamicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_dynamic is invalid. Received: " + tag);
      }
      // fragment_pop_data, id 94. activity_pop_data is 42 in group 0.
      case  LAYOUT_FRAGMENTPOPDATA: {
        if ("layout/fragment_pop_data_0".equals(tag)) {
          return new FragmentPopDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pop_data is invalid. Received: " + tag);
      }
      // fragment_recharge, id 95. activity_recharge_coins is 46 in group 0.
      case  LAYOUT_FRAGMENTRECHARGE: {
        if ("layout/fragment_recharge_0".equals(tag)) {
          return new FragmentRechargeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
      }
      // fragment_recommend, id 96. The chat and video call layouts are 97 and 98.
      case  LAYOUT_FRAGMENTRECOMMEND: {
        if ("layout/fragment_recommend_0".equals(tag)) {
          return new FragmentRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
      }
      // fragment_recommend_chat, id 97, since (97-1)/50 = 1.
      case  LAYOUT_FRAGMENTRECOMMENDCHAT: {
        if ("layout/fragment_recommend_chat_0".equals(tag)) {
          return new FragmentRecommendChatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_chat is invalid. Received: " + tag);
      }
      // fragment_recommend_video_call, id 98. layout_recommend_video_call and its _boy form are
      // 133 and 134.
      case  LAYOUT_FRAGMENTRECOMMENDVIDEOCALL: {
        if ("layout/fragment_recommend_video_call_0".equals(tag)) {
          return new FragmentRecommendVideoCallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_video_call is invalid. Received: " + tag);
      }
      // fragment_topics, id 99, the second-to-last id of this block.
      case  LAYOUT_FRAGMENTTOPICS: {
        if ("layout/fragment_topics_0".equals(tag)) {
          return new FragmentTopicsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topics is invalid. Received: " + tag);
      }
      // fragment_video_dynamic_detail, id 100, the last id of this block since (100-1)/50 = 1. Id
      // 101 already computes to group 2.
      case  LAYOUT_FRAGMENTVIDEODYNAMICDETAIL: {
        if ("layout/fragment_video_dynamic_detail_0".equals(tag)) {
          return new FragmentVideoDynamicDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_dynamic_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 100, which getDataBinder does not route here. A direct
    // call with such an id gets null.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 143, using the same tag rule as the other groups.
   * The block could hold ids up to 150, but 144 to 150 have no case and would return null.
   */
  public final ViewDataBinding getDataBinderGroup2(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // fragment_video_recommend_detail, id 101. (101-1)/50 = 2 makes it the first case of the
      // third block.
      case  LAYOUT_FRAGMENTVIDEORECOMMENDDETAIL: {
        if ("layout/fragment_video_recommend_detail_0".equals(tag)) {
          return new FragmentVideoRecommendDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_recommend_detail is invalid. Received: " + tag);
      }
      // fragment_wealth_level, id 102, the last fragment_ name in the run.
      case  LAYOUT_FRAGMENTWEALTHLEVEL: {
        if ("layout/fragment_wealth_level_0".equals(tag)) {
          return new FragmentWealthLevelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wealth_level is invalid. Received: " + tag);
      }
      // h5_activity, id 103. Its name starts with h5 rather than activity_, so it sorts after the
      // fragment_ names and lands in this block.
      case  LAYOUT_H5ACTIVITY: {
        if ("layout/h5_activity_0".equals(tag)) {
          return new H5ActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for h5_activity is invalid. Received: " + tag);
      }
      // item_bind_record, id 104. item_bindpay_record, at 105, differs by the word pay and must
      // not be swapped in either the tag or the constructor.
      case  LAYOUT_ITEMBINDRECORD: {
        if ("layout/item_bind_record_0".equals(tag)) {
          return new ItemBindRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bind_record is invalid. Received: " + tag);
      }
      // item_bindpay_record, id 105, since (105-1)/50 = 2.
      case  LAYOUT_ITEMBINDPAYRECORD: {
        if ("layout/item_bindpay_record_0".equals(tag)) {
          return new ItemBindpayRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bindpay_record is invalid. Received: " + tag);
      }
      // item_coins_goods, id 106, in the third block.
      case  LAYOUT_ITEMCOINSGOODS: {
        if ("layout/item_coins_goods_0".equals(tag)) {
          return new ItemCoinsGoodsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_coins_goods is invalid. Received: " + tag);
      }
      // item_level_information, id 107. activity_level_information, at 24, is bound in group 0
      // with a different tag.
      case  LAYOUT_ITEMLEVELINFORMATION: {
        if ("layout/item_level_information_0".equals(tag)) {
          return new ItemLevelInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_level_information is invalid. Received: " + tag);
      }
      // item_lover_calender, id 108. The tag carries the same spelling as
      // R.layout.item_lover_calender.
      case  LAYOUT_ITEMLOVERCALENDER: {
        if ("layout/item_lover_calender_0".equals(tag)) {
          return new ItemLoverCalenderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_lover_calender is invalid. Received: " + tag);
      }
      // item_lover_task1, id 109. The digit is part of both the layout name and the tag, before
      // the _0 suffix.
      case  LAYOUT_ITEMLOVERTASK1: {
        if ("layout/item_lover_task1_0".equals(tag)) {
          return new ItemLoverTask1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_lover_task1 is invalid. Received: " + tag);
      }
      // item_lover_task2, id 110. It differs from 109 only in the digit.
      case  LAYOUT_ITEMLOVERTASK2: {
        if ("layout/item_lover_task2_0".equals(tag)) {
          return new ItemLoverTask2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_lover_task2 is invalid. Received: " + tag);
      }
      // item_my_proess_report, id 111. item_proess_report, at 112, has the same words without my_
      // and is a separate layout and binding.
      case  LAYOUT_ITEMMYPROESSREPORT: {
        if ("layout/item_my_proess_report_0".equals(tag)) {
          return new ItemMyProessReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_proess_report is invalid. Received: " + tag);
      }
      // item_proess_report, id 112, since (112-1)/50 = 2.
      case  LAYOUT_ITEMPROESSREPORT: {
        if ("layout/item_proess_report_0".equals(tag)) {
          return new ItemProessReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_proess_report is invalid. Received: " + tag);
      }
      // item_report_record, id 113, in the third block.
      case  LAYOUT_ITEMREPORTRECORD: {
        if ("layout/item_report_record_0".equals(tag)) {
          return new ItemReportRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_report_record is invalid. Received: " + tag);
      }
      // itme_lover_album, id 114. The tag uses the same itme_ spelling as
      // R.layout.itme_lover_album, so changing one without the others breaks the match.
      case  LAYOUT_ITMELOVERALBUM: {
        if ("layout/itme_lover_album_0".equals(tag)) {
          return new ItmeLoverAlbumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for itme_lover_album is invalid. Received: " + tag);
      }
      // layout_black_list, id 115. activity_black_list, at 7, shares the words but not the prefix,
      // and the tag comparison is exact.
      case  LAYOUT_LAYOUTBLACKLIST: {
        if ("layout/layout_black_list_0".equals(tag)) {
          return new LayoutBlackListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_black_list is invalid. Received: " + tag);
      }
      // layout_call_record_item, id 116, since (116-1)/50 = 2.
      case  LAYOUT_LAYOUTCALLRECORDITEM: {
        if ("layout/layout_call_record_item_0".equals(tag)) {
          return new LayoutCallRecordItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_call_record_item is invalid. Received: " + tag);
      }
      // layout_dynamic_item, id 117. layout_video_dynamic_item is a separate case at 139.
      case  LAYOUT_LAYOUTDYNAMICITEM: {
        if ("layout/layout_dynamic_item_0".equals(tag)) {
          return new LayoutDynamicItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dynamic_item is invalid. Received: " + tag);
      }
      // layout_dynamic_notice_empty, id 118. The notice item layout is 119.
      case  LAYOUT_LAYOUTDYNAMICNOTICEEMPTY: {
        if ("layout/layout_dynamic_notice_empty_0".equals(tag)) {
          return new LayoutDynamicNoticeEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dynamic_notice_empty is invalid. Received: " + tag);
      }
      // layout_dynamic_notice_item, id 119, since (119-1)/50 = 2.
      case  LAYOUT_LAYOUTDYNAMICNOTICEITEM: {
        if ("layout/layout_dynamic_notice_item_0".equals(tag)) {
          return new LayoutDynamicNoticeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dynamic_notice_item is invalid. Received: " + tag);
      }
      // layout_gift_cnt, id 120, in the third block.
      case  LAYOUT_LAYOUTGIFTCNT: {
        if ("layout/layout_gift_cnt_0".equals(tag)) {
          return new LayoutGiftCntBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_cnt is invalid. Received: " + tag);
      }
      // layout_intimacy_item, id 121, since (121-1)/50 = 2.
      case  LAYOUT_LAYOUTINTIMACYITEM: {
        if ("layout/layout_intimacy_item_0".equals(tag)) {
          return new LayoutIntimacyItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_intimacy_item is invalid. Received: " + tag);
      }
      // layout_item_accosted_data, id 122, in the third block.
      case  LAYOUT_LAYOUTITEMACCOSTEDDATA: {
        if ("layout/layout_item_accosted_data_0".equals(tag)) {
          return new LayoutItemAccostedDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_accosted_data is invalid. Received: " + tag);
      }
      // layout_item_expend_log, id 123. The income log, at 124, and the withdraw log, at 128, are
      // separate layouts with separate cases.
      case  LAYOUT_LAYOUTITEMEXPENDLOG: {
        if ("layout/layout_item_expend_log_0".equals(tag)) {
          return new LayoutItemExpendLogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_expend_log is invalid. Received: " + tag);
      }
      // layout_item_income_log, id 124, since (124-1)/50 = 2.
      case  LAYOUT_LAYOUTITEMINCOMELOG: {
        if ("layout/layout_item_income_log_0".equals(tag)) {
          return new LayoutItemIncomeLogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_income_log is invalid. Received: " + tag);
      }
      // layout_item_sign, id 125. layout_item_sign_last, at 126, has a longer tag, and exact
      // equals keeps either one from matching the other.
      case  LAYOUT_LAYOUTITEMSIGN: {
        if ("layout/layout_item_sign_0".equals(tag)) {
          return new LayoutItemSignBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_sign is invalid. Received: " + tag);
      }
      // layout_item_sign_last, id 126, in the third block.
      case  LAYOUT_LAYOUTITEMSIGNLAST: {
        if ("layout/layout_item_sign_last_0".equals(tag)) {
          return new LayoutItemSignLastBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_sign_last is invalid. Received: " + tag);
      }
      // layout_item_task, id 127. activity_task_center is 61 in group 1.
      case  LAYOUT_LAYOUTITEMTASK: {
        if ("layout/layout_item_task_0".equals(tag)) {
          return new LayoutItemTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_task is invalid. Received: " + tag);
      }
      // layout_item_withdraw_log, id 128, since (128-1)/50 = 2.
      case  LAYOUT_LAYOUTITEMWITHDRAWLOG: {
        if ("layout/layout_item_withdraw_log_0".equals(tag)) {
          return new LayoutItemWithdrawLogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_withdraw_log is invalid. Received: " + tag);
      }
      // layout_lover_item, id 129, in the third block.
      case  LAYOUT_LAYOUTLOVERITEM: {
        if ("layout/layout_lover_item_0".equals(tag)) {
          return new LayoutLoverItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_lover_item is invalid. Received: " + tag);
      }
      // layout_mine_like, id 130. activity_mine_like is 35 in group 0.
      case  LAYOUT_LAYOUTMINELIKE: {
        if ("layout/layout_mine_like_0".equals(tag)) {
          return new LayoutMineLikeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_like is invalid. Received: " + tag);
      }
      // layout_moment_like_list, id 131. layout_moment_state_list follows at 132.
      case  LAYOUT_LAYOUTMOMENTLIKELIST: {
        if ("layout/layout_moment_like_list_0".equals(tag)) {
          return new LayoutMomentLikeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_moment_like_list is invalid. Received: " + tag);
      }
      // layout_moment_state_list, id 132, since (132-1)/50 = 2.
      case  LAYOUT_LAYOUTMOMENTSTATELIST: {
        if ("layout/layout_moment_state_list_0".equals(tag)) {
          return new LayoutMomentStateListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_moment_state_list is invalid. Received: " + tag);
      }
      // layout_recommend_video_call, id 133. The _boy form, at 134, has its own binding class.
      case  LAYOUT_LAYOUTRECOMMENDVIDEOCALL: {
        if ("layout/layout_recommend_video_call_0".equals(tag)) {
          return new LayoutRecommendVideoCallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_recommend_video_call is invalid. Received: " + tag);
      }
      // layout_recommend_video_call_boy, id 134. Its tag extends 133's name and is compared in
      // full.
      case  LAYOUT_LAYOUTRECOMMENDVIDEOCALLBOY: {
        if ("layout/layout_recommend_video_call_boy_0".equals(tag)) {
          return new LayoutRecommendVideoCallBoyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_recommend_video_call_boy is invalid. Received: " + tag);
      }
      // layout_search_item, id 135. activity_search is 51, the first case of group 1.
      case  LAYOUT_LAYOUTSEARCHITEM: {
        if ("layout/layout_search_item_0".equals(tag)) {
          return new LayoutSearchItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_item is invalid. Received: " + tag);
      }
      // layout_see_boy, id 136, since (136-1)/50 = 2.
      case  LAYOUT_LAYOUTSEEBOY: {
        if ("layout/layout_see_boy_0".equals(tag)) {
          return new LayoutSeeBoyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_see_boy is invalid. Received: " + tag);
      }
      // layout_see_girl, id 137, in the third block.
      case  LAYOUT_LAYOUTSEEGIRL: {
        if ("layout/layout_see_girl_0".equals(tag)) {
          return new LayoutSeeGirlBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_see_girl is invalid. Received: " + tag);
      }
      // layout_see_mine, id 138. activity_see_mine, at 52, is handled by group 1.
      case  LAYOUT_LAYOUTSEEMINE: {
        if ("layout/layout_see_mine_0".equals(tag)) {
          return new LayoutSeeMineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_see_mine is invalid. Received: " + tag);
      }
      // layout_video_dynamic_item, id 139, since (139-1)/50 = 2.
      case  LAYOUT_LAYOUTVIDEODYNAMICITEM: {
        if ("layout/layout_video_dynamic_item_0".equals(tag)) {
          return new LayoutVideoDynamicItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_dynamic_item is invalid. Received: " + tag);
      }
      // task_sub_fragment, id 140. Its name starts with task_ rather than fragment_, so it sorts
      // here and not among the fragment ids 69 to 102.
      case  LAYOUT_TASKSUBFRAGMENT: {
        if ("layout/task_sub_fragment_0".equals(tag)) {
          return new TaskSubFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for task_sub_fragment is invalid. Received: " + tag);
      }
      // view_head_news, id 141. fragment_news is 91 in group 1.
      case  LAYOUT_VIEWHEADNEWS: {
        if ("layout/view_head_news_0".equals(tag)) {
          return new ViewHeadNewsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_head_news is invalid. Received: " + tag);
      }
      // view_msg_list_head, id 142, the last of the alphabetical run.
      case  LAYOUT_VIEWMSGLISTHEAD: {
        if ("layout/view_msg_list_head_0".equals(tag)) {
          return new ViewMsgListHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_msg_list_head is invalid. Received: " + tag);
      }
      // activity_face_beauty, id 143, comes after view_msg_list_head even though it is an
      // activity_ layout. (143-1)/50 = 2 sends it here, not to group 0 with the other activity_
      // layouts.
      case  LAYOUT_ACTIVITYFACEBEAUTY: {
        if ("layout/activity_face_beauty_0".equals(tag)) {
          return new ActivityFaceBeautyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_beauty is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside this switch. The unused ids 144 to 150 would also end here if
    // they ever reached the lookup table.
    return null;
  }

  /**
   * Array form of the lookup. It returns null for a null or empty array, reads the tag of only the
   * first view, and throws when that tag is null for a known layout id. No case follows that
   * check, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-internal mapping as the single-view form. An unknown layout yields
    // 0 and skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown ids and for known ids whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string, such as layout/activity_main_0, to its R.layout id. It
   * returns 0 for a null tag or for a tag not in InnerLayoutIdLookup, so callers can treat 0 as
   * unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before touching InnerLayoutIdLookup, so a null tag does not trigger that class's
    // static initialization.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is what first loads InnerLayoutIdLookup and runs its static block.
    // HashMap.get returns null for a missing key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing; returning tmpVal directly on a miss would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id back to its name. Only BR._all is registered, so SparseArray.get
   * returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Nested holder class. Its static block runs the first time sKeys is read, so the table is built
   * on the first convertBrIdToString call rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // BR._all is the only id known here, and its name is the literal _all.
      sKeys.put(BR._all, "_all");
    }
  }

  /**
   * Holds the tag-to-resource table used by getLayoutId. It is public, so code outside this class
   * can read the same map, and it is initialized on first access to sKeys.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 142 is only the initial capacity; HashMap resizes as needed, so all 143 keys below fit. Keys
     * are full tag strings and must equal the strings the case blocks compare against.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(142);

    static {
      // Each key has the form layout/<name>_0 and is the same literal checked in the matching case
      // of the group methods. A key that resolves here but has no matching case still gets null
      // from getDataBinder.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_add_words_0", R.layout.activity_add_words);
      sKeys.put("layout/activity_agent_0", R.layout.activity_agent);
      sKeys.put("layout/activity_bind_alipay_0", R.layout.activity_bind_alipay);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_bindbefore_charge_0", R.layout.activity_bindbefore_charge);
      sKeys.put("layout/activity_black_list_0", R.layout.activity_black_list);
      sKeys.put("layout/activity_certain_head_0", R.layout.activity_certain_head);
      sKeys.put("layout/activity_certification_center_0", R.layout.activity_certification_center);
      sKeys.put("layout/activity_certified_consultant_0", R.layout.activity_certified_consultant);
      sKeys.put("layout/activity_charge_setting_0", R.layout.activity_charge_setting);
      sKeys.put("layout/activity_complement_info_0", R.layout.activity_complement_info);
      sKeys.put("layout/activity_conversation_0", R.layout.activity_conversation);
      sKeys.put("layout/activity_conversation_setting_0", R.layout.activity_conversation_setting);
      sKeys.put("layout/activity_dynamic_detail_0", R.layout.activity_dynamic_detail);
      sKeys.put("layout/activity_dynamic_notice_0", R.layout.activity_dynamic_notice);
      sKeys.put("layout/activity_edit_info_0", R.layout.activity_edit_info);
      sKeys.put("layout/activity_edit_sign_0", R.layout.activity_edit_sign);
      sKeys.put("layout/activity_expand_detail_0", R.layout.activity_expand_detail);
      sKeys.put("layout/activity_explore_labels_0", R.layout.activity_explore_labels);
      sKeys.put("layout/activity_heart_beat_0", R.layout.activity_heart_beat);
      sKeys.put("layout/activity_image_photo_0", R.layout.activity_image_photo);
      sKeys.put("layout/activity_income_and_expend_detail_0", R.layout.activity_income_and_expend_detail);
      sKeys.put("layout/activity_level_information_0", R.layout.activity_level_information);
      sKeys.put("layout/activity_like_mine_0", R.layout.activity_like_mine);
      sKeys.put("layout/activity_live_main_0", R.layout.activity_live_main);
      sKeys.put("layout/activity_login_by_phone_0", R.layout.activity_login_by_phone);
      sKeys.put("layout/activity_login_quick_0", R.layout.activity_login_quick);
      sKeys.put("layout/activity_loginout_reason_0", R.layout.activity_loginout_reason);
      sKeys.put("layout/activity_loginout_tip_0", R.layout.activity_loginout_tip);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_male_fee_setting_0", R.layout.activity_male_fee_setting);
      sKeys.put("layout/activity_match_play_introduce_0", R.layout.activity_match_play_introduce);
      sKeys.put("layout/activity_match_wait_0", R.layout.activity_match_wait);
      sKeys.put("layout/activity_mine_like_0", R.layout.activity_mine_like);
      sKeys.put("layout/activity_my_report_0", R.layout.activity_my_report);
      sKeys.put("layout/activity_myreport_detail_0", R.layout.activity_myreport_detail);
      sKeys.put("layout/activity_notice_setting_0", R.layout.activity_notice_setting);
      sKeys.put("layout/activity_otherreport_detail_0", R.layout.activity_otherreport_detail);
      sKeys.put("layout/activity_person_center_0", R.layout.activity_person_center);
      sKeys.put("layout/activity_play_list_0", R.layout.activity_play_list);
      sKeys.put("layout/activity_pop_data_0", R.layout.activity_pop_data);
      sKeys.put("layout/activity_privacy_setting_0", R.layout.activity_privacy_setting);
      sKeys.put("layout/activity_publish_0", R.layout.activity_publish);
      sKeys.put("layout/activity_real_certification_0", R.layout.activity_real_certification);
      sKeys.put("layout/activity_recharge_coins_0", R.layout.activity_recharge_coins);
      sKeys.put("layout/activity_recharge_success_0", R.layout.activity_recharge_success);
      sKeys.put("layout/activity_record_voice_greet_0", R.layout.activity_record_voice_greet);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_rucksack_0", R.layout.activity_rucksack);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_see_mine_0", R.layout.activity_see_mine);
      sKeys.put("layout/activity_set_agent_pwd_0", R.layout.activity_set_agent_pwd);
      // The pwd and pwd2 keys differ by one character. HashMap keeps them apart by full string
      // equality, mapping each to its own resource id.
      sKeys.put("layout/activity_set_agent_pwd2_0", R.layout.activity_set_agent_pwd2);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_show_image_0", R.layout.activity_show_image);
      sKeys.put("layout/activity_show_video_0", R.layout.activity_show_video);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_supply_bind_0", R.layout.activity_supply_bind);
      sKeys.put("layout/activity_supply_record_activity_0", R.layout.activity_supply_record_activity);
      sKeys.put("layout/activity_task_center_0", R.layout.activity_task_center);
      sKeys.put("layout/activity_unbind_phone_0", R.layout.activity_unbind_phone);
      sKeys.put("layout/activity_update_nick_0", R.layout.activity_update_nick);
      sKeys.put("layout/activity_upload_video_0", R.layout.activity_upload_video);
      sKeys.put("layout/activity_video_dynimic_detail_0", R.layout.activity_video_dynimic_detail);
      sKeys.put("layout/activity_wealth_charm_level_0", R.layout.activity_wealth_charm_level);
      sKeys.put("layout/activity_words_0", R.layout.activity_words);
      sKeys.put("layout/dialog_head_tip_0", R.layout.dialog_head_tip);
      sKeys.put("layout/fragment_about_person_0", R.layout.fragment_about_person);
      sKeys.put("layout/fragment_album_0", R.layout.fragment_album);
      sKeys.put("layout/fragment_bag_gift_0", R.layout.fragment_bag_gift);
      sKeys.put("layout/fragment_bind_record_0", R.layout.fragment_bind_record);
      sKeys.put("layout/fragment_call_record_0", R.layout.fragment_call_record);
      sKeys.put("layout/fragment_call_record_list_0", R.layout.fragment_call_record_list);
      sKeys.put("layout/fragment_charm_level_0", R.layout.fragment_charm_level);
      sKeys.put("layout/fragment_chat_click_more_0", R.layout.fragment_chat_click_more);
      sKeys.put("layout/fragment_close_friend_0", R.layout.fragment_close_friend);
      sKeys.put("layout/fragment_discovery_0", R.layout.fragment_discovery);
      sKeys.put("layout/fragment_dynamic_0", R.layout.fragment_dynamic);
      sKeys.put("layout/fragment_dynamic_state_or_like_0", R.layout.fragment_dynamic_state_or_like);
      sKeys.put("layout/fragment_friend_0", R.layout.fragment_friend);
      sKeys.put("layout/fragment_gift_shop_0", R.layout.fragment_gift_shop);
      sKeys.put("layout/fragment_gift_shop_pager_0", R.layout.fragment_gift_shop_pager);
      sKeys.put("layout/fragment_gift_shop_sub_pager_0", R.layout.fragment_gift_shop_sub_pager);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_lover_sign_0", R.layout.fragment_lover_sign);
      sKeys.put("layout/fragment_lover_task_0", R.layout.fragment_lover_task);
      sKeys.put("layout/fragment_lover_zone_0", R.layout.fragment_lover_zone);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_report_0", R.layout.fragment_my_report);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_often_word_0", R.layout.fragment_often_word);
      sKeys.put("layout/fragment_person_dynamic_0", R.layout.fragment_person_dynamic);
      sKeys.put("layout/fragment_pop_data_0", R.layout.fragment_pop_data);
      sKeys.put("layout/fragment_recharge_0", R.layout.fragment_recharge);
      sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      sKeys.put("layout/fragment_recommend_chat_0", R.layout.fragment_recommend_chat);
      sKeys.put("layout/fragment_recommend_video_call_0", R.layout.fragment_recommend_video_call);
      sKeys.put("layout/fragment_topics_0", R.layout.fragment_topics);
      sKeys.put("layout/fragment_video_dynamic_detail_0", R.layout.fragment_video_dynamic_detail);
      sKeys.put("layout/fragment_video_recommend_detail_0", R.layout.fragment_video_recommend_detail);
      sKeys.put("layout/fragment_wealth_level_0", R.layout.fragment_wealth_level);
      sKeys.put("layout/h5_activity_0", R.layout.h5_activity);
      sKeys.put("layout/item_bind_record_0", R.layout.item_bind_record);
      sKeys.put("layout/item_bindpay_record_0", R.layout.item_bindpay_record);
      sKeys.put("layout/item_coins_goods_0", R.layout.item_coins_goods);
      sKeys.put("layout/item_level_information_0", R.layout.item_level_information);
      sKeys.put("layout/item_lover_calender_0", R.layout.item_lover_calender);
      sKeys.put("layout/item_lover_task1_0", R.layout.item_lover_task1);
      sKeys.put("layout/item_lover_task2_0", R.layout.item_lover_task2);
      sKeys.put("layout/item_my_proess_report_0", R.layout.item_my_proess_report);
      sKeys.put("layout/item_proess_report_0", R.layout.item_proess_report);
      sKeys.put("layout/item_report_record_0", R.layout.item_report_record);
      // The itme_ spelling of this key matches both R.layout.itme_lover_album and the case for 114
      // in getDataBinderGroup2.
      sKeys.put("layout/itme_lover_album_0", R.layout.itme_lover_album);
      sKeys.put("layout/layout_black_list_0", R.layout.layout_black_list);
      sKeys.put("layout/layout_call_record_item_0", R.layout.layout_call_record_item);
      sKeys.put("layout/layout_dynamic_item_0", R.layout.layout_dynamic_item);
      sKeys.put("layout/layout_dynamic_notice_empty_0", R.layout.layout_dynamic_notice_empty);
      sKeys.put("layout/layout_dynamic_notice_item_0", R.layout.layout_dynamic_notice_item);
      sKeys.put("layout/layout_gift_cnt_0", R.layout.layout_gift_cnt);
      sKeys.put("layout/layout_intimacy_item_0", R.layout.layout_intimacy_item);
      sKeys.put("layout/layout_item_accosted_data_0", R.layout.layout_item_accosted_data);
      sKeys.put("layout/layout_item_expend_log_0", R.layout.layout_item_expend_log);
      sKeys.put("layout/layout_item_income_log_0", R.layout.layout_item_income_log);
      sKeys.put("layout/layout_item_sign_0", R.layout.layout_item_sign);
      sKeys.put("layout/layout_item_sign_last_0", R.layout.layout_item_sign_last);
      sKeys.put("layout/layout_item_task_0", R.layout.layout_item_task);
      sKeys.put("layout/layout_item_withdraw_log_0", R.layout.layout_item_withdraw_log);
      sKeys.put("layout/layout_lover_item_0", R.layout.layout_lover_item);
      sKeys.put("layout/layout_mine_like_0", R.layout.layout_mine_like);
      sKeys.put("layout/layout_moment_like_list_0", R.layout.layout_moment_like_list);
      sKeys.put("layout/layout_moment_state_list_0", R.layout.layout_moment_state_list);
      sKeys.put("layout/layout_recommend_video_call_0", R.layout.layout_recommend_video_call);
      sKeys.put("layout/layout_recommend_video_call_boy_0", R.layout.layout_recommend_video_call_boy);
      sKeys.put("layout/layout_search_item_0", R.layout.layout_search_item);
      sKeys.put("layout/layout_see_boy_0", R.layout.layout_see_boy);
      sKeys.put("layout/layout_see_girl_0", R.layout.layout_see_girl);
      sKeys.put("layout/layout_see_mine_0", R.layout.layout_see_mine);
      sKeys.put("layout/layout_video_dynamic_item_0", R.layout.layout_video_dynamic_item);
      sKeys.put("layout/task_sub_fragment_0", R.layout.task_sub_fragment);
      sKeys.put("layout/view_head_news_0", R.layout.view_head_news);
      sKeys.put("layout/view_msg_list_head_0", R.layout.view_msg_list_head);
      // Appended after the alphabetical run, like its constant. HashMap ignores insertion order,
      // so this placement has no effect on lookups.
      sKeys.put("layout/activity_face_beauty_0", R.layout.activity_face_beauty);
    }
  }
}
