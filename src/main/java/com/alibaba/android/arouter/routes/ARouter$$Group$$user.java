/*
 * Fills the user group's part of the route table. Each call maps a path string to a RouteMeta that
 * names the destination class, whether it is an activity or a fragment, the group name, and an
 * optional map from extra names to integer type codes. ARouter calls loadInto once, the first time
 * any /user path is requested, and afterwards looks routes up in the atlas by exact path. Every
 * route here uses the group "user", which must equal the key the root registers this class under,
 * or lookups would load the wrong group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xy.xesports.module.user.view.AboutUsActivity;
import com.xy.xesports.module.user.view.UserFragment;
import com.xy.xesports.module.user.view.login.ForgetPwdActivity;
import com.xy.xesports.module.user.view.login.LoginActivity;
import com.xy.xesports.module.user.view.message.InteractMsgActivity;
import com.xy.xesports.module.user.view.message.MsgCenterActivity;
import com.xy.xesports.module.user.view.message.MsgChildActivity;
import com.xy.xesports.module.user.view.partner.AlbumBrowseActivity;
import com.xy.xesports.module.user.view.partner.EditGameActivity;
import com.xy.xesports.module.user.view.partner.EditPersonActivity;
import com.xy.xesports.module.user.view.partner.EditScheduleActivity;
import com.xy.xesports.module.user.view.partner.InvitedPlayOrderActivity;
import com.xy.xesports.module.user.view.partner.PartnerMainActivity;
import com.xy.xesports.module.user.view.partner.UploadAlbumActivity;
import com.xy.xesports.module.user.view.qr.CashQrActivity;
import com.xy.xesports.module.user.view.setting.address.EditAddressActivity;
import com.xy.xesports.module.user.view.setting.address.SettingMainActivity;
import com.xy.xesports.module.user.view.setting.address.ShippingAddressActivity;
import com.xy.xesports.module.user.view.social.FollowFansActivity;
import com.xy.xesports.module.user.view.social.SearchPeripheryActivity;
import com.xy.xesports.module.user.view.social.dynamic.DynamicBrowseActivity;
import com.xy.xesports.module.user.view.social.dynamic.DynamicDetailActivity;
import com.xy.xesports.module.user.view.social.dynamic.DynamicFragment;
import com.xy.xesports.module.user.view.social.dynamic.EditDynamicActivity;
import com.xy.xesports.module.user.view.social.dynamic.ReleaseDynamicActivity;
import com.xy.xesports.module.user.view.social.dynamic.VideoCommentsFragment;
import com.xy.xesports.module.user.view.social.dynamic.VideoDynamicDetailActivity;
import com.xy.xesports.module.user.view.social.edit.BaseEditActivity;
import com.xy.xesports.module.user.view.social.edit.GameNickNameActivity;
import com.xy.xesports.module.user.view.social.edit.SocialEditPersonActivity;
import com.xy.xesports.module.user.view.social.edit.auth.RealNameActivity;
import com.xy.xesports.module.user.view.task.NewTaskActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields, so calling loadInto again only re-puts the same entries and leaves the atlas as
 * it was after the first call.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Routes without a parameter map pass null. The trailing -1 and Integer.MIN_VALUE fill the
    // priority and extra slots, and every route in this group passes those same two values.
    atlas.put("/user/about/us", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/user/about/us", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/activity/new/task", RouteMeta.build(RouteType.ACTIVITY, NewTaskActivity.class, "/user/activity/new/task", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/edit_userinfo", RouteMeta.build(RouteType.ACTIVITY, SocialEditPersonActivity.class, "/user/edit_userinfo", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/game_nickname_list", RouteMeta.build(RouteType.ACTIVITY, GameNickNameActivity.class, "/user/game_nickname_list", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/login", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/login/forget/pwd", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdActivity.class, "/user/login/forget/pwd", "user", null, -1, Integer.MIN_VALUE));
    // /user/main is a FRAGMENT route, so navigating to it yields a UserFragment instance for the
    // caller to place instead of starting a screen. The dynamic feed and video comment routes
    // below are the other two fragment entries.
    atlas.put("/user/main", RouteMeta.build(RouteType.FRAGMENT, UserFragment.class, "/user/main", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/message/center", RouteMeta.build(RouteType.ACTIVITY, MsgCenterActivity.class, "/user/message/center", "user", null, -1, Integer.MIN_VALUE));
    // Double-brace initialization builds an anonymous HashMap subclass for each route. NoticeName
    // has code 8 and NoticeType has code 3, so the two values are converted as different kinds.
    atlas.put("/user/message/child", RouteMeta.build(RouteType.ACTIVITY, MsgChildActivity.class, "/user/message/child", "user", new HashMap<String, Integer>() {{put("NoticeName", 8); put("NoticeType", 3); }}, -1, Integer.MIN_VALUE));
    // Uses the same two parameters and codes as the child-message route, so both screens accept
    // identical extras.
    atlas.put("/user/message/interact", RouteMeta.build(RouteType.ACTIVITY, InteractMsgActivity.class, "/user/message/interact", "user", new HashMap<String, Integer>() {{put("NoticeName", 8); put("NoticeType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/partner/album/browse", RouteMeta.build(RouteType.ACTIVITY, AlbumBrowseActivity.class, "/user/partner/album/browse", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/partner/album/upload", RouteMeta.build(RouteType.ACTIVITY, UploadAlbumActivity.class, "/user/partner/album/upload", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/partner/main", RouteMeta.build(RouteType.ACTIVITY, PartnerMainActivity.class, "/user/partner/main", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/partner/person/edit", RouteMeta.build(RouteType.ACTIVITY, EditPersonActivity.class, "/user/partner/person/edit", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/partner/person/edit/game", RouteMeta.build(RouteType.ACTIVITY, EditGameActivity.class, "/user/partner/person/edit/game", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/partner/person/edit/schedule", RouteMeta.build(RouteType.ACTIVITY, EditScheduleActivity.class, "/user/partner/person/edit/schedule", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/partner/person/invited/order", RouteMeta.build(RouteType.ACTIVITY, InvitedPlayOrderActivity.class, "/user/partner/person/invited/order", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/qr", RouteMeta.build(RouteType.ACTIVITY, CashQrActivity.class, "/user/qr", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/real-auth", RouteMeta.build(RouteType.ACTIVITY, RealNameActivity.class, "/user/real-auth", "user", null, -1, Integer.MIN_VALUE));
    // isDefault has code 0, and no other parameter in this group uses that code. GoodsAddressBean
    // has code 10, like the image and media paths below.
    atlas.put("/user/setting/goods/address/add", RouteMeta.build(RouteType.ACTIVITY, EditAddressActivity.class, "/user/setting/goods/address/add", "user", new HashMap<String, Integer>() {{put("isDefault", 0); put("GoodsAddressBean", 10); }}, -1, Integer.MIN_VALUE));
    // chooseaddress is declared with code 3, so a value supplied in a URI is converted to that
    // kind before ShippingAddressActivity receives it.
    atlas.put("/user/setting/goods/address/main", RouteMeta.build(RouteType.ACTIVITY, ShippingAddressActivity.class, "/user/setting/goods/address/main", "user", new HashMap<String, Integer>() {{put("chooseaddress", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/setting/main", RouteMeta.build(RouteType.ACTIVITY, SettingMainActivity.class, "/user/setting/main", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/social/dynamic", RouteMeta.build(RouteType.FRAGMENT, DynamicFragment.class, "/user/social/dynamic", "user", null, -1, Integer.MIN_VALUE));
    // The plain and video detail routes both take MomentId with code 3, so a caller can switch
    // between them without changing the extras it builds.
    atlas.put("/user/social/dynamic/detail", RouteMeta.build(RouteType.ACTIVITY, DynamicDetailActivity.class, "/user/social/dynamic/detail", "user", new HashMap<String, Integer>() {{put("MomentId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/social/dynamic/detail/video", RouteMeta.build(RouteType.ACTIVITY, VideoDynamicDetailActivity.class, "/user/social/dynamic/detail/video", "user", new HashMap<String, Integer>() {{put("MomentId", 3); }}, -1, Integer.MIN_VALUE));
    // The edit and release routes declare the same three parameters with the same codes. Keeping
    // them identical lets one set of extras serve both paths.
    atlas.put("/user/social/dynamic/edit", RouteMeta.build(RouteType.ACTIVITY, EditDynamicActivity.class, "/user/social/dynamic/edit", "user", new HashMap<String, Integer>() {{put("Type", 3); put("ImagePath", 10); put("MediaPath", 10); }}, -1, Integer.MIN_VALUE));
    // Pos and DynamicImageList use the same codes, 3 and 9, as Pos and PicList on the sys picture
    // browser, but under different key names.
    atlas.put("/user/social/dynamic/pic/browse", RouteMeta.build(RouteType.ACTIVITY, DynamicBrowseActivity.class, "/user/social/dynamic/pic/browse", "user", new HashMap<String, Integer>() {{put("Pos", 3); put("DynamicImageList", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/social/dynamic/release", RouteMeta.build(RouteType.ACTIVITY, ReleaseDynamicActivity.class, "/user/social/dynamic/release", "user", new HashMap<String, Integer>() {{put("Type", 3); put("ImagePath", 10); put("MediaPath", 10); }}, -1, Integer.MIN_VALUE));
    // This is the widest parameter map in the group. UserId uses code 4, matching the social
    // person page, while Type, MomentId and NewsId use 3.
    atlas.put("/user/social/follow_fans", RouteMeta.build(RouteType.ACTIVITY, FollowFansActivity.class, "/user/social/follow_fans", "user", new HashMap<String, Integer>() {{put("Type", 3); put("UserId", 4); put("MomentId", 3); put("NewsId", 3); }}, -1, Integer.MIN_VALUE));
    // Lookups match the exact path, so this nested edit/base path is a separate entry from
    // /user/partner/person/edit, and nothing passes between them.
    atlas.put("/user/social/person/edit/base", RouteMeta.build(RouteType.ACTIVITY, BaseEditActivity.class, "/user/social/person/edit/base", "user", new HashMap<String, Integer>() {{put("MerchantGame", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/social/search/nearby/location", RouteMeta.build(RouteType.ACTIVITY, SearchPeripheryActivity.class, "/user/social/search/nearby/location", "user", null, -1, Integer.MIN_VALUE));
    // Map.put keeps only the latest value for a key, so a path repeated anywhere in this method
    // would silently replace its earlier entry.
    atlas.put("/user/social/video/comments", RouteMeta.build(RouteType.FRAGMENT, VideoCommentsFragment.class, "/user/social/video/comments", "user", null, -1, Integer.MIN_VALUE));
  }
}
