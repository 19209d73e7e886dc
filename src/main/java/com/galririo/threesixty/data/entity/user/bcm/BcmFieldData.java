package com.galririo.threesixty.data.entity.user.bcm;

public class BcmFieldData {
}
