package com.galririo.threesixty.ecom.view.custom.register;

public class CustomTextInputView {
}
