/*
 * Lists MerchantGame names, one per game_item_options row, and turns a tap into a game choice.
 * onBindViewHolder writes each row's position into its tag and attaches the one shared click
 * listener. That listener reads the tag back and posts a ChooseGameEvent on the default EventBus,
 * carrying the tapped game and the isHomePage flag. It then calls GameListener.gameClick. The list
 * is stored by reference, so row count and taps follow its current contents.
 */
package com.xy.xesports.module.game.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xy.xesports.R;
import com.xy.xesports.domain.bean.merchant.MerchantGame;
import com.xy.xesports.event.partner.ChooseGameEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GameOptionsAdapter extends RecyclerView.Adapter<GameOptionsAdapter.GameOptionsHolder> {
    private Context context;
    private List<MerchantGame> gameBeanList;
    private GameListener gameListener;
    /**
     * Copied unchanged into every ChooseGameEvent, so subscribers can tell which screen made the
     * choice.
     */
    private boolean isHomePage;

    public GameOptionsAdapter(Context context, boolean isHomePage, List<MerchantGame> gameBeanList, GameListener gameListener) {
        this.context = context;
        this.isHomePage = isHomePage;
        this.gameBeanList = gameBeanList;
        this.gameListener = gameListener;
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The cast relies on the Integer tag set in onBindViewHolder. For example, a tag of 2
            // selects gameBeanList.get(2).
            int position = (int) v.getTag();
            EventBus.getDefault().post(new ChooseGameEvent(gameBeanList.get(position), isHomePage));
            // The host is told of the tap only after the event has been posted. It gets no
            // argument, because the chosen game travels in the event.
            gameListener.gameClick();
        }
    };

    @NonNull
    @Override
    public GameOptionsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GameOptionsHolder(LayoutInflater.from(context).inflate(R.layout.game_item_options, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GameOptionsHolder holder, int position) {
        MerchantGame merchantGames = gameBeanList.get(position);
        holder.tv_game_options.setText(merchantGames.getName());
        // The tag is re-set on every bind, because a recycled row still carries the position it
        // showed before.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return gameBeanList.size();
    }

    class GameOptionsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_game_options)
        TextView tv_game_options;
        GameOptionsHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The host implements this to react when any game row is tapped.
     */
    public interface GameListener {
        void gameClick();
    }
}
