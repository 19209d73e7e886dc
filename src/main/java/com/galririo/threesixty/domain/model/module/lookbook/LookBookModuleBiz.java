package com.galririo.threesixty.domain.model.module.lookbook;

import com.galririo.threesixty.domain.model.module.BaseModuleBiz;

import java.util.List;

public class LookBookModuleBiz extends BaseModuleBiz {

    private List<LookBookBiz> lookBooks;

    public List<LookBookBiz> getLookBooks() {
        return lookBooks;
    }

    public void setLookBooks(List<LookBookBiz> lookBooks) {
        this.lookBooks = lookBooks;
    }
}
