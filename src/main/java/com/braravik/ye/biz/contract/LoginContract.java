package com.braravik.ye.biz.contract;

import com.braravik.framework.mvp.IBaseModel;
import com.braravik.framework.mvp.IBasePresenter;
import com.braravik.framework.mvp.IBaseView;
import com.braravik.ye.bean.CheckIsExistManyAccount;
import com.braravik.ye.bean.EmptyResponse;
import com.braravik.ye.bean.GenerateQRToken;
import com.braravik.ye.bean.LoginBean;
import com.braravik.ye.bean.ReqSmsLogin;
import com.braravik.ye.bean.UserLoginInfo;

import io.reactivex.Observable;

/**
 * Ties together the view, model and presenter for the login screen, which supports password,
 * QR-code and SMS login.
 */
public interface LoginContract {

    interface View extends IBaseView {
        /**
         * Receives the account info together with the password typed for it, so the view can
         * go on with that login.
         */
        void checkAccount(CheckIsExistManyAccount.AccountInfo accountInfo,String pwd);
        void loginSucceed(UserLoginInfo.ReturnObjectBean login);
        void loginError(String msg,String code);
        void genTokenSucceed(GenerateQRToken.TokenInfo qrToken);
        void getSmsVerifyCodeSucceed();
        /**
         * Like loginError, both SMS error callbacks take the message first, then the server's
         * error code.
         */
        void getSmsCodeError(String message,String code);
        void smsLoginError(String message,String code);
    }

    interface Model extends IBaseModel {
        /**
         * Each model method returns an Observable, so no request is made until something
         * subscribes.
         */
        Observable<CheckIsExistManyAccount> checkIsExistManyAccount(String loginId);
        Observable<UserLoginInfo> userLogin(LoginBean bean);
        Observable<GenerateQRToken> generateStudentQRCodeLoginToken(); //生成登录二维码

        Observable<EmptyResponse> getLoginSms(String phone);
        Observable<UserLoginInfo> smsLogin(ReqSmsLogin login);
    }

    interface Presenter extends IBasePresenter {
        /**
         * Two overloads: one takes the raw credentials, the other a LoginBean that has already
         * been built.
         */
        void httpLogin(String loginId, String password);
        void httpLogin(LoginBean bean);
        void httpGenToken();
        void qrCodeLogin();
        //sms
        void httpGetSmsCode(String phone);
        void httpSmsLogin(ReqSmsLogin login);

    }
}
