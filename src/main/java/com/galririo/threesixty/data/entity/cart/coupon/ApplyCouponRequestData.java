package com.galririo.threesixty.data.entity.cart.coupon;

public class ApplyCouponRequestData {
}
