package com.galririo.threesixty.ecom.model.user.order;

public interface IOrderModel {

}
