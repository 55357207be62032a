/*
 * Backs a detail screen for one funny-text item: it loads the item, pages through its comments,
 * posts a new comment, reports a forward, follows or unfollows a user, and checks the login token
 * before running a view event. Every method calls the injected model, subscribes on the io
 * scheduler, delivers results on the Android main thread and registers the subscription with
 * addDispose. Comment pages are written into the shared mInfos list and then announced through the
 * injected adapter's notifyDataSetChanged. Most success handlers test isFlag and show the server
 * message when it is false. All thrown errors are printed and passed to handleException2.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.HemaApplication;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Comment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CommentResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyText;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.FunnyTextDetailAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class FunnyTextDetailPresenter extends BasePresenter<UserContract.Model, UserContract.FunnyTextDetail> {
    /**
     * Holds items of mixed types. An initial comment load first adds the comment total, then the
     * page's Comment objects, or one empty Comment when the page is empty. Later pages only append
     * Comments. Nothing in this presenter clears the list.
     */
    @Inject
     ArrayList<Object> mInfos;
    /**
     * Told to redraw with notifyDataSetChanged after each change to mInfos. The presenter does not
     * hand it the list itself.
     */
    @Inject
    FunnyTextDetailAdapter mFunnyListAdapter;

    @Inject
    public FunnyTextDetailPresenter(UserContract.Model model, UserContract.FunnyTextDetail view) {
        super(model, view);
    }

    /**
     * Sends one follow request for objId under the given type. A flagged success calls the view's
     * handleCollectSuccess; otherwise the server message is shown. No presenter state changes
     * either way.
     */
    public void markAttentionUser (int type, int objId) {
        // subscribeOn runs the request off the main thread. observeOn moves both consumers onto
        // the main thread, which they need because they touch mRootView.
        addDispose(mModel.markAttentionUser(type,objId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse hresponse) throws Exception {
                        if (hresponse.isFlag()) {
                            mRootView.handleCollectSuccess();
                        } else {
                            showMessage(hresponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        // The error is printed first and then given to handleException2, which
                        // this class inherits rather than defines.
                        handleException2(throwable);
                    }
                }));
    }

    /**
     * Takes a list of ids where markAttentionUser takes one. Success uses the same
     * handleCollectSuccess callback, so the callback alone does not tell follow from unfollow.
     */
    public void cancelAttentionUser (int type, List<Integer> ids) {
        addDispose(mModel.cancelAttentionUser(type,ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse hresponse) throws Exception {
                        if (hresponse.isFlag()) {
                            mRootView.handleCollectSuccess();
                        } else {
                            showMessage(hresponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        handleException2(throwable);
                    }
                }));
    }

    /**
     * Loads one page of comments for messageId and writes it into mInfos. Example: an initial load
     * with a total of 25 and 10 comments gives [25, c1..c10] and handleCommentList(true). A
     * load-more returning 5 appends them and passes false. An empty initial page gives [total,
     * empty Comment]; an empty load-more adds nothing.
     */
    public void queryMessageComment (int messageId, int currentPage, int pageNum, boolean isLoadMore) {
        addDispose(mModel.queryMessageComment(messageId,currentPage,pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<CommentResponse>>() {
                    @Override
                    public void accept(HttpResponse<CommentResponse> hresponse) throws Exception {
                        CommentResponse commentResponse = hresponse.getData();
                        List<Comment> videoList = commentResponse.getList();

                        // The total is added only on the initial load, so it sits ahead of that
                        // page's comments. Later pages must not add it again.
                        if (!isLoadMore)
                            mInfos.add(commentResponse.getTotal());//1总数、2单个数据
                        if (videoList != null && videoList.size() > 0) {
                            mInfos.addAll(videoList);
                        } else {
                            // The empty Comment gives an empty initial page one row to show. It is
                            // skipped on load-more, so existing rows are left as they are.
                            if (!isLoadMore)
                                mInfos.add(new Comment());
                        }

                        mFunnyListAdapter.notifyDataSetChanged();
                        // The flag is true only when this page returned 10 or more comments. For
                        // example, 10 gives true, while 9, an empty page or a null list give
                        // false.
                        mRootView.handleCommentList(videoList != null && videoList.size() >= 10);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        handleException2(throwable);
                    }
                }));
    }

    /**
     * Posts the comment text for messageId. On success it shows a confirmation toast and calls
     * handleNewComment. The new comment is not inserted into mInfos here.
     */
    public void newMessageComment (int messageId, String comment) {
        addDispose(mModel.newMessageComment(messageId,comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse hresponse) throws Exception {
                        if (hresponse.isFlag()) {
                            showMessage("评论成功");
                            mRootView.handleNewComment();
                        } else {
                            showMessage(hresponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        handleException2(throwable);
                    }
                }));
    }

    /**
     * Reports a forward of messageId. A successful report is silent; only a server-side failure
     * shows its message.
     */
    public void messageTranspondCount(int messageId) {
        addDispose(mModel.messageTranspondCount(messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse hresponse) throws Exception {
                        if (!hresponse.isFlag()) {
                            showMessage(hresponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        handleException2(throwable);
                    }
                }));
    }

    /**
     * Fetches the full item for messageId and hands the response data to the view's
     * updateFunnyText on success.
     */
    public void carMessageDetail(final int messageId) {
        addDispose(mModel.carMessageDetail(messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<FunnyText>>() {
                    @Override
                    public void accept(HttpResponse<FunnyText> hresponse) throws Exception {
                        if (hresponse.isFlag()) {
                            mRootView.updateFunnyText(hresponse.getData());
                        } else {
                            showMessage(hresponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        handleException2(throwable);
                    }
                }));
    }

    /**
     * 查询token是否过期
     */
    public void tokenValid (final int eventId) {
        // eventId is passed through unchanged, so the view knows which pending action to run once
        // the token is confirmed.
        addDispose(mModel.tokenValid()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //指定Subscriber的回调发生在主线程
                .subscribe(new Consumer<HttpResponse<Boolean>>() {
                    @Override
                    public void accept(HttpResponse<Boolean> booleanHttpResponse) throws Exception {
                        // A false flag ends the call silently: no event is fired, no message is
                        // shown and the stored token is kept.
                        if (!booleanHttpResponse.isFlag()) {
                            return;
                        }
                        if (booleanHttpResponse.getData()) {
                            //token有效,事件回调
                            mRootView.handleEvent(eventId);
                        } else {
                            //token失效，处理
                            SharedPreferencesUtils.setParam(HemaApplication.getContextObject(), "token", "");
                            // Needs the view's activity to reach the app component. After this the
                            // event is not fired, so the action behind eventId does not run.
                            ArmsUtils.obtainAppComponentFromContext(mRootView.getActivity()).extras().remove("user");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        handleException2(throwable);
                    }
                }));
    }
}
