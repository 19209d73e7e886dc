package com.galririo.threesixty.domain.model.base;

public interface BaseBizType {
}
