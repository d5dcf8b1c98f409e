/*
 * Generic response wrapper whose only readable part is the payload of type T.
 */
package com.soldato.supercomposition.bean;

public class BaseBean <T> {

    private int code;
    private String time;
    private String lang;
    private int source;

    private T data;

    public T getData() {
        return data;
    }
}
