package com.melridex.card;

public class ConfirmDialog {
}
