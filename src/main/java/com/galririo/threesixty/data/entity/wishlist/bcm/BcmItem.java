package com.galririo.threesixty.data.entity.wishlist.bcm;

public class BcmItem {
}
