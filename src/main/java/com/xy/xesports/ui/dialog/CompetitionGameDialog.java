/*
 * Builds a four-column grid of games at the bottom of the screen from one of two sources: the list
 * cached in GameProvider when it exists, or else an empty grid that is refilled once
 * MerchantService.getGames answers. Both paths go through setGames, which rebuilds gameList and
 * sets a fresh adapter. The click listener reads gameList by position, so the grid and the list
 * stay aligned. A failed fetch leaves only the all-games entry.
 */
package com.xy.xesports.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.merchant.MerchantGame;
import com.xy.xesports.domain.provider.GameProvider;
import com.xy.xesports.event.competition.ChooseCompetitionGameEvent;
import com.xy.xesports.module.match.adapter.freedom.CompetitionGameAdapter;
import com.xy.xesports.service.MerchantService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Bottom sheet for the race list's game filter. The first entry, game id 0, means every game; the
 * others are the games the home page stored in GameProvider (fetched here when it has none yet).
 * The entry of the current game id is marked. A tap posts ChooseCompetitionGameEvent with the
 * picked game and closes the sheet.
 */
public class CompetitionGameDialog extends Dialog {

    private RecyclerView rv_game;

    /**
     * Currently selected game id; 0 selects the leading all-games entry.
     */
    private int gameId;
    /**
     * Backing list of the adapter, rebuilt in place by setGames. After any setGames call, index 0
     * holds the all-games entry.
     */
    private List<MerchantGame> gameList = new ArrayList<>();

    public CompetitionGameDialog(Context context, int gameId) {
        super(context, R.style.DialogTheme);
        this.gameId = gameId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_competition_game);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rv_game = findViewById(R.id.rv_game);
        rv_game.setLayoutManager(new GridLayoutManager(getContext(), 4));
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

        if (GameProvider.getInstance().getGameList() != null) {
            setGames(GameProvider.getInstance().getGameList());
        } else {
            // Shows the all-games entry at once, so the sheet can be used while the request runs.
            setGames(new ArrayList<>());
            MerchantService.getGames(new OnNetSubscriber<RespBean<List<MerchantGame>>>() {
                @Override
                public void onSuccess(RespBean<List<MerchantGame>> resp) {
                    // A missing body or missing data leaves the current grid, which holds only the
                    // all-games entry, as it is.
                    if (rv_game == null || resp == null || resp.getData() == null) {
                        return;
                    }
                    setGames(resp.getData());
                }

                @Override
                public void onFail(int code, String msg) {
                }
            });
        }
    }

    /**
     * Copies the games so that marking one leaves the shared list unchanged.
     */
    private void setGames(List<MerchantGame> games) {
        gameList.clear();
        // Marked only when gameId is 0. For example, gameId 5 leaves this entry unmarked and marks
        // the copied game whose id is 5.
        gameList.add(new MerchantGame(0, StringUtils.getString(R.string.all_things), "", gameId == 0, "", 0));
        for (MerchantGame game : games) {
            gameList.add(new MerchantGame(game.getGame_id(), game.getName(), game.getIcon(), game.getGame_id() == gameId, game.getNickname(), game.getNickNameId()));
        }
        rv_game.setAdapter(new CompetitionGameAdapter(getContext(), gameList, gameListener));
    }

    private CompetitionGameAdapter.GameListener gameListener = new CompetitionGameAdapter.GameListener() {
        @Override
        public void itemClick(int position) {
            // position indexes gameList directly, so position 0 posts the all-games entry with id
            // 0.
            EventBus.getDefault().post(new ChooseCompetitionGameEvent(gameList.get(position)));
            dismiss();
        }
    };
}
