/*
 * Handles setting, changing and resetting the password for a view implementing
 * UserContract.Password. Each method sends the matching UserContract.Model request on the IO
 * scheduler, receives the HttpResponse on the main thread and branches on isFlag. A false flag
 * shows the server message through showMessage. A true flag updates the password status, finishes
 * the view's activity, or hands off to handleResetSuccess, and a fixed text is shown first except
 * on reset. Throwables are only printed to standard output. The constructor needs the view's
 * activity at build time.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class PasswordPresenter extends BasePresenter<UserContract.Model, UserContract.Password> {

  private AppComponent mAppComponent;
  @Inject
  public PasswordPresenter(UserContract.Model model, UserContract.Password view) {
    super(model, view);
    // view.getActivity() must already return an activity when Dagger constructs the presenter,
    // because the app component is looked up from it here.
    mAppComponent = ArmsUtils.obtainAppComponentFromContext(view.getActivity());
  }


  /**
   * Sets a first password. pwd and pwdConfirm are sent to the model as given, without any
   * comparison here. Success calls updatePwdStatus rather than closing the screen.
   */
  public void initPwd(String pwd,String pwdConfirm) {
    addDispose(mModel.initPwd(pwd,pwdConfirm)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Consumer<HttpResponse>() {
        @Override
        public void accept(HttpResponse res) throws Exception {
          if(res.isFlag()){
            showMessage("密码初始化完成");
            mRootView.updatePwdStatus();
          }else{
            showMessage(res.getMsg());
          }
        }
      }, new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
          // Errors reach only standard output; the view gets no callback and the user sees no
          // message.
          System.out.println("onError:" + throwable.toString());
        }
      }));

  }

  /**
   * Overload that also sends the old password. On success it closes the activity instead of
   * refreshing the view.
   */
  public void initPwd(String oldPwd, String pwd, String pwdConfirm) {
    addDispose(mModel.initPwd(oldPwd,pwd,pwdConfirm)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Consumer<HttpResponse>() {
        @Override
        public void accept(HttpResponse res) throws Exception {
          if(res.isFlag()){
            showMessage("修改密码成功");
            // The screen is closed through the view's own activity once the server accepts the
            // change.
            mRootView.getActivity().finish();
          }else{
            showMessage(res.getMsg());
          }
        }
      }, new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
          System.out.println("onError:" + throwable.toString());
        }
      }));  }

  /**
   * Resets the password with the SMS code plus device details. On success the handling
   * is left to handleResetSuccess, and no message is shown.
   */
  public void resetPwd(String mobile, String vercode, String password, String repassword,String osVersion,String deviceNo,String deviceName,String version) {
    // All eight values go to the model in parameter order. The User carried in the response data
    // is not read here.
    addDispose(mModel.resetPwd(mobile, vercode, password, repassword,osVersion,deviceNo,deviceName,version)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Consumer<HttpResponse<User>>() {
        @Override
        public void accept(HttpResponse<User> res) throws Exception {
          if(res.isFlag()){
            mRootView.handleResetSuccess();
          }else{
            showMessage(res.getMsg());
          }
        }
      }, new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
          System.out.println("onError:" + throwable.toString());
        }
      }));
  }

  /**
   * Changes the password, taking the old password twice plus the new one. Success shows the same
   * text as the three-argument initPwd and likewise finishes the activity.
   */
  public void modifyPwd(String oldPwd, String confirmOldPwd, String pwd) {
    addDispose(mModel.modifyPwd(oldPwd,confirmOldPwd,pwd)
    .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    .subscribe(new Consumer<HttpResponse>() {
      @Override
      public void accept(HttpResponse res) throws Exception {
        if(res.isFlag()){
          showMessage("修改密码成功");
          mRootView.getActivity().finish();
        }else{
          showMessage(res.getMsg());
        }
      }
    }, new Consumer<Throwable>() {
      @Override
      public void accept(Throwable throwable) throws Exception {
        System.out.println("onError:" + throwable.toString());
      }
    }));
  }
}
