/*
 * Shows the signed-in user's profile (avatar, name, birthday, region, intro, real-name status and
 * game nicknames) and lets each field be edited. onResume reloads everything from UserProvider,
 * and the region and birthday pickers write their choices into curProvince, curCity and
 * curCalendar. Each change fills the shared props list with the names of the changed fields and
 * then calls updateUser, which sends the request and, on success, stores the returned user in
 * memory and in the local database. An avatar change runs through the permission dispatcher,
 * CameraAlbumDialog, a CameraAlbumEvent, the camera or gallery, onActivityResult, uploadPic,
 * getStsToken and an OssClient upload, and its OssUploadEvent finally triggers updateUser.
 */
package com.xy.xesports.module.user.view.social.edit;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.core.sqlite.DbCommand;
import com.xy.xesports.core.sqlite.impl.UserBeanDaoUtils;
import com.xy.xesports.domain.bean.OssBean;
import com.xy.xesports.domain.bean.merchant.MerchantGame;
import com.xy.xesports.domain.bean.setting.GameNickNameBean;
import com.xy.xesports.domain.bean.user.AreaBean;
import com.xy.xesports.domain.bean.user.UserBean;
import com.xy.xesports.domain.bean.user.UserInfoBean;
import com.xy.xesports.domain.provider.AreaProvider;
import com.xy.xesports.domain.provider.OssProvider;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.CameraAlbumEvent;
import com.xy.xesports.event.partner.OssUploadEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.user.adapter.GameNickNameAdapter;
import com.xy.xesports.service.SocialService;
import com.xy.xesports.service.SysService;
import com.xy.xesports.ui.dialog.CameraAlbumDialog;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.OssClient;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description：个人资料编辑
 */
public class SocialEditPersonActivity extends BaseActivity {

    /**
     * Built on the first showDatePicker call and reused afterwards, so its styling and date range
     * are set only once.
     */
    private TimePickerView timePickerView;
    /**
     * Built on the first showAreaPicker call and reused; its three option lists are reloaded on
     * every show.
     */
    private OptionsPickerView areaPickerView;

    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_auth_status)
    TextView tv_auth_status;
    @BindView(R.id.tv_personal_signature)
    TextView tv_personal_signature;
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;
    @BindView(R.id.tv_region)
    TextView tv_region;
    @BindView(R.id.rv_game_nick_name)
    RecyclerView rv_game_nick_name;

    /**
     * MIME filter for the gallery pick intent, so only images are offered.
     */
    public static final String STR_IMAGE = "image/*";
    /**
     * Request code for a gallery pick; onActivityResult takes the chosen image Uri from the result
     * intent.
     */
    private static final int GET_BACKGROUND_FROM_CAPTURE_RESOULT = 1;
    /**
     * Request code for a camera capture; the camera writes to the photoUri prepared in
     * selectCamera, so the result intent's data is not read.
     */
    private static final int TAKE_PHOTO = 3;
    /**
     * Image source for uploadPic, set either to the cache file just before the camera starts or to
     * the Uri returned by the gallery.
     */
    private Uri photoUri;

    //当前日期
    private Calendar curCalendar = Calendar.getInstance();

    //当前的省份
    private int curProvince;
    //当前的城市
    private int curCity;
    /**
     * Snapshot of the stored user, refreshed in every onResume and read by the click handlers and
     * showArea; the local of the same name inside updateUser hides it there.
     */
    private UserBean userBean;
    /**
     * Field names of the pending profile change, cleared and refilled before each updateUser call;
     * the request sends them, and the success path checks them for "avatar" to decide whether to
     * reload the picture.
     */
    private List<String> props = new ArrayList<>();

    @Override
    protected Object getLayout() {
        return R.layout.user_activity_social_person_edit;
    }

    @Override
    protected void init() {
        // Registered here and unregistered in onStop when finishing or else in onDestroy, so
        // upload events still arrive while the camera or album screen covers this one.
        EventBus.getDefault().register(this);
        tv_title.setText(R.string.edit_person);

        // Game nicknames scroll sideways; the adapter is attached later by getGameNickNames.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_game_nick_name.setLayoutManager(layoutManager);
        //放宽 VmPolicy，允许把 file:// Uri 交给相机
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            // A builder with no detect or penalty calls builds an empty policy, which replaces the
            // current one, so no VM checks stay active.
            StrictMode.setVmPolicy(builder.build());
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so edits made on the nickname, intro and real-name screens show
        // up on return.
        userBean = UserProvider.getInstance().getUserBean();
        Glide.with(this).load(userBean.getUser().getAvatar())
                .placeholder(R.mipmap.icon_user_head_portrait)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(iv_avatar);
        // When no name is set, the phone number is shown, and the nickname editor is then
        // prefilled with it.
        tv_nick_name.setText(TextUtils.isEmpty(userBean.getUser().getName()) ? userBean.getPhone() : userBean.getUser().getName());
        // The birthday is stored as epoch milliseconds and shown as, for example, 1995.06.01.
        tv_birthday.setText(TimeUtils.millis2String(userBean.getUser().getBirthday(), "yyyy.MM.dd"));

        if (TextUtils.isEmpty(userBean.getUser().getIntro())) {
            tv_personal_signature.setText(R.string.not_filled);
        } else {
            tv_personal_signature.setText(userBean.getUser().getIntro());
        }

        // Seeds the date picker with the stored birthday; set(year, month, day) rewrites only
        // those fields, so the stored time of day is kept.
        curCalendar.setTime(TimeUtils.millis2Date(userBean.getUser().getBirthday()));
        curCalendar.set(curCalendar.get(Calendar.YEAR),
                curCalendar.get(Calendar.MONTH),
                curCalendar.get(Calendar.DAY_OF_MONTH));

        if (UserProvider.getInstance().isAuth()) {
            tv_auth_status.setText(R.string.has_auth);
            tv_auth_status.setTextColor(ColorUtils.getColor(R.color.FF3AAF1C));
        } else {
            tv_auth_status.setText(R.string.no_auth);
            tv_auth_status.setTextColor(ColorUtils.getColor(R.color.FF14151A));

        }

        // Besides the label, this sets curProvince and curCity, which the area picker opens on.
        showArea();

        // Fetched on every resume so the list reflects changes made on the nickname list screen.
        getGameNickNames();

    }

    @OnClick({R.id.iv_reback, R.id.view_avatar, R.id.view_nick_name, R.id.view_region, R.id.view_birthday, R.id.view_game_nick_name, R.id.view_personal_signature, R.id.cl_auth})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;

            case R.id.view_avatar:
                // The dispatcher opens the avatar dialog only once the camera and storage
                // permissions are held, either at once or after the system prompt.
                SocialEditPersonActivityPermissionsDispatcher.needsPermissionWithPermissionCheck(this);
                break;

            case R.id.view_nick_name:
                // The same edit screen serves both the nickname and the intro, told apart by
                // SOCIAL_PERSON_EDIT_TYPE; its content is prefilled with the displayed nickname.
                ARouter.getInstance()
                        .build("/user/social/person/edit/base")
                        .withInt("SOCIAL_PERSON_EDIT_TYPE", 1)
                        .withString("SOCIAL_PERSON_EDIT_CONTENT", tv_nick_name.getText().toString())
                        .navigation();
                break;

            case R.id.view_region:
                showAreaPicker();
                break;

            case R.id.view_birthday:
                showDatePicker();
                break;

            case R.id.view_game_nick_name:
                ARouter.getInstance()
                        .build("/user/game_nickname_list")
                        .navigation();
                break;

            case R.id.view_personal_signature:
                // The stored intro is passed rather than the label, so the "not filled"
                // placeholder never reaches the editor.
                ARouter.getInstance()
                        .build("/user/social/person/edit/base")
                        .withInt("SOCIAL_PERSON_EDIT_TYPE", 4)
                        .withString("SOCIAL_PERSON_EDIT_CONTENT", userBean.getUser().getIntro())
                        .navigation();
                break;

            case R.id.cl_auth:
                ARouter.getInstance()
                        .build("/user/real-auth")
                        .navigation();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are dropped, and photoUri keeps its previous value.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case GET_BACKGROUND_FROM_CAPTURE_RESOULT:
                // A gallery pick returns the image as the result intent's data Uri.
                if (data != null) {
                    photoUri = data.getData();
                    uploadPic();
                }
                break;
            case TAKE_PHOTO:
                // For the camera, the photo is already in the file behind photoUri.
                uploadPic();
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    //显示当前所在地区
    private void showArea() {

        // Builds the "province - city" label on an io thread. A province matches when its code,
        // written in decimal, starts with province_id padded to two digits, and a city matches on
        // that prefix plus city_id padded to two digits. For example, province_id 44 and city_id 3
        // give the prefixes "44" and "4403". With no matching province the label is empty and
        // curProvince and curCity stay as they were; with a province but no city the label ends in
        // " - ".
        Observable.<String>create(emitter -> {
            StringBuilder areaBuilder = new StringBuilder();
            for (int i = 0; i < AreaProvider.getInstance().getAreaBeanList().size(); i++) {
                AreaBean areaBean = AreaProvider.getInstance().getAreaBeanList().get(i);
                if (String.valueOf(areaBean.getCode())
                        .startsWith(String.format(Locale.CHINA, "%02d", userBean.getUser().getProvince_id()))) {
                    // The list indices are kept so the area picker reopens on the stored region.
                    curProvince = i;
                    areaBuilder.append(areaBean.getName())
                            .append(" - ");
                    for (int j = 0; j < areaBean.getChildren().size(); j++) {
                        AreaBean areaBean1 = areaBean.getChildren().get(j);
                        if (String.valueOf(areaBean1.getCode())
                                .startsWith(String.format(Locale.CHINA, "%02d", userBean.getUser().getProvince_id()) + String.format(Locale.CHINA, "%02d", userBean.getUser().getCity_id()))) {
                            curCity = j;
                            areaBuilder.append(areaBean1.getName());
                            break;
                        }
                    }
                    break;
                }
            }
            // Emits a single value and never completes; only onNext is used.
            emitter.onNext(areaBuilder.toString());
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // Runs on the main thread because of observeOn, so the view can be touched
                        // here.
                        tv_region.setText(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //日期选择器
    private void showDatePicker() {
        // First use only: the picker offers 1970-01-01 00:00:00.000 through 31 December, 23:59:59,
        // twenty years after the current year.
        if (timePickerView == null) {
            Calendar startDate = Calendar.getInstance();
            startDate.set(1970, 0, 1, 0, 0, 0);
            startDate.set(Calendar.MILLISECOND, 0);
            Calendar endDate = Calendar.getInstance();
            // Calendar months are zero-based, so 11 is December.
            endDate.set(endDate.get(Calendar.YEAR) + 20, 11, 31, 23, 59, 59);

            timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Only the birthday is reported as changed, so the "" and 0 arguments sent for
                    // the other fields are left out.
                    props.clear();
                    props.add("birthday");
                    tv_birthday.setText(TimeUtils.date2String(date, "yyyy.MM.dd"));
                    // Remembers the pick so the picker reopens on it, even if the save later fails
                    // and onFail resets it.
                    curCalendar.setTime(date);
                    curCalendar.set(curCalendar.get(Calendar.YEAR),
                            curCalendar.get(Calendar.MONTH),
                            curCalendar.get(Calendar.DAY_OF_MONTH));
                    // The picked date is sent as epoch milliseconds, with an empty avatar and zero
                    // region ids as placeholders.
                    updateUser("", TimeUtils.date2Millis(date), 0, 0);
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setSubmitText(getResources().getString(R.string.sure))
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setSubmitColor(ColorUtils.getColor(R.color.FF6269A1))
                    .setCancelColor(ColorUtils.getColor(R.color.FFB0B0B9))
                    .setTitleBgColor(ColorUtils.getColor(R.color.FFF2F2F2))
                    .setContentTextSize(16)
                    .setDividerColor(ColorUtils.getColor(R.color.FF14151A))
                    .setTitleText("")
                    .setLineSpacingMultiplier(2.8f)
                    .setItemVisibleCount(5)
                    .setOutSideCancelable(true)
                    .setBgColor(Color.WHITE)
                    .setRangDate(startDate, endDate)
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
        }
        // Every open starts at curCalendar, which holds the stored birthday or the last pick.
        timePickerView.setDate(curCalendar);
        timePickerView.show();
    }

    //城市选择器
    private void showAreaPicker() {
        if (areaPickerView == null) {
            areaPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // The chosen indices are kept so the next open preselects them.
                    curProvince = options1;
                    curCity = options2;

                    long provinceCode = AreaProvider.getInstance()
                            .getAreaBeanList()
                            .get(options1)
                            .getCode();
                    long cityCode = AreaProvider.getInstance()
                            .getAreaBeanList()
                            .get(options1)
                            .getChildren()
                            .get(options2)
                            .getCode();

                    props.clear();
                    props.add("province");
                    props.add("city");
                    // The server ids are cut from the area codes: the first two digits of the
                    // province code and digits three and four of the city code. For example,
                    // 440000 and 440300 give 44 and parseInt("03") = 3, the reverse of the
                    // zero-padding in showArea.
                    updateUser("", 0, Integer.parseInt(String.valueOf(provinceCode).substring(0, 2)), Integer.parseInt(String.valueOf(cityCode).substring(2, 4)));

                    // The label changes before the server answers; onFail calls showArea to
                    // rebuild it from the stored ids.
                    tv_region.setText(String.format("%s - %s",
                            AreaProvider.getInstance()
                                    .getAreaBeanList()
                                    .get(options1)
                                    .getName(),
                            AreaProvider.getInstance()
                                    .getAreaBeanList()
                                    .get(options1)
                                    .getChildren()
                                    .get(options2)
                                    .getName()));
                }
            })
                    .setSubmitText(getResources().getString(R.string.sure))
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setSubmitColor(ColorUtils.getColor(R.color.FF6269A1))
                    .setCancelColor(ColorUtils.getColor(R.color.FFB0B0B9))
                    .setTitleBgColor(ColorUtils.getColor(R.color.FFF2F2F2))
                    .setContentTextSize(16)
                    .setDividerColor(ColorUtils.getColor(R.color.FF14151A))
                    .setTitleText("")
                    .setLineSpacingMultiplier(2.8f)//行间距
                    .setItemVisibleCount(5)
                    .setOutSideCancelable(true)
                    .setBgColor(Color.WHITE)
                    .isCenterLabel(true)
                    .setCyclic(false, false, false)
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
        }

        //三级联动
        areaPickerView.setPicker(AreaProvider.getInstance().getProvinceList(),
                AreaProvider.getInstance().getCityList(),
                AreaProvider.getInstance().getCountyList());

        // The third level always reopens at index 0, since only the province and city indices are
        // tracked.
        areaPickerView.setSelectOptions(curProvince, curCity, 0);
        areaPickerView.show();
    }

    /**
     * Sends one profile update. The name and intro come from the stored user, while avatar,
     * birthday and region come from the arguments, and props tells the server which fields to
     * apply. On success, the DbCommand puts the returned user into UserProvider and saves it to
     * the local database in the background. It then reloads the avatar on the main side if props
     * names it.
     */
    private void updateUser(String avatar, long birthday, int provinceId, int cityId) {

        // Read fresh from UserProvider, so the request uses the latest stored user rather than the
        // snapshot taken on resume.
        UserBean userBean = UserProvider.getInstance().getUserBean();
        SocialService.updateUser(userBean.getUser_id(),
                userBean.getUser().getName(),
                0,
                avatar,
                birthday,
                provinceId,
                cityId,
                userBean.getUser().getIntro(), props, new OnNetSubscriber<RespBean<UserInfoBean>>() {
                    @Override
                    public void onSuccess(RespBean<UserInfoBean> emptyDataRespBean) {
                        ToastApp.showToast(R.string.tips_set_success);
                        new DbCommand<UserBean>() {

                            @Override
                            protected UserBean doInBackground() {
                                // This runs in doInBackground, so the in-memory user and the
                                // database row are updated off the main thread.
                                UserProvider.getInstance()
                                        .getUserBean()
                                        .setUser(emptyDataRespBean.getData());
                                new UserBeanDaoUtils(SocialEditPersonActivity.this)
                                        .updateCustomer(UserProvider.getInstance().getUserBean());
                                return null;
                            }

                            @Override
                            protected void onPostExecute(UserBean config) {
                                super.onPostExecute(config);
                                // The avatar is reloaded only after an avatar change, and the load
                                // is skipped once the activity is finishing.
                                if (props.contains("avatar") && !isFinishing()) {
                                    Glide.with(SocialEditPersonActivity.this)
                                            .load(userBean.getUser().getAvatar())
                                            .placeholder(R.mipmap.icon_user_head_portrait)
                                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                            .into(iv_avatar);
                                }
                            }
                        }.execute();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastApp.showToast(getString(R.string.tips_error_warn) + msg);
                        // Puts the stored values back on screen, since this change was not saved.
                        tv_birthday.setText(TimeUtils.millis2String(userBean.getUser().getBirthday(), "yyyy.MM.dd"));
                        curCalendar.setTime(TimeUtils.millis2Date(userBean.getUser().getBirthday()));
                        // Recomputes the region label and curProvince/curCity from the stored ids,
                        // undoing the picker's early label and indices.
                        showArea();
                    }
                });
    }

    /**
     * Maps each returned nickname to a MerchantGame carrying the game id, game name, nickname and
     * nickname id, then installs a new adapter. Tapping any item opens the nickname list screen.
     * Failures leave the list unchanged.
     */
    private void getGameNickNames() {
        SocialService.getGameNickNames(UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<List<GameNickNameBean>>>() {
            @Override
            public void onSuccess(RespBean<List<GameNickNameBean>> listRespBean) {
                // A null list keeps whatever adapter was set before.
                if (listRespBean.getData() == null) {
                    return;
                }
                List<MerchantGame> games = new ArrayList<>();
                for (GameNickNameBean nickName : listRespBean.getData()) {
                    games.add(new MerchantGame(nickName.getGame_id(), nickName.getGame_name(), "", false, nickName.getNickname(), nickName.getNickname_id()));
                }
                GameNickNameAdapter gameNickNameAdapter = new GameNickNameAdapter(SocialEditPersonActivity.this, games,
                        position -> ARouter.getInstance().build("/user/game_nickname_list").navigation());
                rv_game_nick_name.setAdapter(gameNickNameAdapter);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }


    /**
     * Prepares a fixed cache file and has the camera write the full-size photo into it, so each
     * capture replaces the previous one. An IOException is only printed, and the camera is still
     * launched.
     */
    private void selectCamera() {
        File file = new File(getExternalCacheDir(), "camera_photos.jpg");
        try {
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Set before launching so the TAKE_PHOTO result can upload without reading intent data.
        photoUri = UriUtils.file2Uri(file);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera save to this Uri instead of returning a thumbnail.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, TAKE_PHOTO);

    }

    private void selectPhoto() {
        // Picks from the external images provider; the chosen Uri comes back under
        // GET_BACKGROUND_FROM_CAPTURE_RESOULT.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, STR_IMAGE);
        startActivityForResult(intent, GET_BACKGROUND_FROM_CAPTURE_RESOULT);
    }

    /**
     * Resolves photoUri to a File on an io thread, then requests upload credentials on the main
     * thread. If uri2File throws, or returns null (which RxJava 2 turns into an error), onError
     * shows the error toast.
     */
    private void uploadPic() {
        Observable.<File>create(emitter -> {
            emitter.onNext(UriUtils.uri2File(photoUri));
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(File o) {
                        getStsToken(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastApp.showToast(getString(R.string.tips_error_warn) + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches upload credentials and stores them in OssProvider for OssClient to use, then starts
     * an async upload into "user/avatar/". The file name is the MD5 of the file's contents plus
     * ".jpg", so the same picture always gets the same name. The result comes back as an
     * OssUploadEvent, and a failed credential request is ignored.
     */
    private void getStsToken(File file) {
        SysService.getStsToken(UserProvider.getInstance().getUserBean().getUser_id(), 1, new OnNetSubscriber<RespBean<OssBean>>() {
            @Override
            public void onSuccess(RespBean<OssBean> ossBeanRespBean) {
                // A response without data counts as a server error, and no upload starts.
                if (ossBeanRespBean == null || ossBeanRespBean.getData() == null) {
                    ToastApp.showToast(R.string.tips_upload_server_is_error);
                } else {
                    OssProvider.getInstance().setOssBean(ossBeanRespBean.getData());
                    OssClient.getInst(SocialEditPersonActivity.this).asyncUpload("user/avatar/",
                            file.getAbsolutePath(), EncryptUtils.encryptMD5File2String(file) + ".jpg");
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * The upload result arrives on the main thread; on success the uploaded path becomes the
     * avatar value, with props set to "avatar" only.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OssUploadEvent event) {
        if (event.isSuccess()) {
            props.clear();
            props.add("avatar");
            updateUser(event.getFilePath(), 0, 0, 0);
        } else {
            ToastApp.showToast(getString(R.string.tips_error_warn) + event.getResult());
        }
    }

    /**
     * CameraAlbumDialog posts the user's choice of camera or gallery as this event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CameraAlbumEvent event) {
        if (event.isCamera()) {
            selectCamera();
        } else {
            selectPhoto();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only unregisters when leaving for good; while another screen covers this one, the upload
        // events must still arrive.
        if (isFinishing()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Checked because onStop may already have unregistered while finishing, which prevents a
        // second unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Called by the dispatcher once all three permissions are held; the dialog's choice returns as
     * a CameraAlbumEvent.
     */
    public void needsPermission() {
        new CameraAlbumDialog(this).show();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the dispatcher, which picks needsPermission, onNeverAskAgain or
        // onPermissionDenied.
        SocialEditPersonActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public void onPermissionDenied() {
        ToastApp.showToast(R.string.tips_no_permission);
    }

    /**
     * Shows the same toast as a plain denial; the system prompt will no longer appear.
     */
    public void onNeverAskAgain() {
        ToastApp.showToast(R.string.tips_no_permission);
    }
}
