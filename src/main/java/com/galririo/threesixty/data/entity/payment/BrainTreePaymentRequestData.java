package com.galririo.threesixty.data.entity.payment;

public class BrainTreePaymentRequestData {
}
