/*
 * Holds process-wide handles that onCreate sets once: the application context and an IWXAPI
 * created for the app id. Both stay null until onCreate has run.
 */
package com.braravik.ye;

import android.app.Application;
import android.content.Context;

import com.braravik.ye.net.AppConstant;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class KidsApplication extends Application {

    public static IWXAPI sIWXAPI;

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        sIWXAPI = WXAPIFactory.createWXAPI(this, AppConstant.WX_APP_ID, true);
    }

    public static Context getContext() {
        return sContext;
    }
}
