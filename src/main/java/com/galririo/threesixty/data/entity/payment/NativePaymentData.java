/*
 * Plain mutable bean with two Strings and a list of string maps, each behind a getter and setter
 * with no logic.
 */
package com.galririo.threesixty.data.entity.payment;

import com.galririo.threesixty.data.entity.GalriRioType;

import java.util.List;
import java.util.Map;

public class NativePaymentData implements GalriRioType {

    private String code;
    private String title;
    /**
     * When filled by the mapper, the list may hold null entries and the maps may hold null values.
     */
    private List<Map<String, String>> params;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Map<String, String>> getParams() {
        return params;
    }

    public void setParams(List<Map<String, String>> params) {
        this.params = params;
    }
}
