package com.melridex.card;

public class CardExpireDatePickerDialog {
}
