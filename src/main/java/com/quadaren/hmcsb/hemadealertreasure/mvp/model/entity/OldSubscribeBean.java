/*
 * Describes one saved used-car search: price, car-age and mileage ranges, a province or city, and
 * a brand list. It is Serializable, so it can travel in a Bundle or Intent. formatDisplay turns
 * those filters into one summary line of pipe-separated segments, always in the order price, age,
 * mileage, then place. Prices and mileages are stored as numeric text and cut to whole numbers
 * only when formatted.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class OldSubscribeBean implements Serializable {
	private List<BrandContent> brandContentList;
	private String id;
	private Integer maxCarage;
	private String maxMilage;
	private String maxPrice;
	private Integer minCarage;
	private String minMilage;
	private String minPrice;
	private String provinceCode;
	private String provinceName;

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	/**
	 * cityCode and cityName are declared among the methods but are ordinary fields like the rest;
	 * formatDisplay reads only the name.
	 */
	private String cityCode;
	private Integer userId;

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	private String cityName;

	/**
	 * Expects a non-null bean whose price and mileage strings, when non-empty, parse as decimals;
	 * other text makes Double.valueOf throw NumberFormatException. Returns the builder itself so
	 * the caller can append more before calling toString.
	 */
	public static StringBuilder formatDisplay(OldSubscribeBean subscribeBean) {
		StringBuilder builder = new StringBuilder();
		//是否填写价格
		if (subscribeBean.getMaxPrice() != null && !TextUtils.isEmpty(subscribeBean.getMaxPrice())) {
			//最小价格
			int minPrice = 0;
			// An empty or null minimum counts as 0, so a max of "10" alone gives "0-10万| ".
			if (!TextUtils.isEmpty(subscribeBean.getMinPrice())) {
				// intValue truncates toward zero, so "3.8" becomes 3, not 4.
				minPrice = Double.valueOf(subscribeBean.getMinPrice()).intValue();
			}
			//最大价格
			int maxPirce = Double.valueOf(subscribeBean.getMaxPrice()).intValue();
			builder.append(minPrice);
			builder.append("-");
			builder.append(maxPirce);
			builder.append("万| ");
		} else if (subscribeBean.getMinPrice() != null && subscribeBean.getMaxPrice() == null) {
			// Reached only with a null maxPrice; the min string goes in unparsed, so "3.5" prints
			// as 3.5 here, unlike the truncated range above.
			builder.append(subscribeBean.getMinPrice());
			builder.append("万以上| ");
		} else if (subscribeBean.getMaxPrice() != null && subscribeBean.getMinPrice() == null) {
			builder.append(subscribeBean.getMaxPrice());
			builder.append("万以下| ");
		}
		//先算车龄在算里程
		if (subscribeBean.getMinCarage() != null && subscribeBean.getMaxCarage() != null) {
			// Both ends print even when one is zero, so 0 and 5 give "0-5年|"; the single-ended
			// branches below skip zero or negative values.
			builder.append(subscribeBean.getMinCarage() + "-" + subscribeBean.getMaxCarage() + "年|");
		} else if (subscribeBean.getMaxCarage() != null && subscribeBean.getMaxCarage() > 0) {
			builder.append(subscribeBean.getMaxCarage() + "年以内|");
		} else if (subscribeBean.getMinCarage() != null && subscribeBean.getMinCarage() > 0) {
			builder.append(subscribeBean.getMinCarage() + "年以上|");
		}
		//是否填写里程
		if (!TextUtils.isEmpty(subscribeBean.getMaxMilage())) {
			//最小里程
			int minMilage = 0;
			if (!TextUtils.isEmpty(subscribeBean.getMinMilage())) {
				// Parsed and truncated the same way as the minimum price, with an empty minimum
				// counting as 0.
				minMilage = Double.valueOf(subscribeBean.getMinMilage()).intValue();
			}
			//最大里程
			int maxMilage = Double.valueOf(subscribeBean.getMaxMilage()).intValue();
			// Unlike the price and age segments, this one ends without a pipe, so the
			// trailing-pipe trim below leaves it alone.
			builder.append(minMilage + "-" + maxMilage + "公里");
		}
		//显示范围
		if (!TextUtils.isEmpty(subscribeBean.getCityName())) {
			// A city wins over a province, and only one place is ever shown, after a " | "
			// separator.
			builder.append(" | ");
			builder.append(subscribeBean.getCityName());
		} else if (!TextUtils.isEmpty(subscribeBean.getProvinceName())) {
			builder.append(" | ");
			builder.append(subscribeBean.getProvinceName());
		}
		// Drops a final pipe left by the age segment: "3-10万| 5年以内|" becomes "3-10万| 5年以内". A
		// price segment that ends the line keeps its "| " because its last character is a space.
		int last = builder.lastIndexOf("|");
		if (last == builder.length() - 1) {
			// On an empty builder lastIndexOf gives -1 and length - 1 is also -1, so the outer
			// test passes; this check keeps delete from running on an empty builder.
			if (builder.length() > 0) {
				builder.delete(builder.length() - 1, builder.length());
			}
		}
		return builder;
	}

	/**
	 * Leaves every filter null, which formatDisplay renders as an empty builder because no branch
	 * matches.
	 */
	public OldSubscribeBean() {

	}

	public List<BrandContent> getBrandContentList() {
		return brandContentList;
	}

	public void setBrandContentList(List<BrandContent> brandContentList) {
		this.brandContentList = brandContentList;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getMaxCarage() {
		return maxCarage;
	}

	public void setMaxCarage(Integer maxCarage) {
		this.maxCarage = maxCarage;
	}

	public String getMaxMilage() {
		return maxMilage;
	}

	public void setMaxMilage(String maxMilage) {
		this.maxMilage = maxMilage;
	}

	public String getMaxPrice() {
		return maxPrice;
	}

	public void setMaxPrice(String maxPrice) {
		this.maxPrice = maxPrice;
	}

	public Integer getMinCarage() {
		return minCarage;
	}

	public void setMinCarage(Integer minCarage) {
		this.minCarage = minCarage;
	}

	public String getMinMilage() {
		return minMilage;
	}

	public void setMinMilage(String minMilage) {
		this.minMilage = minMilage;
	}

	public String getMinPrice() {
		return minPrice;
	}

	public void setMinPrice(String minPrice) {
		this.minPrice = minPrice;
	}

	public String getProvinceCode() {
		return provinceCode;
	}

	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		return "OldSubscribeBean{" +
				"brandContentList=" + brandContentList +
				", id='" + id + '\'' +
				", maxCarage=" + maxCarage +
				", maxMilage='" + maxMilage + '\'' +
				", maxPrice='" + maxPrice + '\'' +
				", minCarage=" + minCarage +
				", minMilage='" + minMilage + '\'' +
				", minPrice='" + minPrice + '\'' +
				", provinceCode='" + provinceCode + '\'' +
				", provinceName='" + provinceName + '\'' +
				", cityCode='" + cityCode + '\'' +
				", userId=" + userId +
				", cityName='" + cityName + '\'' +
				'}';
	}
}
