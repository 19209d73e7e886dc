package com.galririo.threesixty.ecom.view.custom.processing;

public class SimpleProcessingView {
}
