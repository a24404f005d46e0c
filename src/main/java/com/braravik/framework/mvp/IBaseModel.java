package com.braravik.framework.mvp;

/**
 * Marks the data layer of an MVP screen.
 */
public interface IBaseModel {
}
