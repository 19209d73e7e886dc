package com.galririo.threesixty.ecom.base.fragment;

public class BaseDialogFragment {
}
