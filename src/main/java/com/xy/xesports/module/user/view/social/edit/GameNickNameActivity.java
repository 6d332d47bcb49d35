/*
 * Loads the game list on each resume, shows it at once, then fetches the current user's nicknames
 * and copies each matching one into its game object before refreshing the list again. The adapter
 * holds the same merchantGames instance. That list is changed in place, so every change must be
 * followed by notifyDataSetChanged. A tapped row sends the MerchantGame at that position to the
 * editor route. Callbacks that arrive after the views are unbound are dropped.
 */
package com.xy.xesports.module.user.view.social.edit;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.merchant.MerchantGame;
import com.xy.xesports.domain.bean.setting.GameNickNameBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.user.adapter.GameNickNameAdapter;
import com.xy.xesports.service.MerchantService;
import com.xy.xesports.service.SocialService;

import java.util.ArrayList;
import java.util.List;

/**
 * Every supported game with the user's nickname in it ("not filled" when none). A row opens the
 * game-nickname editor (edit type 5) with that game, which creates the nickname when the game has
 * none and updates it otherwise. Reloaded on every resume.
 */
@Route(path = "/user/game_nickname_list")
public class GameNickNameActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_game_nick_name)
    RecyclerView rv_game_nick_name;

    /**
     * The adapter is built with this same list object in init, so it is cleared and refilled,
     * never reassigned; assigning a new list would leave the adapter showing the old rows.
     */
    private List<MerchantGame> merchantGames = new ArrayList<>();
    private GameNickNameAdapter adapter;

    @Override
    protected Object getLayout() {
        return R.layout.activity_game_nick_name;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.game_nick_name);
        rv_game_nick_name.setLayoutManager(new LinearLayoutManager(this));
        // gameNickNameListener is a field initializer, so it is already set when the activity is
        // constructed and is never null here.
        adapter = new GameNickNameAdapter(this, merchantGames, gameNickNameListener);
        rv_game_nick_name.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than init rebuilds the list every time the screen returns to
        // the foreground, for example after the editor finishes.
        getGames();
    }

    private GameNickNameAdapter.GameNickNameListener gameNickNameListener = new GameNickNameAdapter.GameNickNameListener() {
        @Override
        public void itemClick(int position) {
            // The position indexes merchantGames directly, so this relies on the adapter's rows
            // matching the list order one to one.
            ARouter.getInstance()
                    .build("/user/social/person/edit/base")
                    .withInt("SOCIAL_PERSON_EDIT_TYPE", 5)
                    .withParcelable("MerchantGame", merchantGames.get(position))
                    .navigation();
        }
    };

    /**
     * The games first, then the user's nicknames are matched into them by game id.
     */
    private void getGames() {
        MerchantService.getGames(new OnNetSubscriber<RespBean<List<MerchantGame>>>() {
            @Override
            public void onSuccess(RespBean<List<MerchantGame>> respBean) {
                // unbind() sets the bound views to null, so a response that arrives after the
                // screen is gone returns here without touching the adapter.
                if (rv_game_nick_name == null) {
                    return;
                }
                if (respBean == null || respBean.getData() == null) {
                    return;
                }
                // The game objects are replaced by fresh ones from the server, so nicknames from
                // the previous load are gone until getGameNickNames fills them in again.
                merchantGames.clear();
                merchantGames.addAll(respBean.getData());
                adapter.notifyDataSetChanged();
                // This is chained here, after the games are in place, because the matching below
                // writes into merchantGames; started in parallel, it could find an empty list and
                // match nothing.
                getGameNickNames();
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    private void getGameNickNames() {
        SocialService.getGameNickNames(UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<List<GameNickNameBean>>>() {
            @Override
            public void onSuccess(RespBean<List<GameNickNameBean>> respBean) {
                if (rv_game_nick_name == null) {
                    return;
                }
                if (respBean == null || respBean.getData() == null) {
                    return;
                }
                // For each game, the first nickname with an equal game id is copied, then the
                // inner loop breaks. Games without a match keep no nickname. Example: games 1, 2
                // and 3 with one nickname for game 2 fill only game 2. Cost is games × nicknames.
                for (MerchantGame game : merchantGames) {
                    for (GameNickNameBean nickNameBean : respBean.getData()) {
                        if (nickNameBean.getGame_id() == game.getGame_id()) {
                            game.setNickname(nickNameBean.getNickname());
                            // nickname_id is narrowed to int with a cast.
                            game.setNickNameId((int) nickNameBean.getNickname_id());
                            break;
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String msg) {
                if (rv_game_nick_name == null) {
                    return;
                }
                // On this failure the games already shown are cleared as well, so the list ends up
                // empty and only the toast with the server message remains.
                merchantGames.clear();
                adapter.notifyDataSetChanged();
                Toast.makeText(GameNickNameActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({R.id.iv_reback})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_reback)
            finish();
    }
}
