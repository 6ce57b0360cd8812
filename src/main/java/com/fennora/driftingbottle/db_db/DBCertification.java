package com.fennora.driftingbottle.db_db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class DBCertification {
    @Id(autoincrement = true)
    private Long id;
    private Long UserId;
    // 房产
    private String housePhoto;
    private boolean hasHouse;
    // 车
    private String carPhoto;
    private boolean hasCar;
    // 学历
    private String studyPhoto;
    private String degree;
    private boolean hasStudy;

    public DBCertification(Long id, Long userId, String housePhoto, String carPhoto, String studyPhoto, boolean hasHouse, boolean hasCar, boolean hasStudy, String degree) {
        this.id = id;
        UserId = userId;
        this.housePhoto = housePhoto;
        this.carPhoto = carPhoto;
        this.studyPhoto = studyPhoto;
        this.hasHouse = hasHouse;
        this.hasCar = hasCar;
        this.hasStudy = hasStudy;
        this.degree = degree;
    }
    @Generated(hash = 1610000380)
    public DBCertification() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public Long getUserId() {
        return this.UserId;
    }
    public void setUserId(Long UserId) {
        this.UserId = UserId;
    }
    public String getHousePhoto() {
        return this.housePhoto;
    }
    public void setHousePhoto(String housePhoto) {
        this.housePhoto = housePhoto;
    }
    public String getCarPhoto() {
        return this.carPhoto;
    }
    public void setCarPhoto(String carPhoto) {
        this.carPhoto = carPhoto;
    }
    public String getStudyPhoto() {
        return this.studyPhoto;
    }
    public void setStudyPhoto(String studyPhoto) {
        this.studyPhoto = studyPhoto;
    }
    public boolean getHasHouse() {
        return this.hasHouse;
    }
    public void setHasHouse(boolean hasHouse) {
        this.hasHouse = hasHouse;
    }
    public boolean getHasCar() {
        return this.hasCar;
    }
    public void setHasCar(boolean hasCar) {
        this.hasCar = hasCar;
    }
    public boolean getHasStudy() {
        return this.hasStudy;
    }
    public void setHasStudy(boolean hasStudy) {
        this.hasStudy = hasStudy;
    }
    public String getDegree() {
        return this.degree;
    }
    public void setDegree(String degree) {
        this.degree = degree;
    }


}
