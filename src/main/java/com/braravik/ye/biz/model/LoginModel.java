/*
 * Implements the login model by handing each call straight to the service from getKidsService and
 * returning that Observable unchanged. No mapping, caching or threading is added here, so
 * scheduling and error handling are left to whoever subscribes.
 */
package com.braravik.ye.biz.model;

import com.braravik.ye.bean.CheckIsExistManyAccount;
import com.braravik.ye.bean.EmptyResponse;
import com.braravik.ye.bean.GenerateQRToken;
import com.braravik.ye.bean.LoginBean;
import com.braravik.ye.bean.ReqSmsLogin;
import com.braravik.ye.bean.UserLoginInfo;
import com.braravik.ye.biz.contract.LoginContract;
import com.braravik.ye.mvp.MvpModel;

import io.reactivex.Observable;

public class LoginModel extends MvpModel implements LoginContract.Model {
    @Override
    public Observable<CheckIsExistManyAccount> checkIsExistManyAccount(String loginId) {
        // The service method carries a ByLoginId suffix that the contract method lacks, so
        // renaming either side means updating this mapping.
        return getKidsService().checkIsExistManyAccountByLoginId(loginId);
    }

    @Override
    public Observable<UserLoginInfo> userLogin(LoginBean bean) {
        return getKidsService().userLogin(bean);
    }

    @Override
    public Observable<GenerateQRToken> generateStudentQRCodeLoginToken() {
        return getKidsService().generateStudentQRCodeLoginToken();
    }

    @Override
    public Observable<EmptyResponse> getLoginSms(String phone) {
        return getKidsService().getLoginSms(phone);
    }

    @Override
    public Observable<UserLoginInfo> smsLogin(ReqSmsLogin login) {
        return getKidsService().smsLogin(login);
    }
}
