package com.galririo.threesixty.ecom.base.dialog;

public class SelectableFilterDialog {
}
