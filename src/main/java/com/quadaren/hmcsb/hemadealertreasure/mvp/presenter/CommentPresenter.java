/*
 * Posts a comment on a video for the comment screen. newVedioComment sends the video id and text
 * on an IO thread and handles the reply on the main thread: a flagged reply shows a success
 * message through showMessage, an unflagged reply goes whole to the view's handleException, and
 * any thrown error goes to handleException2. The subscription is handed to addDispose.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Posts comments on a video for the comment screen.
 */
@ActivityScope
public class CommentPresenter extends BasePresenter<UserContract.Model, UserContract.CommentView> {

    @Inject
    public CommentPresenter(UserContract.Model model, UserContract.CommentView rootView) {
        super(model, rootView);
    }

    /**
     * 发表视频评论
     *
     * @param vedioId 视频id
     * @param comment 评论内容
     */
    public void newVedioComment(int vedioId, String comment) {
        addDispose(mModel.newVedioComment(vedioId, comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse hresponse) throws Exception {
                        // Only the success path shows text from here; on an unflagged reply the
                        // view receives the whole HttpResponse and chooses what to show.
                        if (hresponse.isFlag()) {
                            showMessage("评论成功");
                        } else {
                            mRootView.handleException(hresponse);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        // HTTP errors are not split out by status code here; every throwable takes
                        // this one path.
                        handleException2(throwable);
                    }
                }));
    }
}
