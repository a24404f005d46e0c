/*
 * Names four directions: left, right, top and bottom.
 */
package com.braravik.ye.widget;

/**
 * 方向
 */

public enum Direction {
    LEFT, RIGHT, TOP, BOTTOM;
}
