/*
 * Holds five strings, id, title, detail, nickname and createdAt, plus a list of ReviewItemData
 * ratings. All fields start as null. The mapper sets ratings to null when the JSON has no array,
 * and to an empty list for [].
 */
package com.galririo.threesixty.data.entity.product.review;

import com.galririo.threesixty.data.entity.GalriRioType;

import java.util.List;

public class ReviewItemListData implements GalriRioType {

    private String id;
    private String title;
    private String detail;
    private String nickname;
    private String createdAt;
    /**
     * The getter returns this same list reference, so changes made through it show up here.
     */
    private List<ReviewItemData> ratings;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public List<ReviewItemData> getRatings() {
        return ratings;
    }

    public void setRatings(List<ReviewItemData> ratings) {
        this.ratings = ratings;
    }
}
