/*
 * Fills ARouter's route table for group "mine": loadInto maps each path string to a RouteMeta that
 * names the activity class to start. ARouter loads this group the first time a path whose first
 * segment is mine misses its table. After that it finds routes by exact map key, so a caller's
 * path must match the case written in the key; the lowercase third argument is the path kept
 * inside the RouteMeta. The optional map lists the activity's extras with the TypeKind ordinal
 * ARouter uses to convert a value taken from a URI query. -1 and Integer.MIN_VALUE are the @Route
 * defaults for priority and extra flags.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zeus.stallion.vest.mvvm.view.mine.AboutUsActivity;
import com.zeus.stallion.vest.mvvm.view.mine.AgentActivity;
import com.zeus.stallion.vest.mvvm.view.mine.BindBeforeChargeActivity;
import com.zeus.stallion.vest.mvvm.view.mine.BindPhoneActivity;
import com.zeus.stallion.vest.mvvm.view.mine.BlackListActivity;
import com.zeus.stallion.vest.mvvm.view.mine.CertainHeadActivity;
import com.zeus.stallion.vest.mvvm.view.mine.FaceBeautyActivity;
import com.zeus.stallion.vest.mvvm.view.mine.RealCertificationActivity;
import com.zeus.stallion.vest.mvvm.view.mine.CertificationCenterActivity;
import com.zeus.stallion.vest.mvvm.view.mine.CertifiedConsultantActivity;
import com.zeus.stallion.vest.mvvm.view.mine.ChargeSettingActivity;
import com.zeus.stallion.vest.mvvm.view.mine.EditSignActivity;
import com.zeus.stallion.vest.mvvm.view.mine.EditUserInfoActivity;
import com.zeus.stallion.vest.mvvm.view.mine.ExpendDetailActivity;
import com.zeus.stallion.vest.mvvm.view.mine.HeartBeatActivity;
import com.zeus.stallion.vest.mvvm.view.mine.ImagePhotoActivity;
import com.zeus.stallion.vest.mvvm.view.mine.IncomeAndExpendDetailsActivity;
import com.zeus.stallion.vest.mvvm.view.mine.LikeMineActivity;
import com.zeus.stallion.vest.mvvm.view.mine.LoginOutReasonActivity;
import com.zeus.stallion.vest.mvvm.view.mine.LoginOutTipActivity;
import com.zeus.stallion.vest.mvvm.view.mine.MaleFeeSettingActivity;
import com.zeus.stallion.vest.mvvm.view.mine.MineLikeActivity;
import com.zeus.stallion.vest.mvvm.view.mine.MyReportDetailActivity;
import com.zeus.stallion.vest.mvvm.view.mine.MyTaskCenterActivity;
import com.zeus.stallion.vest.mvvm.view.mine.NoticeSettingActivity;
import com.zeus.stallion.vest.mvvm.view.mine.OtherReportDetailActivity;
import com.zeus.stallion.vest.mvvm.view.mine.PersonCenterActivity;
import com.zeus.stallion.vest.mvvm.view.mine.PrivacySettingActivity;
import com.zeus.stallion.vest.mvvm.view.mine.RechargeCoinsActivity;
import com.zeus.stallion.vest.mvvm.view.mine.RechargeSuccessActivity;
import com.zeus.stallion.vest.mvvm.view.mine.RecordVoiceGreetActivity;
import com.zeus.stallion.vest.mvvm.view.mine.ReportActivity;
import com.zeus.stallion.vest.mvvm.view.mine.ReportCenterActivity;
import com.zeus.stallion.vest.mvvm.view.mine.RucksackActivity;
import com.zeus.stallion.vest.mvvm.view.mine.SeeMineActivity;
import com.zeus.stallion.vest.mvvm.view.mine.SetAgentPwdActivity;
import com.zeus.stallion.vest.mvvm.view.mine.SetAgentPwdTwoActivity;
import com.zeus.stallion.vest.mvvm.view.mine.SettingActivity;
import com.zeus.stallion.vest.mvvm.view.mine.ShowImageActivity;
import com.zeus.stallion.vest.mvvm.view.mine.SupplyBindActivity;
import com.zeus.stallion.vest.mvvm.view.mine.SupplyBindRecordActivity;
import com.zeus.stallion.vest.mvvm.view.mine.UnbindPhoneActivity;
import com.zeus.stallion.vest.mvvm.view.mine.UpdateNickActivity;
import com.zeus.stallion.vest.mvvm.view.mine.UploadVideoActivity;
import com.zeus.stallion.vest.mvvm.view.mine.WealthCharmLevelActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route group "mine", written as ARouter's compiler writes the groups beside it.
 */
public class ARouter$$Group$$mine implements IRouteGroup {
  /**
   * A new route takes one more put of the same shape. atlas is a Map, so a repeated key would
   * silently replace the earlier entry.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Routes with a null parameter map get no typed extras from a URI query. Extras set on the
    // Postcard by the caller still reach the activity.
    atlas.put("/mine/AboutUsActivity", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/mine/aboutusactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/AgentActivity", RouteMeta.build(RouteType.ACTIVITY, AgentActivity.class, "/mine/agentactivity", "mine", null, -1, Integer.MIN_VALUE));
    // RouteType.ACTIVITY makes navigation start the class with an Intent that carries the
    // Postcard's extras and flags. When a request code is given, the start goes through
    // startActivityForResult.
    atlas.put("/mine/BindBeforeChargeActivity", RouteMeta.build(RouteType.ACTIVITY, BindBeforeChargeActivity.class, "/mine/bindbeforechargeactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/BindPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/mine/bindphoneactivity", "mine", null, -1, Integer.MIN_VALUE));
    // Integer.MIN_VALUE has only the sign bit set, so an interceptor testing a low bit of the
    // extra, such as extra & 1, finds 0 on every route here.
    atlas.put("/mine/BlackListActivity", RouteMeta.build(RouteType.ACTIVITY, BlackListActivity.class, "/mine/blacklistactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/CertainHeadActivity", RouteMeta.build(RouteType.ACTIVITY, CertainHeadActivity.class, "/mine/certainheadactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/FaceBeautyActivity", RouteMeta.build(RouteType.ACTIVITY, FaceBeautyActivity.class, "/mine/facebeautyactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/RealCertificationActivity", RouteMeta.build(RouteType.ACTIVITY, RealCertificationActivity.class, "/mine/realcertificationactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/CertificationCenterActivity", RouteMeta.build(RouteType.ACTIVITY, CertificationCenterActivity.class, "/mine/certificationcenteractivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/CertifiedConsultantActivity", RouteMeta.build(RouteType.ACTIVITY, CertifiedConsultantActivity.class, "/mine/certifiedconsultantactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/ChargeSettingActivity", RouteMeta.build(RouteType.ACTIVITY, ChargeSettingActivity.class, "/mine/chargesettingactivity", "mine", null, -1, Integer.MIN_VALUE));
    // intro has kind 8, a String, so a value from a URI query arrives as a String extra under the
    // key intro.
    atlas.put("/mine/EditSignActivity", RouteMeta.build(RouteType.ACTIVITY, EditSignActivity.class, "/mine/editsignactivity", "mine", new HashMap<String, Integer>() {{put("intro", 8); }}, -1, Integer.MIN_VALUE));
    // The fourth argument is the group. It equals the path's first segment, which is the name
    // ARouter uses to find and load this class.
    atlas.put("/mine/EditUserInfoActivity", RouteMeta.build(RouteType.ACTIVITY, EditUserInfoActivity.class, "/mine/edituserinfoactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/ExpendDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ExpendDetailActivity.class, "/mine/expenddetailactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/HeartBeatActivity", RouteMeta.build(RouteType.ACTIVITY, HeartBeatActivity.class, "/mine/heartbeatactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/ImagePhotoActivity", RouteMeta.build(RouteType.ACTIVITY, ImagePhotoActivity.class, "/mine/imagephotoactivity", "mine", null, -1, Integer.MIN_VALUE));
    // type has kind 3, an int: a URI query type=2 is parsed into the int 2 before the activity
    // starts.
    atlas.put("/mine/IncomeAndExpendDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, IncomeAndExpendDetailsActivity.class, "/mine/incomeandexpenddetailsactivity", "mine", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/LikeMineActivity", RouteMeta.build(RouteType.ACTIVITY, LikeMineActivity.class, "/mine/likemineactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/LoginOutReasonActivity", RouteMeta.build(RouteType.ACTIVITY, LoginOutReasonActivity.class, "/mine/loginoutreasonactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/LoginOutTipActivity", RouteMeta.build(RouteType.ACTIVITY, LoginOutTipActivity.class, "/mine/loginouttipactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MaleFeeSettingActivity", RouteMeta.build(RouteType.ACTIVITY, MaleFeeSettingActivity.class, "/mine/malefeesettingactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MineLikeActivity", RouteMeta.build(RouteType.ACTIVITY, MineLikeActivity.class, "/mine/minelikeactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MyReportDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MyReportDetailActivity.class, "/mine/myreportdetailactivity", "mine", null, -1, Integer.MIN_VALUE));
    // The key keeps the class name's case, so a build call with "/mine/mytaskcenteractivity" would
    // find no route. HomeController.handleMenuAction passes paths starting with "/" straight to
    // build, so such paths must be spelled exactly like these keys.
    atlas.put("/mine/MyTaskCenterActivity", RouteMeta.build(RouteType.ACTIVITY, MyTaskCenterActivity.class, "/mine/mytaskcenteractivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/NoticeSettingActivity", RouteMeta.build(RouteType.ACTIVITY, NoticeSettingActivity.class, "/mine/noticesettingactivity", "mine", null, -1, Integer.MIN_VALUE));
    // report_id is also an int (kind 3), so the activity gets a number, not the text it has in a
    // URI.
    atlas.put("/mine/OtherReportDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OtherReportDetailActivity.class, "/mine/otherreportdetailactivity", "mine", new HashMap<String, Integer>() {{put("report_id", 3); }}, -1, Integer.MIN_VALUE));
    // USER_ID is a String (kind 8). ReportActivity and UpdateNickActivity declare the same key and
    // kind, so one id can be passed the same way to all three.
    atlas.put("/mine/PersonCenterActivity", RouteMeta.build(RouteType.ACTIVITY, PersonCenterActivity.class, "/mine/personcenteractivity", "mine", new HashMap<String, Integer>() {{put("USER_ID", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/PrivacySettingActivity", RouteMeta.build(RouteType.ACTIVITY, PrivacySettingActivity.class, "/mine/privacysettingactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/RechargeCoinsActivity", RouteMeta.build(RouteType.ACTIVITY, RechargeCoinsActivity.class, "/mine/rechargecoinsactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/RechargeSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, RechargeSuccessActivity.class, "/mine/rechargesuccessactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/RecordVoiceGreetActivity", RouteMeta.build(RouteType.ACTIVITY, RecordVoiceGreetActivity.class, "/mine/recordvoicegreetactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/ReportActivity", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/mine/reportactivity", "mine", new HashMap<String, Integer>() {{put("USER_ID", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/ReportCenterActivity", RouteMeta.build(RouteType.ACTIVITY, ReportCenterActivity.class, "/mine/reportcenteractivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/RucksackActivity", RouteMeta.build(RouteType.ACTIVITY, RucksackActivity.class, "/mine/rucksackactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/SeeMineActivity", RouteMeta.build(RouteType.ACTIVITY, SeeMineActivity.class, "/mine/seemineactivity", "mine", null, -1, Integer.MIN_VALUE));
    // isClose has kind 0, a boolean: a query value is parsed with Boolean.parseBoolean, so "true"
    // in any case gives true and any other text gives false.
    atlas.put("/mine/SetAgentPwdActivity", RouteMeta.build(RouteType.ACTIVITY, SetAgentPwdActivity.class, "/mine/setagentpwdactivity", "mine", new HashMap<String, Integer>() {{put("isClose", 0); }}, -1, Integer.MIN_VALUE));
    // pwd is passed as a String extra (kind 8).
    atlas.put("/mine/SetAgentPwdTwoActivity", RouteMeta.build(RouteType.ACTIVITY, SetAgentPwdTwoActivity.class, "/mine/setagentpwdtwoactivity", "mine", new HashMap<String, Integer>() {{put("pwd", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/mine/settingactivity", "mine", null, -1, Integer.MIN_VALUE));
    // Three extras of different kinds: uid is a String (8) and position an int (3). picUrls has
    // kind 11, an object, which ARouter's autowired injection parses from a JSON string through
    // its SerializationService. Without that service registered, the field is not filled.
    atlas.put("/mine/ShowImageActivity", RouteMeta.build(RouteType.ACTIVITY, ShowImageActivity.class, "/mine/showimageactivity", "mine", new HashMap<String, Integer>() {{put("uid", 8); put("position", 3); put("picUrls", 11); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/SupplyBindActivity", RouteMeta.build(RouteType.ACTIVITY, SupplyBindActivity.class, "/mine/supplybindactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/SupplyBindRecordActivity", RouteMeta.build(RouteType.ACTIVITY, SupplyBindRecordActivity.class, "/mine/supplybindrecordactivity", "mine", null, -1, Integer.MIN_VALUE));
    // reason and phone are both Strings; each entry of this map is one extra the activity reads.
    atlas.put("/mine/UnbindPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, UnbindPhoneActivity.class, "/mine/unbindphoneactivity", "mine", new HashMap<String, Integer>() {{put("reason", 8); put("phone", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/UpdateNickActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateNickActivity.class, "/mine/updatenickactivity", "mine", new HashMap<String, Integer>() {{put("USER_ID", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/UploadVideoActivity", RouteMeta.build(RouteType.ACTIVITY, UploadVideoActivity.class, "/mine/uploadvideoactivity", "mine", null, -1, Integer.MIN_VALUE));
    // Entries may come in any order, because ARouter finds routes by key and never by position.
    atlas.put("/mine/WealthCharmLevelActivity", RouteMeta.build(RouteType.ACTIVITY, WealthCharmLevelActivity.class, "/mine/wealthcharmlevelactivity", "mine", null, -1, Integer.MIN_VALUE));
  }
}
