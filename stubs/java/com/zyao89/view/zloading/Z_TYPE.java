package com.zyao89.view.zloading;

/**
 * Stand-in for ZLoading's Z_TYPE: the kinds of spinner a caller asks for.
 */
public enum Z_TYPE {
    DOUBLE_CIRCLE
}
