/*
 * Lists games as selectable tags for filtering match records, styling each row by its MerchantGame
 * checked flag. A tap reports the position to the CompetitionRecordGameListener first, then marks
 * that game checked and redraws only that row.
 */
package com.xy.xesports.module.match.adapter.rand;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ColorUtils;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.merchant.MerchantGame;

import java.util.List;

/**
 * 赛事 与 我 - 随机赛 - 比赛记录 - 游戏搜索 列表 适配器
 */
public class CompetitionRecordGameAdapter extends RecyclerView.Adapter<CompetitionRecordGameAdapter.CompetitionRecordGameHolder> {

    private Context context;
    private CompetitionRecordGameListener listener;
    private List<MerchantGame> merchantGameList;

    /**
     * Called with the tapped adapter position before the adapter sets that item's checked flag.
     */
    public interface CompetitionRecordGameListener {
        void itemClick(int position);
    }

    public CompetitionRecordGameAdapter(Context context, List<MerchantGame> merchantGameList, CompetitionRecordGameListener listener) {
        this.context = context;
        this.merchantGameList = merchantGameList;
        this.listener = listener;
    }

    @Override
    public CompetitionRecordGameHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the root's layout_ attributes from the XML are not applied
        // and RecyclerView gives the row default layout params.
        return new CompetitionRecordGameHolder(LayoutInflater.from(context).inflate(R.layout.competition_item_record_game, null, false));
    }

    @Override
    public int getItemCount() {
        // The list must not be null; its size is the row count, with no placeholder row.
        return merchantGameList.size();
    }

    @Override
    public void onBindViewHolder(CompetitionRecordGameHolder competitionRecordGameHolder, int position) {
        MerchantGame merchantGame = merchantGameList.get(position);
        competitionRecordGameHolder.tv_game.setText(merchantGame.getName());
        // Checked games get a black border and dark text, others a grey border and grey text; both
        // branches set the style because holders are recycled.
        if (merchantGame.isChecked()) {
            competitionRecordGameHolder.tv_game.setBackgroundResource(R.drawable.shape_border_black_line);
            competitionRecordGameHolder.tv_game.setTextColor(ColorUtils.getColor(R.color.FF14151A));
        } else {
            competitionRecordGameHolder.tv_game.setBackgroundResource(R.drawable.shape_border_grey_line);
            competitionRecordGameHolder.tv_game.setTextColor(ColorUtils.getColor(R.color.FF999999));
        }
        competitionRecordGameHolder.itemView.setTag(position);
        competitionRecordGameHolder.itemView.setOnClickListener(clickListener);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            listener.itemClick(position);
            // Only the tapped game is set checked and redrawn; this adapter never clears the flags
            // of other games, so any single-choice behaviour must come from outside it.
            merchantGameList.get(position).setChecked(true);
            notifyItemChanged(position);
        }
    };

    class CompetitionRecordGameHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_game)
        TextView tv_game;

        CompetitionRecordGameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
