package com.braravik.ye.event;

/**
 * Posted when the practice page closes; the lesson page finishes on it.
 */
public class EventInteractionPop {
}
