/*
 * Pairs a horizontal row of games with a two-page pager of record lists, kept in step with a tab
 * bar. init builds the tabs, the game row and both pages, which start with the incoming game id,
 * and then loads the games. The reply marks the matching game, or the first one when none matches,
 * and posts it as a sticky event. Tapping a different game updates gameId and posts a plain event.
 * The sticky event is removed on destroy.
 */
package com.xy.xesports.module.match.random;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.TabBean;
import com.xy.xesports.domain.bean.merchant.MerchantGame;
import com.xy.xesports.event.competition.CompetitionRecordChooseGameEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.game.adapter.ViewPageFragmentAdapter;
import com.xy.xesports.module.match.adapter.rand.CompetitionRecordGameAdapter;
import com.xy.xesports.module.match.freedom.OfficialGameRecordFragment;
import com.xy.xesports.service.MerchantService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 比赛记录: the user's match records of one game in two pages, page 0 the organizer matches and
 * page 1 the random matches. "Page" picks the page shown first and "GameId" the game; the game
 * row above switches the game of both pages (CompetitionRecordChooseGameEvent). Without a game the
 * first one is chosen once the games have loaded.
 */
@Route(path = "/match/random/record")
public class CompetitionRecordActivity extends BaseActivity {

    /**
     * Only the value 1 opens on the random page. Any other value starts on page 0.
     */
    @Autowired(name = "Page")
    int page;
    /**
     * This holds the chosen game. It is rewritten when the loaded list has no match and on each
     * tap on a different game.
     */
    @Autowired(name = "GameId")
    int gameId;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_game)
    RecyclerView rv_game;
    @BindView(R.id.tab_bar)
    CommonTabLayout tab_bar;
    @BindView(R.id.vp_record)
    ViewPager2 vp_record;

    /**
     * The game adapter reads this same list, including each game's checked flag.
     */
    private List<MerchantGame> gameList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabTitle = new ArrayList<>();

    @Override
    protected Object getLayout() {
        return R.layout.activity_competition_record;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.competition_record);
        // Tab order must match page order: index 0 is the organizer page and index 1 the random
        // page.
        tabTitle.add(new TabBean(StringUtils.getString(R.string.organizers_match), 0, 0));
        tabTitle.add(new TabBean(StringUtils.getString(R.string.random_match), 0, 0));
        tab_bar.setTabData(tabTitle);
        tab_bar.setOnTabSelectListener(tabSelectListener);

        LinearLayoutManager gameManager = new LinearLayoutManager(this);
        gameManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_game.setLayoutManager(gameManager);
        rv_game.setAdapter(new CompetitionRecordGameAdapter(this, gameList, gameListener));

        // Both record pages read "GameId" and "GameName" from their arguments.
        Bundle args = new Bundle();
        args.putInt("GameId", gameId);
        args.putString("GameName", "");
        Fragment officialFragment = new OfficialGameRecordFragment();
        officialFragment.setArguments(args);
        Fragment randomFragment = new RandomGameRecordFragment();
        // Each page gets its own copy of the Bundle, so the two pages never share one arguments
        // object.
        randomFragment.setArguments(new Bundle(args));
        fragments.add(officialFragment);
        fragments.add(randomFragment);
        // With two pages this keeps both alive, so both exist to receive game changes.
        vp_record.setOffscreenPageLimit(2);
        // The callback is registered before the jump to page 1, so that jump also moves the tab
        // bar.
        vp_record.registerOnPageChangeCallback(onPageChangeCallback);
        vp_record.setAdapter(new ViewPageFragmentAdapter(this, fragments));
        // The jump is instant rather than animated, so the page opens directly on the record list
        // it was asked for.
        if (page == 1) {
            vp_record.setCurrentItem(1, false);
        }
        getGames();
    }

    private void getGames() {
        MerchantService.getGames(new OnNetSubscriber<RespBean<List<MerchantGame>>>() {
            @Override
            public void onSuccess(RespBean<List<MerchantGame>> bean) {
                if (rv_game == null || bean == null || bean.getData() == null) {
                    return;
                }
                gameList.clear();
                gameList.addAll(bean.getData());
                MerchantGame checked = null;
                for (MerchantGame game : gameList) {
                    // Every game's flag is reset by comparing ids. If several games share the id,
                    // each is marked and the last one found is posted.
                    game.setChecked(game.getGame_id() == gameId);
                    if (game.isChecked()) {
                        checked = game;
                    }
                }
                // For example, with gameId 0 (no extra) and games with ids 3 and 5, nothing
                // matches, so game 3 is checked and gameId becomes 3.
                if (checked == null && gameList.size() > 0) {
                    checked = gameList.get(0);
                    checked.setChecked(true);
                    gameId = checked.getGame_id();
                }
                // The pages learn the chosen game's name (and, without "GameId", the game) here;
                // sticky, as the reply can come before the pages are made.
                if (checked != null) {
                    // An empty list posts nothing, and the pages keep their initial id.
                    EventBus.getDefault().postSticky(new CompetitionRecordChooseGameEvent(checked));
                }
                rv_game.getAdapter().notifyDataSetChanged();
            }

            // On failure the game row stays empty and the pages keep the id they were made with.
            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * The adapter marks the tapped game itself; the others are cleared here first.
     */
    private CompetitionRecordGameAdapter.CompetitionRecordGameListener gameListener = new CompetitionRecordGameAdapter.CompetitionRecordGameListener() {
        @Override
        public void itemClick(int position) {
            // Only rows that were checked are cleared, and each one cleared is redrawn.
            for (int i = 0; i < gameList.size(); i++) {
                if (i != position && gameList.get(i).isChecked()) {
                    gameList.get(i).setChecked(false);
                    rv_game.getAdapter().notifyItemChanged(i);
                }
            }
            // Tapping the game already chosen posts nothing. This post is not sticky, unlike the
            // one made after loading.
            if (gameList.get(position).getGame_id() != gameId) {
                gameId = gameList.get(position).getGame_id();
                EventBus.getDefault().post(new CompetitionRecordChooseGameEvent(gameList.get(position)));
            }
        }
    };

    @OnClick({R.id.iv_reback})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_reback) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removed so that a later instance registering for this event does not get this screen's
        // choice.
        EventBus.getDefault().removeStickyEvent(CompetitionRecordChooseGameEvent.class);
    }

    private OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            // The animated move then fires onPageSelected, which sets the same tab again.
            vp_record.setCurrentItem(position, true);
        }

        @Override
        public void onTabReselect(int position) {

        }
    };

    private ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // This keeps the tab bar in step when the user swipes between pages.
            tab_bar.setCurrentTab(position);
        }
    };
}
