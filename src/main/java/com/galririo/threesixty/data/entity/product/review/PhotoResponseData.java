/*
 * Plain holder for three nullable strings, url, fileName and message, which its JSON mapper fills
 * from fields of the same names. All three start as null.
 */
package com.galririo.threesixty.data.entity.product.review;

import com.galririo.threesixty.data.entity.GalriRioType;

public class PhotoResponseData implements GalriRioType {

    private String url;
    private String fileName;
    private String message;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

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
}
