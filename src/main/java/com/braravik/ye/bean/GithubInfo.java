package com.braravik.ye.bean;

/**
 * A GitHub user, as IApiServer answers it.
 */
public class GithubInfo {
}
