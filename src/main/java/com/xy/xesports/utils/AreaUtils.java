/*
 * Loads the bundled area.json tree of provinces, cities and counties on an IO thread and fills the
 * shared AreaProvider singleton from it. It then posts an AreaAnalysisEvent on the main thread so
 * that listeners know the data is ready. Province, city and county names go into three parallel
 * nested lists that share indices. Province and city codes are also mapped to their names.
 */
package com.xy.xesports.utils;

import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.reflect.TypeToken;
import com.xy.xesports.domain.bean.user.AreaBean;
import com.xy.xesports.domain.provider.AreaProvider;
import com.xy.xesports.event.location.AreaAnalysisEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AreaUtils {

    public static void analysisArea() {
        Observable.<Boolean>create(emitter -> {
            String readAssets2String = ResourceUtils.readAssets2String("area.json");
            List<AreaBean> areaBeanList = GsonUtils.gsonToNestingBean(readAssets2String, new TypeToken<List<AreaBean>>() {
            }.getType());
            // The index i lines up with the provider's lists only if those lists are empty on
            // entry, so that a province's city and county lists sit at the same position as its
            // name.
            for (int i = 0; i < areaBeanList.size(); i++) {
                AreaBean areaBean = areaBeanList.get(i);
                AreaProvider.getInstance().getProvinceList().add(areaBean.getName());
                AreaProvider.getInstance().getCityList().add(new ArrayList<>());
                AreaProvider.getInstance().getCountyList().add(new ArrayList<>());
                AreaProvider.getInstance().putArea(String.valueOf(areaBean.getCode()), areaBean.getName());
                for (int j = 0; j < areaBean.getChildren().size(); j++) {
                    AreaBean cityBean = areaBean.getChildren().get(j);
                    AreaProvider.getInstance().getCityList().get(i).add(cityBean.getName());
                    AreaProvider.getInstance().getCountyList().get(i).add(new ArrayList<>());
                    AreaProvider.getInstance().putArea(String.valueOf(cityBean.getCode()), cityBean.getName());
                    // County names fill the list created for city j of province i; counties get no
                    // entry in the code-to-name map.
                    for (int k = 0; k < cityBean.getChildren().size(); k++) {
                        AreaBean countyBean = cityBean.getChildren().get(k);
                        AreaProvider.getInstance().getCountyList().get(i).get(j).add(countyBean.getName());
                    }
                }

            }
            // The parsed tree is stored only after every list has been filled.
            AreaProvider.getInstance().setAreaBeanList(areaBeanList);
            emitter.onNext(true);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        EventBus.getDefault().post(new AreaAnalysisEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure while reading or parsing ends here. No AreaAnalysisEvent is
                        // posted, and entries added before the failure stay in the provider.
                        System.out.println();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
