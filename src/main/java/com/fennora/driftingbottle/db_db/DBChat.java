package com.fennora.driftingbottle.db_db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class DBChat {
    @Id(autoincrement = true)
    private Long id;
    private Long userId;
    private String head_photo;
    private Long toUserId;
    private String toUserName;
    private String toUserHeadPhoto;
    // 语音文件路径
    private String voicePath;
    // 语音时长(毫秒)
    private long voiceTime;
    @Generated(hash = 1396640565)
    public DBChat(Long id, Long userId, String head_photo, Long toUserId, String toUserName,
            String toUserHeadPhoto, String voicePath, long voiceTime) {
        this.id = id;
        this.userId = userId;
        this.head_photo = head_photo;
        this.toUserId = toUserId;
        this.toUserName = toUserName;
        this.toUserHeadPhoto = toUserHeadPhoto;
        this.voicePath = voicePath;
        this.voiceTime = voiceTime;
    }
    @Generated(hash = 1532452675)
    public DBChat() {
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
    public String getHead_photo() {
        return this.head_photo;
    }
    public void setHead_photo(String head_photo) {
        this.head_photo = head_photo;
    }
    public Long getToUserId() {
        return this.toUserId;
    }
    public void setToUserId(Long toUserId) {
        this.toUserId = toUserId;
    }
    public String getToUserName() {
        return this.toUserName;
    }
    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }
    public String getToUserHeadPhoto() {
        return this.toUserHeadPhoto;
    }
    public void setToUserHeadPhoto(String toUserHeadPhoto) {
        this.toUserHeadPhoto = toUserHeadPhoto;
    }
    public String getVoicePath() {
        return this.voicePath;
    }
    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }
    public long getVoiceTime() {
        return this.voiceTime;
    }
    public void setVoiceTime(long voiceTime) {
        this.voiceTime = voiceTime;
    }
}
