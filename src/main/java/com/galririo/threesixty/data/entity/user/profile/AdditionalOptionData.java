package com.galririo.threesixty.data.entity.user.profile;

public class AdditionalOptionData {
}
