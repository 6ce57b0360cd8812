/*
 * Gson-mapped circle post from which only the publishing user is read.
 */
package com.k.base.entity;

/**
 * 圈子动态，userVo 为发布者
 */
public class RW_TotalCircleEntity {
    private RW_UserEntity userVo;

    public RW_UserEntity getUserVo() {
        return userVo;
    }
}
