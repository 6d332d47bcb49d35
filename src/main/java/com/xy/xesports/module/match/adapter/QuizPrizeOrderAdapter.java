/*
 * Fills a RecyclerView with quiz prize records, or with one empty-state row when the list is null
 * or empty. getItemCount and getItemViewType use the same emptiness test, so either every row has
 * type 1 (prize) or the single row has type 0 (placeholder). onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills only prize holders. Each prize row shows an image, a
 * name, a fixed quantity and a status badge styled from the claim type and express status. Tapping
 * a row routes to a detail screen with the record's id.
 */
package com.xy.xesports.module.match.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.quiz.QuizPrizeBean;

import java.util.List;

public class QuizPrizeOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<QuizPrizeBean> quizPrizeList;

    public QuizPrizeOrderAdapter(Context context, List<QuizPrizeBean> quizPrizeList) {
        this.context = context;
        this.quizPrizeList = quizPrizeList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            // The default case falls through to case 0, so any unknown view type gets the
            // empty-state layout.
            default:
            case 0:
                return new NoDataHolder(LayoutInflater.from(context).inflate(R.layout.item_no_data, parent, false));
            case 1:
                return new QuizPrizeOrderHolder(LayoutInflater.from(context).inflate(R.layout.quiz_item_prize_order, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Placeholder rows carry no data, and this guard also keeps position 0 from indexing an
        // empty list.
        if (holder instanceof QuizPrizeOrderHolder) {
            QuizPrizeOrderHolder prizeHolder = (QuizPrizeOrderHolder) holder;
            QuizPrizeBean quizPrizeBean = quizPrizeList.get(position);
            Glide.with(context)
                    .load(quizPrizeBean.getReward_img())
                    .into(prizeHolder.iv_prize_cover);
            prizeHolder.tv_prize_name.setText(quizPrizeBean.getReward());
            // The quantity is always formatted as 1, whatever the record holds.
            prizeHolder.tv_prize_num.setText(String.format(StringUtils.getString(R.string.prize_num), 1));
            // For claim type 1, express_status alone picks the text, color and border. A value of
            // 1 gives no_express in grey with a grey border; any other value gives has_express in
            // black with a black border.
            if (quizPrizeBean.getClaim_type() == 1) {
                prizeHolder.tv_order_status.setText(StringUtils.getString(quizPrizeBean.getExpress_status() == 1 ? R.string.no_express : R.string.has_express));
                prizeHolder.tv_order_status.setTextColor(quizPrizeBean.getExpress_status() == 1 ? ColorUtils.getColor(R.color.FF999999) : Color.BLACK);
                prizeHolder.tv_order_status.setBackgroundResource(quizPrizeBean.getExpress_status() == 1 ? R.drawable.shape_border_grey_line : R.drawable.shape_border_black_line);
            } else {
                // For other claim types, the text follows isClaim_reward, while the text color and
                // drawable still follow express_status == 1: white with the purple background
                // shape, otherwise light purple with the purple outline.
                prizeHolder.tv_order_status.setText(StringUtils.getString(quizPrizeBean.isClaim_reward() ? R.string.had_exchanged : R.string.not_exchange));
                prizeHolder.tv_order_status.setTextColor(quizPrizeBean.getExpress_status() == 1 ? Color.WHITE : ColorUtils.getColor(R.color.FFB1B8EC));
                prizeHolder.tv_order_status.setBackgroundResource(quizPrizeBean.getExpress_status() == 1 ? R.drawable.shape_border_purple_bg : R.drawable.shape_border_purple_line);
            }
            // The listener is set on every bind, so a recycled row drops the listener it had and
            // captures this row's bean.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance()
                            .build("/quiz/prize/detail")
                            .withInt("PrizeOrderId", quizPrizeBean.getId())
                            .navigation();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still yields 1 so the placeholder shows; a list of 3 yields 3.
        return quizPrizeList != null && quizPrizeList.size() > 0 ? quizPrizeList.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The type does not depend on position, because the list is either all data or absent.
        return quizPrizeList != null && quizPrizeList.size() > 0 ? 1 : 0;
    }

    /**
     * Fields are filled by the generated binding through ButterKnife.bind in the constructor.
     */
    class QuizPrizeOrderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_prize_cover)
        ImageView iv_prize_cover;
        @BindView(R.id.tv_prize_name)
        TextView tv_prize_name;
        @BindView(R.id.tv_prize_type)
        TextView tv_prize_type;
        @BindView(R.id.tv_prize_num)
        TextView tv_prize_num;
        @BindView(R.id.tv_order_status)
        TextView tv_order_status;

        QuizPrizeOrderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the empty-state layout; onBindViewHolder leaves it untouched.
     */
    class NoDataHolder extends RecyclerView.ViewHolder {
        NoDataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
