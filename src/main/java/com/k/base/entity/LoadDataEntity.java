/*
 * Gson-mapped launch configuration, filled only by deserialisation because it has no setters.
 */
package com.k.base.entity;

/**
 * 启动配置：forceState 0 可关闭，1 强制；backFace 为弹窗图片
 */
public class LoadDataEntity {
    private int forceState;
    private String backFace;

    public int getForceState() {
        return forceState;
    }

    public String getBackFace() {
        return backFace;
    }
}
