package com.galririo.threesixty.data.entity.module.register;

public class AdditionalFieldData {
}
