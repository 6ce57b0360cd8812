package com.fennora.driftingbottle.db_db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class DBUser {
    @Id(autoincrement = true)
    private Long id;
    private Long userId;
    private String nick;
    private String head_photo;
    // 1 男 2 女
    private byte sex;
    private Long birth;
    private String age;
    private int height;
    private String city;
    @Generated(hash = 1467049186)
    public DBUser(Long id, Long userId, String nick, String head_photo, byte sex, Long birth, String age,
            int height, String city) {
        this.id = id;
        this.userId = userId;
        this.nick = nick;
        this.head_photo = head_photo;
        this.sex = sex;
        this.birth = birth;
        this.age = age;
        this.height = height;
        this.city = city;
    }
    @Generated(hash = 1135548935)
    public DBUser() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public Long getUserId() {
        return this.userId;
    }
    public void setUserId(Long userId) {
        this.userId = userId;
    }
    public String getNick() {
        return this.nick;
    }
    public void setNick(String nick) {
        this.nick = nick;
    }
    public String getHead_photo() {
        return this.head_photo;
    }
    public void setHead_photo(String head_photo) {
        this.head_photo = head_photo;
    }
    public byte getSex() {
        return this.sex;
    }
    public void setSex(byte sex) {
        this.sex = sex;
    }
    public Long getBirth() {
        return this.birth;
    }
    public void setBirth(Long birth) {
        this.birth = birth;
    }
    public String getAge() {
        return this.age;
    }
    public void setAge(String age) {
        this.age = age;
    }
    public int getHeight() {
        return this.height;
    }
    public void setHeight(int height) {
        this.height = height;
    }
    public String getCity() {
        return this.city;
    }
    public void setCity(String city) {
        this.city = city;
    }
}
