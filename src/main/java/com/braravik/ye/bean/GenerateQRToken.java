/*
 * Binds BaseResponse's payload to TokenInfo, which holds a single string, qrCodeLoginToken, behind
 * a plain getter and setter.
 */
package com.braravik.ye.bean;

import com.braravik.ye.base.BaseResponse;

/**
 * 学生端二维码登录实体
 */
public class GenerateQRToken extends BaseResponse<GenerateQRToken.TokenInfo> {

    public static class TokenInfo {

        /**
         * Null until set; stored and returned unchanged.
         */
        private String qrCodeLoginToken;

        public String getQrCodeLoginToken() {
            return qrCodeLoginToken;
        }

        public void setQrCodeLoginToken(String qrCodeLoginToken) {
            this.qrCodeLoginToken = qrCodeLoginToken;
        }
    }
}
