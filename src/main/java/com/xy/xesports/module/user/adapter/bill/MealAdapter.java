/*
 * Shows selectable meal packages, each with a name and an amount. A checked meal gets a black
 * border and an unchecked one a white background. A tap on an unchecked row marks it checked,
 * rebinds that row, and posts a PaymentMealChooseEvent with its position on the default EventBus.
 * A tap on a row already checked does nothing. This adapter never clears the checked flag, so
 * unchecking other rows has to happen outside it.
 */
package com.xy.xesports.module.user.adapter.bill;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xy.xesports.R;
import com.xy.xesports.domain.bean.pay.MealBean;
import com.xy.xesports.event.payment.PaymentMealChooseEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MealAdapter extends RecyclerView.Adapter<MealAdapter.MealHolder> {

    private Context context;
    private List<MealBean> mealBeanList;

    public MealAdapter(Context context, List<MealBean> mealBeanList) {
        this.context = context;
        this.mealBeanList = mealBeanList;
    }

    @NonNull
    @Override
    public MealHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MealHolder(LayoutInflater.from(context).inflate(R.layout.payment_item_meal, null, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MealHolder holder, int position) {
        MealBean mealBean = mealBeanList.get(position);
        holder.tv_meal_name.setText(mealBean.getName());
        holder.tv_amount.setText(mealBean.getValue());
        // Both branches set the background, so a recycled holder does not keep the border of a
        // previously checked meal.
        if (mealBean.isChecked()) {
            holder.view_meal.setBackground(context.getResources().getDrawable(R.drawable.shape_border_black_line_with_white_bg));
        } else {
            holder.view_meal.setBackgroundColor(Color.WHITE);
        }
        // The position is stored as the tag for clickListener, which casts it back to int and
        // indexes mealBeanList with it.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return mealBeanList.size();
    }

    class MealHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_meal)
        View view_meal;
        @BindView(R.id.tv_meal_name)
        TextView tv_meal_name;
        @BindView(R.id.tv_amount)
        TextView tv_amount;

        MealHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int tag = (int) v.getTag();
            MealBean mealBean = mealBeanList.get(tag);
            // This check stops repeated taps on the selected row from posting the event again.
            if (!mealBean.isChecked()) {
                mealBeanList.get(tag).setChecked(true);
                notifyItemChanged(tag);
                EventBus.getDefault().post(new PaymentMealChooseEvent(0, tag));
            }
        }
    };
}
