package com.galririo.threesixty.domain.model.wishlist.bcm;

public class BcmItemBiz {
}
