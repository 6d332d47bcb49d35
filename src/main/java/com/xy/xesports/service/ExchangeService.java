/*
 * Wraps the remote calls behind the exchange screens as static methods: product types, merchant
 * goods, food and menu items, double meals, dish orders, commodities, stock lookups, and product
 * order payment and cancellation. Nearly every method asks the HttpMethods singleton for its API,
 * calls one endpoint with the arguments unchanged, and hands the resulting Flowable and the
 * caller's ResourceSubscriber to toSubscribe, so results reach the caller only through that
 * subscriber. The two methods ending in Call instead return the response body directly. A few
 * methods first pack their arguments into a request object, and payProductOrder also hashes the
 * password. The class keeps no fields of its own.
 */
package com.xy.xesports.service;

import com.blankj.utilcode.util.EncryptUtils;
import com.xy.xesports.core.http.HttpMethods;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.core.http.request.exchange.CancelProductOrderReq;
import com.xy.xesports.core.http.request.exchange.CancelProductSubOrderReq;
import com.xy.xesports.core.http.request.exchange.PayProductOrderReq;
import com.xy.xesports.core.http.request.exchange.ProductOrderReq;
import com.xy.xesports.domain.bean.exchange.commodity.CommoditiesBean;
import com.xy.xesports.domain.bean.exchange.commodity.CommodityDetailBean;
import com.xy.xesports.domain.bean.exchange.commodity.CommodityInfoBean;
import com.xy.xesports.domain.bean.exchange.commodity.CommodityStockBean;
import com.xy.xesports.domain.bean.exchange.product.ProductOrderRespBean;
import com.xy.xesports.domain.bean.exchange.product.ProductStockListBean;
import com.xy.xesports.domain.bean.exchange.records.ProductListBean;
import com.xy.xesports.module.exchange.bean.DishOderResponse;
import com.xy.xesports.module.exchange.bean.DishOrderReqest;
import com.xy.xesports.module.exchange.bean.DishPayRes;
import com.xy.xesports.module.exchange.bean.DoubleMeal;
import com.xy.xesports.module.exchange.bean.DoubleMealDetail;
import com.xy.xesports.module.exchange.bean.DoubleMealSku;
import com.xy.xesports.module.exchange.bean.DoubleStockReq;
import com.xy.xesports.module.exchange.bean.FoodQuery;
import com.xy.xesports.module.exchange.bean.GoodsDetail;
import com.xy.xesports.module.exchange.bean.GoodsQuery;
import com.xy.xesports.module.exchange.bean.MenuDetailQuery;
import com.xy.xesports.module.exchange.bean.MenuStock;
import com.xy.xesports.module.exchange.bean.MerchantGoods;
import com.xy.xesports.module.exchange.bean.OrderCancelRes;
import com.xy.xesports.module.exchange.bean.OrderList;
import com.xy.xesports.module.exchange.bean.ProductType;
import com.xy.xesports.module.exchange.bean.QueryAllFood;
import com.xy.xesports.module.exchange.bean.QueryFoodDetail;

import io.reactivex.Flowable;
import io.reactivex.subscribers.ResourceSubscriber;

import java.io.IOException;
import java.util.List;

/**
 * @Description : 兑换
 */
public class ExchangeService {

    /**
     * The Flowable is held as a raw type, so the compiler does not check that the endpoint's
     * element type matches ProductType. The same holds for every wrapper in this class, and a
     * change to either side must be matched by hand.
     */
    public static void getProductType(ResourceSubscriber<ProductType> resourceSubscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getProductType();
        HttpMethods.getInstance().toSubscribe(flowable, resourceSubscriber);
    }

    /**
     * page, pageSize, merchantId and type are all int and go to getMerchantGoods in exactly this
     * order, so a swap would still compile and silently send the wrong values.
     */
    public static void getMerchantGoods(int page, int pageSize, int merchantId, int type, ResourceSubscriber<MerchantGoods> resourceSubscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getMerchantGoods(page, pageSize, merchantId, type);
        HttpMethods.getInstance().toSubscribe(flowable, resourceSubscriber);

    }
    /**
     * Only the paging pair is sent, with no merchant or type filter. The API method is spelled
     * QueryGoods with a capital Q.
     */
    public static void queryGoods(int page, int pageSize, ResourceSubscriber<GoodsQuery> resourceSubscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().QueryGoods(page, pageSize);
        HttpMethods.getInstance().toSubscribe(flowable, resourceSubscriber);

    }

    /**
     * The goods id goes first and the merchant id second, matching getGoodsDetail. Both are int,
     * so a swap would not be caught.
     */
    public static void getGoodsDetail(int goodsId, int merchantId, ResourceSubscriber<GoodsDetail> resourceSubscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getGoodsDetail(goodsId, merchantId);
        HttpMethods.getInstance().toSubscribe(flowable, resourceSubscriber);
    }

    /**
     * The subscriber is the only argument, and the endpoint is called with no filter at all.
     */
    public static void queryFood(ResourceSubscriber<FoodQuery> resourceSubscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().queryFood();
        HttpMethods.getInstance().toSubscribe(flowable, resourceSubscriber);
    }

    /**
     * The paging pair comes first, then merchantId, then foodsId. All four are int, so their order
     * must match queryAllFood by hand.
     */
    public static void queryAllFood(int page, int pageSize, int merchantId, int foodsId, ResourceSubscriber<QueryAllFood> resourceSubscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().queryAllFood(page, pageSize, merchantId, foodsId);
        HttpMethods.getInstance().toSubscribe(flowable, resourceSubscriber);
    }

    /**
     * The food id goes first and the merchant id second, the same order that getGoodsDetail uses.
     */
    public static void queryDetailFood(int foodId, int merchantId, ResourceSubscriber<QueryFoodDetail> resourceSubscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().queryDetailFood(foodId, merchantId);
        HttpMethods.getInstance().toSubscribe(flowable, resourceSubscriber);
    }

    /**
     * menuId is an int here, but getMenuStocks takes the menu id as a String, so callers must
     * convert between the two forms.
     */
    public static void queryMenuDetail(int menuId, int merchantId, ResourceSubscriber<MenuDetailQuery> resourceSubscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().queryMenuDetail(menuId, merchantId);
        HttpMethods.getInstance().toSubscribe(flowable, resourceSubscriber);
    }

    /**
     * Unlike the other paged methods in this class, merchantId comes before page and pageSize.
     */
    public static void queryDoubleMeal(int merchantId, int page, int pageSize, ResourceSubscriber<DoubleMeal> resourceSubscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().queryDoubleMeal(merchantId, page, pageSize);
        HttpMethods.getInstance().toSubscribe(flowable, resourceSubscriber);
    }

    /**
     * doubleId is an int here and in queryDoubleSku, but queryDoubleMealStock takes it as a
     * String.
     */
    public static void queryDoubleMealDetail(int doubleId, ResourceSubscriber<DoubleMealDetail> resourceSubscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().queryDoubleMealDetail(doubleId);
        HttpMethods.getInstance().toSubscribe(flowable, resourceSubscriber);
    }

    public static void queryDoubleMealStock(String doubleId, ResourceSubscriber<DoubleStockReq> resourceSubscriber) {
        // The stock lookup goes through the endpoint named getDoubleMenuStocks, with the id passed
        // as a String.
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getDoubleMenuStocks(doubleId);
        HttpMethods.getInstance().toSubscribe(flowable, resourceSubscriber);
    }

    /**
     * userId is a long, while the other ids in this class are int. orderStatus is passed through
     * as given.
     */
    public static void getOrderList(long userId, int page, int pageSize, int orderStatus, ResourceSubscriber<OrderList> resourceSubscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getOrderList(userId, page, pageSize, orderStatus);
        HttpMethods.getInstance().toSubscribe(flowable, resourceSubscriber);
    }

    public static void cancelOrder(OrderCancelRes orderCancelRes, ResourceSubscriber<EmptyData> resourceSubscriber) {
        // The whole OrderCancelRes is sent as the body of cancelDishMenuOrder. The subscriber only
        // receives EmptyData, so the callback itself is the only sign of the outcome.
        Flowable flowable = HttpMethods.getInstance().getHttpApi().cancelDishMenuOrder(orderCancelRes);
        HttpMethods.getInstance().toSubscribe(flowable, resourceSubscriber);
    }

    public static void queryDoubleSku(int doubleId, ResourceSubscriber<DoubleMealSku> resourceSubscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().queryDoubleMealSku(doubleId);
        HttpMethods.getInstance().toSubscribe(flowable, resourceSubscriber);
    }

    /**
     * The merchant id is an int and the menu id a String, in that order.
     */
    public static void getMenuStocks(int merchantId, String menuId, ResourceSubscriber<MenuStock> resourceSubscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getMenuStocks(merchantId, menuId);
        HttpMethods.getInstance().toSubscribe(flowable, resourceSubscriber);
    }

    public static void postDishOrder(DishOrderReqest dishOrderReqest, ResourceSubscriber<DishOderResponse> resourceSubscriber) {
        // The prepared DishOrderReqest is posted as is. The reply reaches the subscriber as a
        // DishOderResponse.
        Flowable flowable = HttpMethods.getInstance().getHttpApi().postDishMenuOrder(dishOrderReqest);
        HttpMethods.getInstance().toSubscribe(flowable, resourceSubscriber);
    }

    public static void patchDishOrder(DishPayRes dishPayRes, ResourceSubscriber<EmptyData> resourceSubscriber) {
        // The payment data goes through PatchDishMenuOrder, and only EmptyData comes back.
        Flowable flowable = HttpMethods.getInstance().getHttpApi().PatchDishMenuOrder(dishPayRes);
        HttpMethods.getInstance().toSubscribe(flowable, resourceSubscriber);
    }

     /**
      * Paging here uses offset and limit rather than page and pageSize. From here on, results come
      * wrapped in RespBean, unlike the bare bean types used by the wrappers above.
      */
     public static void getOtherCommodities(int merchantId, int offset, int limit, ResourceSubscriber<RespBean<CommoditiesBean>> resourceSubscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getOtherCommodities(merchantId, offset, limit);
        HttpMethods.getInstance().toSubscribe(flowable, resourceSubscriber);
     }

    /**
     * Info and detail for the same commodity id come from two separate endpoints, getCommodityInfo
     * and the one below.
     */
    public static void getCommodityInfo(int commodityId, ResourceSubscriber<RespBean<CommodityInfoBean>> resourceSubscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getCommodityInfo(commodityId);
        HttpMethods.getInstance().toSubscribe(flowable, resourceSubscriber);
    }

    public static void getCommodityDetail(int commodityId, ResourceSubscriber<RespBean<CommodityDetailBean>> resourceSubscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getCommodityDetail(commodityId);
        HttpMethods.getInstance().toSubscribe(flowable, resourceSubscriber);
    }

    /**
     * Both ids are Strings here, unlike the int merchant ids used elsewhere in this class.
     * getProductStocksCall sends the same ids to a direct-return endpoint.
     */
    public static void getProductStocks(String merchantId, String productId, ResourceSubscriber<RespBean<List<ProductStockListBean>>> resourceSubscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getProductStocks(merchantId, productId);
        HttpMethods.getInstance().toSubscribe(flowable, resourceSubscriber);
    }

    public static RespBean<List<ProductStockListBean>> getProductStocksCall(String merchantId, String productId) throws IOException {
        // The request runs through execute() and its body is returned, so the calling thread waits
        // for the response. Any IOException reaches the caller rather than a subscriber.
        RespBean<List<ProductStockListBean>> listRespBean = HttpMethods.getInstance().getHttpApi().getProductStocksCall(merchantId, productId).execute().body();
        return listRespBean;
    }

    public static RespBean<List<CommodityStockBean>> getCommodityStocksCall(String commodityId) throws IOException {
        // Uses the same direct style as getProductStocksCall, keyed only by the commodity id as a
        // String.
        RespBean<List<CommodityStockBean>> commodityStocksCall = HttpMethods.getInstance().getHttpApi().getCommodityStocksCall(commodityId).execute().body();
        return commodityStocksCall;
    }

    public static void postProductOrder(ProductOrderReq req, ResourceSubscriber<RespBean<ProductOrderRespBean>> resourceSubscriber) {
        // The caller builds the ProductOrderReq. The ProductOrderRespBean inside the RespBean is
        // what the subscriber receives.
        Flowable flowable = HttpMethods.getInstance().getHttpApi().postProductOrder(req);
        HttpMethods.getInstance().toSubscribe(flowable, resourceSubscriber);
    }

    public static void payProductOrder(long userId, int orderId, int partitionId, int payType, String payPass, ResourceSubscriber<RespBean<EmptyData>> resourceSubscriber) {
        // The password is turned into an MD5 hex string with EncryptUtils and then lowercased, so
        // the request carries only that lowercase digest and never the typed password.
        PayProductOrderReq req = new PayProductOrderReq(userId, orderId, partitionId, payType, EncryptUtils.encryptMD5ToString(payPass).toLowerCase());
        Flowable flowable = HttpMethods.getInstance().getHttpApi().payProductOrder(req);
        HttpMethods.getInstance().toSubscribe(flowable, resourceSubscriber);
    }

    public static void cancelProductOrder(long userId, int orderId, int partitionId, int payType, ResourceSubscriber<RespBean<EmptyData>> resourceSubscriber) {
        // The arguments are the same as payProductOrder without the password, packed into
        // CancelProductOrderReq in the same order.
        CancelProductOrderReq req = new CancelProductOrderReq(userId, orderId, partitionId, payType);
        Flowable flowable = HttpMethods.getInstance().getHttpApi().cancelProductOrder(req);
        HttpMethods.getInstance().toSubscribe(flowable, resourceSubscriber);
    }

    public static void cancelProductSubOrder(long userId, int parentId, int subOrderId, int payType, ResourceSubscriber<RespBean<EmptyData>> resourceSubscriber) {
        // parentId and subOrderId take the places of orderId and partitionId, and are packed in
        // that order with userId first and payType last.
        CancelProductSubOrderReq req = new CancelProductSubOrderReq(userId, parentId, subOrderId, payType);
        Flowable flowable = HttpMethods.getInstance().getHttpApi().cancelProductSubOrder(req);
        HttpMethods.getInstance().toSubscribe(flowable, resourceSubscriber);
    }

    public static void getProductRecords(int page, int pageSize, long userId, int orderStatus, ResourceSubscriber<RespBean<ProductListBean>> resourceSubscriber) {
        // page and pageSize come before userId here, whereas getOrderList puts userId first, so
        // the two cannot be called with the same argument order.
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getProductRecords(page, pageSize, userId, orderStatus);
        HttpMethods.getInstance().toSubscribe(flowable, resourceSubscriber);
    }
}
