package com.melridex.card.message;

public class MessageBar {
}
