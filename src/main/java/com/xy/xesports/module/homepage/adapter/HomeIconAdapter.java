/*
 * Renders the home screen's shortcut icons and routes each tap by the icon's type. Each row holds
 * two images. GlobalParam.ChangeTheme, read again at every bind, decides which image is visible
 * and the label color. Types 0 and 2 open fixed routes, and type 1 posts a JumpBarEvent. Type 3
 * opens the dish screen after a merchant check. Type 4 goes through jumpRecharge, which checks
 * network, login and wallet state in turn.
 */
package com.xy.xesports.module.homepage.adapter;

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
import com.blankj.utilcode.util.NetworkUtils;
import com.xy.xesports.R;
import com.xy.xesports.core.aop.LoginPayTrace;
import com.xy.xesports.domain.bean.home.IconBean;
import com.xy.xesports.domain.provider.ExchangeProvider;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.JumpBarEvent;
import com.xy.xesports.event.user.NeedLoginEvent;
import com.xy.xesports.global.GlobalParam;
import com.xy.xesports.ui.dialog.ToastApp;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页图标adapter
 */
public class HomeIconAdapter extends RecyclerView.Adapter<HomeIconAdapter.HomeIconHolder> {

    private Context context;
    private List<IconBean> dataList;

    public HomeIconAdapter(Context context, List<IconBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public HomeIconHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_item_icon, parent, false);
        return new HomeIconHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeIconHolder holder, int position) {
        IconBean bean = dataList.get(position);
        // Both images are set below and only their visibility switches: the themed icon when
        // ChangeTheme is true, the default icon otherwise, so exactly one shows.
        holder.iv_icon.setVisibility(GlobalParam.ChangeTheme ? View.VISIBLE : View.GONE);
        holder.iv_icon_default.setVisibility(GlobalParam.ChangeTheme ? View.GONE : View.VISIBLE);
        holder.iv_icon.setImageResource(bean.getIconRes());
        holder.iv_icon_default.setImageResource(bean.getIconDefaultRes());
        holder.tv_icon_name.setText(bean.getIconName());
        // Themed labels use icon_txt_color; default labels use plain black.
        holder.tv_icon_name.setTextColor(GlobalParam.ChangeTheme ? ColorUtils.getColor(R.color.icon_txt_color) : Color.BLACK);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A type outside 0 to 4 matches no case, so tapping such an icon does nothing.
                switch (bean.getType()) {
                    case 0:
                        ARouter.getInstance().build("/home/act/competition/signup").navigation();
                        break;
                    case 1:
                        // Instead of navigating, this posts a JumpBarEvent carrying 1 on the
                        // default EventBus.
                        EventBus.getDefault().post(new JumpBarEvent(1));
                        break;
                    case 2:
                        ARouter.getInstance().build("/exchange/product/main").navigation();
                        break;
                    case 3:
                        //商家是否存在
                        if (ExchangeProvider.getInst().getCurMerchant() == null) {
                            ToastApp.showToast(R.string.have_no_support_merchant);
                            return;
                        }
                        // Unlike FoodAndDrinkAdapter, which passes a real item's id, this passes
                        // -1 as DishTypeId.
                        ARouter.getInstance().build("/exchange/cate/main")
                                .withInt("DishTypeId", -1)
                                .navigation();
                        break;
                    case 4:
                        jumpRecharge();
                        break;
                }
            }
        });
    }

    /**
     * Checks run in order. With no network, a toast shows and nothing else happens. A null user
     * bean posts NeedLoginEvent. A logged-in user goes to coin recharge when isOpenPacket is true,
     * and to the trade-password setup screen otherwise.
     */
    @LoginPayTrace()
    private void jumpRecharge() {
        if (!NetworkUtils.isConnected()) {
            ToastApp.showToast(R.string.tips_net_disconnect);
            return;
        }
        if (UserProvider.getInstance().getUserBean() != null) {
            if (UserProvider.getInstance().isOpenPacket()) {
                ARouter.getInstance().build("/payment/recharge/coin").navigation();
            } else {
                ARouter.getInstance().build("/payment/set/trade/pwd").navigation();
            }
        } else {
            EventBus.getDefault().post(new NeedLoginEvent());
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class HomeIconHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.iv_icon_default)
        ImageView iv_icon_default;
        @BindView(R.id.tv_icon_name)
        TextView tv_icon_name;

        HomeIconHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor means the view fields are set before onBindViewHolder
            // first uses them.
            ButterKnife.bind(HomeIconHolder.this, itemView);
        }
    }

}
