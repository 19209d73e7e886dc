package com.galririo.threesixty.domain.model.module.lookbook;

public class LookBookBiz {

    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
