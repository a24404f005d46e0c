/*
 * Drives the login screen's network calls: account lookup, password login, SMS code request, SMS
 * login and QR token creation. Each method takes a request from the model and passes it through
 * the shared scheduler and result helpers. It ties the request to the view's lifecycle through
 * bindLifecycle, then reports back through one success and one failure method on
 * LoginContract.View. Both login paths write session values into shared preferences before calling
 * loginSucceed, so the values are already stored when the view hears of success.
 */
package com.braravik.ye.biz.presenter;

import com.heima.easysp.SharedPreferencesUtils;
import com.braravik.ye.base.BasePresenterImpl;
import com.braravik.ye.base.BaseResponse;
import com.braravik.ye.bean.CheckIsExistManyAccount;
import com.braravik.ye.bean.GenerateQRToken;
import com.braravik.ye.bean.LoginBean;
import com.braravik.ye.bean.ReqSmsLogin;
import com.braravik.ye.bean.UserLoginInfo;
import com.braravik.ye.biz.contract.LoginContract;
import com.braravik.ye.biz.model.LoginModel;
import com.braravik.ye.net.HmConsumer;
import com.braravik.ye.rxjava.RxResultHelper;
import com.braravik.ye.rxjava.RxSchedulersHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import sj.mblog.LL;

public class LoginPresenter extends BasePresenterImpl<LoginContract.View, LoginModel>
        implements LoginContract.Presenter {


    @Override
    protected LoginModel createModel() {
        // Returns a new model; the calls below reach it through mModel.
        return new LoginModel();
    }


    //登录
    @Override
    public void httpLogin(String account, String pwd) {
        // Asks the server whether the account maps to more than one account, and no login happens
        // here. The password is not sent; it is only handed to checkAccount along with the result.
        mModel.checkIsExistManyAccount(account)
                .compose(RxSchedulersHelper.io2Main())
                .compose(RxResultHelper.handleResult())
                .as(bindLifecycle())
                .subscribe(new Observer<CheckIsExistManyAccount.AccountInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckIsExistManyAccount.AccountInfo accountInfo) {
                        // Logs the returned flag.
                        LL.d(accountInfo.getFlag());
                        getView().checkAccount(accountInfo, pwd);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A raw Throwable carries no server code, so the code argument is an empty
                        // string, and getMessage may be null.
                        getView().loginError(e.getMessage(), "");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //密码登录
    @Override
    public void httpLogin(final LoginBean loginBean) {
        // Password login. On success it stores the login id, password, login time in milliseconds
        // and the auto-login flag, then tells the view.
        mModel.userLogin(loginBean)
                .compose(RxSchedulersHelper.io2Main())
                .compose(RxResultHelper.handleResult())
                .as(bindLifecycle())
                .subscribe(new HmConsumer<UserLoginInfo.ReturnObjectBean>() {
                    @Override
                    public void onFailed(String errMsg, String errCode) {
                        getView().loginError(errMsg, errCode);

                    }

                    @Override
                    public void onSucceed(UserLoginInfo.ReturnObjectBean bean) {

                        // Each write builds the preferences helper again from the current
                        // activity. The key strings "app_user", "app_pwd", "login_date" and
                        // "auto_login" must match wherever these values are read.
                        SharedPreferencesUtils.init(getView().getAct())
                                .putString("app_user", loginBean.getLoginId());
                        SharedPreferencesUtils.init(getView().getAct())
                                .putString("app_pwd", loginBean.getPassword());
                        //保存当期用户登录的时间
                        SharedPreferencesUtils.init(getView().getAct())
                                .putLong("login_date", System.currentTimeMillis());
                        SharedPreferencesUtils.init(getView().getAct())
                                .putBoolean("auto_login", true);
                        getView().loginSucceed(bean);
                    }
                });
    }

    @Override
    public void httpGenToken() {
        // Requests a QR login token. Failures only show a toast, unlike the login calls, which
        // report through loginError.
        mModel.generateStudentQRCodeLoginToken()
                .compose(RxSchedulersHelper.io2Main())
                .compose(RxResultHelper.handleResult())
                .as(bindLifecycle())
                .subscribe(new HmConsumer<GenerateQRToken.TokenInfo>() {
                    @Override
                    public void onSucceed(GenerateQRToken.TokenInfo info) {
                        getView().genTokenSucceed(info);
                    }

                    @Override
                    public void onFailed(String errMsg, String errCode) {
                        getView().showToast(errMsg);
                    }

                });
    }

    @Override
    public void httpGetSmsCode(String account) {
        // Uses handleResultEmpty, so the subscriber gets the whole BaseResponse rather than an
        // unwrapped payload. The view is only told that sending succeeded and receives no data.
        mModel.getLoginSms(account)
                .compose(RxSchedulersHelper.io2Main())
                .compose(RxResultHelper.handleResultEmpty())
                .as(bindLifecycle())
                .subscribe(new HmConsumer<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse response) {
                        getView().getSmsVerifyCodeSucceed();
                    }

                    @Override
                    public void onFailed(String errMsg, String errCode) {
                        getView().getSmsCodeError(errMsg, errCode);
                    }
                });
    }

    @Override
    public void httpSmsLogin(ReqSmsLogin login) {
        // SMS login stores only the auto-login flag and the login time, not an id or password,
        // then passes the user info to the view. Errors go to smsLoginError rather than
        // loginError.
        mModel.smsLogin(login)
                .compose(RxSchedulersHelper.io2Main())
                .compose(RxResultHelper.handleResult())
                .as(bindLifecycle())
                .subscribe(new HmConsumer<UserLoginInfo.ReturnObjectBean>() {
                    @Override
                    public void onSucceed(UserLoginInfo.ReturnObjectBean bean) {
                        SharedPreferencesUtils.init(getView().getAct())
                                .putBoolean("auto_login", true);
                        //保存当期用户登录的时间
                        SharedPreferencesUtils.init(getView().getAct())
                                .putLong("login_date", System.currentTimeMillis());
                        getView().loginSucceed(bean);
                    }

                    @Override
                    public void onFailed(String errMsg, String errCode) {
                        getView().smsLoginError(errMsg, errCode);
                    }
                });
    }


    @Override
    public void qrCodeLogin() {

    }

}
