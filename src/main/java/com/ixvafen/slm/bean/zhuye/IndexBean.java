/*
 * Bundles five independent lists into one BmobObject. The lists are filled either all at once
 * through the five-argument constructor, or one at a time through the setters after the
 * no-argument constructor. No list is copied or checked, so any of them may be null, and each
 * getter returns the same list object it was given.
 */
package com.ixvafen.slm.bean.zhuye;

import cn.bmob.v3.BmobObject;

import java.util.List;

public class IndexBean extends BmobObject {

    private List<CarouselImgListBean> carouselImgList;//轮播图

    private List<HotGoodsListBean> hotGoodsList;

    private List<GoodsOneClassListBean> goodsOneClassList;//分类

    private List<FlashSaleListBean> flashSaleList;//限时抢购

    private List<HotSellerListBean> hotSellerList;//热门卖家

    /**
     * Each parameter has a distinct element type, so passing two of the typed lists in the wrong
     * order fails to compile.
     */
    public IndexBean(List<CarouselImgListBean> carouselImgList, List<HotGoodsListBean> hotGoodsList,
                     List<GoodsOneClassListBean> goodsOneClassList, List<FlashSaleListBean> flashSaleList,
                     List<HotSellerListBean> hotSellerList) {
        this.carouselImgList = carouselImgList;
        this.hotGoodsList = hotGoodsList;
        this.goodsOneClassList = goodsOneClassList;
        this.flashSaleList = flashSaleList;
        this.hotSellerList = hotSellerList;
    }

    public List<FlashSaleListBean> getFlashSaleList() {
        return flashSaleList;
    }

    public void setFlashSaleList(List<FlashSaleListBean> flashSaleList) {
        this.flashSaleList = flashSaleList;
    }

    public List<HotSellerListBean> getHotSellerList() {
        return hotSellerList;
    }

    public void setHotSellerList(List<HotSellerListBean> hotSellerList) {
        this.hotSellerList = hotSellerList;
    }

    public List<GoodsOneClassListBean> getGoodsOneClassList() {
        return goodsOneClassList;
    }

    public void setGoodsOneClassList(List<GoodsOneClassListBean> goodsOneClassList) {
        this.goodsOneClassList = goodsOneClassList;
    }

    /**
     * Leaves every list null; the setters must fill each list that is later read.
     */
    public IndexBean() {
    }

    public List<HotGoodsListBean> getHotGoodsList() {
        return hotGoodsList;
    }

    public void setHotGoodsList(List<HotGoodsListBean> hotGoodsList) {
        this.hotGoodsList = hotGoodsList;
    }

    //轮播图
    public List<CarouselImgListBean> getCarouselImgList() {
        return carouselImgList;
    }

    public void setCarouselImgList(List<CarouselImgListBean> carouselImgList) {
        this.carouselImgList = carouselImgList;
    }
}
