/*
 * Holds four lists: categories, exchange items, stores and banner images. The constructor starts
 * every list empty, and every setter discards its argument and installs a newly built list of
 * fixed entries, so callers load this content by calling the setters with any argument, null
 * included. Getters return the live lists, so changes made through them last only until the
 * matching setter runs again. The banner entries are anonymous SimpleBannerInfo objects whose
 * getXBannerUrl returns a fixed image address.
 */
package com.xy.xesports.module.exchange.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;
import com.xy.xesports.domain.bean.exchange.CateBean;
import com.xy.xesports.domain.bean.exchange.StoreBean;
import com.xy.xesports.domain.bean.exchange.StoreExchangeBean;

import java.util.ArrayList;
import java.util.List;

public class ExchangeMainBean {

    private List<CateBean> cateBeans;

    private List<StoreExchangeBean> storeExchangeBeans;

    private List<StoreBean> storeBeans;

    private List<SimpleBannerInfo> urls;

    /**
     * Empty lists rather than null let callers iterate over any getter's result before the setters
     * have been called.
     */
    public ExchangeMainBean() {
        cateBeans = new ArrayList<>();
        storeExchangeBeans = new ArrayList<>();
        storeBeans = new ArrayList<>();
        urls = new ArrayList<>();
    }

    public List<CateBean> getCateBeans() {
        return cateBeans;
    }

    // Fills the list with fixed sample data; the argument is ignored.
    public void setCateBeans(List<CateBean> cateBeans) {
        // Built fresh on every call: five entries, each an image address paired with a category
        // label, kept in the order added.
        List<CateBean> cateList = new ArrayList<>();
        cateList.add(new CateBean("https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it" +
                "/u=3755457798,440649693&fm=11&gp=0.jpg", "饮品"));

        cateList.add(new CateBean("https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it" +
                "/u=2718201789,3177847459&fm=26&gp=0.jpg", "鸡尾酒"));

        cateList.add(new CateBean("https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it" +
                "/u=3031398791,2087580455&fm=26&gp=0.jpg", "鲜榨果汁"));

        cateList.add(new CateBean("https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/" +
                "it/u=2271555983,2540473009&fm=26&gp=0.jpg", "小吃鱿鱼"));
        cateList.add(new CateBean("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it" +
                "/u=2066566879,3899324614&fm=26&gp=0.jpg", "美食"));
        // Replaces the reference, so a list obtained earlier from getCateBeans no longer reflects
        // this object's state.
        this.cateBeans = cateList;
    }

    public List<StoreExchangeBean> getStoreExchangeBeans() {
        return storeExchangeBeans;
    }

    // Fills the list with fixed sample data; the argument is ignored.
    public void setStoreExchangeBeans(List<StoreExchangeBean> storeExchangeBeans) {
        // Six entries, but the last three repeat the first three exactly, so each item appears
        // twice; every entry passes the same two numeric strings, 500 and 5000, as its third and
        // fourth arguments.
        List<StoreExchangeBean> storeExchangeList = new ArrayList<>();
        storeExchangeList.add(new StoreExchangeBean("小米10", "https://ss1.bdstatic.com/70cFuXSh_" +
                "Q1YnxGkpoWK1HF6hhy/it/u=1637547005,3907950262&fm=26&gp=0.jpg", "500", "5000", "小米"));
        storeExchangeList.add(new StoreExchangeBean("小牛N1", "https://ss3.bdstatic.com/70cFv8Sh_" +
                "Q1YnxGkpoWK1HF6hhy/it/u=724360202,3740886083&fm=26&gp=0.jpg", "500", "5000", "小牛电动车"));
        storeExchangeList.add(new StoreExchangeBean("星果乐", "https://ss1.bdstatic.com/70cFvXSh_" +
                "Q1YnxGkpoWK1HF6hhy/it/u=1169925912,2964051463&fm=26&gp=0.jpg", "500", "5000", "星巴克"));
        storeExchangeList.add(new StoreExchangeBean("小米10", "https://ss1.bdstatic.com/70cFuXSh_" +
                "Q1YnxGkpoWK1HF6hhy/it/u=1637547005,3907950262&fm=26&gp=0.jpg", "500", "5000", "小米"));
        storeExchangeList.add(new StoreExchangeBean("小牛N1", "https://ss3.bdstatic.com/70cFv8Sh_" +
                "Q1YnxGkpoWK1HF6hhy/it/u=724360202,3740886083&fm=26&gp=0.jpg", "500", "5000", "小牛电动车"));
        storeExchangeList.add(new StoreExchangeBean("星果乐", "https://ss1.bdstatic.com/70cFvXSh_" +
                "Q1YnxGkpoWK1HF6hhy/it/u=1169925912,2964051463&fm=26&gp=0.jpg", "500", "5000", "星巴克"));
        this.storeExchangeBeans = storeExchangeList;
    }

    public List<StoreBean> getStoreBeans() {
        return storeBeans;
    }

    // Fills the list with fixed sample data; the argument is ignored.
    public void setStoreBeans(List<StoreBean> storeBeans) {
        // Ten entries, each built with 0 and true as its last two arguments; the last two repeat
        // the second and third entries, so those stores appear twice.
        List<StoreBean> storeList = new ArrayList<>();
        storeList.add(new StoreBean("https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy" +
                "/it/u=1637547005,3907950262&fm=26&gp=0.jpg", "小米", 0, true));
        storeList.add(new StoreBean("https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/" +
                "it/u=724360202,3740886083&fm=26&gp=0.jpg", "小牛电动车", 0, true));

        storeList.add(new StoreBean("https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it" +
                "/u=1376379166,3656583276&fm=26&gp=0.jpg", "oppo", 0, true));
        storeList.add(new StoreBean("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it" +
                "/u=1169925912,2964051463&fm=26&gp=0.jpg", "星巴克", 0, true));
        storeList.add(new StoreBean("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it" +
                "/u=1463839541,3016198443&fm=26&gp=0.jpg", "老城小吃", 0, true));
        storeList.add(new StoreBean("https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=3167551737,4174981044&fm=26&gp=0.jpg",
                "大萝小椒", 0, true));
        storeList.add(new StoreBean("https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=913573157,1993455238&fm=26&gp=0.jpg",
                "七杯茶", 0, true));
        storeList.add(new StoreBean("https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=1960710573,2739604207&fm=11&gp=0.jpg",
                "一点点", 0, true));
        storeList.add(new StoreBean("https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=724360202,3740886083&fm=26&gp=0.jpg",
                "小牛电动车", 0, true));
        storeList.add(new StoreBean("https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=1376379166,3656583276&fm=26&gp=0.jpg",
                "oppo", 0, true));
        this.storeBeans = storeList;
    }

    public List<SimpleBannerInfo> getUrls() {
        return urls;
    }

    // Fills the list with fixed banner images; the argument is ignored.
    public void setUrls(List<SimpleBannerInfo> urls) {
        // Each entry is a separate anonymous subclass whose getXBannerUrl returns a fixed String
        // typed as Object; four are added in a fixed order.
        List<SimpleBannerInfo> urlList = new ArrayList<>();
        urlList.add(new SimpleBannerInfo() {
            @Override
            public Object getXBannerUrl() {
                return "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=1609379927," +
                        "2204277950&fm=26&gp=0.jpg";
            }
        });
        urlList.add(new SimpleBannerInfo() {
            @Override
            public Object getXBannerUrl() {
                // Unlike the other three, this address is a query-string URL whose src parameter
                // is percent-encoded; pass it on as is, since decoding it would change the
                // request.
                return "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec" +
                        "=1590039672198&di=6d16bb7f3b1b82b61cf055ec0b111694&imgtype=0&src" +
                        "=http%3A%2F%2Fimage.9game.cn%2F2020%2F5%2F20%2F156807982.jpg";
            }
        });
        urlList.add(new SimpleBannerInfo() {
            @Override
            public Object getXBannerUrl() {
                return "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=2115521466," +
                        "3277600747&fm=11&gp=0.jpg";
            }
        });
        urlList.add(new SimpleBannerInfo() {
            @Override
            public Object getXBannerUrl() {
                return "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=2278080436," +
                        "1325832923&fm=11&gp=0.jpg";
            }
        });
        this.urls = urlList;
    }
}
