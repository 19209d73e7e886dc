package com.galririo.threesixty.domain.model.user.bcm;

public class BCMUserBiz {
}
