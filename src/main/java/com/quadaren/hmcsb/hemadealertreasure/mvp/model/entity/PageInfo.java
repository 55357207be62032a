/*
 * Carries a page name, position, user state, title, url and sk between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor write and read the six fields in one fixed
 * order, and CREATOR lets the platform rebuild single instances and arrays from a Parcel.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 页面信息
 */
public class PageInfo implements Parcelable {

	/**
	 * 页面
	 */
	private String page;
	/**
	 * position : 页面位置
	 */
	private String position;
	/**
	 * userState : 用户状态
	 */
	private int userState;
	/**
	 * title: 标题
	 */
	private String title;
	/**
	 * url：实际位置
	 */
	private String url;
	private String sk;

	@Override
	public int describeContents() {
		// 0 declares that no file descriptors are among the written values, which holds because
		// only Strings and one int are written.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order must match the reads in PageInfo(Parcel) exactly; swapping two writes would
		// shift every later field on the reading side.
		dest.writeString(this.page);
		dest.writeString(this.position);
		dest.writeInt(this.userState);
		dest.writeString(this.title);
		dest.writeString(this.url);
		dest.writeString(this.sk);
	}

	public PageInfo() {
	}

	/**
	 * Leaves title, url and sk null.
	 */
	public PageInfo(String page, String position, int userState) {
		this.page = page;
		this.position = position;
		this.userState = userState;
	}

	public PageInfo(String page, String position, int userState, String sk) {
		this.page = page;
		this.position = position;
		this.userState = userState;
		this.sk = sk;
	}

	/**
	 * @param page      页面
	 * @param userState 用户状态
	 * @param title     标题
	 * @param url       实际位置
	 * @param sk        sk
	 */
	public PageInfo(String page, int userState, String title, String url, String sk) {
		// This overload sets no position, so position stays null.
		this.page = page;
		this.userState = userState;
		this.title = title;
		this.url = url;
		this.sk = sk;
	}

	/**
	 * Reads in the same order as writeToParcel, and a null String written there comes back as
	 * null.
	 */
	protected PageInfo(Parcel in) {
		this.page = in.readString();
		this.position = in.readString();
		this.userState = in.readInt();
		this.title = in.readString();
		this.url = in.readString();
		this.sk = in.readString();
	}

	/**
	 * Android looks up this static field by name to unparcel PageInfo; newArray only allocates,
	 * leaving every slot null.
	 */
	public static final Parcelable.Creator<PageInfo> CREATOR = new Parcelable.Creator<PageInfo>() {
		@Override
		public PageInfo createFromParcel(Parcel source) {
			return new PageInfo(source);
		}

		@Override
		public PageInfo[] newArray(int size) {
			return new PageInfo[size];
		}
	};

	public String getPage() {
		return page;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public int getUserState() {
		return userState;
	}

	public void setUserState(int userState) {
		this.userState = userState;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getSk() {
		return sk;
	}

	public void setSk(String sk) {
		this.sk = sk;
	}

	@Override
	public String toString() {
		// Quotes page and position but not title, url or sk, so for those three a null and the
		// text "null" print the same.
		return "PageInfo{" +
				"page='" + page + '\'' +
				", position='" + position + '\'' +
				", userState=" + userState +
				", title=" + title +
				", url=" + url +
				", sk=" + sk +
				'}';
	}
}
