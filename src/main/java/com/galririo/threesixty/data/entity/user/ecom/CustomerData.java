package com.galririo.threesixty.data.entity.user.ecom;

public class CustomerData {
}
