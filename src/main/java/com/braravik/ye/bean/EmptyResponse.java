/*
 * Binds BaseResponse to Data, a class with no fields, so no payload values are held.
 */
package com.braravik.ye.bean;

import com.braravik.ye.base.BaseResponse;

public class EmptyResponse extends BaseResponse<EmptyResponse.Data> {
    public static class Data {

    }
}
