package com.galririo.threesixty.domain.model.user.additionaddress;

public class AdditionOptionBiz {
}
