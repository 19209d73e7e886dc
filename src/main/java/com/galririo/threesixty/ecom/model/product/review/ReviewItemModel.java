/*
 * Holds one review entry whose fields cover both input settings (type, required, length limits,
 * options, photo and video selections) and summary figures (percent, reviewCounter), plus raw
 * htmlContent. Every field is set and read directly. Nothing here ties the fields to type, so
 * which ones are filled depends entirely on the code that builds the model.
 */
package com.galririo.threesixty.ecom.model.product.review;

import java.io.Serializable;
import java.util.List;

public class ReviewItemModel implements Serializable {

    private int id;
    private String type;
    private boolean required;
    private String title;
    /**
     * Text, not a boolean like the selected flags of the other models, so any string, including
     * null, can be stored.
     */
    private String selected;
    /**
     * maxLength and minLength both read 0 until set, and the class keeps no rule between them, so
     * minLength 10 with maxLength 5 is stored as given.
     */
    private int maxLength;
    private List<PhotoSelectionModel> photoSelections;
    private List<VideoSelectionModel> videoSelections;
    private String code;
    private List<ReviewOptionModel> options;
    /**
     * values and options are independent lists; nothing checks that each value matches an option's
     * value.
     */
    private List<String> values;
    /**
     * A plain double with no range check and no link to reviewCounter; both are stored as given.
     */
    private double percent;
    private int reviewCounter;
    /**
     * Stored and returned as given, with no escaping or sanitising.
     */
    private String htmlContent;
    private int minLength;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public List<PhotoSelectionModel> getPhotoSelections() {
        return photoSelections;
    }

    public void setPhotoSelections(List<PhotoSelectionModel> photoSelections) {
        this.photoSelections = photoSelections;
    }

    public List<VideoSelectionModel> getVideoSelections() {
        return videoSelections;
    }

    public void setVideoSelections(List<VideoSelectionModel> videoSelections) {
        this.videoSelections = videoSelections;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ReviewOptionModel> getOptions() {
        return options;
    }

    public void setOptions(List<ReviewOptionModel> options) {
        this.options = options;
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    public double getPercent() {
        return percent;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public int getReviewCounter() {
        return reviewCounter;
    }

    public void setReviewCounter(int reviewCounter) {
        this.reviewCounter = reviewCounter;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public int getMinLength() {
        return minLength;
    }

    public void setMinLength(int minLength) {
        this.minLength = minLength;
    }
}
