/*
 * Holds the full detail of one trade order as plain mutable fields: the parties and their phones,
 * the car's brand, series, model and colours, prices, and two parallel groups of payout details,
 * one toward the seller and one toward the buyer. Money sits partly in doubles and partly in
 * Strings, and every time is text, so callers must convert values before doing arithmetic or
 * comparing dates. Nothing links the fields or checks them against each other.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

/**
 * Implements neither Serializable nor Parcelable, so it has to be converted before it can go into
 * an Intent or Bundle.
 */
public class OrderDetailBean {

	/**
	 * balance and refundMoney are Strings while payMoney, sellPrice and guidePrice are doubles;
	 * combining them needs parsing, and a null or non-numeric String has no numeric value.
	 */
	private String balance;
	private String brandName;
	private String buyerName;
	private String buyerPhone;
	/**
	 * Every field ending in Time is plain text and null until set; putting them in order or
	 * comparing them needs parsing first.
	 */
	private String cancelTime;
	private String carRemark;
	/**
	 * A double with no stated scale; the class neither limits it to a range nor derives it from
	 * guidePrice or sellPrice.
	 */
	private double concessionalRate;
	private String createTime;
	private String finishedTime;
	private double guidePrice;
	private int id;
	private String innerColor;
	private String modelName;
	private String newCarNo;
	/**
	 * no is a String kept apart from the int id, so leading zeros or letters in it are preserved.
	 */
	private String no;
	private String outColor;
	private double payMoney;
	private String payTime;
	/**
	 * The payToBuyer and payToSeller groups each hold bank, no, pic, remark and time as Strings;
	 * setters for one side never touch the other.
	 */
	private String payToBuyerBank;
	private String payToBuyerNo;
	private String payToBuyerPic;
	private String payToBuyerRemark;
	private String payToBuyerTime;
	private String payToSellerBank;
	private String payToSellerNo;
	private String payToSellerPic;
	private String payToSellerRemark;
	private String payToSellerTime;
	private String province;
	private String refundMoney;
	private String refundRemark;
	/**
	 * refundStatus is a separate int from status, so one can change without the other.
	 */
	private int refundStatus;
	private String refundTime;
	private String remark;
	private double sellPrice;
	private String sellerName;
	private String sellerPhone;
	private String seriesName;
	/**
	 * If this value follows OrderStatusBean's codes, OrderStatusBean.getName turns 1 to 6 into a
	 * label and the unset value 0 into null.
	 */
	private int status;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Returns 0.0 both when unset and when the amount really is zero; the class keeps no separate
	 * not-set marker for its doubles.
	 */
	public double getPayMoney() {
		return payMoney;
	}

	public void setPayMoney(double payMoney) {
		this.payMoney = payMoney;
	}


	public double getSellPrice() {
		return sellPrice;
	}

	public void setSellPrice(double sellPrice) {
		this.sellPrice = sellPrice;
	}

	public double getGuidePrice() {
		return guidePrice;
	}

	public void setGuidePrice(double guidePrice) {
		this.guidePrice = guidePrice;
	}

	public String getNo() {
		return no;
	}

	public void setNo(String no) {
		this.no = no;
	}

	public String getBuyerName() {
		return buyerName;
	}

	public void setBuyerName(String buyerName) {
		this.buyerName = buyerName;
	}

	public String getBuyerPhone() {
		return buyerPhone;
	}

	public void setBuyerPhone(String buyerPhone) {
		this.buyerPhone = buyerPhone;
	}

	public String getSellerName() {
		return sellerName;
	}

	public void setSellerName(String sellerName) {
		this.sellerName = sellerName;
	}

	public String getSellerPhone() {
		return sellerPhone;
	}

	public void setSellerPhone(String sellerPhone) {
		this.sellerPhone = sellerPhone;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getRefundStatus() {
		return refundStatus;
	}

	public void setRefundStatus(int refundStatus) {
		this.refundStatus = refundStatus;
	}

	public String getPayTime() {
		return payTime;
	}

	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}

	/**
	 * Returns the raw String, which is null when unset, unlike the double amounts that default to
	 * 0.0.
	 */
	public String getRefundMoney() {
		return refundMoney;
	}

	public void setRefundMoney(String refundMoney) {
		this.refundMoney = refundMoney;
	}

	public String getRefundRemark() {
		return refundRemark;
	}

	public void setRefundRemark(String refundRemark) {
		this.refundRemark = refundRemark;
	}

	public String getNewCarNo() {
		return newCarNo;
	}

	public void setNewCarNo(String newCarNo) {
		this.newCarNo = newCarNo;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getSeriesName() {
		return seriesName;
	}

	public void setSeriesName(String seriesName) {
		this.seriesName = seriesName;
	}

	public String getModelName() {
		return modelName;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	public double getConcessionalRate() {
		return concessionalRate;
	}

	public void setConcessionalRate(double concessionalRate) {
		this.concessionalRate = concessionalRate;
	}

	public String getPayToSellerBank() {
		return payToSellerBank;
	}

	public void setPayToSellerBank(String payToSellerBank) {
		this.payToSellerBank = payToSellerBank;
	}

	public String getPayToSellerNo() {
		return payToSellerNo;
	}

	public void setPayToSellerNo(String payToSellerNo) {
		this.payToSellerNo = payToSellerNo;
	}

	public String getPayToSellerRemark() {
		return payToSellerRemark;
	}

	public void setPayToSellerRemark(String payToSellerRemark) {
		this.payToSellerRemark = payToSellerRemark;
	}

	/**
	 * Holds text only; the class neither loads nor checks whatever it refers to.
	 */
	public String getPayToSellerPic() {
		return payToSellerPic;
	}

	public void setPayToSellerPic(String payToSellerPic) {
		this.payToSellerPic = payToSellerPic;
	}

	public String getPayToSellerTime() {
		return payToSellerTime;
	}

	public void setPayToSellerTime(String payToSellerTime) {
		this.payToSellerTime = payToSellerTime;
	}

	public String getPayToBuyerBank() {
		return payToBuyerBank;
	}

	public void setPayToBuyerBank(String payToBuyerBank) {
		this.payToBuyerBank = payToBuyerBank;
	}

	public String getPayToBuyerNo() {
		return payToBuyerNo;
	}

	public void setPayToBuyerNo(String payToBuyerNo) {
		this.payToBuyerNo = payToBuyerNo;
	}

	public String getPayToBuyerRemark() {
		return payToBuyerRemark;
	}

	public void setPayToBuyerRemark(String payToBuyerRemark) {
		this.payToBuyerRemark = payToBuyerRemark;
	}

	public String getPayToBuyerPic() {
		return payToBuyerPic;
	}

	public void setPayToBuyerPic(String payToBuyerPic) {
		this.payToBuyerPic = payToBuyerPic;
	}

	public String getPayToBuyerTime() {
		return payToBuyerTime;
	}

	public void setPayToBuyerTime(String payToBuyerTime) {
		this.payToBuyerTime = payToBuyerTime;
	}

	public String getFinishedTime() {
		return finishedTime;
	}

	public void setFinishedTime(String finishedTime) {
		this.finishedTime = finishedTime;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getCancelTime() {
		return cancelTime;
	}

	public void setCancelTime(String cancelTime) {
		this.cancelTime = cancelTime;
	}

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getOutColor() {
		return outColor;
	}

	public void setOutColor(String outColor) {
		this.outColor = outColor;
	}

	public String getInnerColor() {
		return innerColor;
	}

	public void setInnerColor(String innerColor) {
		this.innerColor = innerColor;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getCarRemark() {
		return carRemark;
	}

	public void setCarRemark(String carRemark) {
		this.carRemark = carRemark;
	}

	public String getRefundTime() {
		return refundTime;
	}

	public void setRefundTime(String refundTime) {
		this.refundTime = refundTime;
	}
}
