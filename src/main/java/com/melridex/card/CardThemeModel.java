package com.melridex.card;

public class CardThemeModel {
}
