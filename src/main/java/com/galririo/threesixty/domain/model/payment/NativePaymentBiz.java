/*
 * A payment entry with a code, a title and a list of string-to-string maps as parameters; the list
 * is stored and returned by reference, without copying.
 */
package com.galririo.threesixty.domain.model.payment;

import java.util.List;
import java.util.Map;

public class NativePaymentBiz {

    private String code;
    /**
     * Each element of the list is its own map, and the list itself is null until set.
     */
    private List<Map<String, String>> params;
    private String title;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<Map<String, String>> getParams() {
        return params;
    }

    public void setParams(List<Map<String, String>> params) {
        this.params = params;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
