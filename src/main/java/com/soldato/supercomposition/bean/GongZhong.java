package com.soldato.supercomposition.bean;

/**
 * A job type, shown as a tab by ItemRvAdapter.
 */
public class GongZhong {
    private String name;

    public String getName() {
        return name;
    }
}
