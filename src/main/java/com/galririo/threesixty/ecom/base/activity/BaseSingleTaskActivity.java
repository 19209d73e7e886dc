package com.galririo.threesixty.ecom.base.activity;

public class BaseSingleTaskActivity {
}
