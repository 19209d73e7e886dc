package com.galririo.threesixty.data.entity.cart.submit;

public class SelectedShippingOptionData {
}
