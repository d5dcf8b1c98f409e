package com.soldato.supercomposition.bean;

/**
 * One entry of the bundled raw zhaopin list, read by MyData.getJobType.
 */
public class ZhaoPin {
    private String name;
}
