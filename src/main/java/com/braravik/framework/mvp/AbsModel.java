package com.braravik.framework.mvp;

/**
 * Base of the models; the global repo builds the services on it.
 */
public abstract class AbsModel implements IBaseModel {
}
