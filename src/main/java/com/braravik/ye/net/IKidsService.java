/*
 * Declares the student-side Retrofit endpoints: SMS and password login, QR-code login token,
 * account checks, password change, logout, personal info, course list, sub-course details, and
 * saving video play time. Each call returns an RxJava Observable of its response bean.
 */
package com.braravik.ye.net;

import com.braravik.ye.bean.CheckIsExistManyAccount;
import com.braravik.ye.bean.ClazzBean;
import com.braravik.ye.bean.EmptyResponse;
import com.braravik.ye.bean.GenerateQRToken;
import com.braravik.ye.bean.LoginBean;
import com.braravik.ye.bean.ReqSmsLogin;
import com.braravik.ye.bean.ReqUpdate;
import com.braravik.ye.bean.SubCourseBean;
import com.braravik.ye.bean.UpdateUserAccountPwd;
import com.braravik.ye.bean.UserLoginInfo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IKidsService {

    /**
     * The leading slash makes this path absolute from the host root. That matches the relative
     * form used elsewhere, because the base URL is itself the host root.
     */
    @GET("/subProgStudentApi/studentLoginSms")
    Observable<EmptyResponse> getLoginSms(@Query("phone") String phone);

    @GET("subProgStudentApi/userinfo/checkIsExistManyAccountByLoginId")
    Observable<CheckIsExistManyAccount> checkIsExistManyAccountByLoginId(@Query("loginId") String loginId);

    @GET("subProgStudentApi/generateStudentQRCodeLoginToken")
    Observable<GenerateQRToken> generateStudentQRCodeLoginToken();

    /**
     * Sends the ReqUpdate body as JSON through the Gson converter, using an HTTP PATCH.
     */
    @PATCH("subProgStudentApi/private/saveVideoPlayTime")
    Observable<EmptyResponse> updateCourseProgress(@Body ReqUpdate reqUpdate);

    @POST("/subProgStudentApi/student/smsLogin")
    Observable<UserLoginInfo> smsLogin(@Body ReqSmsLogin reqSmsLogin);

    @POST("subProgStudentApi/student/userLogin")
    Observable<UserLoginInfo> userLogin(@Body LoginBean loginBean);

    @POST("subProgStudentApi/private/clientCourse/updateUserAccountPwd")
    Observable<GenerateQRToken> updateUserAccountPwd(@Body UpdateUserAccountPwd updateUserAcountPwd);

    /**
     * A POST that sends no request body; only the headers added by the client's interceptor go
     * with it.
     */
    @POST("subProgStudentApi/private/userLogout")
    Observable<EmptyResponse> userLogout();

    @GET("subProgStudentApi/private/userInfo/getPersonalInfo")
    Observable<GenerateQRToken> getPersonalInfo();

    /**
     * All five filters are sent as query strings, and Retrofit leaves out any parameter whose
     * value is null.
     */
    @GET("subProgStudentApi/private/lkCourse/queryLkCourseList")
    Observable<ClazzBean> getCourseInfo(@Query("operType") String operType, @Query("courseTag") String courseTag, @Query("courseStartTimestamp") String courseStartTimestamp, @Query("inputIndex") String inputIndex, @Query("userSubCourseId") String userSubCourseId);

    @GET("subProgStudentApi/private/teachPlatform/querySubCourseTeachPlatFormInfoNew")
    Observable<SubCourseBean> getSubCourse(@Query("teachPlatformId") String teachPlatformId, @Query("userSubCourseId") String userSubCourseId);
}
