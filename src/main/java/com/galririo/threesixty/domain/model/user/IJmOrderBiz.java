package com.galririo.threesixty.domain.model.user;

public interface IJmOrderBiz {
}
