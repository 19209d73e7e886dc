package com.galririo.threesixty.data.entity.user;

public class CreateAdditionalAddressRequestData {
}
