package com.galririo.threesixty.domain.model.user;

public class ChangePasswordResponseBiz {
}
