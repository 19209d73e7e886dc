package com.galririo.threesixty.ecom.base.presenter;

public class BasePresenter {
}
