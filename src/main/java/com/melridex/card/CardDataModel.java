package com.melridex.card;

public class CardDataModel {
}
