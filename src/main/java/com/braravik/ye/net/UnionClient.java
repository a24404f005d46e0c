package com.braravik.ye.net;

/**
 * Retrofit client of the union (sunofbeach) API: the same plain client as GitHub's, Gson beans and
 * RxJava 2 Observables with no token.
 */
public class UnionClient extends GithubClient {
}
