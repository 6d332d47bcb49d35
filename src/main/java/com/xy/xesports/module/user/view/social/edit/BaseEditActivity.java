/*
 * Hosts one of three editors, chosen by the integer SOCIAL_PERSON_EDIT_TYPE intent extra:
 * nickname, signature or game nickname. The right-hand title button saves the edit through
 * SocialService. init adds only the matching fragment to fl_edit and passes it either the
 * SOCIAL_PERSON_EDIT_CONTENT text or the injected MerchantGame. The other fragment fields stay
 * null, and onClick reads only the one that editType selects. Nickname and signature go through
 * updateUser, while a game nickname is created or updated depending on whether one already exists.
 * A successful save shows a toast and closes the screen, and a failure shows the server's message.
 */
package com.xy.xesports.module.user.view.social.edit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.FragmentUtils;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.core.sqlite.DbCommand;
import com.xy.xesports.core.sqlite.impl.UserBeanDaoUtils;
import com.xy.xesports.domain.bean.merchant.MerchantGame;
import com.xy.xesports.domain.bean.user.GameNickNameResBean;
import com.xy.xesports.domain.bean.user.UserBean;
import com.xy.xesports.domain.bean.user.UserInfoBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.service.SocialService;
import com.xy.xesports.ui.dialog.ToastApp;

import java.util.ArrayList;
import java.util.List;

/**
 *
 *
 *我的个人中心-编辑---昵称,签名,游戏昵称
 *
 */
public class BaseEditActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_right)
    TextView tv_right;

    private EditNickNameFragment editNickNameFragment;//修改昵称界面
    private EditPersonalSignatureFragment editPersonalSignatureFragment;//修改签名界面
    private EditGameNickNameFragment editGameNickNameFragment;//修改游戏昵称界面
    /**
     * Set only from the intent in init. At -1, or any value other than 1, 4 or 5, no fragment is
     * added and the save button does nothing.
     */
    private int editType = -1; //传递过来的修复类型
    /**
     * Holds the keys of the user fields sent to updateUser, which are "name" or "intro". The list
     * lives as long as the activity and is only appended to, so a second save tap after a failed
     * one sends ["name", "name"].
     */
    private List<String> props = new ArrayList<>();//修改参数集合

    /**
     * Read only for type 5, both to seed the fragment and to choose between creating and updating.
     */
    @Autowired(name = "MerchantGame") //商家的游戏对象(有可能有游戏昵称对象)
    MerchantGame merchantGame;

    @Override
    protected Object getLayout() {
        return R.layout.user_activity_social_edit_base;
    }

    @Override
    protected void init() {
        // The right-hand title view serves as the save button, and its taps reach onClick under
        // the tv_right id.
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(R.string.save);
        tv_right.setTextSize(14);
        tv_right.setTextColor(getResources().getColor(R.color.FF6269A1));

        // content is null when the extra is missing. The text fragments read it back with an
        // empty-string default, so they show an empty field.
        String content = getIntent().getStringExtra("SOCIAL_PERSON_EDIT_CONTENT");
        editType = getIntent().getIntExtra("SOCIAL_PERSON_EDIT_TYPE", -1);
        switch (editType){
            case 1://昵称
                tv_title.setText(R.string.set_nick_name);
                editNickNameFragment = new EditNickNameFragment();
                Bundle nickNameBundle = new Bundle();
                nickNameBundle.putString("SOCIAL_PERSON_EDIT_CONTENT", content);
                editNickNameFragment.setArguments(nickNameBundle);
                FragmentUtils.add(getSupportFragmentManager(), editNickNameFragment, R.id.fl_edit);
                break;
            case 4://签名
                editPersonalSignatureFragment = new EditPersonalSignatureFragment();
                Bundle personalSignatureBundle = new Bundle();
                personalSignatureBundle.putString("SOCIAL_PERSON_EDIT_CONTENT", content);
                editPersonalSignatureFragment.setArguments(personalSignatureBundle);
                FragmentUtils.add(getSupportFragmentManager(), editPersonalSignatureFragment, R.id.fl_edit);

                tv_title.setText(R.string.set_personal_signature);
                break;
            case 5://游戏昵称
                editGameNickNameFragment = new EditGameNickNameFragment();
                Bundle gameNickNameBundle = new Bundle();
                // The game nickname fragment reads this object's current nickname to prefill its
                // input.
                gameNickNameBundle.putParcelable("MerchantGame", merchantGame);
                editGameNickNameFragment.setArguments(gameNickNameBundle);
                FragmentUtils.add(getSupportFragmentManager(), editGameNickNameFragment, R.id.fl_edit);

                tv_title.setText(R.string.set_game_nick_name);
                break;
        }
    }


    @OnClick({R.id.iv_reback, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:  //返回
                finish();
                break;
            case R.id.tv_right:  //保存
                if (editType == 1) { //修改昵称
                    // The fragment trims the text, so whitespace-only input counts as empty and
                    // the tap is ignored without a message. The limit applies to the trimmed
                    // length, so 21 characters shows the toast and sends nothing, while 20 goes
                    // through.
                    String content = editNickNameFragment.getContent();
                    if (!TextUtils.isEmpty(content)) {
                        if (content.length() > 20){
                            ToastApp.showToast(R.string.nickname_no_more_than_20);
                        }else {
                            props.add("name");
                            updateUser(content);
                        }
                    }
                }else if (editType == 4) { //修改签名
                    // Unlike the nickname, the signature is sent with no empty or length check
                    // here, so clearing it saves an empty intro.
                    String content = editPersonalSignatureFragment.getContent();
                    props.add("intro");
                    updateUser(content);
                }else if (editType == 5) { //修改游戏昵称
                    String nick_name = editGameNickNameFragment.getContent();
                    if (!TextUtils.isEmpty(nick_name)) {

                        // An empty stored nickname routes to creation by game id. Otherwise the
                        // existing record is updated through its nickname id.
                        if (TextUtils.isEmpty(merchantGame.getNickname())) {
                            createGameNickName(nick_name);
                        }else {
                            updateGameNickName(nick_name);
                        }
                    }
                }

                break;
        }
    }

    /**
     * 修改用户接口
     */
    private void updateUser(final String content) {
        // The cached user supplies the value of whichever field is not being edited.
        final UserBean userBean = UserProvider.getInstance().getUserBean();
        // Only the edited field takes the new content. Type 1 sends the new name with the cached
        // intro, and type 4 sends the cached name with the new intro. The remaining number and
        // empty-string arguments are the same on every call.
        SocialService.updateUser(userBean.getUser_id(),
                editType == 1 ? content : userBean.getUser().getName(),
                0, "", 0L, 201L,
                101L,
                editType == 4 ? content : userBean.getUser().getIntro(),
                props,
                new OnNetSubscriber<RespBean<UserInfoBean>>() {
                    @Override
                    public void onSuccess(final RespBean<UserInfoBean> respBean) {
                        ToastApp.showToast(R.string.tips_save_success);
                        // The locally cached user is refreshed before the screen closes, so later
                        // reads through UserProvider see the server's returned user info.
                        new DbCommand<UserBean>() {
                            @Override
                            protected UserBean doInBackground() {
                                // Replaces the cached user info with the server's response, then
                                // writes the whole UserBean to the database.
                                UserProvider.getInstance().getUserBean().setUser(respBean.getData());
                                new UserBeanDaoUtils(BaseEditActivity.this).updateCustomer(UserProvider.getInstance().getUserBean());
                                return null;
                            }

                            @Override
                            protected void onPostExecute(UserBean userBean) {
                                super.onPostExecute(userBean);
                                // The screen closes only once the database step has completed, not
                                // right after the network success.
                                BaseEditActivity.this.finish();
                            }
                        }.execute();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // The server's message is shown and the activity stays open, keeping the
                        // entered text for another try.
                        Toast.makeText(BaseEditActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }



    /**
     * 创建游戏昵称
     */
    private void createGameNickName(String nick_name) {

        // Creation is keyed on the game id because there is no nickname record yet.
        SocialService.createGameNickName(UserProvider.getInstance().getUserId(), merchantGame.getGame_id(), nick_name,
                new OnNetSubscriber<RespBean<GameNickNameResBean>>() {
                    @Override
                    public void onSuccess(RespBean<GameNickNameResBean> respBean) {
                        ToastApp.showToast(R.string.tips_save_success);
                        BaseEditActivity.this.finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        Toast.makeText(BaseEditActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 修改游戏昵称
     */
    private void updateGameNickName(String nick_name) {

        // Update is keyed on the existing nickname record's id rather than the game id.
        SocialService.updateGameNickName(UserProvider.getInstance().getUserId(), merchantGame.getNickNameId(), nick_name,
                new OnNetSubscriber<RespBean<EmptyData>>() {
                    @Override
                    public void onSuccess(RespBean<EmptyData> respBean) {
                        ToastApp.showToast(R.string.tips_save_success);
                        BaseEditActivity.this.finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        Toast.makeText(BaseEditActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
