package com.galririo.threesixty.ecom.feature.onlinecart.presenter;

/**
 * The LightSpeed ("Pts") online cart. It works like the online cart and differs only in how its
 * totals are shown.
 */
public interface PtsOnlineCartPresenter extends OnlineCartPresenter {
}
