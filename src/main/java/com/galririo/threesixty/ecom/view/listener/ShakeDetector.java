package com.galririo.threesixty.ecom.view.listener;

public class ShakeDetector {
}
