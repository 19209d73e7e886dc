/*
 * A search suggestion input: a key string plus a UserBiz, both stored by reference and null until
 * set.
 */
package com.galririo.threesixty.domain.model.product;

import com.galririo.threesixty.domain.model.user.UserBiz;

public class SearchSuggestionBiz {

    private String key;
    private UserBiz userBiz;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public UserBiz getUserBiz() {
        return userBiz;
    }

    public void setUserBiz(UserBiz userBiz) {
        this.userBiz = userBiz;
    }
}
