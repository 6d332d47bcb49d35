/*
 * Binds each address in the given list to a row and passes taps back through AddressListener. The
 * address line is the area names found for the three numeric ids in AreaProvider's tree, followed
 * by the bean's remark. The adapter keeps the caller's list, so the caller changes that list and
 * notifies. Each callback gets the holder's adapter position at tap time, not its position when it
 * was bound.
 */
package com.xy.xesports.module.user.adapter.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xy.xesports.R;
import com.xy.xesports.domain.bean.setting.GoodsAddressBean;
import com.xy.xesports.domain.bean.user.AreaBean;
import com.xy.xesports.domain.provider.AreaProvider;

import java.util.List;
import java.util.Locale;

/**
 * Rows of the shipping address list: receiver, phone, province/city/district names plus the
 * detailed address, and a "default" mark. Taps go to AddressListener with the row position: the
 * row itself, edit, delete, and "set as default" (only offered on rows that are not the default).
 */
public class ShippingAddressAdapter extends RecyclerView.Adapter<ShippingAddressAdapter.ShippingAddressHolder> {

    private Context context;
    /**
     * The caller owns this list, and getItemCount reads its size on every call.
     */
    private List<GoodsAddressBean> addressList;
    private AddressListener addressListener;

    public ShippingAddressAdapter(Context context, List<GoodsAddressBean> addressList, AddressListener addressListener) {
        this.context = context;
        this.addressList = addressList;
        this.addressListener = addressListener;
    }

    @NonNull
    @Override
    public ShippingAddressHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShippingAddressHolder(LayoutInflater.from(context).inflate(R.layout.user_item_shipping_address, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShippingAddressHolder holder, int position) {
        GoodsAddressBean bean = addressList.get(position);
        holder.tv_name.setText(bean.getName());
        holder.tv_mobile.setText(bean.getMobile());
        // When none of the ids is found the area part is "", so the line shows only the remark.
        holder.tv_address.setText(getArea(bean.getProvince_id(), bean.getCity_id(), bean.getDistrict_id()) + bean.getRemark());
        // Both the selected state and the text follow isIs_default().
        holder.tv_default.setSelected(bean.isIs_default());
        holder.tv_default.setText(bean.isIs_default() ? R.string.default_address : R.string.set_default_address);

        // getAdapterPosition is read at click time, so a row that has moved reports its current
        // index. It returns RecyclerView.NO_POSITION (-1) while the row is being removed.
        holder.itemView.setOnClickListener(v -> addressListener.setOnItemClickListener(holder.getAdapterPosition()));
        holder.tv_edit.setOnClickListener(v -> addressListener.editClick(holder.getAdapterPosition()));
        holder.tv_delete.setOnClickListener(v -> addressListener.deleteClick(holder.getAdapterPosition()));
        holder.tv_default.setOnClickListener(v -> {
            // The check uses the bean captured when the row was bound.
            if (!bean.isIs_default()) {
                addressListener.setDefault(holder.getAdapterPosition());
            }
        });
    }

    /**
     * Province, city and district names for the ids, matched as two-digit prefixes of the area
     * codes as the order screens do (a city named 市辖区 is left out). Unknown ids give "".
     */
    private String getArea(int provinceId, int cityId, int districtId) {
        StringBuilder sb = new StringBuilder();
        // Each id is padded to two digits. For example, ids 11, 1 and 5 give the codes "11",
        // "1101" and "110105".
        String provinceCode = String.format(Locale.CHINA, "%02d", provinceId);
        String cityCode = provinceCode + String.format(Locale.CHINA, "%02d", cityId);
        String districtCode = cityCode + String.format(Locale.CHINA, "%02d", districtId);
        List<AreaBean> provinces = AreaProvider.getInstance().getAreaBeanList();
        // Without a loaded area tree the result is "".
        if (provinces == null) {
            return "";
        }
        for (AreaBean province : provinces) {
            // The first province whose code starts with the prefix wins, and the loop then ends.
            if (String.valueOf(province.getCode()).startsWith(provinceCode)) {
                sb.append(province.getName());
                if (province.getChildren() != null) {
                    for (AreaBean city : province.getChildren()) {
                        if (String.valueOf(city.getCode()).startsWith(cityCode)) {
                            // The city name is left out, but its districts are still searched.
                            if (!"市辖区".equals(city.getName())) {
                                sb.append(city.getName());
                            }
                            if (city.getChildren() != null) {
                                for (AreaBean district : city.getChildren()) {
                                    if (String.valueOf(district.getCode()).startsWith(districtCode)) {
                                        sb.append(district.getName());
                                        break;
                                    }
                                }
                            }
                            // The search stops at the first matching city, even when none of its
                            // districts matched.
                            break;
                        }
                    }
                }
                break;
            }
        }
        return sb.toString();
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    class ShippingAddressHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_mobile;
        TextView tv_address;
        TextView tv_default;
        TextView tv_edit;
        TextView tv_delete;

        ShippingAddressHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_mobile = itemView.findViewById(R.id.tv_mobile);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_default = itemView.findViewById(R.id.tv_default);
            tv_edit = itemView.findViewById(R.id.tv_edit);
            tv_delete = itemView.findViewById(R.id.tv_delete);
        }
    }

    /**
     * Every callback gets the adapter position at the moment of the tap.
     */
    public interface AddressListener {
        void setOnItemClickListener(int pos);

        void editClick(int pos);

        void deleteClick(int pos);

        void setDefault(int pos);
    }
}
