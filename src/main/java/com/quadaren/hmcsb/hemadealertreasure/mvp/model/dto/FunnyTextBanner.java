/*
 * Wraps a list of Banner items; the constructor, setter and getter pass the same list reference
 * straight through without copying it, so later changes to that list show up here.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Banner;

import java.io.Serializable;
import java.util.List;

/**
 * 资讯列表顶部的轮播图。
 */
public class FunnyTextBanner implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<Banner> bannerList;

    public FunnyTextBanner() {
    }

    public FunnyTextBanner(List<Banner> bannerList) {
        this.bannerList = bannerList;
    }

    public List<Banner> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<Banner> bannerList) {
        this.bannerList = bannerList;
    }

}
