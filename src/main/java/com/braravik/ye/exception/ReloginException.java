package com.braravik.ye.exception;

/**
 * The token has expired (code 403): the user must log in again.
 */
public class ReloginException extends RuntimeException {
}
