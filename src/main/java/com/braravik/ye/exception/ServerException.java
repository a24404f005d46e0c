package com.braravik.ye.exception;

/**
 * The course server failed (code 500).
 */
public class ServerException extends RuntimeException {
}
