/*
 * Read-only, Gson-mapped user from the API. userId and birth are boxed Longs, so they are null
 * when the JSON omits them, while the primitive fields default to 0.
 */
package com.k.base.entity;

/**
 * 接口返回的用户
 */
public class RW_UserEntity {
    private Long userId;
    private String nick;
    private String face;
    /**
     * Holds the numeric sex code from the JSON in a byte.
     */
    private byte sex;
    private Long birth;
    private int age;
    private int height;
    private String city;

    public Long getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public String getFace() {
        return face;
    }

    public byte getSex() {
        return sex;
    }

    public Long getBirth() {
        return birth;
    }

    public int getAge() {
        return age;
    }

    public int getHeight() {
        return height;
    }

    public String getCity() {
        return city;
    }
}
