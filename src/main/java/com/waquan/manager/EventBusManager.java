package com.waquan.manager;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts on EventBus's default bus, where subscribers register.
 */
public class EventBusManager {

    private static final EventBusManager INSTANCE = new EventBusManager();

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        // Only subscribers registered on EventBus.getDefault() receive these events.
        EventBus.getDefault().post(event);
    }
}
