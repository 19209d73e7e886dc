/*
 * Holds the reply for one photo as three strings (a file name, a message and a URL). Plain
 * accessors set and read them with no checks, so any of them may be null.
 */
package com.galririo.threesixty.domain.model.product.review;

public class PhotoResponseBiz {

    private String fileName;
    private String message;
    private String url;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
