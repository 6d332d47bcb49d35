package com.xy.xesports.ui.dialog.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xy.xesports.R;
import com.xy.xesports.domain.bean.MerchantCityBean;
import com.xy.xesports.event.ChangeCityEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * City rows of the merchant city dialogs. The row whose city equals cityName (the label the
 * opener shows) is marked selected. A tap posts ChangeCityEvent(type, city) — type tells the
 * listening screen it is meant for it (1 main screen, 2 shop choice, 3 organizer races, 4 partner
 * list) — and then tells the dialog to close through CityListener.
 */
public class MerchantCityAdapter extends RecyclerView.Adapter<MerchantCityAdapter.MerchantCityHolder> {

    private Context context;
    private List<MerchantCityBean> cityList;
    private String cityName;
    private int type;
    private CityListener cityListener;

    public MerchantCityAdapter(Context context, List<MerchantCityBean> cityList, String cityName, int type, CityListener cityListener) {
        this.context = context;
        this.cityList = cityList;
        this.cityName = cityName;
        this.type = type;
        this.cityListener = cityListener;
    }

    @NonNull
    @Override
    public MerchantCityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MerchantCityHolder(LayoutInflater.from(context).inflate(R.layout.item_merchant_city, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MerchantCityHolder holder, int position) {
        MerchantCityBean bean = cityList.get(position);
        holder.tv_city.setText(bean.getCity());
        holder.tv_city.setSelected(!TextUtils.isEmpty(cityName) && cityName.equals(bean.getCity()));
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return cityList.size();
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int position = (int) view.getTag();
            EventBus.getDefault().post(new ChangeCityEvent(type, cityList.get(position)));
            cityListener.changeCity();
        }
    };

    class MerchantCityHolder extends RecyclerView.ViewHolder {
        TextView tv_city;

        MerchantCityHolder(@NonNull View itemView) {
            super(itemView);
            tv_city = itemView.findViewById(R.id.tv_city);
        }
    }

    public interface CityListener {
        void changeCity();
    }
}
