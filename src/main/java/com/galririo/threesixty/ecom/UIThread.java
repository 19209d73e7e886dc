package com.galririo.threesixty.ecom;

public class UIThread {
}
