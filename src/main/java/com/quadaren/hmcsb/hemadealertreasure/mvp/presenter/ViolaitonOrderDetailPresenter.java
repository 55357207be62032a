/*
 * Loads pages of traffic-violation records for a vehicle and rebuilds the shared row list that
 * backs the injected adapter. A refresh clears the list and writes a header block followed by the
 * records, while a load-more call only appends records. In both cases the adapter is notified
 * afterwards, and the view is told whether more pages exist.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.ViolationOrderDetailContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ViolationListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ViolationOrderDetailAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ViolaitonOrderDetailPresenter extends BasePresenter<ViolationOrderDetailContract.Model, ViolationOrderDetailContract.View> {
	@Inject
	List<Object> mList;
	@Inject
	ViolationOrderDetailAdapter mAdapter;

	@Inject
	public ViolaitonOrderDetailPresenter(ViolationOrderDetailContract.Model model, ViolationOrderDetailContract.View view) {
		super(model, view);
	}

	public void violationQuery(String licensePlate
			, String carFrame
			, String engineNumber
			, int start
			, int pageSize
			, boolean isLoadMore) {
		addDispose(mModel.violationQuery(licensePlate
				, carFrame
				, engineNumber
				, start
				, pageSize)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<HttpResponse<ViolationListBean>>() {
					@Override
					public void accept(HttpResponse<ViolationListBean> response) throws Exception {
						if (response.isFlag()) {
							ViolationListBean data = response.getData();
							List<ViolationListBean.ListBean> pageInfoList = data.getList();
							int size = pageInfoList == null ? 0 : pageInfoList.size();
							// More pages are reported only when exactly 10 records come back,
							// whatever pageSize was. For example, 10 records gives true, while 7
							// records or none gives false.
							boolean isHaveMore = size == 10 ? true : false;
							if (isLoadMore) {
								mRootView.endLoadMore(isHaveMore);
								if (pageInfoList != null) {
									mList.addAll(pageInfoList);
								}
							} else {
								mRootView.stopRefresh(isHaveMore);
								// The rebuilt layout is a map with the plate and update time, the
								// ViolationListBean, a section title string, and then either the
								// records or a single Boolean true marker. This means the list
								// always has at least four entries after a successful refresh.
								mList.clear();
								Map<String, Object> map = new HashMap<>();
								map.put("licensePlate", data.getLicensePlate());
								map.put("modifyTime", data.getModifyTime());
								mList.add(map);
								mList.add(data);
								mList.add("违章详情");
								if (pageInfoList != null && pageInfoList.size() != 0){
									mList.addAll(pageInfoList);
								}else{
									mList.add(Boolean.valueOf(true));
								}
								// A fresh query gets a success notice; otherwise the notice says
								// this query failed and the most recently updated data is shown.
								String messageInfo = data.isNewQuery() ? "查询成功" : "本次查询失败，已为您展示最近更新数据";
								showMessage(messageInfo);
								
							}
							mAdapter.notifyDataSetChanged();
						
							
						} else {
							// More than four rows means records are already on screen. For
							// example, three header rows plus one record makes four and goes to
							// getViolationListFailed, while three header rows plus two or more
							// records goes to handleException.
							if (mList.size() > 4)
								mRootView.handleException(response);
							else
								mRootView.getViolationListFailed();
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable e) throws Exception {
						System.out.println("报错信息：" + e.getStackTrace());
						if (mList.size() > 4)
							mRootView.handleException(new HttpResponse<ViolationListBean>(null, null, null, ""));
						else
							mRootView.getViolationListFailed();
					}
				}));
	}
}
