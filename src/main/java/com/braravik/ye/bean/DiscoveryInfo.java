package com.braravik.ye.bean;

/**
 * The discovery categories, as IUnionService answers them.
 */
public class DiscoveryInfo {
}
