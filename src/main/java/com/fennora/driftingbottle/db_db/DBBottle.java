package com.fennora.driftingbottle.db_db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class DBBottle {
    @Id(autoincrement = true)
    private Long id;
    private Long userId;
    // 瓶子内容
    private String content;
    @Generated(hash = 1838735585)
    public DBBottle(Long id, Long userId, String content) {
        this.id = id;
        this.userId = userId;
        this.content = content;
    }
    @Generated(hash = 1270330330)
    public DBBottle() {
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
    public String getContent() {
        return this.content;
    }
    public void setContent(String content) {
        this.content = content;
    }
}
