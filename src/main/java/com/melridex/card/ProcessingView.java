package com.melridex.card;

public class ProcessingView {
}
