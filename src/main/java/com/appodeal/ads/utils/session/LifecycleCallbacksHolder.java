package com.appodeal.ads.utils.session;

import fh.b1_2;
import fh.c1_2;

import kotlin.collections.EmptySet;

public final class LifecycleCallbacksHolder {
    // Registered lifecycle callbacks, starting with none
    public final b1_2 callbacks = c1_2.a(EmptySet.INSTANCE);
}
