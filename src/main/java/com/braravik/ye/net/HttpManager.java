package com.braravik.ye.net;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit services, one Retrofit per client class and base URL.
 */
public class HttpManager {

    /**
     * Java system property that, when set, is the base URL of every service in place of the
     * app's own, e.g. a course server on this machine.
     */
    public static final String SERVER_URL_PROPERTY = "kids.server.url";

    private static final Map<String, Retrofit> RETROFITS = new HashMap<>();

    /**
     * Synchronised because the shared cache map is read and filled here.
     */
    public static synchronized <T> T getService(Class<T> service, String baseUrl,
                                                Class<? extends ICreateRetrofitClient> clientClass) {
        // When the property is set, it replaces the base URL of every service, whatever URL is
        // passed.
        String url = System.getProperty(SERVER_URL_PROPERTY, baseUrl);
        // The key combines client and URL, so the same URL with two clients gets two Retrofits.
        String key = clientClass.getName() + " " + url;
        Retrofit retrofit = RETROFITS.get(key);
        if (retrofit == null) {
            try {
                // newInstance needs a public constructor with no arguments on the client class.
                retrofit = clientClass.newInstance().createClient(url);
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalArgumentException("cannot create " + clientClass.getName(), e);
            }
            RETROFITS.put(key, retrofit);
        }
        // Only the Retrofit is cached; every call returns a fresh service proxy.
        return retrofit.create(service);
    }
}
