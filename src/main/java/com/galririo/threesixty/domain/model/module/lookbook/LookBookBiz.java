package com.galririo.threesixty.domain.model.module.lookbook;

public class LookBookBiz {
}
