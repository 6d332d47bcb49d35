/*
 * Builds the recommend tab of the home page: a banner, five shortcut icons, merchant cards, week,
 * month and random match lists, and a partner list, each filled from its own network call. A
 * pull-to-refresh or a location event starts the loads: banner, partners and races are requested
 * side by side. The merchant path runs in a fixed order: getMerchant, then getNearbyShopsApi,
 * which sets the current merchant and then calls getGames and getMerchantsByZone, and getGames
 * then calls getRandomCompetition once per game. The flags isFindRandomMerchant and isFindWifi,
 * plus the shared randomInfoMap and merchantBeanList, carry state from the earlier steps into the
 * random-match adapter. Scroll and login changes travel to and from other screens through
 * EventBus.
 */
package com.xy.xesports.module.homepage;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.LocationBean;
import com.xy.xesports.domain.bean.MerchantCityBean;
import com.xy.xesports.domain.bean.competition.random.RandomMatchInfoBean;
import com.xy.xesports.domain.bean.home.IconBean;
import com.xy.xesports.domain.bean.information.BannerBean;
import com.xy.xesports.domain.bean.merchant.MerchantBean;
import com.xy.xesports.domain.bean.merchant.MerchantGame;
import com.xy.xesports.domain.bean.official.RaceBean;
import com.xy.xesports.domain.bean.official.RaceListBean;
import com.xy.xesports.domain.bean.partner.PartnerBean;
import com.xy.xesports.domain.provider.GameProvider;
import com.xy.xesports.domain.provider.LocationProvider;
import com.xy.xesports.domain.provider.MerchantProvider;
import com.xy.xesports.event.homepage.FindCurLocationEvent;
import com.xy.xesports.event.homepage.ScrollFragTopEvent;
import com.xy.xesports.event.homepage.TabTopEvent;
import com.xy.xesports.event.user.LoginStatusEvent;
import com.xy.xesports.global.Config;
import com.xy.xesports.global.GlobalParam;
import com.xy.xesports.module.BaseFragment;
import com.xy.xesports.module.game.adapter.PlayerAdapter;
import com.xy.xesports.module.homepage.adapter.HomeIconAdapter;
import com.xy.xesports.module.homepage.adapter.MerchantAdapter;
import com.xy.xesports.module.homepage.adapter.RandomMatchAdapter;
import com.xy.xesports.module.match.official.adapter.RaceAdapter;
import com.xy.xesports.service.CompetitionService;
import com.xy.xesports.service.InformationService;
import com.xy.xesports.service.MerchantService;
import com.xy.xesports.service.PartnerService;
import com.xy.xesports.service.RaceService;
import com.xy.xesports.ui.SpacesItemDecoration;
import com.xy.xesports.ui.StickyScrollView;
import com.xy.xesports.utils.ArouterUtils;
import com.xy.xesports.utils.NetUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页推荐Fragment
 */
public class RecommendHomeFragment extends BaseFragment {

   /**
    * Scroll container whose position drives TabTopEvent and which a ScrollFragTopEvent for
    * position 0 resets to the top.
    */
   @BindView(R.id.nsv_content)
   StickyScrollView nsv_content;
   @BindView(R.id.banner_home)
   XBanner banner_home;
   @BindView(R.id.rv_icon)
   RecyclerView rv_icon;
   @BindView(R.id.rv_merchant)
   RecyclerView rv_merchant;
   @BindView(R.id.rv_partner)
   RecyclerView rv_partner;
   @BindView(R.id.rv_week)
   RecyclerView rv_week;
   @BindView(R.id.rv_month)
   RecyclerView rv_month;
   @BindView(R.id.rv_competition_random)
   RecyclerView rv_competition_random;
   /**
    * Card used when merchantList holds exactly one entry; the left and right cards below are used
    * when it holds two.
    */
   @BindView(R.id.cl_merchant_single)
   ConstraintLayout cl_merchant_single;
   @BindView(R.id.cl_merchant_double_left)
   ConstraintLayout cl_merchant_double_left;
   @BindView(R.id.cl_merchant_double_right)
   ConstraintLayout cl_merchant_double_right;
   @BindView(R.id.cl_partner)
   ConstraintLayout cl_partner;
   @BindView(R.id.tv_merchant)
   TextView tv_merchant;
   @BindView(R.id.iv_merchant_single)
   ImageView iv_merchant_single;
   @BindView(R.id.iv_merchant_cover)
   ImageView iv_merchant_cover;
   @BindView(R.id.iv_merchant_icon)
   ImageView iv_merchant_icon;
   @BindView(R.id.tv_merchant_name)
   TextView tv_merchant_name;
   @BindView(R.id.iv_merchant_double_left)
   ImageView iv_merchant_double_left;
   @BindView(R.id.iv_merchant_double_left_cover)
   ImageView iv_merchant_double_left_cover;
   @BindView(R.id.iv_merchant_double_left_icon)
   ImageView iv_merchant_double_left_icon;
   @BindView(R.id.tv_merchant_double_left_name)
   TextView tv_merchant_double_left_name;
   @BindView(R.id.iv_merchant_double_right)
   ImageView iv_merchant_double_right;
   @BindView(R.id.iv_merchant_double_right_cover)
   ImageView iv_merchant_double_right_cover;
   @BindView(R.id.iv_merchant_double_right_icon)
   ImageView iv_merchant_double_right_icon;
   @BindView(R.id.tv_merchant_double_right_name)
   TextView tv_merchant_double_right_name;
   /**
    * Tabs for the week, month and random lists; checking one updates rbIndex through onRadioCheck.
    */
   @BindView(R.id.rb_week)
   RadioButton rb_week;
   @BindView(R.id.rb_month)
   RadioButton rb_month;
   @BindView(R.id.rb_random)
   RadioButton rb_random;
   @BindView(R.id.tv_partner)
   TextView tv_partner;
   @BindView(R.id.tv_competition)
   TextView tv_competition;
   @BindView(R.id.iv_competition_left)
   ImageView iv_competition_left;
   @BindView(R.id.iv_competition_right)
   ImageView iv_competition_right;
   @BindView(R.id.iv_partner_left)
   ImageView iv_partner_left;
   @BindView(R.id.iv_partner_right)
   ImageView iv_partner_right;
   @BindView(R.id.iv_merchant_left)
   ImageView iv_merchant_left;
   @BindView(R.id.iv_merchant_right)
   ImageView iv_merchant_right;
   @BindView(R.id.iv_national_bg)
   ImageView iv_national_bg;
   /**
    * Pull-to-refresh container; finishRefresh ends its refreshing state with a success or failure
    * result.
    */
   @BindView(R.id.srl_refresh)
   SmartRefreshLayout srl_refresh;


   /**
    * Province and city that every city lookup in this class matches against. It is read from the
    * provider once, when the fragment is constructed, and is replaced only by
    * FindCurLocationEvent.
    */
   private LocationBean locationBean = LocationProvider.getInstance().getCurMerchantCity();
   /**
    * True while the content counts as being at the top; it keeps the "left the top" event from
    * being posted again on every scroll step below 200 px.
    */
   private boolean isTop = true;
   /**
    * Merchants from the last distance query, handed to RandomMatchAdapter. It is cleared and
    * refilled in place, so the same list instance stays shared across refreshes.
    */
   private ArrayList<MerchantBean> merchantBeanList = new ArrayList<>();
   /**
    * Set when the nearest merchant has dist at most 3; reset on each refresh or location change
    * before the chain runs again.
    */
   private boolean isFindRandomMerchant = false;
   /**
    * Set when a merchant's Wi-Fi SSID equals the device's current SSID, ignoring case; reset
    * together with isFindRandomMerchant.
    */
   private boolean isFindWifi = false;
   /**
    * Random-match info keyed by game id, filled one game at a time by getRandomCompetition. The
    * same map is passed to RandomMatchAdapter, which is told to rebind after each put.
    */
   private Map<Integer, RandomMatchInfoBean> randomInfoMap = new HashMap<>();
   /**
    * Backing list for the merchant cards and strip; entries 0 and 1 line up with the single and
    * double cards that onClick reads.
    */
   private List<MerchantBean> merchantList = new ArrayList<>();
   private int rbIndex = -1;  //0本周高手赛 1本月高手赛 2随机约战

   @Override
   protected int getLayoutId() {
      return R.layout.home_frag_recommend;
   }

   @Override
   protected void initView(View view, Bundle savedInstanceState) {

   }

   /**
    * Sets up views only: it registers for events, applies the theme, builds the icon grid and
    * layout managers, and wires the refresh and scroll listeners. No data is requested here.
    */
   @Override
   protected void initData() {
      // Paired with the unregister in onDestroyView, so each view lifetime registers once.
      EventBus.getDefault().register(this);
      // GlobalParam.ChangeTheme picks the alternate artwork for every view set below; resource 0
      // removes this background in the plain theme.
      iv_national_bg.setBackgroundResource(GlobalParam.ChangeTheme ? R.mipmap.icon_national_bg_bottom : 0);
      rv_icon.setBackgroundResource(GlobalParam.ChangeTheme ? R.mipmap.icon_quick_icon_national_bg : R.drawable.shape_gradient_corner_icon_bg);
      iv_merchant_left.setImageResource(GlobalParam.ChangeTheme ? R.mipmap.icon_tag_left_national : R.mipmap.icon_tag_left);
      iv_merchant_right.setImageResource(GlobalParam.ChangeTheme ? R.mipmap.icon_tag_right_national : R.mipmap.icon_tag_right);
      tv_merchant.setTextColor(GlobalParam.ChangeTheme ? ColorUtils.getColor(R.color.theme_txt_color) : Color.BLACK);
      iv_competition_left.setImageResource(GlobalParam.ChangeTheme ? R.mipmap.icon_tag_left_national : R.mipmap.icon_tag_left);
      iv_competition_right.setImageResource(GlobalParam.ChangeTheme ? R.mipmap.icon_tag_right_national : R.mipmap.icon_tag_right);
      tv_competition.setTextColor(GlobalParam.ChangeTheme ? ColorUtils.getColor(R.color.theme_txt_color) : Color.BLACK);
      iv_partner_left.setImageResource(GlobalParam.ChangeTheme ? R.mipmap.icon_tag_left_national : R.mipmap.icon_tag_left);
      iv_partner_right.setImageResource(GlobalParam.ChangeTheme ? R.mipmap.icon_tag_right_national : R.mipmap.icon_tag_right);
      tv_partner.setTextColor(GlobalParam.ChangeTheme ? ColorUtils.getColor(R.color.theme_txt_color) : Color.BLACK);
      rb_week.setBackgroundResource(GlobalParam.ChangeTheme ? R.drawable.selector_checkbox_competition_national : R.drawable.selector_checkbox_competition);
      rb_month.setBackgroundResource(GlobalParam.ChangeTheme ? R.drawable.selector_checkbox_competition_national : R.drawable.selector_checkbox_competition);
      rb_random.setBackgroundResource(GlobalParam.ChangeTheme ? R.drawable.selector_checkbox_competition_national_random : R.drawable.selector_checkbox_competition);
      rb_week.setTextColor(GlobalParam.ChangeTheme ? getResources().getColorStateList(R.color.selector_text_competition_national)
              : getResources().getColorStateList(R.color.selector_text_competition));
      rb_month.setTextColor(GlobalParam.ChangeTheme ? getResources().getColorStateList(R.color.selector_text_competition_national)
              : getResources().getColorStateList(R.color.selector_text_competition));
      rb_random.setTextColor(GlobalParam.ChangeTheme ? getResources().getColorStateList(R.color.selector_text_competition_national)
              : getResources().getColorStateList(R.color.selector_text_competition));
      // Banner clicks go through itemClickListener; the images themselves are bound later, in
      // getBanner.
      banner_home.setOnItemClickListener(itemClickListener);
      // Five columns, so the five shortcut icons built below fill a single row.
      rv_icon.setLayoutManager(new GridLayoutManager(mActivity, 5));
      List<IconBean> list = new ArrayList<>();
      IconBean iconBean;
      // The fourth argument counts 0 to 4 in the order the entries are added; the first argument
      // switches with the theme while the second is always the plain icon.
      iconBean = new IconBean(GlobalParam.ChangeTheme ? R.mipmap.icon_national_one : R.mipmap.icon_competition_sign_up, R.mipmap.icon_competition_sign_up, StringUtils.getString(R.string.competition_sign_up), 0, "");
      list.add(iconBean);
      iconBean = new IconBean(GlobalParam.ChangeTheme ? R.mipmap.icon_national_two : R.mipmap.icon_partner, R.mipmap.icon_partner, StringUtils.getString(R.string.partner), 1, "");
      list.add(iconBean);
      iconBean = new IconBean(GlobalParam.ChangeTheme ? R.mipmap.icon_national_three : R.mipmap.icon_mall, R.mipmap.icon_mall, StringUtils.getString(R.string.exchange_area), 2, "");
      list.add(iconBean);
      iconBean = new IconBean(GlobalParam.ChangeTheme ? R.mipmap.icon_national_four : R.mipmap.icon_dish_mall, R.mipmap.icon_dish_mall, StringUtils.getString(R.string.order_dish_by_now), 3, "");
      list.add(iconBean);
      iconBean = new IconBean(GlobalParam.ChangeTheme ? R.mipmap.icon_national_five : R.mipmap.icon_recharge_center, R.mipmap.icon_recharge_center, StringUtils.getString(R.string.recharge_center), 4, "");
      list.add(iconBean);
      HomeIconAdapter adapter = new HomeIconAdapter(mActivity, list);
      rv_icon.setAdapter(adapter);
      // Vertical lists; their adapters are set only when the partner and race responses arrive.
      rv_partner.setLayoutManager(new LinearLayoutManager(mActivity));
      rv_week.setLayoutManager(new LinearLayoutManager(mActivity));
      rv_month.setLayoutManager(new LinearLayoutManager(mActivity));
      rv_competition_random.setLayoutManager(new LinearLayoutManager(mActivity));

      srl_refresh.setEnableRefresh(true);
      // A pull-down runs refreshListener, which restarts the whole load chain.
      srl_refresh.setOnRefreshListener(refreshListener);
      // Reports top state to the host as TabTopEvent with position 0.
      nsv_content.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
         try {
            // Only a downward scroll can clear isTop. Example: a step from 150 to 210 posts false
            // once; later steps to 400 or 800 post nothing, because isTop is already false.
            if (oldScrollY < scrollY) {
               int offset = scrollY;
               if (offset >= 200 && isTop) {
                  isTop = false;
                  EventBus.getDefault().post(new TabTopEvent(0, false));
               }
            }
            // Reaching 0 sets isTop again and posts true; this runs on every scroll callback that
            // reports 0, not just the first one.
            if (scrollY == 0) {
               isTop = true;
               EventBus.getDefault().post(new TabTopEvent(0, true));
            }
         } catch (Exception e) {
            // Any exception from posting is printed and swallowed, so scrolling keeps working.
            e.printStackTrace();
         }
      });

      // Horizontal strip used when merchantList has three or more entries, with 5 dp of spacing
      // between items.
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
      linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
      rv_merchant.setLayoutManager(linearLayoutManager);
      rv_merchant.setHasFixedSize(true);
      rv_merchant.addItemDecoration(new SpacesItemDecoration(SizeUtils.dp2px(5), mActivity));
   }

   /**
    * Reloads only the races on each resume. It uses the first city entry whose province and city
    * ids match locationBean; when nothing matches, no request is made.
    */
   @Override
   public void onResume() {
      super.onResume();
      for (int i = 0; i < MerchantProvider.getInstance().getMerchantCityList().size(); i++) {
         MerchantCityBean bean = MerchantProvider.getInstance().getMerchantCityList().get(i);
         if (bean.getProvince_id().equals(locationBean.getProvince()) && bean.getCity_id().equals(locationBean.getCity())) {
            getRaces(bean.getMerchantIds());
            break;
         }
      }
   }

   /**
    * Index 0 serves both the single card and the left double card, and index 1 serves the right
    * card. These cards are visible only when getMerchantsByZone left one or two entries in
    * merchantList.
    */
   @OnClick({R.id.cl_merchant_single, R.id.cl_merchant_double_left, R.id.cl_merchant_double_right})
   public void onClick(View view) {
      switch (view.getId()) {
         case R.id.cl_merchant_double_left:
         case R.id.cl_merchant_single:
            // Type 2 opens the product main page. Type -1 is the appended join entry and opens the
            // join page through the browser route. Any other type opens the shop list for that
            // merchant id.
            if (merchantList.get(0).getMerchant_type() == 2) {
               ARouter.getInstance().build("/exchange/product/main").navigation();
            } else if (merchantList.get(0).getMerchant_type() == -1) {
               ARouter.getInstance()
                       .build("/h5/browse")
                       .withString("Title", StringUtils.getString(R.string.merchant_join))
                       .withString("WebUrl", Config.JOIN_MERCHANT_URL)
                       .navigation();
            } else {
               ARouter.getInstance()
                       .build("/exchange/jump/shoplist")
                       .withInt("MerchantId", merchantList.get(0).getMerchant_id())
                       .navigation();
            }
            break;
         case R.id.cl_merchant_double_right:
            if (merchantList.get(1).getMerchant_type() == 2) {
               ARouter.getInstance().build("/exchange/product/main").navigation();
            } else if (merchantList.get(1).getMerchant_type() == -1) {
               ARouter.getInstance()
                       .build("/h5/browse")
                       .withString("Title", StringUtils.getString(R.string.merchant_join))
                       .withString("WebUrl", Config.JOIN_MERCHANT_URL)
                       .navigation();
            } else {
               ARouter.getInstance()
                       .build("/exchange/jump/shoplist")
                       .withInt("MerchantId", merchantList.get(1).getMerchant_id())
                       .navigation();
            }
            break;
         default:
            break;
      }
   }


   /**
    * Records the chosen tab in rbIndex and shows only its list. Callbacks with isChecked false are
    * ignored, so each switch acts once, on the button that became checked.
    */
   @OnCheckedChanged({R.id.rb_week, R.id.rb_month, R.id.rb_random})
   public void onRadioCheck(CompoundButton view, boolean isChecked) {
      switch (view.getId()) {
         case R.id.rb_month:
            if (isChecked) {
               rbIndex = 1;
               rv_week.setVisibility(View.GONE);
               rv_month.setVisibility(View.VISIBLE);
               rv_competition_random.setVisibility(View.GONE);
            }
            break;
         case R.id.rb_random:
            if (isChecked) {
               rbIndex = 2;
               rv_week.setVisibility(View.GONE);
               rv_month.setVisibility(View.GONE);
               rv_competition_random.setVisibility(View.VISIBLE);
            }
            break;
         case R.id.rb_week:
            if (isChecked) {
               rbIndex = 0;
               rv_week.setVisibility(View.VISIBLE);
               rv_month.setVisibility(View.GONE);
               rv_competition_random.setVisibility(View.GONE);
            }
            break;
         default:
            break;
      }
   }

   /**
    * Fetches banners for a province and city and binds them through xBannerAdapter; a failure
    * leaves the banner as it was.
    */
   private void getBanner(String province, String city) {
      InformationService.getBanners(1, province, city, new OnNetSubscriber<RespBean<ListDataBean<BannerBean>>>() {

         @Override
         public void onSuccess(RespBean<ListDataBean<BannerBean>> bean) {
            // A null bound view ends the callback before any UI work is done.
            if (null == banner_home) {
               return;
            }
            // A missing data object or list keeps the old banner data.
            if (null != bean && null != bean.getData() && null != bean.getData().getList()) {
               banner_home.setBannerData(bean.getData().getList());
               banner_home.loadImage(xBannerAdapter);
            }
         }

         @Override
         public void onFail(int code, String msg) {
            System.out.println();
         }
      });
   }

   /**
    * Loads partners for the current city's merchant ids near the real location, and shows the
    * section only when at least one partner comes back.
    */
   private void getPartners(String merchantIds) {
      // Coordinates stay 0 when no real location is known.
      double lat = 0;
      double lng = 0;
      LocationBean locationBean = LocationProvider.getInstance().getCurRealLocation();
      if (locationBean != null) {
         lat = locationBean.getLat();
         lng = locationBean.getLng();
      }
      PartnerService.getPartners(0, 5, 0L, 0, 0, merchantIds, lat, lng, new OnNetSubscriber<RespBean<ListDataBean<PartnerBean>>>() {
         @Override
         public void onSuccess(RespBean<ListDataBean<PartnerBean>> resp) {
            if (rv_partner == null) {
               return;
            }
            // An empty or missing list hides the whole partner section rather than showing an
            // empty list.
            if (resp != null && resp.getData() != null && resp.getData().getList() != null && resp.getData().getList().size() != 0) {
               cl_partner.setVisibility(View.VISIBLE);
               PlayerAdapter adapter = new PlayerAdapter(mActivity, resp.getData().getList());
               rv_partner.setAdapter(adapter);
            } else {
               cl_partner.setVisibility(View.GONE);
            }
         }

         @Override
         public void onFail(int code, String msg) {

         }
      });
   }

   /**
    * Requests up to 50 races for the given merchant ids and splits them into week and month lists.
    * It then chooses which tab is checked, from the tabs left visible and from rbIndex.
    */
   private void getRaces(String merchantIds) {
      RaceService.getRaces(0, 50, -1, merchantIds, -1, new OnNetSubscriber<RespBean<RaceListBean>>() {

         @Override
         public void onSuccess(RespBean<RaceListBean> bean) {
            if (rv_week == null || rv_month == null) {
               return;
            }
            if (null != bean && null != bean.getData() && null != bean.getData().getCompetitions() && bean.getData().getCompetitions().size() != 0) {
               List<RaceBean> weeks = new ArrayList<>();
               List<RaceBean> months = new ArrayList<>();
               // Keeps the first three races of type 1 as weeks and the first three of type 2 as
               // months, and skips other types. Example: types 1,2,1,1,1,2 give weeks from
               // positions 0, 2 and 3 and months from 1 and 5; the loop runs to the end because
               // months holds only two.
               for (int i = 0; i < bean.getData().getCompetitions().size(); i++) {
                  RaceBean raceBean = bean.getData().getCompetitions().get(i);
                  if (raceBean.getCompetition_type() == 1 && weeks.size() < 3) {
                     weeks.add(raceBean);
                  } else if (raceBean.getCompetition_type() == 2 && months.size() < 3) {
                     months.add(raceBean);
                  }

                  // Stops scanning early once both lists hold three.
                  if (weeks.size() >= 3 && months.size() >= 3) {
                     break;
                  }
               }

               // The else-if is taken whenever weeks is empty, whatever months holds; reaching the
               // last branch means months is empty and weeks is not.
               if (weeks.size() > 0 && months.size() > 0) {
                  rb_week.setVisibility(View.VISIBLE);
                  rb_month.setVisibility(View.VISIBLE);
               } else if (weeks.size() == 0) {
                  rb_week.setVisibility(View.GONE);
                  rb_month.setVisibility(View.VISIBLE);
               } else {
                  rb_week.setVisibility(View.VISIBLE);
                  rb_month.setVisibility(View.GONE);
               }

               RaceAdapter weekAdapter = new RaceAdapter(mActivity, weeks);
               rv_week.setAdapter(weekAdapter);
               RaceAdapter monthAdapter = new RaceAdapter(mActivity, months);
               rv_month.setAdapter(monthAdapter);
            } else {
               // Empty or missing competitions hide both race tabs, so the choice below falls
               // through to random.
               rb_week.setVisibility(View.GONE);
               rb_month.setVisibility(View.GONE);
            }
            // Keeps the tab rbIndex names where it is still visible; otherwise the first visible
            // tab wins, and random is the fallback. setChecked also fires onRadioCheck through the
            // bound listener when the state changes, which updates rbIndex. Example: rbIndex -1
            // with only week visible checks week and sets rbIndex to 0.
            if (rb_week.getVisibility() == View.VISIBLE) {
               // With month hidden, rbIndex 1 leaves the checks and list visibility as they were.
               if (rbIndex == 1) {
                  if (rb_month.getVisibility() == View.VISIBLE) {
                     rb_month.setChecked(true);
                     rv_week.setVisibility(View.GONE);
                     rv_month.setVisibility(View.VISIBLE);
                     rv_competition_random.setVisibility(View.GONE);
                  }
               } else if (rbIndex == 2) {
                  rb_random.setChecked(true);
                  rv_week.setVisibility(View.GONE);
                  rv_month.setVisibility(View.GONE);
                  rv_competition_random.setVisibility(View.VISIBLE);
               } else {
                  rb_week.setChecked(true);
                  rv_week.setVisibility(View.VISIBLE);
                  rv_month.setVisibility(View.GONE);
                  rv_competition_random.setVisibility(View.GONE);
               }
            } else {
               // Week is hidden here: month is checked unless random was chosen, and with both
               // tabs hidden only random is left.
               if (rb_month.getVisibility() == View.VISIBLE) {
                  if (rbIndex == 2) {
                     rb_random.setChecked(true);
                     rv_week.setVisibility(View.GONE);
                     rv_month.setVisibility(View.GONE);
                     rv_competition_random.setVisibility(View.VISIBLE);
                  } else {
                     rb_month.setChecked(true);
                     rv_week.setVisibility(View.GONE);
                     rv_month.setVisibility(View.VISIBLE);
                     rv_competition_random.setVisibility(View.GONE);
                  }
               } else {
                  rb_random.setChecked(true);
                  rv_week.setVisibility(View.GONE);
                  rv_month.setVisibility(View.GONE);
                  rv_competition_random.setVisibility(View.VISIBLE);
               }
            }
         }

         @Override
         public void onFail(int code, String msg) {
            // On failure both race tabs are hidden and only the random list is shown.
            rb_random.setChecked(true);
            rb_week.setVisibility(View.GONE);
            rb_month.setVisibility(View.GONE);
            rv_week.setVisibility(View.GONE);
            rv_month.setVisibility(View.GONE);
            rv_competition_random.setVisibility(View.VISIBLE);
         }
      });
   }

   /**
    * Loads the game list, stores it sorted in GameProvider, builds the random-match adapter and
    * then asks for match info once per game.
    */
   private void getGames() {
      MerchantService.getGames(new OnNetSubscriber<RespBean<List<MerchantGame>>>() {
         @Override
         public void onSuccess(RespBean<List<MerchantGame>> resp) {
            // A missing game list ends the refresh as failed and skips the random-match steps.
            if (resp == null || resp.getData() == null) {
               finishRefresh(false);
               return;
            }
            // Sorts in place by MerchantGame's natural order, so the provider and the adapter
            // receive the same order.
            Collections.sort(resp.getData());
            GameProvider.getInstance().setGameList(resp.getData());
            if (null != rv_competition_random) {
               // The two flags are primitives passed by value, so this must run after
               // getNearbyShopsApi has set them. The map and list are the same instances that the
               // later callbacks fill.
               RandomMatchAdapter adapter = new RandomMatchAdapter(mActivity, resp.getData(), isFindRandomMerchant, isFindWifi, randomInfoMap, merchantBeanList);
               rv_competition_random.setAdapter(adapter);
            }

            // One request per game; each callback calls finishRefresh, so a single refresh can be
            // finished several times.
            for (int i = 0; i < resp.getData().size(); i++) {
               getRandomCompetition(resp.getData().get(i));
            }
         }

         @Override
         public void onFail(int code, String msg) {
            finishRefresh(false);
         }
      });
   }

   /**
    * Loads merchants of zone types 2 and 4 for the current merchant city, then lays out one card,
    * two cards or the horizontal strip according to the count.
    */
   private void getMerchantsByZone() {
      MerchantService.getMerchantsByZone("2,4",
              LocationProvider.getInstance().getCurMerchantCity().getProvince(),
              LocationProvider.getInstance().getCurMerchantCity().getCity(),
              new OnNetSubscriber<RespBean<List<MerchantBean>>>() {
                 @Override
                 public void onSuccess(RespBean<List<MerchantBean>> resp) {
                    if (rv_merchant == null) {
                       return;
                    }
                    // An empty or missing response leaves merchantList and the previous layout
                    // untouched.
                    if (resp == null || resp.getData() == null || resp.getData().size() == 0) return;
                    merchantList.clear();
                    int size = resp.getData().size();
                    MerchantBean platformBean = null;
                    List<MerchantBean> hqs = new ArrayList<>();
                    // A type 2 entry becomes the platform entry, with a later one replacing an
                    // earlier one; type 4 entries keep their order, and other types are dropped.
                    for (int i = 0; i < size; i++) {
                       int type = resp.getData().get(i).getMerchant_type();
                       if (type == 2) {
                          platformBean = resp.getData().get(i);
                       } else if (type == 4) {
                          hqs.add(resp.getData().get(i));
                       }
                    }
                    if (platformBean != null) {
                       merchantList.add(platformBean);
                    }
                    merchantList.addAll(hqs);
                    // A type -1 entry is always appended last, so the list is never empty and
                    // onClick treats that entry as the join entry. Example: response types 4,2,4
                    // give platform, first 4, second 4, join; size 4 selects the horizontal strip.
                    MerchantBean addBean = new MerchantBean();
                    addBean.setMerchant_type(-1);
                    addBean.setName("加入平台");
                    merchantList.add(addBean);
                    // Size 1 is the join entry alone, size 2 is one real merchant plus join, and 3
                    // or more goes to MerchantAdapter.
                    switch (merchantList.size()) {
                       case 1:
                          setMerchant(merchantList.get(0), iv_merchant_single, iv_merchant_cover, iv_merchant_icon, tv_merchant_name);
                          cl_merchant_single.setVisibility(View.VISIBLE);
                          cl_merchant_double_left.setVisibility(View.GONE);
                          cl_merchant_double_right.setVisibility(View.GONE);
                          rv_merchant.setVisibility(View.GONE);
                          break;
                       case 2:
                          setMerchant(merchantList.get(0), iv_merchant_double_left, iv_merchant_double_left_cover, iv_merchant_double_left_icon, tv_merchant_double_left_name);
                          setMerchant(merchantList.get(1), iv_merchant_double_right, iv_merchant_double_right_cover, iv_merchant_double_right_icon, tv_merchant_double_right_name);
                          cl_merchant_single.setVisibility(View.GONE);
                          cl_merchant_double_left.setVisibility(View.VISIBLE);
                          cl_merchant_double_right.setVisibility(View.VISIBLE);
                          rv_merchant.setVisibility(View.GONE);
                          break;
                       default:
                          MerchantAdapter adapter = new MerchantAdapter(mActivity, merchantList);
                          rv_merchant.setAdapter(adapter);
                          cl_merchant_single.setVisibility(View.GONE);
                          cl_merchant_double_left.setVisibility(View.GONE);
                          cl_merchant_double_right.setVisibility(View.GONE);
                          rv_merchant.setVisibility(View.VISIBLE);
                          break;
                    }
                 }

                 @Override
                 public void onFail(int code, String msg) {
                 }
              });
   }

   /**
    * Fills one card: a blurred copy of the image as the rounded background, a circle-cropped icon,
    * the themed cover and the name.
    */
   private void setMerchant(MerchantBean merchantBean, ImageView bg, ImageView cover, ImageView icon, TextView name) {
      if (merchantBean.getMerchant_type() == -1) {
         // The bitmap is loaded first so it can be blurred with ImageUtils.fastBlur, at scale 0.7
         // and radius 6. A second load then puts the blurred copy into bg with 16 px rounded
         // corners.
         Glide.with(mActivity).asBitmap()
                 .load(R.mipmap.ic_launcher)
                 .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                       Glide.with(mActivity).load(ImageUtils.fastBlur(resource, 0.7f, 6))
                               .transform(new CenterCrop(), new RoundedCorners(16))
                               .into(bg);
                    }
                 });
         Glide.with(mActivity).load(R.mipmap.icon_join_merchant)
                 .transform(new CenterCrop(), new CircleCrop())
                 .into(icon);
         // The join icon gets no circle background; real logos get the white circle set in the
         // other branch.
         icon.setBackgroundResource(0);
      } else {
         Glide.with(mActivity).asBitmap()
                 .load(merchantBean.getLogo())
                 .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                       Glide.with(mActivity).load(ImageUtils.fastBlur(resource, 0.7f, 6))
                               .transform(new CenterCrop(), new RoundedCorners(16))
                               .into(bg);
                    }
                 });
         Glide.with(mActivity).load(merchantBean.getLogo())
                 .transform(new CenterCrop(), new CircleCrop())
                 .into(icon);
         icon.setBackgroundResource(R.drawable.shape_circle_white_bg);
      }
      cover.setBackgroundResource(GlobalParam.ChangeTheme ? R.mipmap.icon_merchant_bg : R.drawable.shape_gradient_merchant_normal);
      name.setText(merchantBean.getName());
   }

   /**
    * Fetches random-match info for one game at the current merchant, stores it in randomInfoMap
    * under the game id and asks the list to rebind.
    */
   private void getRandomCompetition(MerchantGame merchantGame) {
      // Uses the merchant that getNearbyShopsApi made current, the first entry after sorting by
      // distance list order. With no venue near there is none: the games show without match info.
      MerchantBean merchantBean = MerchantProvider.getInstance().getCurMerchantBean();
      if (merchantBean == null) {
         // A missing merchant still counts as a successful refresh, and no request is made.
         finishRefresh(true);
         return;
      }
      CompetitionService.getRandomCompetition(merchantGame.getGame_id(), merchantBean.getMerchant_id(), new OnNetSubscriber<RespBean<RandomMatchInfoBean>>() {
         @Override
         public void onSuccess(RespBean<RandomMatchInfoBean> resp) {
            // The refresh is finished before the null check, so an empty response still ends it as
            // a success.
            finishRefresh(true);
            if (resp == null || resp.getData() == null) return;
            randomInfoMap.put(merchantGame.getGame_id(), resp.getData());
            // The adapter exists only after getGames has set it; until then the stored info just
            // waits in the map.
            if (rv_competition_random != null && rv_competition_random.getAdapter() != null) {
               rv_competition_random.getAdapter().notifyDataSetChanged();
            }
         }

         @Override
         public void onFail(int code, String msg) {
            finishRefresh(false);
         }
      });
   }

   /**
    * Clears both flags first, so this round's getMerchant and getNearbyShopsApi set them from
    * fresh data. It then starts the banner, merchant and race/partner requests for the matching
    * city.
    */
   private OnRefreshListener refreshListener = refreshLayout -> {
      isFindRandomMerchant = false;
      isFindWifi = false;
      getBanner(locationBean.getProvince(), locationBean.getCity());
      getMerchant(locationBean);
      for (int i = 0; i < MerchantProvider.getInstance().getMerchantCityList().size(); i++) {
         MerchantCityBean bean = MerchantProvider.getInstance().getMerchantCityList().get(i);
         if (bean.getProvince_id().equals(locationBean.getProvince()) && bean.getCity_id().equals(locationBean.getCity())) {
            getRaces(bean.getMerchantIds());
            getPartners(bean.getMerchantIds());
            break;
         }
      }
   };

   /**
    * Finds the merchant ids of the first city entry whose city text contains the location name,
    * loads those merchants and looks for one whose Wi-Fi SSID matches the device's. On success it
    * always moves on to getNearbyShopsApi.
    */
   private void getMerchant(LocationBean bean) {
      String merchantIds = "";
      for (int i = 0; i < MerchantProvider.getInstance().getMerchantCityList().size(); i++) {
         if (MerchantProvider.getInstance().getMerchantCityList().get(i).getCity().contains(bean.getName())) {
            merchantIds = MerchantProvider.getInstance().getMerchantCityList().get(i).getMerchantIds();
            break;
         }
      }
      // No matching city, or empty ids, ends here, so none of the later merchant, game or
      // random-match steps run.
      if (TextUtils.isEmpty(merchantIds)) {
         return;
      }
      // merchantIds is reassigned in the loop, so the anonymous class needs this final copy.
      String finalMerchantIds = merchantIds;
      MerchantService.getMerchant(merchantIds, new OnNetSubscriber<RespBean<List<MerchantBean>>>() {
         @Override
         public void onSuccess(RespBean<List<MerchantBean>> resp) {
            if (resp == null || resp.getData() == null) {
               return;
            }

            MerchantBean merchantBean = null;
            String ssid = NetUtils.getWifiName(mActivity);

            // An empty device SSID skips the search; the first case-insensitive match wins and
            // sets isFindWifi.
            if (!TextUtils.isEmpty(ssid)) {
               for (int i = 0; i < resp.getData().size(); i++) {
                  String curSsid = resp.getData().get(i).getWifi_ssid();
                  if (!TextUtils.isEmpty(curSsid) && ssid.toLowerCase().equals(curSsid.toLowerCase())) {
                     isFindWifi = true;
                     merchantBean = resp.getData().get(i);
                     break;
                  }
               }
            }
            // merchantBean is null here when no SSID matched.
            getNearbyShopsApi(merchantBean, finalMerchantIds);
         }

         @Override
         public void onFail(int code, String msg) {
            finishRefresh(false);
         }
      });
   }

   /**
    * Loads merchants with distances, keeps them in merchantBeanList, makes the first one current,
    * then starts the game and zone-merchant loads.
    */
   private void getNearbyShopsApi(MerchantBean merchantBean, String merchantIds) {
      // Longitude is passed before latitude. Both stay 0 when no real location is known.
      double lat = 0;
      double lng = 0;
      LocationBean realLocation = LocationProvider.getInstance().getCurRealLocation();
      if (realLocation != null) {
         lat = realLocation.getLat();
         lng = realLocation.getLng();
      }
      MerchantService.getAllMerchantWithDist(merchantIds, lng,
              lat,
              new OnNetSubscriber<RespBean<ListDataBean<MerchantBean>>>() {
                 @Override
                 public void onSuccess(RespBean<ListDataBean<MerchantBean>> listDataBeanRespBean) {
                    if (listDataBeanRespBean != null && listDataBeanRespBean.getData() != null && listDataBeanRespBean.getData().getList() != null) {
                       // Sorted with MerchantBean's natural order before the first entry is taken
                       // as current.
                       Collections.sort(listDataBeanRespBean.getData().getList());
                       merchantBeanList.clear();
                       merchantBeanList.addAll(listDataBeanRespBean.getData().getList());
                       // With an empty list the current merchant keeps its previous value, but
                       // getGames and getMerchantsByZone still run.
                       if (merchantBeanList.size() > 0) {
                          MerchantProvider.getInstance().setCurMerchantBean(listDataBeanRespBean.getData().getList().get(0));
                          // The mall takes it as its current venue (ExchangeMainFragment).
                          EventBus.getDefault().post(MerchantProvider.getInstance().getCurMerchantBean());
                          // A dist of at most 3 on the first entry sets isFindRandomMerchant. This
                          // comes before getGames, so the adapter built there sees the new value.
                          if (listDataBeanRespBean.getData().getList().get(0).getDist() <= 3) {
                             isFindRandomMerchant = true;
                          }
                       }
                       getGames();
                       getMerchantsByZone();
                    }
                 }

                 @Override
                 public void onFail(int i, String s) {
                    finishRefresh(false);
                 }
              });
   }

   /**
    * The argument tells the layout whether the refresh succeeded; a null layout makes this a
    * no-op.
    */
   private void finishRefresh(boolean isSuccess) {
      if (srl_refresh != null)
         srl_refresh.finishRefresh(isSuccess);
   }

   /**
    * Opens the banner's link, using its title; the model is one of the BannerBean entries set in
    * getBanner.
    */
   private XBanner.OnItemClickListener itemClickListener = (banner, model, view, position) -> {
      BannerBean bean = (BannerBean) model;
      ArouterUtils.jumpToH5OrArouter(bean.getLink(), bean.getTitle());
   };

   /**
    * Draws each banner image with 10 px rounded corners, falling back to the FFEEEEEE color
    * resource on error.
    */
   private XBanner.XBannerAdapter xBannerAdapter = (banner, model, view, position) -> {
      BannerBean bean = (BannerBean) model;
      RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
      Glide.with(mActivity).load(bean.getImg()).error(R.color.FFEEEEEE).apply(options)
              .into((ImageView) view);
   };

   /**
    * A new location resets the chosen race tab and both flags, stores the location and then runs
    * the same requests as a pull-to-refresh.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onEventMainThread(FindCurLocationEvent evt) {
      // rbIndex -1 lets getRaces fall back to the first visible tab.
      rbIndex = -1;
      locationBean = evt.getLocationBean();
      isFindRandomMerchant = false;
      isFindWifi = false;
      getBanner(locationBean.getProvince(), locationBean.getCity());
      getMerchant(locationBean);
      for (int i = 0; i < MerchantProvider.getInstance().getMerchantCityList().size(); i++) {
         MerchantCityBean bean = MerchantProvider.getInstance().getMerchantCityList().get(i);
         if (bean.getProvince_id().equals(locationBean.getProvince()) && bean.getCity_id().equals(locationBean.getCity())) {
            getRaces(bean.getMerchantIds());
            getPartners(bean.getMerchantIds());
            break;
         }
      }
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onEventMainThread(ScrollFragTopEvent event) {
      // Only position 0 scrolls this content back to the top.
      if (event.getPos() == 0) {
         nsv_content.scrollTo(0, 0);
      }
   }

   /**
    * A login change only reloads the races, with the tab choice reset as it is for a new location.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onEventMainThread(LoginStatusEvent event) {
      rbIndex = -1;
      for (int i = 0; i < MerchantProvider.getInstance().getMerchantCityList().size(); i++) {
         MerchantCityBean bean = MerchantProvider.getInstance().getMerchantCityList().get(i);
         if (bean.getProvince_id().equals(locationBean.getProvince()) && bean.getCity_id().equals(locationBean.getCity())) {
            getRaces(bean.getMerchantIds());
            break;
         }
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Stops event delivery once the view is gone; registration happens in initData.
      EventBus.getDefault().unregister(this);
   }
}
