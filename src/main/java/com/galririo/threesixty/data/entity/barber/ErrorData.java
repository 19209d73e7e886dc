package com.galririo.threesixty.data.entity.barber;

public class ErrorData {
}
