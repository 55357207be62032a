/*
 * Mutable holder for a set of integer and string values tied to one record. It has a getter and
 * setter per field and a toString for logging, and no method checks or derives anything.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

public class CopyCarParamsBean {

	/**
	 * Every numeric field is a boxed Integer, so each stays null until its setter runs. A caller
	 * that unboxes a getter result into an int must expect a possible NullPointerException.
	 */
	private Integer id;
	private Integer carId;
	private Integer bindAccountId ;
	private Integer selectCarType;
	private String platformCarId ;
	private Integer copyStatus;
	private String copyErrType;
	private String copyErrInfo;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getCarId() {
		return carId;
	}

	public void setCarId(Integer carId) {
		this.carId = carId;
	}

	public Integer getBindAccountId() {
		return bindAccountId;
	}

	public void setBindAccountId(Integer bindAccountId) {
		this.bindAccountId = bindAccountId;
	}

	public Integer getSelectCarType() {
		return selectCarType;
	}

	public void setSelectCarType(Integer selectCarType) {
		this.selectCarType = selectCarType;
	}

	public String getPlatformCarId() {
		return platformCarId;
	}

	public void setPlatformCarId(String platformCarId) {
		this.platformCarId = platformCarId;
	}

	public Integer getCopyStatus() {
		return copyStatus;
	}

	public void setCopyStatus(Integer copyStatus) {
		this.copyStatus = copyStatus;
	}

	public String getCopyErrType() {
		return copyErrType;
	}

	public void setCopyErrType(String copyErrType) {
		this.copyErrType = copyErrType;
	}

	public String getCopyErrInfo() {
		return copyErrInfo;
	}

	public void setCopyErrInfo(String copyErrInfo) {
		this.copyErrInfo = copyErrInfo;
	}

	@Override
	public String toString() {
		// Strings are wrapped in single quotes and numbers are not, so a null string prints as
		// 'null' while a null Integer prints as null.
		return "CopyCarParamsBean{" +
				"id=" + id +
				", carId=" + carId +
				", bindAccountId=" + bindAccountId +
				", selectCarType=" + selectCarType +
				", platformCarId='" + platformCarId + '\'' +
				", copyStatus=" + copyStatus +
				", copyErrType='" + copyErrType + '\'' +
				", copyErrInfo='" + copyErrInfo + '\'' +
				'}';
	}
}
